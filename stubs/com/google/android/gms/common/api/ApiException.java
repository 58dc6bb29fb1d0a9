// Stand-in for Google Play services' ApiException: the checked failure a Google API call reports,
// with the status code at the start of the message ("12501: ..." = sign-in cancelled).
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(int statusCode, String statusMessage) {
        super(statusCode + ": " + statusMessage);
    }
}
