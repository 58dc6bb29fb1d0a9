// Stand-in for the Instamojo Android SDK: the Environment enum the app names, and initiatePayment. It is
// billing: no payment gateway is reached, so no payment is ever made, and initiatePayment always answers
// the app's callback that the payment could not be made (the order stays unpaid).
package com.instamojo.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Instamojo {

    private static final Instamojo INSTANCE = new Instamojo();

    private Instamojo() {
    }

    public enum Environment {
        TEST,
        PRODUCTION
    }

    /** The app's answer hook; this stand-in only ever calls the failure. */
    public interface InstamojoPaymentCallback {
        void onInitiatePaymentFailure(String errorMessage);
    }

    public static Instamojo getInstance() {
        return INSTANCE;
    }

    public void initiatePayment(Activity activity, String orderID, InstamojoPaymentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onInitiatePaymentFailure("No payment gateway here: order " + orderID + " is not paid."));
    }
}
