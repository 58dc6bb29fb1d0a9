/*
 * Binding base for a chat list screen, holding its four id-bearing views; the Impl subclass
 * supplies them through the constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText chatSendEt;
    @NonNull
    public final android.widget.LinearLayout chatSendLl;
    /**
     * Named after the view id wishlist_toolbar, which this layout uses.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar wishlistToolbar;

    /**
     * Views arrive in field-name order; the subclass maps its slots to this order.
     */
    protected ActivityChatListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView chatRv
        , androidx.appcompat.widget.AppCompatEditText chatSendEt
        , android.widget.LinearLayout chatSendLl
        , androidx.appcompat.widget.Toolbar wishlistToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRv = chatRv;
        this.chatSendEt = chatSendEt;
        this.chatSendLl = chatSendLl;
        this.wishlistToolbar = wishlistToolbar;
    }
}
