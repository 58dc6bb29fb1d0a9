// Stand-in for Google Sign-In: sign-in never reaches Google here. There is never a signed-in account, and
// every sign-in result is a failed Task whose getResult throws ApiException 12501 (sign-in cancelled).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    /** Status code Google Sign-In uses for a cancelled sign-in. */
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return new DoneTask<>(new ApiException(SIGN_IN_CANCELLED, "sign-in cancelled (Google Sign-In stand-in)"));
    }

    /** A Task that is already complete: failed when it holds a failure, otherwise done with a null result. */
    static final class DoneTask<T> extends Task<T> {

        private final Exception failure;

        DoneTask(Exception failure) {
            this.failure = failure;
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
            if (failure == null) {
                return null;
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
