// Stand-in for the Instamojo Android SDK: only the Environment enum the app names. The SDK's payment calls
// are not used by the app and are absent, so no payment can be made through this stand-in.
package com.instamojo.android;

public final class Instamojo {

    private Instamojo() {
    }

    public enum Environment {
        TEST,
        PRODUCTION
    }
}
