/*
 * Builds the concrete binding for row_orderlist. The public constructor runs mapBindings over the
 * tree into a ten-slot array, indexed by the id table. The private constructor hands nine slots to
 * the parent in field order and keeps slot 0, the root CardView, privately. A synchronized dirty
 * mask marks whether a rebind is pending. executeBindings only clears it, so no view content is
 * written here.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;
import com.solveria.widgets.CustomTextView;

public class RowOrderlistBindingImpl extends RowOrderlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listed order starting at 1, since slot 0 holds the root.
        sViewsWithIds.put(R.id.add_cart_rl, 1);
        sViewsWithIds.put(R.id.order_no_tv, 2);
        sViewsWithIds.put(R.id.order_date_tv, 3);
        sViewsWithIds.put(R.id.product_price_tv, 4);
        sViewsWithIds.put(R.id.row_orderlist_tv, 5);
        sViewsWithIds.put(R.id.payment_status_rv, 6);
        sViewsWithIds.put(R.id.payment_rl, 7);
        sViewsWithIds.put(R.id.delivery_status_rv, 8);
        sViewsWithIds.put(R.id.delivery_rl, 9);


    }
    // views
    @NonNull
    private final CardView mboundView0;

    public RowOrderlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = root plus nine id'd views; e.g. R.id.delivery_rl is put at 9, so bindings[9]
        // becomes deliveryRl in the call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowOrderlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[2]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (CustomTextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The cast fails with ClassCastException if the layout's root element is not a CardView.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so the binding starts out reporting
        // pending work.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts; after construction the mask is 0x1 until executeBindings
                // clears it.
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
            // Copying then zeroing under the lock makes a later invalidateAll re-arm the flag
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
