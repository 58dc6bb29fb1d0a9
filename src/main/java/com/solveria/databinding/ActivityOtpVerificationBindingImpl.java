/*
 * Builds the activity_otp_verification binding from an inflated tree. mapBindings visits the views
 * once and fills a four-slot array with the root and the three id-tagged views, and the private
 * constructor casts each slot into the parent's fields. Nothing is bound from data, so the only
 * state is mDirtyFlags, guarded by synchronized(this) in invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityOtpVerificationBindingImpl extends ActivityOtpVerificationBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
    sIncludes = null;

            // Slot 0 is kept for the root, so the ids take slots 1 to 3, and the constructor reads
            // these same numbers.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otp_verification_back_rl, 1);
        sViewsWithIds.put(R.id.otp_verification_et, 2);
        sViewsWithIds.put(R.id.otp_verification_submit_tv, 3);
        }
        // views
        @NonNull
    private final LinearLayout mboundView0;

            public ActivityOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
            }
                private ActivityOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // Zero local fields means no observables are watched. bindings[2], the view
                    // with otp_verification_et, must be an AppCompatEditText or the cast fails.
                    super(bindingComponent, root, 0
                        , (RelativeLayout) bindings[1]
                        , (AppCompatEditText) bindings[2]
                        , (AppCompatTextView) bindings[3]
                        );
                        this.mboundView0 = (LinearLayout) bindings[0];
                        // Clears the root's tag, then setRootTag links this binding to the root so
                        // later lookups return it.
                        this.mboundView0.setTag(null);

                    setRootTag(root);
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    synchronized(this) {
                            // 0x1 is the only flag bit, and any nonzero value counts as pending.
                            mDirtyFlags = 0x1L;
                    }
                    requestRebind();
                }

                /**
                 * mDirtyFlags starts as all ones, so this reports true even before the
                 * constructor's invalidateAll narrows it to 0x1. It stays true until
                 * executeBindings zeroes it.
                 */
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
                    // Keeps nothing and answers true for any variableId.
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
                    synchronized(this) {
                        // Copying and zeroing in one locked step means an invalidateAll running at
                        // the same time is not lost. Afterwards hasPendingBindings is false until
                        // the next invalidateAll.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                    }
                }
                // dirty flag
                private  long mDirtyFlags = 0xffffffffffffffffL;
}
