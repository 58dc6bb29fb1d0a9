/*
 * Gives the support screen's activity direct, final references to three views: a back container
 * and two text views. A subclass maps them from the inflated layout and passes them to the
 * protected constructor in alphabetical parameter order.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySupportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView supportAllMessagesTv;
    @NonNull
    public final android.widget.RelativeLayout supportBackRl;
    @NonNull
    public final android.widget.TextView supportCreateTicketTv;

    /**
     * Stores the views exactly as given and checks none of them for null.
     */
    protected ActivitySupportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView supportAllMessagesTv
        , android.widget.RelativeLayout supportBackRl
        , android.widget.TextView supportCreateTicketTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportAllMessagesTv = supportAllMessagesTv;
        this.supportBackRl = supportBackRl;
        this.supportCreateTicketTv = supportCreateTicketTv;
    }
}
