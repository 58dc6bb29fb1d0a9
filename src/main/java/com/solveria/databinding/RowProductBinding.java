/*
 * Exposes fifteen views of the row_product layout as final typed fields: three LinearLayouts, four
 * TextViews, one RelativeLayout, six ImageViews and one CardView. Static inflate and bind
 * overloads route through DataBindingUtil with an explicit or default DataBindingComponent,
 * returning the concrete subclass as this type. The implementing class fills productCV from slot
 * 0, the layout's root, so unlike the other fields it refers to the whole row rather than a child.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public abstract class RowProductBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addCartLl;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final TextView itemOldpriceTv;
    @NonNull
    public final TextView itemPriceTv;
    @NonNull
    public final LinearLayout itemRatingLl;
    @NonNull
    public final RelativeLayout itemRl;
    /**
     * The five rating images are separate fields, not an array, so code that sets a rating must
     * touch each of menuItemRatingIv1 to menuItemRatingIv5 by name.
     */
    @NonNull
    public final ImageView menuItemRatingIv1;
    @NonNull
    public final ImageView menuItemRatingIv2;
    @NonNull
    public final ImageView menuItemRatingIv3;
    @NonNull
    public final ImageView menuItemRatingIv4;
    @NonNull
    public final ImageView menuItemRatingIv5;
    @NonNull
    public final LinearLayout priceLl;
    /**
     * Filled with the root view by the subclass, so it equals getRoot() cast to CardView.
     */
    @NonNull
    public final CardView productCV;
    @NonNull
    public final ImageView productIv;
    @NonNull
    public final TextView productNameTv;

    /**
     * Parameters follow the alphabetical field order; the subclass maps its array slots into this
     * order, so any change here must be mirrored in its super call.
     */
    protected RowProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addCartLl
            , TextView discountTv
            , TextView itemOldpriceTv
            , TextView itemPriceTv
            , LinearLayout itemRatingLl
            , RelativeLayout itemRl
            , ImageView menuItemRatingIv1
            , ImageView menuItemRatingIv2
            , ImageView menuItemRatingIv3
            , ImageView menuItemRatingIv4
            , ImageView menuItemRatingIv5
            , LinearLayout priceLl
            , CardView productCV
            , ImageView productIv
            , TextView productNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartLl = addCartLl;
        this.discountTv = discountTv;
        this.itemOldpriceTv = itemOldpriceTv;
        this.itemPriceTv = itemPriceTv;
        this.itemRatingLl = itemRatingLl;
        this.itemRl = itemRl;
        this.menuItemRatingIv1 = menuItemRatingIv1;
        this.menuItemRatingIv2 = menuItemRatingIv2;
        this.menuItemRatingIv3 = menuItemRatingIv3;
        this.menuItemRatingIv4 = menuItemRatingIv4;
        this.menuItemRatingIv5 = menuItemRatingIv5;
        this.priceLl = priceLl;
        this.productCV = productCV;
        this.productIv = productIv;
        this.productNameTv = productNameTv;
    }


    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable DataBindingComponent component) {
        // A parent resolves the root's layout params; attachToRoot true also adds the card to that
        // parent.
        return (RowProductBinding) DataBindingUtil.<RowProductBinding>inflate(inflater, R.layout.row_product, root, attachToRoot, component);
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller must place the root into a hierarchy.
        return (RowProductBinding) DataBindingUtil.<RowProductBinding>inflate(inflater, R.layout.row_product, null, false, component);
    }

    public static RowProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from row_product; the cast depends on this layout id.
        return (RowProductBinding)bind(component, view, R.layout.row_product);
    }
}
