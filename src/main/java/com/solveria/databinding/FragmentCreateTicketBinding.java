/*
 * Holds final references to two AppCompatEditText views, createMessageEt and createSubjectEt, and
 * a TextView, createTv, supplied by a subclass through the protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateTicketBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText createMessageEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText createSubjectEt;
    @NonNull
    public final android.widget.TextView createTv;

    /**
     * createMessageEt comes before createSubjectEt in this list, while the id table numbers
     * subject first, so the subclass reads slot 2 then slot 1 for them.
     */
    protected FragmentCreateTicketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText createMessageEt
        , androidx.appcompat.widget.AppCompatEditText createSubjectEt
        , android.widget.TextView createTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createMessageEt = createMessageEt;
        this.createSubjectEt = createSubjectEt;
        this.createTv = createTv;
    }
}
