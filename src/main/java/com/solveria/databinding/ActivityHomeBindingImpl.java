/*
 * Builds the home screen binding. mapBindings fills a three-slot array from the root: slot 0 is
 * the drawer, and slots 1 and 2 hold child bindings for the included content and side-menu
 * layouts. The children are registered with this binding. Invalidation, pending checks, the
 * lifecycle owner and binding execution then pass from this binding to both children.
 */
package com.solveria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Marks the view at index 0 as holding two includes, stored at indexes 1 and 2 with
        // matching layout resources, so mapBindings creates child bindings there instead of plain
        // views.
        sIncludes.setIncludes(0,
            new String[] {"content_home", "side_menu_xml"},
            new int[] {1, 2},
            new int[] {R.layout.content_home, R.layout.side_menu_xml});
        sViewsWithIds = null;
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 has to cover every index used here: the root at 0 and the includes at
        // 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (ContentHomeBinding) bindings[1]
                , (SideMenuXmlBinding) bindings[2]
        );
        // The children are registered before invalidateAll runs below, so their rebind requests
        // are tied to this parent from the first pass.
        setContainedBinding(this.homeInclude);
        setContainedBinding(this.sideMenuInclude);
        // Clears the view tag that mapBindings used to locate this view.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        homeInclude.invalidateAll();
        sideMenuInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after the local flags, so a pending include reports true even when
        // this binding's own flags are clear.
        if (homeInclude.hasPendingBindings()) {
            return true;
        }
        if (sideMenuInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeInclude.setLifecycleOwner(lifecycleOwner);
        sideMenuInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the same lock that invalidateAll uses, so an
        // invalidate racing this pass sets them again instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs both children's bindings inside this pass, so the includes are up to date when
        // executeBindings returns.
        executeBindingsOn(homeInclude);
        executeBindingsOn(sideMenuInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
