/*
 * Exposes the views of a form layout: ten AppCompatEditText inputs and one TextView, each as a
 * public final field so callers can read and fill the inputs directly. A concrete subclass locates
 * the views and passes them to the protected constructor, which initialises ViewDataBinding with
 * the binding component, root view and watched-field count before storing each view once.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoAddress1Et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoAddress2Et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoCityEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoCountryEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoEmailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoFistEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoLastEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoPhoneEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoStateEt;
    @NonNull
    public final android.widget.TextView personalInfoUpdateTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText personalInfoZipEt;

    /**
     * Parameters follow alphabetical order of field name rather than the form's order, so the
     * address inputs come first and personalInfoZipEt comes last, after personalInfoUpdateTv; a
     * subclass passing views by position must keep exactly this order or inputs end up in the
     * wrong fields.
     */
    protected FragmentPersonalInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText personalInfoAddress1Et
        , androidx.appcompat.widget.AppCompatEditText personalInfoAddress2Et
        , androidx.appcompat.widget.AppCompatEditText personalInfoCityEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoCountryEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoEmailEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoFistEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoLastEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoPhoneEt
        , androidx.appcompat.widget.AppCompatEditText personalInfoStateEt
        , android.widget.TextView personalInfoUpdateTv
        , androidx.appcompat.widget.AppCompatEditText personalInfoZipEt
    ) {
        // The superclass must be initialised before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.personalInfoAddress1Et = personalInfoAddress1Et;
        this.personalInfoAddress2Et = personalInfoAddress2Et;
        this.personalInfoCityEt = personalInfoCityEt;
        this.personalInfoCountryEt = personalInfoCountryEt;
        this.personalInfoEmailEt = personalInfoEmailEt;
        this.personalInfoFistEt = personalInfoFistEt;
        this.personalInfoLastEt = personalInfoLastEt;
        this.personalInfoPhoneEt = personalInfoPhoneEt;
        this.personalInfoStateEt = personalInfoStateEt;
        this.personalInfoUpdateTv = personalInfoUpdateTv;
        this.personalInfoZipEt = personalInfoZipEt;
    }
}
