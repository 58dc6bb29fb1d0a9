/*
 * Binding base for the contact form screen, holding six id-bearing views: four text inputs and two
 * RelativeLayouts. The Impl subclass finds them and passes them in.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContactusBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout contactBackRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactMailEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactMessageEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactNameEt;
    @NonNull
    public final android.widget.RelativeLayout contactSendRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText contactSubjectEt;

    /**
     * Parameters follow field-name order, so the message box is the third argument although it
     * sits in slot 5 in the Impl.
     */
    protected ActivityContactusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout contactBackRl
        , androidx.appcompat.widget.AppCompatEditText contactMailEt
        , androidx.appcompat.widget.AppCompatEditText contactMessageEt
        , androidx.appcompat.widget.AppCompatEditText contactNameEt
        , android.widget.RelativeLayout contactSendRl
        , androidx.appcompat.widget.AppCompatEditText contactSubjectEt
    ) {
        // Base setup runs before the fields are assigned; the subclass passes 0 local fields, so
        // nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactBackRl = contactBackRl;
        this.contactMailEt = contactMailEt;
        this.contactMessageEt = contactMessageEt;
        this.contactNameEt = contactNameEt;
        this.contactSendRl = contactSendRl;
        this.contactSubjectEt = contactSubjectEt;
    }
}
