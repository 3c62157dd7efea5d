/*
 * Renders a SnapshotsItem.InfoItem into a row that holds a name text, a value text and a checkbox.
 * setInfoItem stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and, if either bit is set, copies
 * the item's StaticPageDetails into all three views. The data's visible flag drives both text
 * views together, while the checkbox has its own visibility flag and reuses the display name as
 * its label.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.model.profile.StaticPageDetails;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.SnapshotsItem;

public class SnapshotsInformationItemBindingImpl extends SnapshotsInformationItemBinding  {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidation. The -1 start keeps hasPendingBindings
     * true until the constructor's invalidateAll sets the value to 0x2.
     */
    public long mDirtyFlags = -1;
    public final AppCompatCheckBox mboundView3;

    public SnapshotsInformationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 4 tagged views: 0 is the root layout, 1 the name view, 2 the value view
        // and 3 the checkbox. The checkbox has no field in the base class, so this class keeps it
        // as mboundView3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SnapshotsInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.nameView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView3 = (AppCompatCheckBox) bindings[3];
    this.mboundView3.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public final void invalidateAll() {
    synchronized(this) {
            // Assigning 0x2 replaces any pending 0x1, which still passes the 0x3 mask.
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
    // Any other variable id is rejected with false. A non-InfoItem object throws in the cast.
    if (com.ellavia.domain.BR.item == variableId) {
        setInfoItem((SnapshotsItem.InfoItem) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

@Override
public final void setInfoItem(SnapshotsItem.InfoItem InfoItem) {
    this.mInfoItem = InfoItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.item);
    super.requestRebind();
}

@Override
public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so edits inside the InfoItem or its data object do not refresh
    // the row until the item is set again or the binding is invalidated.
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
        // The bits are copied and reset under the lock, so a concurrent setInfoItem schedules a
        // new pass instead of having its bit cleared by this one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SnapshotsItem.InfoItem infoItem = mInfoItem;
    String infoItemDataDisplayName = null;
    boolean infoItemDataCheck = false;
    boolean infoItemDataCheckBoxVisible = false;
    boolean infoItemDataVisible = false;
    StaticPageDetails infoItemData = null;
    String infoItemDataDisplayValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // The reads form a null-safe chain. A null item or null data leaves both strings
                // null and all three booleans false, and those defaults are what the views
                // receive.
                if (infoItem != null) {
                    // read infoItem.data
                    infoItemData = infoItem.getData();
                }

                if (infoItemData != null) {
                    // read infoItem.data.check
                    infoItemDataCheck = infoItemData.getCheck();
                    // read infoItem.data.displayName
                    infoItemDataDisplayName = infoItemData.getDisplayName();
                    // read infoItem.data.displayValue
                    infoItemDataDisplayValue = infoItemData.getDisplayValue();
                    // read infoItem.data.checkBoxVisible
                    infoItemDataCheckBoxVisible = infoItemData.isCheckBoxVisible();
                    // read infoItem.data.visible
                    infoItemDataVisible = infoItemData.isVisible();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        BaseAdapter.setVisibleGone(this.nameView, infoItemDataVisible);
        TextBindingAdapter.bindIdOrText(this.nameView, infoItemDataDisplayName);
        BaseAdapter.setVisibleGone(this.mboundView3, infoItemDataCheckBoxVisible);
        // The same displayName reaches the name view through bindIdOrText and the checkbox label
        // through the platform setText adapter.
        TextViewBindingAdapter.setText(this.mboundView3, infoItemDataDisplayName);
        // The checked state comes only from data.check, and the checkbox's visibility does not
        // depend on data.visible.
        CompoundButtonBindingAdapter.setChecked(this.mboundView3, infoItemDataCheck);
        BaseAdapter.setVisibleGone(this.valueView, infoItemDataVisible);
        TextViewBindingAdapter.setText(this.valueView, infoItemDataDisplayValue);
    }
}
}
