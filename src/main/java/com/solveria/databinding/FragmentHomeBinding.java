/*
 * Holds direct references to the views of a screen layout: eight RecyclerView lists and three
 * TextView headings, each a public final field that callers use instead of looking views up by id.
 * A concrete subclass finds the views in the inflated layout and hands them to the protected
 * constructor, which initialises ViewDataBinding with the binding component, root view and
 * watched-field count, then stores every view once.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addsRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bannersRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredDealsRv;
    @NonNull
    public final android.widget.TextView featuredDealsTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView homeCategoryRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mostViewedRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recentlyViewedRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView todayDealsRv;
    @NonNull
    public final android.widget.TextView todayDealsTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vendorsRv;
    @NonNull
    public final android.widget.TextView vendorsTv;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so a subclass must
     * pass each view in exactly this position; swapping two RecyclerView arguments still compiles
     * but binds the wrong list.
     */
    protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView addsRv
        , androidx.recyclerview.widget.RecyclerView bannersRv
        , androidx.recyclerview.widget.RecyclerView featuredDealsRv
        , android.widget.TextView featuredDealsTv
        , androidx.recyclerview.widget.RecyclerView homeCategoryRv
        , androidx.recyclerview.widget.RecyclerView mostViewedRv
        , androidx.recyclerview.widget.RecyclerView recentlyViewedRv
        , androidx.recyclerview.widget.RecyclerView todayDealsRv
        , android.widget.TextView todayDealsTv
        , androidx.recyclerview.widget.RecyclerView vendorsRv
        , android.widget.TextView vendorsTv
    ) {
        // Java requires the superclass to be set up first; the final fields below can each be
        // assigned only once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.addsRv = addsRv;
        this.bannersRv = bannersRv;
        this.featuredDealsRv = featuredDealsRv;
        this.featuredDealsTv = featuredDealsTv;
        this.homeCategoryRv = homeCategoryRv;
        this.mostViewedRv = mostViewedRv;
        this.recentlyViewedRv = recentlyViewedRv;
        this.todayDealsRv = todayDealsRv;
        this.todayDealsTv = todayDealsTv;
        this.vendorsRv = vendorsRv;
        this.vendorsTv = vendorsTv;
    }
}
