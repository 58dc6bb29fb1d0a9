// Stand-in for the Facebook Login SDK's LoginManager: no Facebook session is kept here (a login's token lives only
// in its LoginResult), so logging out does nothing.
package com.facebook.login;

public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
