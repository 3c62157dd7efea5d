/*
 * Holds the invalid-location view's button; the constructor also receives an image view and two
 * text views but does not store them.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

public abstract class ViewInvalidLocationBinding extends androidx.databinding.ViewDataBinding {
    public final com.ellavia.essentials.widget.EllaViaButton button;
    public ViewInvalidLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ellavia.essentials.widget.EllaViaButton button
        , androidx.appcompat.widget.AppCompatImageView ivLocation
        , androidx.appcompat.widget.AppCompatTextView tvNote
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
