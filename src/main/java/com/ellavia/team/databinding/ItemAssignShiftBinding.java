/*
 * Holds a shift assignment row's check box, two layouts, and name and detail text views, plus the
 * AssignShiftItem bound to them; a subclass supplies setItem, and getItem returns the last stored
 * item, null before any call.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssignShiftBinding extends ViewDataBinding {

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView detailText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Bindable
    public com.ellavia.domain.model.AssignShiftItem mItem;
    /**
     * Subclasses must pass the views in this parameter order, which is not the order the fields
     * are declared in; each argument is assigned by name, so swapping two views of the same type,
     * such as nameText and detailText, still compiles but binds the wrong view.
     */
    public ItemAssignShiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
    public abstract void setItem(com.ellavia.domain.model.AssignShiftItem Item);

    public com.ellavia.domain.model.AssignShiftItem getItem() {
        return mItem;
    }
}
