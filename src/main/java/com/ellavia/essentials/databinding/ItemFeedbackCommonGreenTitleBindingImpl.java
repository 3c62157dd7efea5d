/*
 * Binds the green title feedback item. Its single text view shows the item's heading, an Integer,
 * or, when the heading is null, the item's value string; either one is passed to bindIdOrText.
 * setGreenTitleItem sets bit 0x1 and invalidateAll sets 0x2. executeBindings adds branch bits 0x4
 * or 0x8 to its local copy only to decide which property to read.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackCommonGreenTitleBindingImpl extends ItemFeedbackCommonGreenTitleBinding  {

    /**
     * Slot 1 of the mapped views; the parent type exposes no field for it.
     */
    public final AppCompatTextView titleText;

    public ItemFeedbackCommonGreenTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFeedbackCommonGreenTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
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
            setGreenTitleItem((CommonFeedbackItems.GreenTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGreenTitleItem(CommonFeedbackItems.GreenTitleItem GreenTitleItem) {
        this.mGreenTitleItem = GreenTitleItem;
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
        // The flags are copied and reset under the lock, so a setter running during the pass marks
        // a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // greenTitleItem.heading
        Integer greenTitleItemHeading = null;
        // greenTitleItem
        CommonFeedbackItems.GreenTitleItem greenTitleItem = mGreenTitleItem;
        // greenTitleItem.value
        String greenTitleItemValue = null;
        // greenTitleItem.heading != null
        boolean greenTitleItemHeadingJavaLangObjectNull = false;
        Object androidIntegerNotNullHeadingAndroidIntegerNotNullValue1 = null;

        // The heading is read first because its nullness decides whether the value is needed at
        // all.
        if ((dirtyFlags & 0x3L) != 0) {
                if (greenTitleItem != null) {
                    // read greenTitleItem.heading
                    greenTitleItemHeading = greenTitleItem.getHeading();
                }

                // read greenTitleItem.heading != null
                greenTitleItemHeadingJavaLangObjectNull = (greenTitleItemHeading) != (null);
            // Bit 0x8 means a heading exists and 0x4 that the value must be used. These bits live
            // only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(greenTitleItemHeadingJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the value is only read when there is no heading
        if ((dirtyFlags & 0x4L) != 0) {
                // With a null item the value stays null even on this branch.
                if (greenTitleItem != null) {
                    // read greenTitleItem.value
                    greenTitleItemValue = greenTitleItem.getValue();
                }
        }

        // Example: heading 7 with value "x" gives 7 because the heading wins; a null heading with
        // value "x" gives "x"; a null item gives null, as neither property is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (greenTitleItemHeadingJavaLangObjectNull) {
                    androidIntegerNotNullHeadingAndroidIntegerNotNullValue1 = greenTitleItemHeading;
                } else {
                    androidIntegerNotNullHeadingAndroidIntegerNotNullValue1 = greenTitleItemValue;
                }
        }
        // Mask 0x3: the title is updated only when the item changed or on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.bindIdOrText(this.titleText, androidIntegerNotNullHeadingAndroidIntegerNotNullValue1);
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
