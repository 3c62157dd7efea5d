/*
 * Base binding for a KRA info template row. It holds the container ConstraintLayout, a divider
 * view and a ReadMoreTextView description, all final and assigned once in the constructor. It
 * leaves refreshBindings abstract for subclasses to implement.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class ItemKraInfoTemplateBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final ReadMoreTextView descriptionText;

    public ItemKraInfoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerLayout, View dividerView, ReadMoreTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.descriptionText = descriptionText;
    }

    public abstract void refreshBindings();
}
