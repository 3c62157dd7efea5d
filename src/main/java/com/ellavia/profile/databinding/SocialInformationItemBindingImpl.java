/*
 * Copies the link and text of a SnapshotsItem.SocialItem's SocialDetails into two text views.
 * setSocialItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears both bits under the lock and updates the views when either
 * bit was set.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.profile.SocialDetails;
import com.ellavia.profile.SnapshotsItem;

public class SocialInformationItemBindingImpl extends SocialInformationItemBinding  {

    /**
     * Bit 0x1 means a new item and 0x2 a full rebind. The -1 start keeps hasPendingBindings true
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    public SocialInformationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 1 of the 3-slot array is the text view and slot 2 the link view; the private
        // constructor passes them in the base class's order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private SocialInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.linkView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textView.setTag(null);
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
    if (com.ellavia.domain.BR.item == variableId) {
        setSocialItem((SnapshotsItem.SocialItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final void setSocialItem(SnapshotsItem.SocialItem SocialItem) {
    this.mSocialItem = SocialItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // No local field is observed, so later changes inside SocialDetails are not shown
            // until the item is set again.
            return false;
    }
    return false;
}

@Override
public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The bits are read and reset atomically, so a setter that runs during the pass triggers
        // another one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String socialItemDataText = null;
    String socialItemDataLink = null;
    SocialDetails socialItemData = null;
    SnapshotsItem.SocialItem socialItem = mSocialItem;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item or null data passes null to both setText calls.
                if (socialItem != null) {
                    // read socialItem.data
                    socialItemData = socialItem.getData();
                }


                if (socialItemData != null) {
                    // read socialItem.data.link
                    socialItemDataLink = socialItemData.getLink();
                    // read socialItem.data.text
                    socialItemDataText = socialItemData.getText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.linkView, socialItemDataLink);
        TextViewBindingAdapter.setText(this.textView, socialItemDataText);
    }
}
}
