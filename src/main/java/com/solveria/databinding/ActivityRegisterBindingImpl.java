/*
 * Concrete binding for the register form. It maps the 20 form views into typed fields and does no
 * data binding of its own. The layout declares no variables and no observables, so the local field
 * count is 0, setVariable stores nothing, and executeBindings only clears the pending flag. The
 * one dirty bit, 0x1, just marks that the initial pass has not yet run.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

@SuppressWarnings("ALL")
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every form view is located by resource id and placed in the slot given here. Only slot 0,
     * the root ScrollView, is found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * All bits set at first, so the binding is pending until invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 is the root. The constructor reads slots 1 to 20 into
        // the base-class fields.
        sViewsWithIds.put(R.id.register_back_rl, 1);
        sViewsWithIds.put(R.id.register_user_name_et, 2);
        sViewsWithIds.put(R.id.register_last_name_et, 3);
        sViewsWithIds.put(R.id.register_email_et, 4);
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.register_phone_number_et, 6);
        sViewsWithIds.put(R.id.register_password_et, 7);
        sViewsWithIds.put(R.id.register_confirm_password_et, 8);
        sViewsWithIds.put(R.id.register_address_1_et, 9);
        sViewsWithIds.put(R.id.register_address_2_et, 10);
        sViewsWithIds.put(R.id.register_city_et, 11);
        sViewsWithIds.put(R.id.register_state_et, 12);
        sViewsWithIds.put(R.id.register_country_et, 13);
        sViewsWithIds.put(R.id.register_pin_code_et, 14);
        sViewsWithIds.put(R.id.register_tc_cb, 15);
        sViewsWithIds.put(R.id.register_tc_tv, 16);
        sViewsWithIds.put(R.id.register_tv, 17);
        sViewsWithIds.put(R.id.register_login_tv, 18);
        sViewsWithIds.put(R.id.register_google_iv, 19);
        sViewsWithIds.put(R.id.regiter_facebook_iv, 20);
    }

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the 20 views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count matches the empty switch in onFieldChange: nothing is observed.
        super(bindingComponent, root, 0
                , (com.rilixtech.widget.countrycodepicker.CountryCodePicker) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's lookup tag after it has been resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the single pass that clears the 0x1 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so the value is never stored and the method returns true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consuming the flag is the whole pass: after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
