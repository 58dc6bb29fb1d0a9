/*
 * Builds the product view binding: twenty-nine ID-only views plus the root LinearLayout are mapped
 * into a thirty-slot array and passed to the base constructor. The IDs are registered in
 * alphabetical order, and the constructor passes slots 1 to 29 in ascending order, so slot n is
 * the nth view argument. It runs from add_to_cart_ll at 1 to whatsapp_share_iv at 29. No variables
 * or observed fields exist, so the binding only tracks whether its initial pass has run.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityProductViewBindingImpl extends ActivityProductViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The IDs are numbered alphabetically; for example, cart_count_rv at 2 comes before
        // cart_count_tv at 3. The casts in the constructor depend on these exact numbers, so this
        // list and the constructor change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_to_cart_ll, 1);
        sViewsWithIds.put(R.id.cart_count_rv, 2);
        sViewsWithIds.put(R.id.cart_count_tv, 3);
        sViewsWithIds.put(R.id.cart_iv, 4);
        sViewsWithIds.put(R.id.details_discount_tv, 5);
        sViewsWithIds.put(R.id.details_old_price_tv, 6);
        sViewsWithIds.put(R.id.details_price_tv, 7);
        sViewsWithIds.put(R.id.facebook_share_iv, 8);
        sViewsWithIds.put(R.id.fav_iv, 9);
        sViewsWithIds.put(R.id.fav_rl, 10);
        sViewsWithIds.put(R.id.insta_share_iv, 11);
        sViewsWithIds.put(R.id.product_cart_rl, 12);
        sViewsWithIds.put(R.id.product_view_back_rl, 13);
        sViewsWithIds.put(R.id.product_view_cat_tv, 14);
        sViewsWithIds.put(R.id.product_view_feature_tv, 15);
        sViewsWithIds.put(R.id.product_view_image_rv, 16);
        sViewsWithIds.put(R.id.product_view_image_vp, 17);
        sViewsWithIds.put(R.id.product_view_name_tv, 18);
        sViewsWithIds.put(R.id.product_view_review_tv, 19);
        sViewsWithIds.put(R.id.product_view_sold_by_tv, 20);
        sViewsWithIds.put(R.id.product_view_today_tv, 21);
        sViewsWithIds.put(R.id.share_tv, 22);
        sViewsWithIds.put(R.id.star_five_iv, 23);
        sViewsWithIds.put(R.id.star_four_iv, 24);
        sViewsWithIds.put(R.id.star_one_iv, 25);
        sViewsWithIds.put(R.id.star_three_iv, 26);
        sViewsWithIds.put(R.id.star_two_iv, 27);
        sViewsWithIds.put(R.id.view_details_ll, 28);
        sViewsWithIds.put(R.id.whatsapp_share_iv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is root slot 0 plus the 29 registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityProductViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from bindings[1] to bindings[29] in order, with casts to LinearLayout,
        // RelativeLayout, TextView, ImageView, RecyclerView and ViewPager. If the view mapped at a
        // slot has a different type than its cast, this line throws ClassCastException. For
        // example, slot 17 has to hold a ViewPager.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.viewpager.widget.ViewPager) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.ImageView) bindings[29]
        );
        // Slot 0, the root, is not passed to the base class and stays in this private field; its
        // tag is cleared just below.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 with a rebind pending, replacing the all-ones value the field
        // initializer set after the superclass constructor returned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Invalidation always stores exactly 0x1 rather than adding bits, and any nonzero value
        // makes hasPendingBindings return true.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped to zero under the lock; with no binding expressions in this layout, no
        // view updates follow.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
