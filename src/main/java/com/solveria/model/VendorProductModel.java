package com.solveria.model;

/**
 * A product listed by a vendor.
 */
public class VendorProductModel {
}
