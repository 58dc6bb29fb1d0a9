/*
 * Holds final references to the wallet screen's back RelativeLayout and its RecyclerView, set once
 * through the protected constructor by a concrete subclass that maps them from the layout in
 * alphabetical parameter order.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout walletBackRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView walletRv;

    protected ActivityWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout walletBackRv
        , androidx.recyclerview.widget.RecyclerView walletRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.walletBackRv = walletBackRv;
        this.walletRv = walletRv;
    }
}
