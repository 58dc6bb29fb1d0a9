/*
 * Holds final references to three views of one layout, a RelativeLayout, a WebView and a TextView,
 * so callers can use them as typed fields; a subclass finds each view and passes it to the
 * protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebRedirectionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout productViewBackRl;
    @NonNull
    public final android.webkit.WebView redirectionWv;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Parameters follow the field names alphabetically, which differs from the slot order the
     * subclass uses, so each argument must land in its matching position.
     */
    protected ActivityWebRedirectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout productViewBackRl
        , android.webkit.WebView redirectionWv
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productViewBackRl = productViewBackRl;
        this.redirectionWv = redirectionWv;
        this.toolbarTitle = toolbarTitle;
    }
}
