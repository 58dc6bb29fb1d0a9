/*
 * Holds a final reference to one RecyclerView of a layout, passed in by a subclass through the
 * protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAllMessagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView allMessagesRv;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the subclass passes 0.
     */
    protected FragmentAllMessagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView allMessagesRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allMessagesRv = allMessagesRv;
    }
}
