package com.solveria.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session and a few app settings, kept in one SharedPreferences file. Int values are
 * stored under "int_" + key, so a key may hold a String and an int side by side. logoutUser keeps
 * the app settings logo, facebook and google that LauncherActivity stores.
 */
public class SessionManager {

    private static final String PREF_NAME = "solveria_session";
    private static final String KEY_LOGGED_IN = "is_user_logged_in";
    private static final String INT_PREFIX = "int_";

    private SharedPreferences preferences;

    public SessionManager() {
    }

    public static SessionManager getReference(Context context) {
        SessionManager sessionManager = new SessionManager();
        sessionManager.preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sessionManager;
    }

    public String getStringData(String key) {
        return preferences.getString(key, "");
    }

    public void setStringData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getIntData(String key) {
        return preferences.getInt(INT_PREFIX + key, 0);
    }

    public void setIntData(String key, int value) {
        preferences.edit().putInt(INT_PREFIX + key, value).apply();
    }

    public boolean isUserLoggedIn() {
        return preferences.getBoolean(KEY_LOGGED_IN, false);
    }

    public void createUserLoginSession() {
        preferences.edit().putBoolean(KEY_LOGGED_IN, true).apply();
    }

    public void logoutUser() {
        String logo = getStringData("logo");
        int facebook = getIntData("facebook");
        int google = getIntData("google");
        preferences.edit().clear()
                .putString("logo", logo)
                .putInt(INT_PREFIX + "facebook", facebook)
                .putInt(INT_PREFIX + "google", google)
                .apply();
    }
}
