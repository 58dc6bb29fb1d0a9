/*
 * Binding base for the delivery address screen, holding nine id-bearing views: seven text inputs
 * for name, address, city, pin code and phone, plus back and next RelativeLayouts. The Impl
 * subclass locates the views and passes them to the constructor, which stores each one after the
 * base setup.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeliveryaddressBinding extends ViewDataBinding {
    /**
     * Field prefixes orderSummery and register come from the view ids used in this layout.
     */
    @NonNull
    public final android.widget.RelativeLayout orderSummeryBackRl;
    @NonNull
    public final android.widget.RelativeLayout orderSummeryNextRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerAddress1Et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerAddress2Et;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerCityEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerLastNameEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerPhoneNumberEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerPinCodeEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText registerUserNameEt;

    /**
     * Nine views arrive in field-name order, which differs from slot order: registerUserNameEt is
     * the last argument but slot 2 in the Impl.
     */
    protected ActivityDeliveryaddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout orderSummeryBackRl
        , android.widget.RelativeLayout orderSummeryNextRl
        , androidx.appcompat.widget.AppCompatEditText registerAddress1Et
        , androidx.appcompat.widget.AppCompatEditText registerAddress2Et
        , androidx.appcompat.widget.AppCompatEditText registerCityEt
        , androidx.appcompat.widget.AppCompatEditText registerLastNameEt
        , androidx.appcompat.widget.AppCompatEditText registerPhoneNumberEt
        , androidx.appcompat.widget.AppCompatEditText registerPinCodeEt
        , androidx.appcompat.widget.AppCompatEditText registerUserNameEt
    ) {
        // The subclass passes 0 for _localFieldCount, so the base sets up no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderSummeryBackRl = orderSummeryBackRl;
        this.orderSummeryNextRl = orderSummeryNextRl;
        // Two separate address-line inputs, held in slots 4 and 5 in the Impl.
        this.registerAddress1Et = registerAddress1Et;
        this.registerAddress2Et = registerAddress2Et;
        this.registerCityEt = registerCityEt;
        this.registerLastNameEt = registerLastNameEt;
        this.registerPhoneNumberEt = registerPhoneNumberEt;
        this.registerPinCodeEt = registerPinCodeEt;
        this.registerUserNameEt = registerUserNameEt;
    }
}
