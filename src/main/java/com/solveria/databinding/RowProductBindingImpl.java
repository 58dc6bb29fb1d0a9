/*
 * Builds the concrete binding for row_product. The public constructor collects fifteen views into
 * an array through mapBindings and the id table. The private constructor passes every slot,
 * including the root in slot 0, up to the parent in its field order, so no private root field is
 * kept. A synchronized dirty mask records whether a rebind is pending. executeBindings clears it
 * without writing to any view.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class RowProductBindingImpl extends RowProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots count from 1 in listed order because slot 0 is the root CardView.
        sViewsWithIds.put(R.id.item_rl, 1);
        sViewsWithIds.put(R.id.product_iv, 2);
        sViewsWithIds.put(R.id.discount_tv, 3);
        sViewsWithIds.put(R.id.product_name_tv, 4);
        sViewsWithIds.put(R.id.item_rating_ll, 5);
        sViewsWithIds.put(R.id.menu_item_rating_iv1, 6);
        sViewsWithIds.put(R.id.menu_item_rating_iv2, 7);
        sViewsWithIds.put(R.id.menu_item_rating_iv3, 8);
        sViewsWithIds.put(R.id.menu_item_rating_iv4, 9);
        sViewsWithIds.put(R.id.menu_item_rating_iv5, 10);
        sViewsWithIds.put(R.id.price_ll, 11);
        sViewsWithIds.put(R.id.item_price_tv, 12);
        sViewsWithIds.put(R.id.item_oldprice_tv, 13);
        // The highest slot is 14, so mapBindings needs 15 entries.
        sViewsWithIds.put(R.id.add_cart_ll, 14);


    }


    /**
     * All-ones before the constructor body runs; invalidateAll in the constructor then sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root plus fourteen id'd views; e.g. R.id.add_cart_ll is put at 14, so bindings[14]
        // becomes addCartLl, the first argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot order, so slots are picked out of
        // sequence: 14, 3, 13, 12, 5 and so on.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[11]
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
        );
        // productCV is the root here, so clearing its tag removes the layout marker mapBindings
        // read.
        this.productCV.setTag(null);

        // Stores this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single pending bit; hasPendingBindings reports true until executeBindings
            // clears it.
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
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock lets a concurrent invalidateAll re-arm
            // it rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
