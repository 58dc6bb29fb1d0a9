/*
 * Exposes the eight views of a layout as public final fields: two RelativeLayouts, three
 * ImageViews and three TextViews. A concrete subclass finds them and passes them to the protected
 * constructor, which initialises ViewDataBinding and then stores each view once.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowCartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rowCartChangeRl;
    @NonNull
    public final android.widget.TextView rowCartCountTv;
    @NonNull
    public final android.widget.ImageView rowCartIv;
    @NonNull
    public final android.widget.ImageView rowCartMinusIv;
    @NonNull
    public final android.widget.TextView rowCartNameTv;
    @NonNull
    public final android.widget.ImageView rowCartPlusIv;
    @NonNull
    public final android.widget.TextView rowCartPriceTv;
    @NonNull
    public final android.widget.RelativeLayout rowCartRemoveRl;

    /**
     * Parameters follow alphabetical order of field name, not the layout's order, so a subclass
     * passing views by position must match it exactly; the two RelativeLayouts sit first and last,
     * and swapping same-typed views would compile but wire the wrong one.
     */
    protected RowCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rowCartChangeRl
        , android.widget.TextView rowCartCountTv
        , android.widget.ImageView rowCartIv
        , android.widget.ImageView rowCartMinusIv
        , android.widget.TextView rowCartNameTv
        , android.widget.ImageView rowCartPlusIv
        , android.widget.TextView rowCartPriceTv
        , android.widget.RelativeLayout rowCartRemoveRl
    ) {
        // The superclass is initialised before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rowCartChangeRl = rowCartChangeRl;
        this.rowCartCountTv = rowCartCountTv;
        this.rowCartIv = rowCartIv;
        this.rowCartMinusIv = rowCartMinusIv;
        this.rowCartNameTv = rowCartNameTv;
        this.rowCartPlusIv = rowCartPlusIv;
        this.rowCartPriceTv = rowCartPriceTv;
        this.rowCartRemoveRl = rowCartRemoveRl;
    }
}
