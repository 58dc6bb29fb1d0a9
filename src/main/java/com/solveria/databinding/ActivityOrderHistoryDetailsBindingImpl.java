/*
 * Builds the order details binding by mapping nineteen ID-only views plus the root into a
 * twenty-slot array, numbered as the IDs are registered in the static block. It then reorders
 * those slots into the base class's parameter order. With no variables, includes or observables,
 * the only work after construction is the dirty-flag cycle: invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityOrderHistoryDetailsBindingImpl extends ActivityOrderHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID gets a unique slot from 1 to 19; mapBindings stores the matching child view at
        // that slot and keeps slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_history_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.order_no_tv, 3);
        sViewsWithIds.put(R.id.order_date_tv, 4);
        sViewsWithIds.put(R.id.payment_method_tv, 5);
        sViewsWithIds.put(R.id.payment_status_tv, 6);
        sViewsWithIds.put(R.id.billling_fn_tv, 7);
        sViewsWithIds.put(R.id.billling_ln_tv, 8);
        sViewsWithIds.put(R.id.billling_email_tv, 9);
        sViewsWithIds.put(R.id.billling_ph_tv, 10);
        sViewsWithIds.put(R.id.billling_zip_tv, 11);
        sViewsWithIds.put(R.id.billling_address_tv, 12);
        sViewsWithIds.put(R.id.shipping_fn_tv, 13);
        sViewsWithIds.put(R.id.shipping_ln_tv, 14);
        sViewsWithIds.put(R.id.shipping_email_tv, 15);
        sViewsWithIds.put(R.id.shipping_ph_tv, 16);
        sViewsWithIds.put(R.id.shipping_zip_tv, 17);
        sViewsWithIds.put(R.id.shipping_address_tv, 18);
        sViewsWithIds.put(R.id.order_history_details_rv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderHistoryDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 plus the nineteen registered IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOrderHistoryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first parameter, billlingAddressTv, takes bindings[12],
        // the slot given to R.id.billling_address_tv, and the second, billlingEmailTv, takes
        // bindings[9]. A wrong index fails a cast only if it lands on the toolbar at 1 or the list
        // at 19; otherwise it silently puts text in another CustomTextView.
        super(bindingComponent, root, 0
                , (com.solveria.widgets.CustomTextView) bindings[12]
                , (com.solveria.widgets.CustomTextView) bindings[9]
                , (com.solveria.widgets.CustomTextView) bindings[7]
                , (com.solveria.widgets.CustomTextView) bindings[8]
                , (com.solveria.widgets.CustomTextView) bindings[10]
                , (com.solveria.widgets.CustomTextView) bindings[11]
                , (com.solveria.widgets.CustomTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (com.solveria.widgets.CustomTextView) bindings[3]
                , (com.solveria.widgets.CustomTextView) bindings[5]
                , (com.solveria.widgets.CustomTextView) bindings[6]
                , (com.solveria.widgets.CustomTextView) bindings[18]
                , (com.solveria.widgets.CustomTextView) bindings[15]
                , (com.solveria.widgets.CustomTextView) bindings[13]
                , (com.solveria.widgets.CustomTextView) bindings[14]
                , (com.solveria.widgets.CustomTextView) bindings[16]
                , (com.solveria.widgets.CustomTextView) bindings[17]
                , (com.solveria.widgets.CustomTextView) bindings[2]
        );
        // The base class has no field for the root LinearLayout at slot 0, so this class keeps it
        // privately and clears the tag that mapBindings matched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field and the root tag are set. It leaves a rebind pending, and
        // hasPendingBindings stays true until executeBindings clears the flag.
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
        // The flag is zeroed under the lock; because no views depend on data here, clearing it is
        // the whole pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
