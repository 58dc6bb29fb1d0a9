/*
 * Turns an inflated activity_product_deialts tree into a binding. mapBindings visits the tree once
 * and fills a twelve-slot array: slot 0 with the root LinearLayout and slots 1 to 11 with the
 * views listed in sViewsWithIds. The private constructor then casts each slot into the parent's
 * fields. No data is bound, so the only state is mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings touch under synchronized(this).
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solveria.R;

public class ActivityProductDeialtsBindingImpl extends ActivityProductDeialtsBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
    sIncludes = null;

            // Each id gets a fixed slot, and the constructor below reads these same numbers, so
            // the two must change together.
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_view_back_rl, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.product_iv, 3);
        sViewsWithIds.put(R.id.product_name_tv, 4);
        sViewsWithIds.put(R.id.product_price_tv, 5);
        sViewsWithIds.put(R.id.product_old_price_tv, 6);
        sViewsWithIds.put(R.id.full_desc_tv, 7);
        sViewsWithIds.put(R.id.ship_info_tv, 8);
        sViewsWithIds.put(R.id.product_desc_tv, 9);
        sViewsWithIds.put(R.id.shipment_info_tv, 10);
        sViewsWithIds.put(R.id.related_rv, 11);
        }
        // views
        @NonNull
    private final LinearLayout mboundView0;

            public ActivityProductDeialtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Twelve slots: the root plus the eleven ids.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
            }
                private ActivityProductDeialtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // Slot order and argument order differ. fullDescTv, the first argument, takes
                    // bindings[7] from full_desc_tv, and toolbarTitle, the last, takes
                    // bindings[2]. The casts succeed only if each tagged view has the matching
                    // type, such as a RecyclerView at related_rv.
                    super(bindingComponent, root, 0
                        , (TextView) bindings[7]
                        , (TextView) bindings[9]
                        , (ImageView) bindings[3]
                        , (TextView) bindings[4]
                        , (TextView) bindings[6]
                        , (TextView) bindings[5]
                        , (RelativeLayout) bindings[1]
                        , (RecyclerView) bindings[11]
                        , (TextView) bindings[8]
                        , (TextView) bindings[10]
                        , (TextView) bindings[2]
                        );
                        this.mboundView0 = (LinearLayout) bindings[0];
                        // Clearing the root's tag before setRootTag leaves the root pointing at
                        // this binding alone.
                        this.mboundView0.setTag(null);

                    setRootTag(root);
                    // Queues an initial pass so the binding starts out pending.
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    synchronized(this) {
                            mDirtyFlags = 0x1L;
                    }
                    requestRebind();
                }

                /**
                 * Returns true from construction until executeBindings next runs, since
                 * invalidateAll leaves 0x1 set.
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
                    boolean variableSet = true;
                        return variableSet;
                }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    return false;
                }

                @Override
                protected void executeBindings() {
                    // Resetting under the lock means an invalidateAll racing this pass is either
                    // cleared now or still seen as pending afterwards.
                    long dirtyFlags = 0;
                    synchronized(this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                    }
                }
                // dirty flag
                private  long mDirtyFlags = 0xffffffffffffffffL;
}
