/*
 * Interface holding one nested enum, webRedirections, with four constants.
 */
package com.solveria.utils;

public interface AppStrings {

    enum webRedirections {
        Terms, faq, privacy, contact
    }
}
