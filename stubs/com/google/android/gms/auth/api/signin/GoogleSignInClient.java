// Stand-in for Google Sign-In's GoogleSignInClient: the sign-in Intent names a stand-in action that no app
// handles (the host answers it with the chosen account, see GoogleSignIn), and signing out (no account is kept)
// completes at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class GoogleSignInClient {

    /** Action of the sign-in Intent; nothing declares it, so no activity answers it. */
    static final String SIGN_IN_ACTION = "com.google.android.gms.auth.api.signin.STAND_IN_SIGN_IN";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }

    public Task<Void> signOut() {
        return new GoogleSignIn.DoneTask<>(null, null);
    }
}
