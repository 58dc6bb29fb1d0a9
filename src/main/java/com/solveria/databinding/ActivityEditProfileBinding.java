/*
 * Binding base for the edit profile screen, exposing a back RelativeLayout and two TextViews; the
 * Impl subclass passes them to the constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout editProfileBackRl;
    @NonNull
    public final android.widget.TextView editProfilePasswordTv;
    @NonNull
    public final android.widget.TextView editProfilePersonalTv;

    /**
     * The password view comes before the personal view here, matching field-name order, though the
     * Impl gives personal slot 2 and password slot 3.
     */
    protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout editProfileBackRl
        , android.widget.TextView editProfilePasswordTv
        , android.widget.TextView editProfilePersonalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileBackRl = editProfileBackRl;
        this.editProfilePasswordTv = editProfilePasswordTv;
        this.editProfilePersonalTv = editProfilePersonalTv;
    }
}
