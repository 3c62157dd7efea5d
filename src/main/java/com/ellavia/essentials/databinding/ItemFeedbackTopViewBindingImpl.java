/*
 * Binds a CommonFeedbackItems.TopCurveItem to a feedback header with Android data binding.
 * titleText gets the heading, or the plain value when the heading is null, along with its
 * visibility and all-caps setting. mboundView2 gets the unboxed showUnderLine flag through
 * setVisibleGone. setTopCurveItem or invalidateAll set dirty bits and request a rebind, and
 * executeBindings later takes those bits and pushes the values to the views.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.feedback.CommonFeedbackItems;

public class ItemFeedbackTopViewBindingImpl extends ItemFeedbackTopViewBinding  {

    // views
    public final View mboundView2;

    // outstanding pending dirty flag
    public long mDirtyFlags = -1;

    public ItemFeedbackTopViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots found by tag, since no id table is given: 0 is the root
        // ConstraintLayout, 1 is titleText and 2 is mboundView2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemFeedbackTopViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the bound item variable
        if (com.ellavia.domain.BR.item == variableId) {
            setTopCurveItem((CommonFeedbackItems.TopCurveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTopCurveItem(CommonFeedbackItems.TopCurveItem TopCurveItem) {
        this.mTopCurveItem = TopCurveItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter called during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonFeedbackItems.TopCurveItem topCurveItem = mTopCurveItem;
        java.lang.Boolean topCurveItemShowUnderLine = null;
        java.lang.Integer topCurveItemHeading = null;
        boolean topCurveItemUpperCase = false;
        boolean booleanValueBooleanUnbox = false;
        boolean topCurveItemHeadingNotNull = false;
        java.lang.String topCurveItemValue = null;
        boolean topCurveItemValueNotEmpty = false;
        java.lang.Object titleTextValue = null;
        boolean titleTextVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (topCurveItem != null) {
                    // read topCurveItem.showUnderLine
                    topCurveItemShowUnderLine = topCurveItem.getShowUnderLine();
                    // read topCurveItem.getHeading()
                    topCurveItemHeading = topCurveItem.getHeading();
                    // read topCurveItem.upperCase
                    topCurveItemUpperCase = topCurveItem.getUpperCase();
                }

                booleanValueBooleanUnbox = ViewDataBinding.safeUnbox(topCurveItemShowUnderLine);
                topCurveItemHeadingNotNull = topCurveItemHeading != null;
            // These branch bits go only into the local copy. A heading adds 0x8 and 0x20, no
            // heading adds 0x4 and 0x10, and the 0x14 test below reads the value only in the
            // no-heading case.
            if((dirtyFlags & 0x3L) != 0) {
                if(topCurveItemHeadingNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // the value is only needed when there is no heading
        if ((dirtyFlags & 0x14L) != 0) {

                if (topCurveItem != null) {
                    // read topCurveItem.value
                    topCurveItemValue = topCurveItem.getValue();
                }

                if ((dirtyFlags & 0x10L) != 0) {
                    // A null value counts as not empty, so it leaves the title visible; only an
                    // empty string hides it.
                    topCurveItemValueNotEmpty = !(topCurveItemValue != null ? topCurveItemValue.isEmpty() : false);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a non-null heading Integer is bound and shown whatever the value is. With a
            // null heading, value "Done" binds "Done" as visible, and value "" binds "" as hidden.
            titleTextValue = topCurveItemHeadingNotNull ? topCurveItemHeading : topCurveItemValue;
            titleTextVisible = topCurveItemHeadingNotNull ? true : topCurveItemValueNotEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BaseAdapter.setVisibleGone(this.titleText, titleTextVisible);
            TextBindingAdapter.bindIdOrText(this.titleText, titleTextValue);
            BaseAdapter.setVisibleGone(this.mboundView2, booleanValueBooleanUnbox);
            // setAllCaps was added to TextView in API level 14, so this call is guarded by the
            // build SDK check.
            if (getBuildSdkInt() >= 14) {
                this.titleText.setAllCaps(topCurveItemUpperCase);
            }
        }
    }
}
