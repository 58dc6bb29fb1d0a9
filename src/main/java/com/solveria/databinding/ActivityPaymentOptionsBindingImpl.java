/*
 * Builds the activity_payment_options binding by walking the inflated tree once. mapBindings fills
 * an eight-slot array with the root and the seven id-tagged views, and the private constructor
 * casts each slot into the parent's fields. Nothing is bound from data, so the class keeps only
 * mDirtyFlags, read and written under synchronized(this).
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityPaymentOptionsBindingImpl extends ActivityPaymentOptionsBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
    sIncludes = null;

            // Slot numbers start at 1 because slot 0 holds the root. The constructor relies on
            // these exact numbers.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_summery_back_rl, 1);
        sViewsWithIds.put(R.id.payment_options_payu_tv, 2);
        sViewsWithIds.put(R.id.payment_options_instamojo_tv, 3);
        sViewsWithIds.put(R.id.payment_options_cod_tv, 4);
        sViewsWithIds.put(R.id.payment_options_mywallet_tv, 5);
        sViewsWithIds.put(R.id.payment_options_cancel_tv, 6);
        sViewsWithIds.put(R.id.order_summery_next_tv, 7);
        }
        // views
        @NonNull
    private final LinearLayout mboundView0;

            public ActivityPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // The size 8 is the root slot plus the seven ids above.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
            }
                private ActivityPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // Arguments follow the parent's alphabetical parameters, not slot order. For
                    // example, orderSummeryNextTv takes bindings[7] and paymentOptionsPayuTv takes
                    // bindings[2], matching the ids put above. Changing a slot number in the
                    // static block means changing the index here too.
                    super(bindingComponent, root, 0
                        , (RelativeLayout) bindings[1]
                        , (TextView) bindings[7]
                        , (TextView) bindings[6]
                        , (TextView) bindings[4]
                        , (TextView) bindings[3]
                        , (TextView) bindings[5]
                        , (TextView) bindings[2]
                        );
                        this.mboundView0 = (LinearLayout) bindings[0];
                        // After the root's tag is cleared, setRootTag ties this binding to the
                        // root view, and invalidateAll queues a first pass.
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
                    // Keeps nothing and answers true whatever variableId is given.
                    boolean variableSet = true;
                        return variableSet;
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    // No observables are watched, so no change ever requests a rebind.
                    return false;
                }

                @Override
                protected void executeBindings() {
                    long dirtyFlags = 0;
                    // Copying and zeroing under one lock keeps a concurrent invalidateAll from
                    // being lost. No view is written in this method.
                    synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                    }
                }
                // dirty flag
                private  long mDirtyFlags = 0xffffffffffffffffL;
}
