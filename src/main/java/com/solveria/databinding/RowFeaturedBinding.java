/*
 * Gives callers a typed reference to a featured row's ImageView, which the concrete subclass
 * supplies after finding it in the inflated layout.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowFeaturedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addIv;

    protected RowFeaturedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIv = addIv;
    }
}
