/*
 * Holds final references to eleven views of one layout, an AppBarLayout, a Toolbar, two
 * RelativeLayouts, a TextView, three ImageViews, two AppCompatEditTexts and a NestedScrollView, so
 * a screen can use them as typed fields. A subclass locates every view and passes them all to the
 * protected constructor in one call.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.RelativeLayout cartCountRv;
    @NonNull
    public final android.widget.TextView cartCountTv;
    @NonNull
    public final android.widget.ImageView cartIv;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollNsv;
    /**
     * searchCollapseEt and searchEt are two separate edit texts of the same type, so code reading
     * input must pick the one it means.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchCollapseEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEt;
    @NonNull
    public final android.widget.RelativeLayout searchRl;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarMain;
    @NonNull
    public final android.widget.ImageView wishListIv;

    /**
     * The eleven view arguments follow alphabetical field order, not the id-table order used by
     * ContentHomeBindingImpl, so adding a view means inserting its parameter here and its cast at
     * the same position there.
     */
    protected ContentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.RelativeLayout cartCountRv
        , android.widget.TextView cartCountTv
        , android.widget.ImageView cartIv
        , android.widget.ImageView logo
        , androidx.core.widget.NestedScrollView nestedScrollNsv
        , androidx.appcompat.widget.AppCompatEditText searchCollapseEt
        , androidx.appcompat.widget.AppCompatEditText searchEt
        , android.widget.RelativeLayout searchRl
        , androidx.appcompat.widget.Toolbar toolbarMain
        , android.widget.ImageView wishListIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cartCountRv = cartCountRv;
        this.cartCountTv = cartCountTv;
        this.cartIv = cartIv;
        this.logo = logo;
        this.nestedScrollNsv = nestedScrollNsv;
        this.searchCollapseEt = searchCollapseEt;
        this.searchEt = searchEt;
        this.searchRl = searchRl;
        this.toolbarMain = toolbarMain;
        this.wishListIv = wishListIv;
    }
}
