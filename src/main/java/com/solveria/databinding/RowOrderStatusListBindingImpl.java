/*
 * Builds the concrete binding for row_order_status_list. The public constructor walks the inflated
 * tree once with mapBindings, collecting views into an array whose slots come from the id table.
 * The private constructor then casts each slot into its field. A 64-bit dirty mask, guarded by
 * synchronized blocks, records whether a rebind is pending. executeBindings only clears the mask,
 * so no view is changed by a rebind.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;
import com.solveria.widgets.CustomTextView;

public class RowOrderStatusListBindingImpl extends RowOrderStatusListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the one id'd view takes slot 1; this is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.order_status_tv, 1);


    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowOrderStatusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = root plus the single entry in sViewsWithIds; adding an id to the table means raising
        // this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowOrderStatusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag once mapBindings has read it.
        this.mboundView0.setTag(null);

        // Stores this binding on the root so it can later be looked up from the view alone.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used; the field starts all-ones when fields are initialised,
            // and this call in the constructor narrows it to 0x1.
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
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock as invalidateAll means a concurrent invalidate either
            // lands before this read or re-arms the flag afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
