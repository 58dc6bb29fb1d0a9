/*
 * Holds final references to three views of one layout, a TextView, a RecyclerView and a Toolbar,
 * which a subclass finds by id and passes to the protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWishListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noDataTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView wishlistRv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar wishlistToolbar;

    /**
     * Arguments come in field-name order; the subclass fills them from slots 3, 2 and 1, so any
     * reordering here needs matching casts there.
     */
    protected ActivityWishListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView noDataTv
        , androidx.recyclerview.widget.RecyclerView wishlistRv
        , androidx.appcompat.widget.Toolbar wishlistToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataTv = noDataTv;
        this.wishlistRv = wishlistRv;
        this.wishlistToolbar = wishlistToolbar;
    }
}
