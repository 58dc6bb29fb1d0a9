/*
 * Holds the order history screen's toolbar and list as final references that screen code can
 * configure directly.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderHistoryRv;
    @NonNull
    public final androidx.appcompat.widget.Toolbar orderHistoryToolbar;

    /**
     * The list comes before the toolbar in this signature, so a subclass has to pass them in that
     * order.
     */
    protected ActivityOrderHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView orderHistoryRv
        , androidx.appcompat.widget.Toolbar orderHistoryToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderHistoryRv = orderHistoryRv;
        this.orderHistoryToolbar = orderHistoryToolbar;
    }
}
