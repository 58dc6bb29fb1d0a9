/*
 * Exposes the views of the activity_product_view layout as twenty-nine public final fields. Among
 * them are cart and favourite controls, a price block, productViewImageVp and productViewImageRv,
 * five star images and three share icons. An instance is created by inflate, which builds new
 * views from the layout, or by bind, which wraps a tree already inflated from it. Overloads
 * without a component fall back to DataBindingUtil's default. A subclass builds it through the
 * protected constructor, handing over every view in one call, after which no field can be
 * reassigned.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solveria.R;

public abstract class ActivityProductViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addToCartLl;

    /**
     * Declared as a RelativeLayout, unlike the TextView cartCountTv, so code that sets text must
     * use cartCountTv.
     */
    @NonNull
    public final RelativeLayout cartCountRv;

    @NonNull
    public final TextView cartCountTv;

    @NonNull
    public final ImageView cartIv;

    @NonNull
    public final TextView detailsDiscountTv;

    @NonNull
    public final TextView detailsOldPriceTv;

    @NonNull
    public final TextView detailsPriceTv;

    /**
     * This field, the other two share ImageViews and shareTv are plain views. Any click handling
     * is attached outside the binding.
     */
    @NonNull
    public final ImageView facebookShareIv;

    @NonNull
    public final ImageView favIv;

    @NonNull
    public final RelativeLayout favRl;

    @NonNull
    public final ImageView instaShareIv;

    @NonNull
    public final RelativeLayout productCartRl;

    @NonNull
    public final RelativeLayout productViewBackRl;

    @NonNull
    public final TextView productViewCatTv;

    @NonNull
    public final TextView productViewFeatureTv;

    /**
     * productViewImageRv and productViewImageVp are separate views, and each needs its own adapter
     * set by the caller before content shows.
     */
    @NonNull
    public final RecyclerView productViewImageRv;

    @NonNull
    public final ViewPager productViewImageVp;

    @NonNull
    public final TextView productViewNameTv;

    @NonNull
    public final TextView productViewReviewTv;

    @NonNull
    public final TextView productViewSoldByTv;

    @NonNull
    public final TextView productViewTodayTv;

    @NonNull
    public final TextView shareTv;

    /**
     * The five star ImageViews are distinct fields rather than a list, so code that shows a rating
     * must set each one by name.
     */
    @NonNull
    public final ImageView starFiveIv;

    @NonNull
    public final ImageView starFourIv;

    @NonNull
    public final ImageView starOneIv;

    @NonNull
    public final ImageView starThreeIv;

    @NonNull
    public final ImageView starTwoIv;

    @NonNull
    public final LinearLayout viewDetailsLl;

    @NonNull
    public final ImageView whatsappShareIv;

        /**
         * Parameters run in alphabetical field order. With many ImageViews and TextViews side by
         * side, passing two of the same type in swapped order compiles but wires them to the wrong
         * fields.
         */
        protected ActivityProductViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addToCartLl
            , RelativeLayout cartCountRv
            , TextView cartCountTv
            , ImageView cartIv
            , TextView detailsDiscountTv
            , TextView detailsOldPriceTv
            , TextView detailsPriceTv
            , ImageView facebookShareIv
            , ImageView favIv
            , RelativeLayout favRl
            , ImageView instaShareIv
            , RelativeLayout productCartRl
            , RelativeLayout productViewBackRl
            , TextView productViewCatTv
            , TextView productViewFeatureTv
            , RecyclerView productViewImageRv
            , ViewPager productViewImageVp
            , TextView productViewNameTv
            , TextView productViewReviewTv
            , TextView productViewSoldByTv
            , TextView productViewTodayTv
            , TextView shareTv
            , ImageView starFiveIv
            , ImageView starFourIv
            , ImageView starOneIv
            , ImageView starThreeIv
            , ImageView starTwoIv
            , LinearLayout viewDetailsLl
            , ImageView whatsappShareIv
        ) {
            // _localFieldCount tells the base class how many observable fields the subclass will
            // watch.
            super(_bindingComponent, _root, _localFieldCount);
            this.addToCartLl = addToCartLl;
            this.cartCountRv = cartCountRv;
            this.cartCountTv = cartCountTv;
            this.cartIv = cartIv;
            this.detailsDiscountTv = detailsDiscountTv;
            this.detailsOldPriceTv = detailsOldPriceTv;
            this.detailsPriceTv = detailsPriceTv;
            this.facebookShareIv = facebookShareIv;
            this.favIv = favIv;
        this.favRl = favRl;
            this.instaShareIv = instaShareIv;
        this.productCartRl = productCartRl;
        this.productViewBackRl = productViewBackRl;
            this.productViewCatTv = productViewCatTv;
            this.productViewFeatureTv = productViewFeatureTv;
            this.productViewImageRv = productViewImageRv;
            this.productViewImageVp = productViewImageVp;
            this.productViewNameTv = productViewNameTv;
            this.productViewReviewTv = productViewReviewTv;
            this.productViewSoldByTv = productViewSoldByTv;
            this.productViewTodayTv = productViewTodayTv;
            this.shareTv = shareTv;
            this.starFiveIv = starFiveIv;
            this.starFourIv = starFourIv;
            this.starOneIv = starOneIv;
            this.starThreeIv = starThreeIv;
            this.starTwoIv = starTwoIv;
            this.viewDetailsLl = viewDetailsLl;
            this.whatsappShareIv = whatsappShareIv;
    }


            /**
             * Forwards with the default component. attachToRoot true adds the views to root, and a
             * null root leaves the layout params of the layout's top view unused.
             */
            @NonNull
            public static ActivityProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
            /**
             * bindingComponent may be null and is passed to DataBindingUtil unchanged.
             */
            @NonNull
            public static ActivityProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
                return (ActivityProductViewBinding)DataBindingUtil.<ActivityProductViewBinding>inflate(inflater, R.layout.activity_product_view, root, attachToRoot, bindingComponent);
            }
                /**
                 * Uses a null root and attachToRoot false, so the returned tree has no parent and
                 * can be set as content.
                 */
                @NonNull
                public static ActivityProductViewBinding inflate(@NonNull LayoutInflater inflater) {
                    return inflate(inflater, DataBindingUtil.getDefaultComponent());
                }
                @NonNull
                public static ActivityProductViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
                    return (ActivityProductViewBinding)DataBindingUtil.<ActivityProductViewBinding>inflate(inflater, R.layout.activity_product_view, null, false, bindingComponent);
                }
                    /**
                     * Wraps an already inflated activity_product_view tree instead of building
                     * one, using the default component.
                     */
                    public static ActivityProductViewBinding bind(@NonNull View view) {
                        return bind(view, DataBindingUtil.getDefaultComponent());
                    }
                    /**
                     * The layout id tells the base class which layout the view came from, and the
                     * cast assumes the result is this binding type.
                     */
                    public static ActivityProductViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
                        return (ActivityProductViewBinding)bind(bindingComponent, view, R.layout.activity_product_view);
                    }
                    }
