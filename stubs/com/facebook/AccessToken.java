// Stand-in for the Facebook SDK's AccessToken: the login stand-in never succeeds, so no token is ever created.
package com.facebook;

public final class AccessToken {

    private final String userId;

    AccessToken(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
