/*
 * Binds a ChipItem to a chips layout and a text view: setChipItem sets dirty flag 0x1,
 * invalidateAll sets 0x2, and both request a rebind. executeBindings reads the item's chip list
 * and title resource and passes them to BaseAdapter.setChipsets and
 * TextBindingAdapter.bindIdOrText.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import com.ellavia.domain.model.helpdesk.EmpChip;
import com.ellavia.essentials.model.ContentItem;

import java.util.List;

public class ContentChipItemBindingImpl extends ContentChipItemBinding {

    public ContentChipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, root, count text and chips layout, filled without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentChipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the chips layout and slot 1 the count text, matching the parent constructor's
        // order.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.chipsLayout.setTag(null);
        this.countText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            setChipItem((ContentItem.ChipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChipItem(ContentItem.ChipItem ChipItem) {
        // Stores the item, marks 0x1 under the lock, notifies item observers and requests a
        // rebind.
        this.mChipItem = ChipItem;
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
        // Copying and clearing the flags under the lock keeps a change made during the bind from
        // being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<EmpChip> chipItemChipsItems = null;
        java.lang.Integer chipItemTitleRes = null;
        com.ellavia.essentials.model.ContentItem.ChipItem chipItem = mChipItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the list and titleRes stay null and are still passed on, so the
                // adapters decide what an absent chip list or title shows.
                if (chipItem != null) {
                    // read chipItem.chipsItems
                    chipItemChipsItems = chipItem.getChipsItems();
                    // read chipItem.titleRes
                    chipItemTitleRes = chipItem.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Chips and count text are redrawn together on an item change or a full invalidate.
            BaseAdapter.setChipsets(this.chipsLayout, chipItemChipsItems);
            TextBindingAdapter.bindIdOrText(this.countText, chipItemTitleRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chipItem
        flag 1 (0x2L): null
    flag mapping end*/
}
