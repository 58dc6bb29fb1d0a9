/*
 * Exposes nine views of the row_orderlist layout as final typed fields: three RelativeLayouts, two
 * RecyclerViews, three CustomTextViews and one plain TextView. Static inflate and bind overloads
 * all route through DataBindingUtil, with either an explicit DataBindingComponent or the default
 * one. The result is the concrete subclass for row_orderlist, returned as this abstract type.
 * Nothing here sets text, adapters or listeners; callers reach each view through these fields
 * after inflating.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.widgets.CustomTextView;

public abstract class RowOrderlistBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout addCartRl;
    @NonNull
    public final RelativeLayout deliveryRl;
    /**
     * Only the reference is held; no adapter or layout manager is set here, so a caller must
     * supply both before the list can show items.
     */
    @NonNull
    public final RecyclerView deliveryStatusRv;
    @NonNull
    public final CustomTextView orderDateTv;
    @NonNull
    public final CustomTextView orderNoTv;
    @NonNull
    public final RelativeLayout paymentRl;
    @NonNull
    public final RecyclerView paymentStatusRv;
    @NonNull
    public final CustomTextView productPriceTv;
    @NonNull
    public final TextView rowOrderlistTv;

    /**
     * Parameters come in the same alphabetical order as the fields, not in layout order; the
     * subclass reorders its mapped array to match, so this list, the fields and the subclass casts
     * must change together.
     */
    protected RowOrderlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout addCartRl
            , RelativeLayout deliveryRl
            , RecyclerView deliveryStatusRv
            , CustomTextView orderDateTv
            , CustomTextView orderNoTv
            , RelativeLayout paymentRl
            , RecyclerView paymentStatusRv
            , CustomTextView productPriceTv
            , TextView rowOrderlistTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartRl = addCartRl;
        this.deliveryRl = deliveryRl;
        this.deliveryStatusRv = deliveryStatusRv;
        this.orderDateTv = orderDateTv;
        this.orderNoTv = orderNoTv;
        this.paymentRl = paymentRl;
        this.paymentStatusRv = paymentStatusRv;
        this.productPriceTv = productPriceTv;
        this.rowOrderlistTv = rowOrderlistTv;
    }


    @NonNull
    public static RowOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both paths build the binding the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent component) {
        // With a parent, the root's layout params are resolved against it; attachToRoot true also
        // adds the card to that parent.
        return (RowOrderlistBinding) DataBindingUtil.<RowOrderlistBinding>inflate(inflater, R.layout.row_orderlist, root, attachToRoot, component);
    }

    @NonNull
    public static RowOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOrderlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment: the caller must add the returned root to a hierarchy.
        return (RowOrderlistBinding) DataBindingUtil.<RowOrderlistBinding>inflate(inflater, R.layout.row_orderlist, null, false, component);
    }

    public static RowOrderlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowOrderlistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from row_orderlist; the cast depends on the layout id
        // matching this type.
        return (RowOrderlistBinding)bind(component, view, R.layout.row_orderlist);
    }
}
