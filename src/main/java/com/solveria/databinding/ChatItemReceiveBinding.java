/*
 * Keeps a final reference to the single TextView of one chat item layout, supplied by a subclass
 * through the protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageTv;

    /**
     * The local field count goes to the superclass unchanged; the subclass passes 0.
     */
    protected ChatItemReceiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTv = messageTv;
    }
}
