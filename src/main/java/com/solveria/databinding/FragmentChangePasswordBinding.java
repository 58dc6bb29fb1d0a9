/*
 * Holds final references to three AppCompatEditText views, changePasswordOldEt,
 * changePasswordNewEt and changePasswordConfirmEt, and a TextView, changePasswordUpdateTv, all
 * passed by a subclass through the protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    /**
     * The three edit texts share one type, so nothing at compile time stops the subclass from
     * passing them in the wrong positions; it uses slots 3, 2 and 1 for confirm, new and old.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText changePasswordConfirmEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText changePasswordNewEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText changePasswordOldEt;
    @NonNull
    public final android.widget.TextView changePasswordUpdateTv;

    protected FragmentChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText changePasswordConfirmEt
        , androidx.appcompat.widget.AppCompatEditText changePasswordNewEt
        , androidx.appcompat.widget.AppCompatEditText changePasswordOldEt
        , android.widget.TextView changePasswordUpdateTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordConfirmEt = changePasswordConfirmEt;
        this.changePasswordNewEt = changePasswordNewEt;
        this.changePasswordOldEt = changePasswordOldEt;
        this.changePasswordUpdateTv = changePasswordUpdateTv;
    }
}
