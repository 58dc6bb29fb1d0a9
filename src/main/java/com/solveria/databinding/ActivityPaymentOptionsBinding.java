/*
 * Gives typed access to the views of the activity_payment_options layout: a back row and six
 * TextViews for the next and cancel actions and four payment choices. Instances come from inflate,
 * which builds fresh views, or from bind, which wraps a tree already inflated from the same
 * layout. Overloads without a component use DataBindingUtil's default. Only a subclass can build
 * one, through the protected constructor that takes every view in one call.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public abstract class ActivityPaymentOptionsBinding extends ViewDataBinding {

    /**
     * Each field is final and set once by the constructor, so it points at the same view for the
     * whole life of the binding.
     */
    @NonNull
    public final RelativeLayout orderSummeryBackRl;

    @NonNull
    public final TextView orderSummeryNextTv;

    @NonNull
    public final TextView paymentOptionsCancelTv;

    @NonNull
    public final TextView paymentOptionsCodTv;

    @NonNull
    public final TextView paymentOptionsInstamojoTv;

    @NonNull
    public final TextView paymentOptionsMywalletTv;

    @NonNull
    public final TextView paymentOptionsPayuTv;

        /**
         * Parameters follow the field names in alphabetical order, not screen order. Six are
         * TextViews, so swapping two of them still compiles but wires the wrong labels.
         */
        protected ActivityPaymentOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout orderSummeryBackRl
            , TextView orderSummeryNextTv
            , TextView paymentOptionsCancelTv
            , TextView paymentOptionsCodTv
            , TextView paymentOptionsInstamojoTv
            , TextView paymentOptionsMywalletTv
            , TextView paymentOptionsPayuTv
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        this.orderSummeryBackRl = orderSummeryBackRl;
            this.orderSummeryNextTv = orderSummeryNextTv;
            this.paymentOptionsCancelTv = paymentOptionsCancelTv;
            this.paymentOptionsCodTv = paymentOptionsCodTv;
            this.paymentOptionsInstamojoTv = paymentOptionsInstamojoTv;
            this.paymentOptionsMywalletTv = paymentOptionsMywalletTv;
            this.paymentOptionsPayuTv = paymentOptionsPayuTv;
    }


            /**
             * Forwards with the default component. A non-null root with attachToRoot false still
             * supplies layout params without adding the views to it.
             */
            @NonNull
            public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @NonNull
            public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
                return (ActivityPaymentOptionsBinding)DataBindingUtil.<ActivityPaymentOptionsBinding>inflate(inflater, R.layout.activity_payment_options, root, attachToRoot, bindingComponent);
            }
                @NonNull
                public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                /**
                 * Uses a null parent and attachToRoot false, so the returned root has no parent
                 * yet.
                 */
                @NonNull
                public static ActivityPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                    return (ActivityPaymentOptionsBinding)DataBindingUtil.<ActivityPaymentOptionsBinding>inflate(inflater, R.layout.activity_payment_options, null, false, bindingComponent);
                }
                    /**
                     * For a tree already inflated from activity_payment_options, such as one set
                     * as content. Nothing new is inflated.
                     */
                    public static ActivityPaymentOptionsBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                    }
                    public static ActivityPaymentOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                        return (ActivityPaymentOptionsBinding)bind(bindingComponent, view, R.layout.activity_payment_options);
                    }
                    }
