/*
 * Holds final references to four views of the product list screen (a back container, a title, a
 * products RecyclerView and an image view), so an activity can use them without looking each one
 * up by id. A concrete subclass maps these views from the layout and passes them once to the
 * protected constructor, which stores them.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProductsListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView nodataIv;
    @NonNull
    public final android.widget.RelativeLayout productViewBackRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRv;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    protected ActivityProductsListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView nodataIv
        , android.widget.RelativeLayout productViewBackRl
        , androidx.recyclerview.widget.RecyclerView productsRv
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataIv = nodataIv;
        this.productViewBackRl = productViewBackRl;
        this.productsRv = productsRv;
        this.toolbarTitle = toolbarTitle;
    }
}
