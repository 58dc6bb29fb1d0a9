/*
 * Holds typed references to the home screen's drawer root and to the bindings of its two included
 * layouts, so callers reach them without looking anything up by ID.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @NonNull
    public final ContentHomeBinding homeInclude;
    @NonNull
    public final SideMenuXmlBinding sideMenuInclude;

    /**
     * The fields are final, so each reference the subclass passes here stays fixed for the life of
     * the binding.
     */
    protected ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , ContentHomeBinding homeInclude
        , SideMenuXmlBinding sideMenuInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.homeInclude = homeInclude;
        this.sideMenuInclude = sideMenuInclude;
    }
}
