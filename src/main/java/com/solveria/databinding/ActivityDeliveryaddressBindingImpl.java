/*
 * Concrete delivery address binding: a static table gives nine view ids slots 1 to 9, mapBindings
 * fills a ten-slot array from the inflated root, and the constructor casts each slot into its base
 * field. Holding no variables or expressions, it only tracks a pending-rebind flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityDeliveryaddressBindingImpl extends ActivityDeliveryaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The back button is slot 1 and next is slot 9, bracketing the seven inputs in slots 2 to
        // 8.
        sViewsWithIds.put(R.id.order_summery_back_rl, 1);
        sViewsWithIds.put(R.id.register_user_name_et, 2);
        sViewsWithIds.put(R.id.register_last_name_et, 3);
        sViewsWithIds.put(R.id.register_address_1_et, 4);
        sViewsWithIds.put(R.id.register_address_2_et, 5);
        sViewsWithIds.put(R.id.register_city_et, 6);
        sViewsWithIds.put(R.id.register_pin_code_et, 7);
        sViewsWithIds.put(R.id.register_phone_number_et, 8);
        sViewsWithIds.put(R.id.order_summery_next_rl, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeliveryaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids above; the static tables are shared by every
        // instance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, e.g. registerAddress1Et reads bindings[4] and
        // registerPinCodeEt reads bindings[7].
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind is scheduled here, so hasPendingBindings is true until executeBindings
        // runs.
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
        // Reached only once the dirty flags are 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded; true comes back for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the copied flags are not used after the clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
