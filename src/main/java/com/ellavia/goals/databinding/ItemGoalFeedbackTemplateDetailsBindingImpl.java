/*
 * Binds a goal feedback template details row held in a two-slot bindings array. Bit 0x1 marks a
 * new item from setDetailsItem or setVariable, and bit 0x2 marks a full rebind from invalidateAll.
 * executeBindings touches the text view whenever either bit is pending. Every flag change goes
 * through synchronized(this).
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.goals.model.GoalFeedbackTemplateItem;

public class ItemGoalFeedbackTemplateDetailsBindingImpl extends ItemGoalFeedbackTemplateDetailsBinding {

    // Bit 0x1: details item changed, bit 0x2: full rebind requested.
    public long mDirtyFlags = -1L;

    public ItemGoalFeedbackTemplateDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root layout lands in slot 0 and the text view in slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemGoalFeedbackTemplateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.detailsLayout.setTag(null);
        this.detailsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 alone and schedules a bind. executeBindings masks with 0x3, so this counts like
     * a changed item.
     */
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

    /**
     * Only BR.item is handled, with the value cast to the details item type. Any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setDetailsItem((com.ellavia.goals.model.GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, then notifies BR.item listeners and schedules a
     * bind.
     */
    @Override
    public final void setDetailsItem(GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails DetailsItem) {
        this.mDetailsItem = DetailsItem;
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

    /**
     * Copies and clears the flags inside the lock, so a setter call during this pass marks a new
     * pass instead of being dropped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.ellavia.goals.model.GoalFeedbackTemplateItem.GoalFeedbackTemplateItemDetails detailsItem = mDetailsItem;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsText, null);
        }
    }
}
