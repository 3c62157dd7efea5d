/*
 * Base binding for one insurance row in the profile list: it keeps the delete icon, container and
 * two text views as final fields and holds the InsuranceInfoItem that subclasses set.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.ProfileItem;

public abstract class InsuranceProfileItemBinding extends ViewDataBinding {

    public final AppCompatImageView ivDeleteIcon;
    public final AppCompatTextView tvDescription;
    public final ConstraintLayout container;
    public final AppCompatTextView tvTitle;

    @Bindable
    public ProfileItem.InsuranceInfoItem mItem;

    public InsuranceProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivDeleteIcon, AppCompatTextView tvDescription,
        ConstraintLayout container, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeleteIcon = ivDeleteIcon;
        this.tvDescription = tvDescription;
        this.container = container;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind. It is also
     * reached through setVariable with the data id.
     */
    public abstract void setItem(ProfileItem.InsuranceInfoItem item);
}
