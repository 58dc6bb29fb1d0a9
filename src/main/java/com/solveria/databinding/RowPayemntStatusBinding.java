/*
 * Holds the one CustomTextView of the row_payemnt_status layout and supplies static factories that
 * inflate the layout or wrap a view already built from it. Each factory goes through
 * DataBindingUtil, which returns the concrete subclass tied to this layout id, typed as this
 * abstract class.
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

public abstract class RowPayemntStatusBinding extends ViewDataBinding {

    /**
     * Final and assigned in the constructor, so it is usable as soon as a factory returns.
     */
    @NonNull
    public final CustomTextView orderStatusTv;

    protected RowPayemntStatusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , CustomTextView orderStatusTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderStatusTv = orderStatusTv;
    }

    @NonNull
    public static RowPayemntStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload accepts it even when null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPayemntStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent component) {
        // A parent lets the root's layout params resolve against it; attachToRoot true also adds
        // the row to it.
        return (RowPayemntStatusBinding) DataBindingUtil.<RowPayemntStatusBinding>inflate(inflater, R.layout.row_payemnt_status, root, attachToRoot, component);
    }

    @NonNull
    public static RowPayemntStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPayemntStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment: the caller attaches the returned root itself.
        return (RowPayemntStatusBinding) DataBindingUtil.<RowPayemntStatusBinding>inflate(inflater, R.layout.row_payemnt_status, null, false, component);
    }

    public static RowPayemntStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowPayemntStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view from row_payemnt_status; the cast relies on the layout id
        // matching this type.
        return (RowPayemntStatusBinding)bind(component, view, R.layout.row_payemnt_status);
    }
}
