/*
 * Binding base for the cart screen, exposing the layout's six id-bearing views as public final
 * fields. The Impl subclass locates the views and hands them to the constructor, which stores them
 * once the ViewDataBinding setup has run.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout cartBackRl;
    @NonNull
    public final android.widget.TextView cartCheckoutTv;
    @NonNull
    public final android.widget.LinearLayout cartLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cartRv;
    @NonNull
    public final android.widget.TextView cartTotalAmountTv;
    @NonNull
    public final android.widget.TextView noProductTv;

    /**
     * Parameters come in field-name order, not layout order, so the subclass reorders its view
     * slots to match; it passes 0 for _localFieldCount.
     */
    protected ActivityCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cartBackRl
        , android.widget.TextView cartCheckoutTv
        , android.widget.LinearLayout cartLl
        , androidx.recyclerview.widget.RecyclerView cartRv
        , android.widget.TextView cartTotalAmountTv
        , android.widget.TextView noProductTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartBackRl = cartBackRl;
        this.cartCheckoutTv = cartCheckoutTv;
        this.cartLl = cartLl;
        this.cartRv = cartRv;
        this.cartTotalAmountTv = cartTotalAmountTv;
        this.noProductTv = noProductTv;
    }
}
