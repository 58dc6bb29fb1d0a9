/*
 * Holds final references to the terms screen's back container and its WebView, set once by the
 * protected constructor, which a concrete subclass calls with the mapped views. This class itself
 * loads nothing into the WebView.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTermConditionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout termConditionBackRl;
    @NonNull
    public final android.webkit.WebView termConditionWb;

    protected ActivityTermConditionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout termConditionBackRl
        , android.webkit.WebView termConditionWb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.termConditionBackRl = termConditionBackRl;
        this.termConditionWb = termConditionWb;
    }
}
