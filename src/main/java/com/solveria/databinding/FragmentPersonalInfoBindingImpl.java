/*
 * Builds the form binding by scanning the inflated layout once. A static table assigns each view
 * id a slot, mapBindings fills a 12-slot array with the root LinearLayout at 0 and the eleven form
 * views at 1 to 11, and the private constructor casts each slot into the parent's fields. Nothing
 * is data-bound, so the dirty flag only marks a pending rebind, which executeBindings clears.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots follow layout order, from R.id.personal_info_fist_et at 1 to
        // R.id.personal_info_update_tv at 11; the constructor reorders them, e.g.
        // personalInfoAddress1Et takes bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_info_fist_et, 1);
        sViewsWithIds.put(R.id.personal_info_last_et, 2);
        sViewsWithIds.put(R.id.personal_info_email_et, 3);
        sViewsWithIds.put(R.id.personal_info_phone_et, 4);
        sViewsWithIds.put(R.id.personal_info_address1_et, 5);
        sViewsWithIds.put(R.id.personal_info_address2_et, 6);
        sViewsWithIds.put(R.id.personal_info_city_et, 7);
        sViewsWithIds.put(R.id.personal_info_state_et, 8);
        sViewsWithIds.put(R.id.personal_info_country_et, 9);
        sViewsWithIds.put(R.id.personal_info_zip_et, 10);
        sViewsWithIds.put(R.id.personal_info_update_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 equals the highest slot, 11, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A watched-field count of 0 means no observable objects are tracked. Each cast must match
        // the real view type at that slot or a ClassCastException is thrown.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's own tag is cleared, then setRootTag tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initialiser at this point; invalidateAll sets it to 1
        // and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Only bit 0 is used because there are no variables; requestRebind is called after leaving
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, the initial all ones or the 1 from invalidateAll, counts as pending.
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
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
