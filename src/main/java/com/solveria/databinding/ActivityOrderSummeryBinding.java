/*
 * Exposes nine views of one screen as final, non-null fields: sub-total, tax, shipping and total
 * text views, a code input with apply-coupon and cancel text views, a next text view and a back
 * RelativeLayout. The subclass constructor sets each of them once.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderSummeryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView orderSummeryApplyCouponTv;
    @NonNull
    public final android.widget.RelativeLayout orderSummeryBackRl;
    @NonNull
    public final android.widget.TextView orderSummeryCancelTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText orderSummeryCodeEt;
    @NonNull
    public final android.widget.TextView orderSummeryNextTv;
    @NonNull
    public final android.widget.TextView orderSummeryShippingTv;
    @NonNull
    public final android.widget.TextView orderSummerySubTotalTv;
    @NonNull
    public final android.widget.TextView orderSummeryTaxTv;
    @NonNull
    public final android.widget.TextView orderSummeryTotalTv;

    /**
     * Parameter order follows field names. Seven of the nine are TextViews, so a subclass has to
     * pass each one in its exact position, because a swap among them still compiles.
     */
    protected ActivityOrderSummeryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView orderSummeryApplyCouponTv
        , android.widget.RelativeLayout orderSummeryBackRl
        , android.widget.TextView orderSummeryCancelTv
        , androidx.appcompat.widget.AppCompatEditText orderSummeryCodeEt
        , android.widget.TextView orderSummeryNextTv
        , android.widget.TextView orderSummeryShippingTv
        , android.widget.TextView orderSummerySubTotalTv
        , android.widget.TextView orderSummeryTaxTv
        , android.widget.TextView orderSummeryTotalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummeryApplyCouponTv = orderSummeryApplyCouponTv;
        this.orderSummeryBackRl = orderSummeryBackRl;
        this.orderSummeryCancelTv = orderSummeryCancelTv;
        this.orderSummeryCodeEt = orderSummeryCodeEt;
        this.orderSummeryNextTv = orderSummeryNextTv;
        this.orderSummeryShippingTv = orderSummeryShippingTv;
        this.orderSummerySubTotalTv = orderSummerySubTotalTv;
        this.orderSummeryTaxTv = orderSummeryTaxTv;
        this.orderSummeryTotalTv = orderSummeryTotalTv;
    }
}
