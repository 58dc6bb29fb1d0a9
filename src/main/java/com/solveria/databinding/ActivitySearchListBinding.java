/*
 * Holds typed references to the six views of the search list layout: a back control, a search
 * field and icon, a results RecyclerView, a no-data image and a container. It supplies the static
 * inflate and bind entry points for R.layout.activity_search_list. A concrete subclass resolves
 * these views and passes them to the protected constructor. Overloads without a component argument
 * use the default DataBindingComponent.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;

@SuppressWarnings("ALL")
public abstract class ActivitySearchListBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final android.widget.ImageView nodataIv;
    @NonNull
    public final android.widget.RelativeLayout productViewBackRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productsRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchEt;
    @NonNull
    public final android.widget.ImageView searchIv;
    @NonNull
    public final android.widget.LinearLayout searchLl;

    /**
     * Only subclasses call this, passing the views in the same order as the parameters. Each view
     * lands in the same-named final field.
     */
    protected ActivitySearchListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView nodataIv
        , android.widget.RelativeLayout productViewBackRl
        , androidx.recyclerview.widget.RecyclerView productsRv
        , androidx.appcompat.widget.AppCompatEditText searchEt
        , android.widget.ImageView searchIv
        , android.widget.LinearLayout searchLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nodataIv = nodataIv;
        this.productViewBackRl = productViewBackRl;
        this.productsRv = productsRv;
        this.searchEt = searchEt;
        this.searchIv = searchIv;
        this.searchLl = searchLl;
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchListBinding) DataBindingUtil.<ActivitySearchListBinding>inflate(inflater, R.layout.activity_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchListBinding) DataBindingUtil.<ActivitySearchListBinding>inflate(inflater, R.layout.activity_search_list, null, false, bindingComponent);
    }

    public static ActivitySearchListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from activity_search_list, cast to
     * this type.
     */
    public static ActivitySearchListBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchListBinding) bind(bindingComponent, view, R.layout.activity_search_list);
    }
}
