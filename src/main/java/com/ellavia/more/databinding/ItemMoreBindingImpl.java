/*
 * Shows a menu row. setItem and setOnItemClickListener store their values, raise dirty bits 0x1
 * and 0x2, and request a rebind. executeBindings then puts the item's image resource into the
 * icon, and its title resource and a colour chosen from its selected flag into the label. A click
 * on the root layout goes through mCallback1 to onItemClick in this class. onItemClick reads mItem
 * and mOnItemClickListener at the moment of the click, so setting a new listener changes what a
 * click does without rebinding. Every access to mDirtyFlags holds the lock on the binding.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class ItemMoreBindingImpl extends ItemMoreBinding implements com.ellavia.more.generated.callback.OnClickListener.Listener {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the root layout on passes that have bit 0x4
     * set.
     */
    public final com.ellavia.more.generated.callback.OnClickListener mCallback1;

    public ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots and no sViewsWithIds, because every view in this layout is tagged.
        // Slot 0 is the root layout, slot 1 the label and slot 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so it already exists when the first pass attaches it to
        // mboundView0.
        mCallback1 = new com.ellavia.more.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 causes the root click listener to be attached. This happens after
                // construction or invalidateAll, and not when only the item or listener changes.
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
        // Accepts two ids: BR.item for the MoreItem and BR.listener for the click listener. Any
        // other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.more.MoreItem) variable);
        }
        else if (com.ellavia.domain.BR.listener == variableId) {
            setOnItemClickListener((com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.more.MoreItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.more.MoreItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }
    @Override
    public final void setOnItemClickListener(com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.more.MoreItem> OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 makes hasPendingBindings true, but no executeBindings branch tests it alone.
            // The listener is read in onItemClick instead.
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
            // Takes the bits and clears them under the lock, so changes made during this pass stay
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ellavia.more.MoreItem Item = mItem;
        // Item.imageRes
        int ItemImageRes1 = 0;
        // Item.selected
        boolean ItemSelected1 = false;
        // Item.titleRes
        int ItemTitleRes1 = 0;
        // label colour resolved from Item.selected
        int labelTextColor = 0;

        // The mask 0x5 is the item bit 0x1 plus the invalidate bit 0x4. A change to the listener
        // only (0x2 & 0x5 = 0) skips the whole block.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the image and title resources stay 0 and selected stays false, and
            // these defaults are written to the views.
            if ((Item) != (null)) {
                ItemImageRes1 = Item.getImageRes();
                ItemSelected1 = Item.getSelected();
                ItemTitleRes1 = Item.getTitleRes();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= ItemSelected1 ? 0x10L : 0x8L;
            }
            // The colour is resolved through the label's resources. selected true gives
            // green_base_color, and false, including the null-item case, gives dark_grey_color.
            labelTextColor = ViewDataBinding.getColorFromResource(label, ItemSelected1 ? R.color.green_base_color : R.color.dark_grey_color);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageSrc is in this same package, so it needs no import.
            MoreBindingAdapterKt.setImageSrc(this.icon, ItemImageRes1);
            this.label.setText(ItemTitleRes1);
            this.label.setTextColor(labelTextColor);
        }
        // The same callback object is attached again on each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onItemClick(int arg_item) {
        // localize variables for thread safety
        // Item
        com.ellavia.more.MoreItem Item = mItem;
        // onItemClickListener
        com.ellavia.essentials.databinding.OnItemClickListener<com.ellavia.more.MoreItem> onItemClickListener = mOnItemClickListener;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // If no listener is set, a click does nothing. If the item was never set, the listener
        // receives null.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {
            onItemClickListener.onItemClick(Item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): Item.selected is false
        flag 4 (0x10L): Item.selected is true
    flag mapping end*/
}
