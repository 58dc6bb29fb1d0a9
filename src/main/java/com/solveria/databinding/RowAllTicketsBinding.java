/*
 * Exposes a layout's two TextViews as public final fields. A subclass passes them to the protected
 * constructor in field order, rowAllTicketsTv then rowAllTicketsViewTv, and they are stored once
 * after ViewDataBinding is initialised.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowAllTicketsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rowAllTicketsTv;
    @NonNull
    public final android.widget.TextView rowAllTicketsViewTv;

    protected RowAllTicketsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rowAllTicketsTv
        , android.widget.TextView rowAllTicketsViewTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowAllTicketsTv = rowAllTicketsTv;
        this.rowAllTicketsViewTv = rowAllTicketsViewTv;
    }
}
