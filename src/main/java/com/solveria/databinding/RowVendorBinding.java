/*
 * Gives a vendor row's LinearLayout container and its ImageView as typed fields. The concrete
 * subclass passes the container as the row's root.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowVendorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addBannerLl;
    @NonNull
    public final android.widget.ImageView addIv;

    protected RowVendorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addBannerLl
        , android.widget.ImageView addIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBannerLl = addBannerLl;
        this.addIv = addIv;
    }
}
