/*
 * An empty model type that declares no fields or methods.
 */
package com.solveria.model;

public class BrandModel {

}
