/*
 * Holds typed references to eleven views of the activity_product_deialts layout: a back row,
 * toolbarTitle, productIv, TextViews for name, prices, descriptions and shipping, and the
 * RecyclerView relatedRv. Callers get an instance from inflate, which builds new views, or from
 * bind, which wraps a tree already inflated from this layout. Each overload without a component
 * uses DataBindingUtil's default. The protected constructor, called by a subclass, receives every
 * view at once and fixes them in final fields.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;

public abstract class ActivityProductDeialtsBinding extends ViewDataBinding {

    @NonNull
    public final TextView fullDescTv;

    @NonNull
    public final TextView productDescTv;

    @NonNull
    public final ImageView productIv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView productOldPriceTv;

    @NonNull
    public final TextView productPriceTv;

    @NonNull
    public final RelativeLayout productViewBackRl;

    /**
     * The binding only exposes this list view. An adapter and a layout manager still have to be
     * attached elsewhere before any rows appear.
     */
    @NonNull
    public final RecyclerView relatedRv;

    @NonNull
    public final TextView shipInfoTv;

    @NonNull
    public final TextView shipmentInfoTv;

    @NonNull
    public final TextView toolbarTitle;

        /**
         * Nine of the eleven parameters are TextViews, and all follow alphabetical field order, so
         * a subclass must pass them in exactly this order. A swap compiles but fills the wrong
         * field.
         */
        protected ActivityProductDeialtsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView fullDescTv
            , TextView productDescTv
            , ImageView productIv
            , TextView productNameTv
            , TextView productOldPriceTv
            , TextView productPriceTv
            , RelativeLayout productViewBackRl
            , RecyclerView relatedRv
            , TextView shipInfoTv
            , TextView shipmentInfoTv
            , TextView toolbarTitle
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.fullDescTv = fullDescTv;
            this.productDescTv = productDescTv;
            this.productIv = productIv;
            this.productNameTv = productNameTv;
            this.productOldPriceTv = productOldPriceTv;
            this.productPriceTv = productPriceTv;
        this.productViewBackRl = productViewBackRl;
            this.relatedRv = relatedRv;
            this.shipInfoTv = shipInfoTv;
            this.shipmentInfoTv = shipmentInfoTv;
            this.toolbarTitle = toolbarTitle;
    }


            /**
             * With attachToRoot true the views are added to root. Passing null for root drops the
             * layout params of the layout's top view.
             */
            @NonNull
            public static ActivityProductDeialtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            @NonNull
            public static ActivityProductDeialtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
                return (ActivityProductDeialtsBinding)DataBindingUtil.<ActivityProductDeialtsBinding>inflate(inflater, R.layout.activity_product_deialts, root, attachToRoot, bindingComponent);
            }
                /**
                 * Passes null and false, so the result is an unattached tree that can become
                 * content.
                 */
                @NonNull
                public static ActivityProductDeialtsBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityProductDeialtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                    return (ActivityProductDeialtsBinding)DataBindingUtil.<ActivityProductDeialtsBinding>inflate(inflater, R.layout.activity_product_deialts, null, false, bindingComponent);
                }
                    /**
                     * Wraps views already inflated from activity_product_deialts, using the
                     * default component. Nothing is inflated.
                     */
                    public static ActivityProductDeialtsBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                    }
                    public static ActivityProductDeialtsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                        return (ActivityProductDeialtsBinding)bind(bindingComponent, view, R.layout.activity_product_deialts);
                    }
                    }
