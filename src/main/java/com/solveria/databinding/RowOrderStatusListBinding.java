/*
 * Gives typed access to the one CustomTextView in the row_order_status_list layout. Static
 * factories either inflate that layout or wrap a view already inflated from it. Every overload
 * ends in DataBindingUtil, which builds the concrete subclass for the layout id, so callers only
 * ever hold this abstract type.
 */
package com.solveria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solveria.R;
import com.solveria.widgets.CustomTextView;

public abstract class RowOrderStatusListBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, so it can be read straight after inflate or bind
     * returns.
     */
    @NonNull
    public final CustomTextView orderStatusTv;

    protected RowOrderStatusListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CustomTextView orderStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderStatusTv = orderStatusTv;
    }

    @NonNull
    public static RowOrderStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, whose slot in the four-argument overload is
        // @Nullable, so an unset default is passed through as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOrderStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent component) {
        // Passing a parent lets the root's layout params be resolved against it; with attachToRoot
        // true the row is also added to that parent before returning.
        return (RowOrderStatusListBinding) DataBindingUtil.<RowOrderStatusListBinding>inflate(inflater, R.layout.row_order_status_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowOrderStatusListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowOrderStatusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root in
        // a hierarchy itself.
        return (RowOrderStatusListBinding) DataBindingUtil.<RowOrderStatusListBinding>inflate(inflater, R.layout.row_order_status_list, null, false, component);
    }

    public static RowOrderStatusListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowOrderStatusListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view inflated from row_order_status_list; the cast holds only because
        // the layout id given matches this binding type.
        return (RowOrderStatusListBinding)bind(component, view, R.layout.row_order_status_list);
    }
}
