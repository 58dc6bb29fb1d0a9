/*
 * Exposes a layout's single TextView as a public final field, stored once by the protected
 * constructor after ViewDataBinding is initialised.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowAllCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView categoryTv;

    protected RowAllCategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView categoryTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTv = categoryTv;
    }
}
