/*
 * Renders a suggestion with a checkbox and forwards clicks on its text. The two setters set dirty
 * bits 0 (item) and 1 (listener), and invalidateAll sets bit 2. executeBindings updates the
 * checkbox and text when bit 0 or 2 is set, and attaches mCallback2 to the text only on a full
 * rebind. A click runs _internalCallbackOnClick, which reads the current item and listener at that
 * moment and calls onItemClick if a listener exists.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

public class ItemSuggestionBindingImpl extends ItemSuggestionBinding implements com.ellavia.talvovan.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by id, in slot 3; the checkbox (slot 2) and text (slot 1)
        // are mapped without id entries.
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 3);
    }
    /**
     * A single click callback is created once per binding and reused; it calls back into this
     * binding rather than holding the item itself.
     */
    public final com.ellavia.talvovan.generated.callback.OnClickListener mCallback2;

    public ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.checkBox.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.suggestionView.setTag(null);
        setRootTag(root);
        // Built after the views are mapped and before invalidateAll, so the first executeBindings
        // pass can attach it.
        mCallback2 = new com.ellavia.talvovan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-rebind bit; it is the only one that reattaches the click
                // callback.
                mDirtyFlags = 0x4L;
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
            setSuggestionItem((com.ellavia.talvovan.model.SuggestionItem) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            // The cast is unchecked on the generic type; a listener of another element type would
            // fail only when onItemClick runs.
            setItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.talvovan.model.SuggestionItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSuggestionItem(com.ellavia.talvovan.model.SuggestionItem SuggestionItem) {
        this.mSuggestionItem = SuggestionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.talvovan.model.SuggestionItem> ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 1 lies outside both masks in executeBindings (0x5 and 0x4), so a new listener
            // redraws nothing; it is picked up at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.listener);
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
        boolean selected = false;
        com.ellavia.talvovan.model.SuggestionItem suggestionItem = mSuggestionItem;
        com.ellavia.domain.model.inbox.SocialProfilesSuggestion item = null;
        java.lang.String itemSuggestion = null;

        // Mask 0x5 means bit 0 or bit 2. For example, flags 0x2 (listener only) skip this block,
        // while 0x1 or 0x4 run it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (suggestionItem != null) {
                    // read suggestionItem.getItem()
                    item = suggestionItem.getItem();
                    // read suggestionItem.getSelected()
                    selected = suggestionItem.getSelected();
                }

                // The suggestion is read from the nested SocialProfilesSuggestion; a null item or
                // a null getItem() leaves the text null.
                if (item != null) {
                    // read suggestionItem.getItem().suggestion
                    itemSuggestion = item.getSuggestion();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // selected drives both the checkbox's visibility and its checked state, so an
            // unselected row passes false to both.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.checkBox, selected);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestionView, itemSuggestion);
        }
        // Attached only on full rebind because the callback always reads the latest fields, so
        // there is no need to reattach it when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.suggestionView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        com.ellavia.talvovan.model.SuggestionItem suggestionItem = mSuggestionItem;
        com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.talvovan.model.SuggestionItem> itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull = false;

        // A click before any listener is set does nothing; the item passed may still be null if
        // none was bound.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(suggestionItem);
        }
    }
    // Bit 0: item changed, bit 1: click listener changed, bit 2: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
