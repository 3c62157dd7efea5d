/*
 * Declares a binding for a celebration card whose only exposed view is gifImage, which the
 * constructor stores in a final field.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCelebrationBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView gifImage;

    public ItemCelebrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView gifImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
    }

}
