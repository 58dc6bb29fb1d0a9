/*
 * Builds the concrete binding for row_payemnt_status. The public constructor lets mapBindings
 * collect the root and the single id'd view into a two-slot array. The private constructor casts
 * slot 1 into the parent's field and slot 0 into the private root. A synchronized 64-bit dirty
 * mask tracks whether a rebind is pending. executeBindings empties that mask without changing any
 * view.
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

public class RowPayemntStatusBindingImpl extends RowPayemntStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 because slot 0 is taken by the root; the mapBindings count below depends on this.
        sViewsWithIds.put(R.id.order_status_tv, 1);


    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowPayemntStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = root plus one id'd view; adding an id here means raising the count and adding a
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowPayemntStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag after mapBindings has consumed it.
        this.mboundView0.setTag(null);

        // Records this binding on the root so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used; it replaces the all-ones initial value, and hasPendingBindings
            // reports true until the next executeBindings.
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
            // Zeroing under the lock ensures an invalidateAll racing this pass sets the flag again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
