/*
 * Binds a SnapshotsItem.ProfilePicItem to a photo view and a second image view. The item's
 * EmployeeInfo supplies the image URL and the name for the photo view. The second view is shown
 * only when the item is in edit mode and its data also reports photo editing. Setting the item
 * sets dirty bit 0x1 and invalidateAll sets 0x2, each followed by a rebind request, and
 * executeBindings consumes those bits under the lock before it touches the views.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.EmployeeInfo;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.profile.SnapshotsItem;

public class SnapshotsProfilepicItemBindingImpl extends SnapshotsProfilepicItemBinding  {

    /**
     * Bit 0x1 means the item was replaced and 0x2 means a full rebind. Starting at -1 makes the
     * binding report pending work until invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public SnapshotsProfilepicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array order differs from the field order: index 1 is the photo view and index 2 is
        // profilePicView. The private constructor passes them crosswise so each lands in the right
        // field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SnapshotsProfilepicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (EllaViaImageView) bindings[1]
        );
    this.profilePicView.setTag(null);
    this.photoView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the item id is handled; any other id returns false and leaves the binding untouched.
    if (com.ellavia.domain.BR.item == variableId) {
        setProfilePicItem((SnapshotsItem.ProfilePicItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final void setProfilePicItem(SnapshotsItem.ProfilePicItem ProfilePicItem) {
    this.mProfilePicItem = ProfilePicItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so only setProfilePicItem or invalidateAll start a rebind.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
}

@Override
public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are snapshotted and cleared under the lock, so a setter that races with this
        // pass queues its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean profilePicItemIsEdit = false;
    SnapshotsItem.ProfilePicItem profilePicItem = mProfilePicItem;
    EmployeeInfo profilePicItemData = null;
    String profilePicItemDataImage = null;
    String profilePicItemDataName = null;
    boolean profilePicItemDataIsPhotoEdit = false;
    boolean profilePicItemIsEditPhotoEdit = false;

    if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves isEdit false and data null, so the name and the image URL
                // passed on are both null.
                if (profilePicItem != null) {
                    // read profilePicItem.data
                    profilePicItemData = profilePicItem.getData();
                    // read profilePicItem.isEdit
                    profilePicItemIsEdit = profilePicItem.isEdit();
                }

        // These local bits choose the branch of the conditional: 0x8 when isEdit is true and 0x4
        // when it is false.
        if((dirtyFlags & 0x3L) != 0) {
            if(profilePicItemIsEdit) {
                        dirtyFlags |= 0x8L;
            }
            else {
                        dirtyFlags |= 0x4L;
            }
        }

                if (profilePicItemData != null) {
                    // read profilePicItem.data.name
                    profilePicItemDataName = profilePicItemData.getName();
                    // read profilePicItem.data.image
                    profilePicItemDataImage = profilePicItemData.getImage();
                }
    }

    // isPhotoEdit is fetched only on the edit branch and is never read outside edit mode.
    if ((dirtyFlags & 0x8L) != 0) {

                if (profilePicItemData != null) {
                    // read profilePicItem.data.isPhotoEdit
                    profilePicItemDataIsPhotoEdit = profilePicItemData.isPhotoEdit();
                }
    }

    // Example: isEdit true with isPhotoEdit true gives true. isEdit true with isPhotoEdit false
    // gives false, and isEdit false gives false whatever the data says.
    if ((dirtyFlags & 0x3L) != 0) {

                // read profilePicItem.isEdit ? profilePicItem.data.isPhotoEdit : false
                profilePicItemIsEditPhotoEdit = ((profilePicItemIsEdit) ? (profilePicItemDataIsPhotoEdit) : (false));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BaseAdapter.setVisibleGone(this.profilePicView, profilePicItemIsEditPhotoEdit);
        // The image URL and the name go to a single adapter call together, even when either one is
        // null.
        TextBindingAdapter.bindImageUrlAndName(this.photoView, profilePicItemDataImage, profilePicItemDataName);
    }
}
}
