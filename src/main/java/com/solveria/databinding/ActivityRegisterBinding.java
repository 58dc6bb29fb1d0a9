/*
 * Declares the typed view fields of the register layout, and the static entry points that inflate
 * R.layout.activity_register or attach to an already inflated one. Callers get an
 * ActivityRegisterBinding from inflate or bind, and then reach each form field through its public
 * final field. The concrete subclass resolves the views from the layout and passes them in through
 * the protected constructor. Overloads without a DataBindingComponent argument use
 * DataBindingUtil's default component.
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
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerAddress1Et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerAddress2Et;
    @NonNull
    public final android.widget.RelativeLayout registerBackRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerCityEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerConfirmPasswordEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerCountryEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerEmailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView registerGoogleIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerLastNameEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView registerLoginTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerPasswordEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerPhoneNumberEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerPinCodeEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerStateEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox registerTcCb;
    @NonNull
    public final android.widget.TextView registerTcTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView registerTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerUserNameEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView regiterFacebookIv;

    /**
     * Called only by the implementing subclass, which passes views already cast from its bindings
     * array. The argument order must match the field order below, since each value goes straight
     * into the same-named final field. _localFieldCount is the number of observable variables the
     * subclass tracks.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.rilixtech.widget.countrycodepicker.CountryCodePicker ccp
        , androidx.appcompat.widget.AppCompatEditText registerAddress1Et
        , androidx.appcompat.widget.AppCompatEditText registerAddress2Et
        , android.widget.RelativeLayout registerBackRl
        , androidx.appcompat.widget.AppCompatEditText registerCityEt
        , androidx.appcompat.widget.AppCompatEditText registerConfirmPasswordEt
        , androidx.appcompat.widget.AppCompatEditText registerCountryEt
        , androidx.appcompat.widget.AppCompatEditText registerEmailEt
        , androidx.appcompat.widget.AppCompatImageView registerGoogleIv
        , androidx.appcompat.widget.AppCompatEditText registerLastNameEt
        , androidx.appcompat.widget.AppCompatTextView registerLoginTv
        , androidx.appcompat.widget.AppCompatEditText registerPasswordEt
        , androidx.appcompat.widget.AppCompatEditText registerPhoneNumberEt
        , androidx.appcompat.widget.AppCompatEditText registerPinCodeEt
        , androidx.appcompat.widget.AppCompatEditText registerStateEt
        , androidx.appcompat.widget.AppCompatCheckBox registerTcCb
        , android.widget.TextView registerTcTv
        , androidx.appcompat.widget.AppCompatTextView registerTv
        , androidx.appcompat.widget.AppCompatEditText registerUserNameEt
        , androidx.appcompat.widget.AppCompatImageView regiterFacebookIv
    ) {
        // The base class is set up first so it owns the root and the observer slots before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.registerAddress1Et = registerAddress1Et;
        this.registerAddress2Et = registerAddress2Et;
        this.registerBackRl = registerBackRl;
        this.registerCityEt = registerCityEt;
        this.registerConfirmPasswordEt = registerConfirmPasswordEt;
        this.registerCountryEt = registerCountryEt;
        this.registerEmailEt = registerEmailEt;
        this.registerGoogleIv = registerGoogleIv;
        this.registerLastNameEt = registerLastNameEt;
        this.registerLoginTv = registerLoginTv;
        this.registerPasswordEt = registerPasswordEt;
        this.registerPhoneNumberEt = registerPhoneNumberEt;
        this.registerPinCodeEt = registerPinCodeEt;
        this.registerStateEt = registerStateEt;
        this.registerTcCb = registerTcCb;
        this.registerTcTv = registerTcTv;
        this.registerTv = registerTv;
        this.registerUserNameEt = registerUserNameEt;
        this.regiterFacebookIv = regiterFacebookIv;
    }

    /**
     * Same as the four-argument form, but with the default binding component.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. When attachToRoot is true
        // the new tree is added to root; otherwise root is only used for layout parameters.
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned tree is detached and gets no
        // layout parameters from a container.
        return (ActivityRegisterBinding) DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    /**
     * For a view hierarchy that was already inflated from activity_register, such as one set by an
     * activity.
     */
    public static ActivityRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks the base class for the binding of an existing view of this layout, and casts it to
        // this type.
        return (ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register);
    }
}
