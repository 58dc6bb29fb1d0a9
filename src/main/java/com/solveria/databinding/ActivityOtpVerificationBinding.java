/*
 * Declares the typed handle for the activity_otp_verification layout, with three public final
 * fields for the back row, the code entry box and the submit label. Callers get an instance from
 * an inflate overload, which builds new views from the layout, or from bind, which wraps views
 * already inflated from it. Each path uses DataBindingUtil's default component when none is
 * passed. A subclass fills the fields through the protected constructor.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public abstract class ActivityOtpVerificationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout otpVerificationBackRl;

    @NonNull
    public final AppCompatEditText otpVerificationEt;

    @NonNull
    public final AppCompatTextView otpVerificationSubmitTv;

        /**
         * Views arrive in parameter order, which the subclass must match. Two views of the same
         * type passed in swapped order would still compile but would wire the wrong fields.
         */
        protected ActivityOtpVerificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout otpVerificationBackRl
            , AppCompatEditText otpVerificationEt
            , AppCompatTextView otpVerificationSubmitTv
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.otpVerificationBackRl = otpVerificationBackRl;
            this.otpVerificationEt = otpVerificationEt;
            this.otpVerificationSubmitTv = otpVerificationSubmitTv;
    }


            /**
             * With attachToRoot true the views are added to root. With a null root the layout
             * params of the layout's top view are not applied.
             */
            @NonNull
            public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @NonNull
            public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
                return (ActivityOtpVerificationBinding)DataBindingUtil.<ActivityOtpVerificationBinding>inflate(inflater, R.layout.activity_otp_verification, root, attachToRoot, bindingComponent);
            }
                /**
                 * Passes a null parent and attachToRoot false, so the result stands alone and can
                 * be set as content.
                 */
                @NonNull
                public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                    return (ActivityOtpVerificationBinding)DataBindingUtil.<ActivityOtpVerificationBinding>inflate(inflater, R.layout.activity_otp_verification, null, false, bindingComponent);
                }
                    /**
                     * Wraps a view tree already inflated from activity_otp_verification, such as
                     * one already set as content, and inflates nothing new.
                     */
                    public static ActivityOtpVerificationBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                    }
                    public static ActivityOtpVerificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                        return (ActivityOtpVerificationBinding)bind(bindingComponent, view, R.layout.activity_otp_verification);
                    }
                    }
