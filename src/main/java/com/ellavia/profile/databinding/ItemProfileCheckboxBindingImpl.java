/*
 * Binds one ProfileItem.CheckBoxItem to a checkbox row. setCheckBoxItem stores the item, ORs dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the dirty word and sets the
 * checked state. It also passes either the Integer heading or the heading text to
 * TextBindingAdapter.bindIdOrTextCheckBox. The choice depends on the unboxed heading value.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.profile.ProfileItem;

public class ItemProfileCheckboxBindingImpl extends ItemProfileCheckboxBinding {
    public ItemProfileCheckboxBindingImpl(
        DataBindingComponent bindingComponent, View root
    ) {
        // No views are looked up by id, so null is passed for the id table. The two slots are the
        // root layout (0) and the checkbox (1).
        this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
        );
    }

    private ItemProfileCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCheckBox) bindings[1]
        );

        // All bits stay set until invalidateAll narrows the value to 0x2.
        this.dirtyFlags = -1L;

        // The binding tags of both mapped views are cleared; the root layout is not kept as a
        // field.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item is routed through setCheckBoxItem; any value that is not a CheckBoxItem fails
        // the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setCheckBoxItem((ProfileItem.CheckBoxItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCheckBoxItem(ProfileItem.CheckBoxItem checkBoxItem) {
        this.mCheckBoxItem = checkBoxItem;
        synchronized (this) {
            // The OR preserves a pending 0x2, so a set right after construction still leads to a
            // single full pass.
            dirtyFlags |= 0x1L;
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
        // The snapshot and reset happen under the lock, so a set that arrives during the pass is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.profile.ProfileItem.CheckBoxItem checkBoxItem = this.mCheckBoxItem;
        boolean checkBoxItemCheckedValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading1IntegerTrueStringCheckBoxItemHeadingText = false;
        java.lang.Integer checkBoxItemHeading = null;
        int androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading0 = 0;
        java.lang.String checkBoxItemHeadingText = null;

        // safeUnbox turns a null heading into 0, so a missing heading and a heading of 0 both pick
        // the text branch. For example, a null heading unboxes to 0, the test is true and
        // headingText is bound. A heading of 42 makes the test false, and the Integer 42 is bound.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves checkedValue false and the heading null.
                if (checkBoxItem != null) {
                    // read checkBoxItem.checkedValue
                    checkBoxItemCheckedValue = checkBoxItem.getCheckedValue();
                    // read checkBoxItem.heading
                    checkBoxItemHeading = checkBoxItem.getHeading();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checkBoxItemHeading)
                androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading0 = androidx.databinding.ViewDataBinding.safeUnbox(checkBoxItemHeading);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(checkBoxItemHeading)) == (0)
                androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading1IntegerTrueStringCheckBoxItemHeadingText = (androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading0) == (0);

            // Bits 0x8 and 0x4 record the chosen branch in the local copy only; the field is not
            // touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading1IntegerTrueStringCheckBoxItemHeadingText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // headingText is read whichever branch was chosen; with a null item it stays null.
                if (checkBoxItem != null) {
                    // read checkBoxItem.headingText
                    checkBoxItemHeadingText = checkBoxItem.getHeadingText();
                }
        }
        // a heading id of 0 means the heading text is shown instead
        java.lang.Object androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeadingInt1CheckBoxItemHeadingTextCheckBoxItemHeading = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // The bound value is typed Object because it holds either a String or an Integer.
            if(androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeading1IntegerTrueStringCheckBoxItemHeadingText) {
                androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeadingInt1CheckBoxItemHeadingTextCheckBoxItemHeading = checkBoxItemHeadingText;
            }
            else {
                androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeadingInt1CheckBoxItemHeadingTextCheckBoxItemHeading = checkBoxItemHeading;
            }

            // CompoundButtonBindingAdapter.setChecked changes the box only when the state differs,
            // so an unchanged value fires no checked-change listener.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkBoxItemCheckedValue);
            TextBindingAdapter.bindIdOrTextCheckBox(this.checkBox, (java.lang.Object) androidxDatabindingViewDataBindingSafeUnboxCheckBoxItemHeadingInt1CheckBoxItemHeadingTextCheckBoxItemHeading);
        }
    }
    // 0x1L: checkBoxItem changed, 0x2L: full rebind requested
    public long dirtyFlags;
}
