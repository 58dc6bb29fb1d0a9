/*
 * Builds the vendor profile binding. The public constructor has mapBindings walk the inflated root
 * into fifteen slots, slot 0 for the root LinearLayout and 1 to 14 for the ids in sViewsWithIds.
 * The private constructor reorders slots 1 to 14 into the base class's alphabetical parameters.
 * After tagging the root it calls invalidateAll, which sets the single dirty bit and requests a
 * rebind; executeBindings later clears that bit under the instance lock, and hasPendingBindings
 * reports whether it is still set.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityVendorProfileBindingImpl extends ActivityVendorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries are numbered by slot, and the super call looks each view up by this number, so
        // renumbering an entry means changing the matching bindings index too.
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.adds_rv, 2);
        sViewsWithIds.put(R.id.profile_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.membersince, 5);
        sViewsWithIds.put(R.id.email_tv, 6);
        sViewsWithIds.put(R.id.vendors_allproducts_ll, 7);
        sViewsWithIds.put(R.id.vendors_feaproducts_ll, 8);
        sViewsWithIds.put(R.id.vendors_findloc_ll, 9);
        sViewsWithIds.put(R.id.about_vendor_ll, 10);
        sViewsWithIds.put(R.id.des_tv, 11);
        sViewsWithIds.put(R.id.location_tv, 12);
        sViewsWithIds.put(R.id.vend_categ_rv, 13);
        sViewsWithIds.put(R.id.featured_products_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVendorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVendorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of its field's id: aboutVendorLl comes first, but
        // about_vendor_ll is slot 10, so bindings[10] leads, and featuredProductsRv takes
        // bindings[14].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts every id and value, null included, and reports success without storing anything.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock makes later hasPendingBindings calls return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
