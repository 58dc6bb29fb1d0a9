/*
 * Exposes two LinearLayouts of one layout, cameraLl and galleryLl, as final fields set once by a
 * subclass through the protected constructor.
 */
package com.solveria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProfilepicuploadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout cameraLl;
    @NonNull
    public final android.widget.LinearLayout galleryLl;

    /**
     * Both are LinearLayouts, so swapped arguments still compile but bind each field to the other
     * view.
     */
    protected DialogProfilepicuploadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cameraLl
        , android.widget.LinearLayout galleryLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraLl = cameraLl;
        this.galleryLl = galleryLl;
    }
}
