/*
 * Keeps final references to two views of the vendor products screen, a back container and a
 * products RecyclerView, assigned once by the protected constructor. This class sets no adapter on
 * the RecyclerView.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVendorProductsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout productViewBackRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRv;

    protected ActivityVendorProductsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout productViewBackRl
        , androidx.recyclerview.widget.RecyclerView productsRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productViewBackRl = productViewBackRl;
        this.productsRv = productsRv;
    }
}
