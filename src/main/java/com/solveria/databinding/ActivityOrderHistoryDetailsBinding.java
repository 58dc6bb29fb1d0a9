/*
 * Exposes the order details screen as nineteen final view references: the order number and date,
 * the payment method and status, six billling-prefixed and six shipping-prefixed text fields, a
 * toolbar with a separate title view, and a RecyclerView. Every text field, the title included, is
 * a CustomTextView, so the fields differ only by name and position. The class stores whatever its
 * subclass passes in.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderHistoryDetailsBinding extends ViewDataBinding {
    /**
     * The six billling-prefixed fields and the six shipping-prefixed fields use the same suffixes,
     * so each field in one block has a counterpart in the other.
     */
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingAddressTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingEmailTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingFnTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingLnTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingPhTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView billlingZipTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView orderDateTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderHistoryDetailsRv;
    /**
     * orderHistoryToolbar is a Toolbar, while toolbarTitle further down is its own CustomTextView
     * field.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar orderHistoryToolbar;
    @NonNull
    public final com.solveria.widgets.CustomTextView orderNoTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView paymentMethodTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView paymentStatusTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingAddressTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingEmailTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingFnTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingLnTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingPhTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView shippingZipTv;
    @NonNull
    public final com.solveria.widgets.CustomTextView toolbarTitle;

    /**
     * Parameters follow field-name order. Seventeen of the nineteen are CustomTextView, so a
     * subclass that swaps two of them still compiles and shows data in the wrong view; only the
     * RecyclerView and Toolbar positions are distinct by type.
     */
    protected ActivityOrderHistoryDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.solveria.widgets.CustomTextView billlingAddressTv
        , com.solveria.widgets.CustomTextView billlingEmailTv
        , com.solveria.widgets.CustomTextView billlingFnTv
        , com.solveria.widgets.CustomTextView billlingLnTv
        , com.solveria.widgets.CustomTextView billlingPhTv
        , com.solveria.widgets.CustomTextView billlingZipTv
        , com.solveria.widgets.CustomTextView orderDateTv
        , androidx.recyclerview.widget.RecyclerView orderHistoryDetailsRv
        , androidx.appcompat.widget.Toolbar orderHistoryToolbar
        , com.solveria.widgets.CustomTextView orderNoTv
        , com.solveria.widgets.CustomTextView paymentMethodTv
        , com.solveria.widgets.CustomTextView paymentStatusTv
        , com.solveria.widgets.CustomTextView shippingAddressTv
        , com.solveria.widgets.CustomTextView shippingEmailTv
        , com.solveria.widgets.CustomTextView shippingFnTv
        , com.solveria.widgets.CustomTextView shippingLnTv
        , com.solveria.widgets.CustomTextView shippingPhTv
        , com.solveria.widgets.CustomTextView shippingZipTv
        , com.solveria.widgets.CustomTextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billlingAddressTv = billlingAddressTv;
        this.billlingEmailTv = billlingEmailTv;
        this.billlingFnTv = billlingFnTv;
        this.billlingLnTv = billlingLnTv;
        this.billlingPhTv = billlingPhTv;
        this.billlingZipTv = billlingZipTv;
        this.orderDateTv = orderDateTv;
        this.orderHistoryDetailsRv = orderHistoryDetailsRv;
        this.orderHistoryToolbar = orderHistoryToolbar;
        this.orderNoTv = orderNoTv;
        this.paymentMethodTv = paymentMethodTv;
        this.paymentStatusTv = paymentStatusTv;
        this.shippingAddressTv = shippingAddressTv;
        this.shippingEmailTv = shippingEmailTv;
        this.shippingFnTv = shippingFnTv;
        this.shippingLnTv = shippingLnTv;
        this.shippingPhTv = shippingPhTv;
        this.shippingZipTv = shippingZipTv;
        this.toolbarTitle = toolbarTitle;
    }
}
