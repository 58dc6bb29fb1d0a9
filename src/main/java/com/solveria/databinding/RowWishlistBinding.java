/*
 * Holds the eight views of a wishlist row: the product container, image, name, price, old price,
 * availability text, and the add-to-cart and remove containers. The concrete subclass supplies
 * them after finding them in the inflated row. The fields are final and declared NonNull.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowWishlistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout addCartRl;
    @NonNull
    public final android.widget.TextView productAvailbleTv;
    @NonNull
    public final android.widget.ImageView productIv;
    @NonNull
    public final android.widget.LinearLayout productMainLl;
    @NonNull
    public final android.widget.TextView productNameTv;
    @NonNull
    public final android.widget.TextView productOldpriceTv;
    @NonNull
    public final android.widget.TextView productPriceTv;
    @NonNull
    public final android.widget.RelativeLayout removeRl;

    /**
     * Parameters come in alphabetical field order. The two RelativeLayouts and the four TextViews
     * share types, so a swapped argument compiles and simply binds the wrong view.
     */
    protected RowWishlistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout addCartRl
        , android.widget.TextView productAvailbleTv
        , android.widget.ImageView productIv
        , android.widget.LinearLayout productMainLl
        , android.widget.TextView productNameTv
        , android.widget.TextView productOldpriceTv
        , android.widget.TextView productPriceTv
        , android.widget.RelativeLayout removeRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCartRl = addCartRl;
        this.productAvailbleTv = productAvailbleTv;
        this.productIv = productIv;
        this.productMainLl = productMainLl;
        this.productNameTv = productNameTv;
        this.productOldpriceTv = productOldpriceTv;
        this.productPriceTv = productPriceTv;
        this.removeRl = removeRl;
    }
}
