/*
 * Fills the side menu binding's view fields from an inflated side_menu_xml tree and runs the
 * rebind cycle for a layout that declares no variables. The public constructor has mapBindings
 * walk the tree once. Each view whose id appears in sViewsWithIds goes into its mapped slot, and
 * the root goes into slot 0. Those slots are cast and handed to the parent constructor in field
 * order. Dirty flags drive requestRebind and executeBindings, but with nothing bound,
 * executeBindings only clears them.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class SideMenuXmlBindingImpl extends SideMenuXmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 25 and slot 0 is
     * kept for the root, giving 26 in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_user_imageView, 1);
        sViewsWithIds.put(R.id.user_name_tv, 2);
        sViewsWithIds.put(R.id.signin_rl, 3);
        sViewsWithIds.put(R.id.login_tv, 4);
        sViewsWithIds.put(R.id.divider_tv, 5);
        sViewsWithIds.put(R.id.signup_tv, 6);
        sViewsWithIds.put(R.id.sideMenuNextTv, 7);
        sViewsWithIds.put(R.id.user_home_rl, 8);
        sViewsWithIds.put(R.id.user_home_tv, 9);
        sViewsWithIds.put(R.id.today_deal_tv, 10);
        sViewsWithIds.put(R.id.featured_products_tv, 11);
        sViewsWithIds.put(R.id.all_categories_tv, 12);
        sViewsWithIds.put(R.id.allcate_arrowIv, 13);
        sViewsWithIds.put(R.id.all_categoriesRv, 14);
        sViewsWithIds.put(R.id.categoriesRv, 15);
        sViewsWithIds.put(R.id.home_login_ll, 16);
        sViewsWithIds.put(R.id.wish_list_tv, 17);
        sViewsWithIds.put(R.id.orders_tv, 18);
        sViewsWithIds.put(R.id.account_tv, 19);
        sViewsWithIds.put(R.id.terms_condition_tv, 20);
        sViewsWithIds.put(R.id.privacy_policy_tv, 21);
        sViewsWithIds.put(R.id.contact_us_tv, 22);
        sViewsWithIds.put(R.id.faq_tv, 23);
        sViewsWithIds.put(R.id.logout_tv, 24);
        sViewsWithIds.put(R.id.home_tv, 25);
    }
    /**
     * The root LinearLayout, kept so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SideMenuXmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root plus 25 mapped ids. sIncludes is null because the layout
        // includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private SideMenuXmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type stored in that slot. Arguments follow the parent's
        // field order, not slot order; for example slot 19 becomes accountTv, the first field. A
        // local field count of 0 means no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag(root) records this binding on the root view,
        // so a later bind of that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables or observed
                // fields to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags stay nonzero from invalidateAll until executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock as invalidateAll, so a concurrent
            // invalidation is not lost. The copy goes unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, so the binding counts as pending. The constructor's invalidateAll
     * narrows this to one bit, and a binding pass clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
