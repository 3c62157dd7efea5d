/*
 * Declares the checkbox view and the bindable ProfileItem.CheckBoxItem for a profile checkbox row;
 * ItemProfileCheckboxBindingImpl implements the setter and the binding pass.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.profile.ProfileItem;

public abstract class ItemProfileCheckboxBinding extends ViewDataBinding {

    public final MaterialCheckBox checkBox;

    /**
     * Each binding pass reads this item to set the checked state and to pick the heading.
     */
    @Bindable
    public ProfileItem.CheckBoxItem mCheckBoxItem;

    public ItemProfileCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setCheckBoxItem(ProfileItem.CheckBoxItem checkBoxItem);
}
