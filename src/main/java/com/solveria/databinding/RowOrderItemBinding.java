/*
 * Holds the seven TextViews of an order line as public final fields: item, quantity, unit cost,
 * total, tax type, tax value and tax amount. The subclass fills them from the inflated row. The
 * constructor takes them in alphabetical field order, which differs from the slot order the
 * subclass uses, so each argument must be matched to its slot by hand.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView itemTv;
    @NonNull
    public final android.widget.TextView quantityTv;
    @NonNull
    public final android.widget.TextView taxAmountTv;
    @NonNull
    public final android.widget.TextView taxTypeTv;
    @NonNull
    public final android.widget.TextView taxValueTv;
    @NonNull
    public final android.widget.TextView totalTv;
    @NonNull
    public final android.widget.TextView unitCostTv;

    /**
     * Arguments are stored in the order they arrive. Since all seven share one type, swapping two
     * of them still compiles and just puts the wrong view in a field.
     */
    protected RowOrderItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemTv
        , android.widget.TextView quantityTv
        , android.widget.TextView taxAmountTv
        , android.widget.TextView taxTypeTv
        , android.widget.TextView taxValueTv
        , android.widget.TextView totalTv
        , android.widget.TextView unitCostTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTv = itemTv;
        this.quantityTv = quantityTv;
        this.taxAmountTv = taxAmountTv;
        this.taxTypeTv = taxTypeTv;
        this.taxValueTv = taxValueTv;
        this.totalTv = totalTv;
        this.unitCostTv = unitCostTv;
    }
}
