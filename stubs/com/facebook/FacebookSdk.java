// Stand-in for the Facebook SDK entry point: nothing is initialised and Facebook is never contacted.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    /** Does nothing: there is no Facebook SDK to set up here. */
    public static void sdkInitialize(Context applicationContext) {
    }
}
