// Stand-in for Google Sign-In: sign-in never reaches Google here. The account comes from the sign-in screen's
// result Intent, under the EXTRA_* names below (as the real account picker returns it); a result without an
// account id is a failed Task whose getResult throws ApiException 12501 (sign-in cancelled). No account is
// kept between calls, so getLastSignedInAccount has none.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    /** Status code Google Sign-In uses for a cancelled sign-in. */
    static final int SIGN_IN_CANCELLED = 12501;

    /** Extras of the sign-in result Intent that carry the chosen account. */
    public static final String EXTRA_ID = "com.google.android.gms.auth.api.signin.id";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.signin.displayName";
    public static final String EXTRA_GIVEN_NAME = "com.google.android.gms.auth.api.signin.givenName";
    public static final String EXTRA_FAMILY_NAME = "com.google.android.gms.auth.api.signin.familyName";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.api.signin.email";
    public static final String EXTRA_PHOTO_URL = "com.google.android.gms.auth.api.signin.photoUrl";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return new DoneTask<>(null, new ApiException(SIGN_IN_CANCELLED, "sign-in cancelled (Google Sign-In stand-in)"));
        }
        String photo = data.getStringExtra(EXTRA_PHOTO_URL);
        return new DoneTask<>(new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_GIVEN_NAME),
                data.getStringExtra(EXTRA_FAMILY_NAME), photo == null ? null : Uri.parse(photo)), null);
    }

    /** A Task that is already complete: failed when it holds a failure, otherwise done with its result. */
    static final class DoneTask<T> extends Task<T> {

        private final T result;
        private final Exception failure;

        DoneTask(T result, Exception failure) {
            this.result = result;
            this.failure = failure;
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (failure == null) {
                return result;
            }
            if (exceptionType.isInstance(failure)) {
                throw exceptionType.cast(failure);
            }
            throw new IllegalStateException(failure);
        }

        @Override
        public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
