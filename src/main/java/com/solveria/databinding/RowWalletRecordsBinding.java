/*
 * Declares no view fields, so it only passes the component, root and field count on to
 * ViewDataBinding.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowWalletRecordsBinding extends ViewDataBinding {
    protected RowWalletRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
