/*
 * Exposes four views of a layout as public final fields: an ImageView, a RelativeLayout, a
 * TextView and a nested RecyclerView. A subclass supplies them to the protected constructor, which
 * initialises ViewDataBinding and then stores each view once.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowIv;
    @NonNull
    public final android.widget.RelativeLayout categoryRl;
    @NonNull
    public final android.widget.TextView categoryTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subCategoriesRv;

    /**
     * The parameter order is alphabetical by field name, not the layout's order, so arrowIv comes
     * first even though it sits at slot 3 in RowCategoriesBindingImpl.
     */
    protected RowCategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowIv
        , android.widget.RelativeLayout categoryRl
        , android.widget.TextView categoryTv
        , androidx.recyclerview.widget.RecyclerView subCategoriesRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.categoryRl = categoryRl;
        this.categoryTv = categoryTv;
        this.subCategoriesRv = subCategoriesRv;
    }
}
