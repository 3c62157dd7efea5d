/*
 * Declares the profile picture row binding: an AppCompatImageView, an EllaViaImageView photo view
 * and the bindable SnapshotsItem.ProfilePicItem. The constructor gives the root and local field
 * count to ViewDataBinding and then keeps both views. The implementation uses the abstract setter
 * to store the item and schedule a rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.profile.SnapshotsItem;

public abstract class SnapshotsProfilepicItemBinding extends ViewDataBinding {

    public final AppCompatImageView profilePicView;

    public final EllaViaImageView photoView;
    @Bindable
    public SnapshotsItem.ProfilePicItem mProfilePicItem;

    public SnapshotsProfilepicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView profilePicView
        , EllaViaImageView photoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePicView = profilePicView;
        this.photoView = photoView;
    }
    public abstract void setProfilePicItem(SnapshotsItem.ProfilePicItem ProfilePicItem);
}
