/*
 * Declares an empty class with no fields or methods.
 */
package com.solveria.instapayment;

public class GetOrderIDResponse {
}
