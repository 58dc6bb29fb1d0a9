// Stand-in for the Facebook Login SDK's LoginButton: a click starts the Facebook login screen for a result
// (action LOGIN_ACTION, which nothing here answers, request code REQUEST_CODE); the host delivers that screen's
// result Intent to the activity, whose CallbackManager hands it to the callback registered here. A result
// carrying the user's EXTRA_ID (with EXTRA_FIRST_NAME, EXTRA_LAST_NAME, EXTRA_EMAIL) reports onSuccess with a
// LoginResult whose AccessToken holds that user; any other result reports onCancel().
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.HashMap;
import java.util.Map;

public class LoginButton extends AppCompatButton {

    public static final String LOGIN_ACTION = "com.facebook.login.STAND_IN_LOGIN";
    /** The Facebook SDK's login request code (0xface). */
    public static final int REQUEST_CODE = 0xface;
    public static final String EXTRA_ID = "com.facebook.login.id";
    public static final String EXTRA_FIRST_NAME = "com.facebook.login.first_name";
    public static final String EXTRA_LAST_NAME = "com.facebook.login.last_name";
    public static final String EXTRA_EMAIL = "com.facebook.login.email";

    public LoginButton(Context context) {
        super(context);
        setOnClickListener(v -> ((Activity) getContext()).startActivityForResult(new Intent(LOGIN_ACTION), REQUEST_CODE));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String id = data == null ? null : data.getStringExtra(EXTRA_ID);
            if (resultCode != Activity.RESULT_OK || id == null) {
                callback.onCancel();
                return;
            }
            Map<String, String> profile = new HashMap<>();
            profile.put("id", id);
            String[][] fields = {{"first_name", EXTRA_FIRST_NAME}, {"last_name", EXTRA_LAST_NAME}, {"email", EXTRA_EMAIL}};
            for (String[] field : fields) {
                if (data.getStringExtra(field[1]) != null) {
                    profile.put(field[0], data.getStringExtra(field[1]));
                }
            }
            profile.put("name", (profile.getOrDefault("first_name", "") + " " + profile.getOrDefault("last_name", "")).trim());
            callback.onSuccess(new LoginResult(new AccessToken(id, profile)));
        });
    }
}
