/*
 * Holds the ProfileItem.InfoItem for one editable snapshot row and exposes the row's check box,
 * input field and icon. setInfoItem is left to an implementing class.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.profile.ProfileItem;

public abstract class SnapshotUpdateItemBinding extends ViewDataBinding {


    //variable
    @Bindable
    public ProfileItem.InfoItem mInfoItem;
    public final AppCompatCheckBox checkBox;
    public final EllaViaInputTextField2 inputField;
    public final AppCompatImageView iconView;

    public SnapshotUpdateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        , EllaViaInputTextField2 inputField
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.inputField = inputField;
        this.iconView = iconView;
    }

    /**
     * Abstract here; mInfoItem is the bindable field that an implementation can fill, and the
     * three views are fixed once in the constructor.
     */
    public abstract void setInfoItem(ProfileItem.InfoItem InfoItem);
}
