// Stand-in for the Facebook Login SDK's LoginButton: login never reaches Facebook here; a click reports
// onCancel() to the registered callback (posted to the main thread, as a real login result arrives later).
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

public class LoginButton extends AppCompatButton {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        setOnClickListener(v -> mainHandler.post(() -> {
            FacebookCallback<LoginResult> current = callback;
            if (current != null) {
                current.onCancel();
            }
        }));
    }

    /** Keeps only the latest callback; the CallbackManager is not needed because no result comes back through it. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
