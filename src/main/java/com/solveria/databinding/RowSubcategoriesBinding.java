/*
 * Offers a subcategory row's LinearLayout container and its TextView label as typed fields. The
 * concrete subclass passes the LinearLayout that forms the row's root.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowSubcategoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout subCatLl;
    @NonNull
    public final android.widget.TextView subCategoryTv;

    protected RowSubcategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout subCatLl
        , android.widget.TextView subCategoryTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subCatLl = subCatLl;
        this.subCategoryTv = subCategoryTv;
    }
}
