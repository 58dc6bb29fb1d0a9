/*
 * Declares the vendor profile screen binding as fourteen public final view references: three
 * RecyclerViews, five text views, one image view, four LinearLayouts and a back RelativeLayout. A
 * concrete subclass maps them from the layout and passes them to the protected constructor, which
 * stores each one in the field of the same name. The class declares no bindable variables.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVendorProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout aboutVendorLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addsRv;
    @NonNull
    public final android.widget.RelativeLayout backRl;
    @NonNull
    public final android.widget.TextView desTv;
    @NonNull
    public final android.widget.TextView emailTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView featuredProductsRv;
    @NonNull
    public final android.widget.TextView locationTv;
    @NonNull
    public final android.widget.TextView membersince;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.ImageView profileIv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vendCategRv;
    @NonNull
    public final android.widget.LinearLayout vendorsAllproductsLl;
    @NonNull
    public final android.widget.LinearLayout vendorsFeaproductsLl;
    @NonNull
    public final android.widget.LinearLayout vendorsFindlocLl;

    /**
     * The fourteen parameters run in alphabetical order of field name, which differs from the
     * layout's slot order; a subclass must match positions, because several parameters share a
     * type and a swap would still compile.
     */
    protected ActivityVendorProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout aboutVendorLl
        , androidx.recyclerview.widget.RecyclerView addsRv
        , android.widget.RelativeLayout backRl
        , android.widget.TextView desTv
        , android.widget.TextView emailTv
        , androidx.recyclerview.widget.RecyclerView featuredProductsRv
        , android.widget.TextView locationTv
        , android.widget.TextView membersince
        , android.widget.TextView nameTv
        , android.widget.ImageView profileIv
        , androidx.recyclerview.widget.RecyclerView vendCategRv
        , android.widget.LinearLayout vendorsAllproductsLl
        , android.widget.LinearLayout vendorsFeaproductsLl
        , android.widget.LinearLayout vendorsFindlocLl
    ) {
        // The base constructor runs first with the local field count; the view assignments follow,
        // and since every field is final they never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutVendorLl = aboutVendorLl;
        this.addsRv = addsRv;
        this.backRl = backRl;
        this.desTv = desTv;
        this.emailTv = emailTv;
        this.featuredProductsRv = featuredProductsRv;
        this.locationTv = locationTv;
        this.membersince = membersince;
        this.nameTv = nameTv;
        this.profileIv = profileIv;
        this.vendCategRv = vendCategRv;
        this.vendorsAllproductsLl = vendorsAllproductsLl;
        this.vendorsFeaproductsLl = vendorsFeaproductsLl;
        this.vendorsFindlocLl = vendorsFindlocLl;
    }
}
