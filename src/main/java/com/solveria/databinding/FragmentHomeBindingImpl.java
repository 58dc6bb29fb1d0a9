/*
 * Builds the binding above by scanning the inflated layout once. A static table gives each view id
 * a slot, mapBindings fills a 12-slot array with slot 0 for the root LinearLayout and slots 1 to
 * 11 for the listed views, and the private constructor casts each slot into the parent's fields.
 * No variables or observable fields are bound, so the dirty flag only records whether a rebind is
 * still pending, and executeBindings just clears it.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers decide where mapBindings stores each view; for example
        // R.id.featured_deals_tv maps to 6, so featuredDealsTv is read from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adds_rv, 1);
        sViewsWithIds.put(R.id.home_category_rv, 2);
        sViewsWithIds.put(R.id.banners_rv, 3);
        sViewsWithIds.put(R.id.today_deals_tv, 4);
        sViewsWithIds.put(R.id.today_deals_rv, 5);
        sViewsWithIds.put(R.id.featured_deals_tv, 6);
        sViewsWithIds.put(R.id.featured_deals_rv, 7);
        sViewsWithIds.put(R.id.recently_viewed_rv, 8);
        sViewsWithIds.put(R.id.most_viewed_rv, 9);
        sViewsWithIds.put(R.id.vendors_tv, 10);
        sViewsWithIds.put(R.id.vendors_rv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one, leaving index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A watched-field count of 0 means no observable objects are tracked; slots are read out
        // of sequence to match the parent's parameter order, e.g. bindings[3] for bannersRv.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so mDirtyFlags is all ones here;
        // invalidateAll lowers it to 1 and schedules the first rebind.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock makes hasPendingBindings return false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
