/*
 * Holds typed references to a category row's name TextView and its nested RecyclerView so callers
 * reach them without findViewById. The concrete subclass finds both views and passes them to the
 * constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowCategoriesHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView rowCategoryNameTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rowCategoryRv;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and both fields are final, so they cannot
     * change once construction ends.
     */
    protected RowCategoriesHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView rowCategoryNameTv
        , androidx.recyclerview.widget.RecyclerView rowCategoryRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowCategoryNameTv = rowCategoryNameTv;
        this.rowCategoryRv = rowCategoryRv;
    }
}
