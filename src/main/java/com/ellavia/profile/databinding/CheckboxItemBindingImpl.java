/*
 * Binds a SnapshotsItem.CheckBoxItem to one checkbox. Its heading serves as a string resource id
 * for the label and its isChecked() value sets the check state. Setting the item or invalidating
 * only marks mDirtyFlags and requests a rebind; executeBindings reads both values and applies them
 * together.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.ellavia.profile.SnapshotsItem;

public class CheckboxItemBindingImpl extends CheckboxItemBinding  {

    public CheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CheckboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[1]
            );
        this.checkBox.setTag(null);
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
        if (com.ellavia.domain.BR.item == variableId) {
            // Returns false for ids other than BR.item; a matching id with a non-CheckBoxItem
            // value fails the cast.
            setCheckBoxItem((SnapshotsItem.CheckBoxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCheckBoxItem(SnapshotsItem.CheckBoxItem CheckBoxItem) {
        this.mCheckBoxItem = CheckBoxItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkBoxItemChecked = false;
        Integer checkBoxItemHeading = null;
        int checkBoxItemHeadingId = 0;
        SnapshotsItem.CheckBoxItem checkBoxItem = mCheckBoxItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the label id stays 0 and the box stays unchecked, since both
                // defaults are kept.
                if (checkBoxItem != null) {
                    // read checkBoxItem.isChecked()
                    checkBoxItemChecked = checkBoxItem.isChecked();
                    // read checkBoxItem.heading
                    checkBoxItemHeading = checkBoxItem.getHeading();
                }

                // safeUnbox maps a null heading to 0, so a present item with no heading also
                // yields id 0.
                checkBoxItemHeadingId = ViewDataBinding.safeUnbox(checkBoxItemHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The label goes through TextView.setText(int), which treats the value as a string
            // resource id, not as a number to display.
            this.checkBox.setText(checkBoxItemHeadingId);
            // CompoundButtonBindingAdapter.setChecked only calls setChecked when the state
            // differs, so rebinding the same value does not fire the checkbox's change listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxItemChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkBoxItem
        flag 1 (0x2L): null
    flag mapping end*/
}
