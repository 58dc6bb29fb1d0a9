/*
 * Holds a layout's single RecyclerView as a public final field, stored once by the protected
 * constructor after ViewDataBinding is initialised with the root view.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subCategoriesRv;

    protected FragmentSubCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView subCategoriesRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subCategoriesRv = subCategoriesRv;
    }
}
