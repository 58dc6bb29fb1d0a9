// Stand-in for the Facebook SDK's AccessToken: names the user a login returned, and holds that user's
// profile fields (as Facebook would answer them to a Graph "me" request, see GraphRequest).
package com.facebook;

import java.util.Map;

public final class AccessToken {

    private final String userId;
    final Map<String, String> profile;

    public AccessToken(String userId, Map<String, String> profile) {
        this.userId = userId;
        this.profile = profile;
    }

    public String getUserId() {
        return userId;
    }
}
