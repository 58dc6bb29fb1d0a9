/*
 * Exposes an image-list row's ImageView and the RelativeLayout around it, both supplied by the
 * concrete subclass. In the implementation shown, the RelativeLayout is the row's root view.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowImageListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView rowImageListIv;
    @NonNull
    public final android.widget.RelativeLayout rowImageListRl;

    protected RowImageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView rowImageListIv
        , android.widget.RelativeLayout rowImageListRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowImageListIv = rowImageListIv;
        this.rowImageListRl = rowImageListRl;
    }
}
