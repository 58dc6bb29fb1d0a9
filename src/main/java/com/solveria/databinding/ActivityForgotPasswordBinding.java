/*
 * Binding base for the forgot password screen, holding a back RelativeLayout, a phone number input
 * and a submit TextView; the Impl supplies all three.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout fgPwdBackRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText fgPwdPhoneNumberEt;
    @NonNull
    public final android.widget.TextView fgPwdSubmitTv;

    /**
     * Here field-name order matches slot order: back 1, phone 2, submit 3.
     */
    protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout fgPwdBackRl
        , androidx.appcompat.widget.AppCompatEditText fgPwdPhoneNumberEt
        , android.widget.TextView fgPwdSubmitTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fgPwdBackRl = fgPwdBackRl;
        this.fgPwdPhoneNumberEt = fgPwdPhoneNumberEt;
        this.fgPwdSubmitTv = fgPwdSubmitTv;
    }
}
