/*
 * Exposes the login screen's controls as final, non-null fields: the phone number and password
 * inputs, the login, forgot-password, sign-up and skip text views, and two image views. The
 * abstract class only stores the views a subclass passes in, after the ViewDataBinding setup in
 * the superclass constructor has run.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView loginFacebookIv;
    @NonNull
    public final android.widget.TextView loginFgPwdTv;
    @NonNull
    public final android.widget.ImageView loginGoogleIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText loginPasswordEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText loginPhoneNumberEt;
    @NonNull
    public final android.widget.TextView loginSignUpTv;
    @NonNull
    public final android.widget.TextView loginTv;
    @NonNull
    public final android.widget.TextView skipTv;

    /**
     * Parameters come in field-name order, not layout order. Both EditTexts share one type and the
     * four TextViews share another, so a subclass that swaps two of the same type still compiles
     * and wires the wrong view.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView loginFacebookIv
        , android.widget.TextView loginFgPwdTv
        , android.widget.ImageView loginGoogleIv
        , androidx.appcompat.widget.AppCompatEditText loginPasswordEt
        , androidx.appcompat.widget.AppCompatEditText loginPhoneNumberEt
        , android.widget.TextView loginSignUpTv
        , android.widget.TextView loginTv
        , android.widget.TextView skipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFacebookIv = loginFacebookIv;
        this.loginFgPwdTv = loginFgPwdTv;
        this.loginGoogleIv = loginGoogleIv;
        this.loginPasswordEt = loginPasswordEt;
        this.loginPhoneNumberEt = loginPhoneNumberEt;
        this.loginSignUpTv = loginSignUpTv;
        this.loginTv = loginTv;
        this.skipTv = skipTv;
    }
}
