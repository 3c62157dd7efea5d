/*
 * Renders a suggested question as a selectable row. Setting the item, directly or via setVariable
 * with the item id, sets dirty bit 0 and requests a rebind. executeBindings reads the question
 * text and the selected flag, then applies three things: a selected or plain background drawable
 * on the root, the text on mboundView2, and the flag to the check icon's visibility. A null item
 * binds null text and an unselected look.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemSuggestedQuesBindingImpl extends ItemSuggestedQuesBinding  {

    /**
     * The question text view sits in slot 2 and has no counterpart in the base class, so this
     * class keeps its own reference.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSuggestedQuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed; all three views (root in slot 0, icon in slot 1, text in slot 2)
        // are mapped without id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSuggestedQuesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.checkIconView.setTag(null);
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
            setSuggestedQuestionItem((com.ellavia.talvovan.model.SuggestedQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSuggestedQuestionItem(com.ellavia.talvovan.model.SuggestedQuestionItem SuggestedQuestionItem) {
        this.mSuggestedQuestionItem = SuggestedQuestionItem;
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
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // binding leaves a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = false;
        com.ellavia.talvovan.model.SuggestedQuestionItem suggestedQuestionItem = mSuggestedQuestionItem;
        java.lang.String question = null;
        android.graphics.drawable.Drawable rootLayoutAndroidDrawableItemSuggestedQuesInboxSearchBgJavaLangObjectNullSelected = null;

        // Runs for bit 0 (item set) or bit 1 (full rebind, 0x2 after construction). If the item is
        // null, question stays null and selected stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (suggestedQuestionItem != null) {
                    // read suggestedQuestionItem.getQuestion()
                    question = suggestedQuestionItem.getQuestion();
                    // read suggestedQuestionItem.getSelected()
                    selected = suggestedQuestionItem.getSelected();
                }
            // Bits 2 and 3 record which selected branch was taken, but they are set only in the
            // local copy after mDirtyFlags was already zeroed, so hasPendingBindings does not see
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The drawable is resolved from the root layout's context on every pass that gets
                // here. For example, selected true gives inbox_search_bg_selected and false gives
                // inbox_search_bg.
                rootLayoutAndroidDrawableItemSuggestedQuesInboxSearchBgJavaLangObjectNullSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), selected ? R.drawable.inbox_search_bg_selected : R.drawable.inbox_search_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutAndroidDrawableItemSuggestedQuesInboxSearchBgJavaLangObjectNullSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, question);
            // The same selected value drives the icon, so the check mark and the selected
            // background change together.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkIconView, selected);
        }
    }
    // Bit 0: item changed, bit 1: full rebind, bits 2-3: selected branch.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
