/*
 * Binds a TitleItem to a title text and an underline view. Setting the item records bit 0 and
 * schedules a rebind. executeBindings takes and clears the dirty bits under the binding's lock,
 * then chooses between a heading resource id and the plain text value. It also applies
 * upper-casing and shows or hides the underline. Bits 0x4 and 0x8 exist only inside one pass, to
 * record which title source was picked.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackTitleViewBindingImpl extends ItemFeedbackTitleViewBinding  {

    // views
    public final View underline;

    public ItemFeedbackTitleViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 titleText and 2 the underline view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFeedbackTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.underline = (View) bindings[2];
        this.underline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, forcing the caps setting, title and underline
                // to be recomputed.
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
            setTitleItem((CommonFeedbackItems.TitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitleItem(CommonFeedbackItems.TitleItem TitleItem) {
        this.mTitleItem = TitleItem;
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
        // localize variables for thread safety
        CommonFeedbackItems.TitleItem titleItem = mTitleItem;
        boolean titleItemShowUnderLine = false;
        boolean titleItemUpperCase = false;
        Integer titleItemHeading = null;
        boolean titleItemHeadingNonNull = false;
        Object titleItemHeadingNonNullTitleItemValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Boolean titleItemTitleItemShowUnderLine = null;
                if (titleItem != null) {
                    titleItemTitleItemShowUnderLine = titleItem.getShowUnderLine();
                    titleItemUpperCase = titleItem.getUpperCase();
                    titleItemHeading = titleItem.getHeading();
                }
                // safeUnbox turns a missing show-underline flag into false, so a null item or a
                // null flag hides the underline.
                titleItemShowUnderLine = ViewDataBinding.safeUnbox(titleItemTitleItemShowUnderLine);
                titleItemHeadingNonNull = (titleItemHeading) != (null);
            // 0x8: heading resource is shown, 0x4: the text value is shown
            if((dirtyFlags & 0x3L) != 0) {
                if(titleItemHeadingNonNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The text value is fetched only when bit 0x4 marks that no heading resource exists.
        // Example: heading null, value "Menu" and upperCase true set 0x4 and bind "Menu" in all
        // caps. A non-null heading sets 0x8 instead, and the value is never read.
        String titleItemValue = (dirtyFlags & 0x4L) != 0 && titleItem != null ? titleItem.getValue() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            titleItemHeadingNonNullTitleItemValue = titleItemHeadingNonNull ? titleItemHeading : titleItemValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextView.setAllCaps exists only from API level 14, so older platforms skip
            // upper-casing.
            if(getBuildSdkInt() >= 14) {
                this.titleText.setAllCaps(titleItemUpperCase);
            }
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.titleText, titleItemHeadingNonNullTitleItemValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.underline, titleItemShowUnderLine);
        }
    }
    // bit 0: title item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
