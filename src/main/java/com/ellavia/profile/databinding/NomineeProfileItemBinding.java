/*
 * Declares the delete, edit, root and title views and the bindable ProfileItem.NomineeItem for a
 * nominee row; NomineeProfileItemBindingImpl adds a date-of-birth view, the setter and the binding
 * pass.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.ProfileItem;

public abstract class NomineeProfileItemBinding extends ViewDataBinding {
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView editIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    /**
     * The subclass binds this field under BR.data rather than BR.item.
     */
    @Bindable
    public ProfileItem.NomineeItem mNomineeItem;

    /**
     * The docTitleView argument becomes the titleView field.
     */
    public NomineeProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView deleteIcon, AppCompatImageView editIcon, ConstraintLayout rootLayout, AppCompatTextView docTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = deleteIcon;
        this.editIcon = editIcon;
        this.rootLayout = rootLayout;
        this.titleView = docTitleView;
    }

    public abstract void setNomineeItem(ProfileItem.NomineeItem nomineeItem);
}
