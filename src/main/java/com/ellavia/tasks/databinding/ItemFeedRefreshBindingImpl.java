/*
 * Shows or hides the refresh text according to the bound FeedRefreshItem. setItem and
 * invalidateAll set a dirty bit and ask for a rebind. executeBindings then reads isRefreshItem and
 * applies it through BaseAdapter.setVisibleGone. No LiveData is observed, so a change inside the
 * item shows only after setItem or invalidateAll.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.tasks.model.SocialWallItem;

public class ItemFeedRefreshBindingImpl extends ItemFeedRefreshBinding {

    public ItemFeedRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots and no id map: slot 0 is the refresh layout and slot 1 the
        // refresh text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFeedRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.refreshText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so the visibility is
                // reapplied on the next pass.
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
        // Only the item variable is accepted. Any other id returns false without touching the
        // binding.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((SocialWallItem.FeedRefreshItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SocialWallItem.FeedRefreshItem Item) {
        this.item = Item;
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
        boolean itemIsRefreshItem = false;
        SocialWallItem.FeedRefreshItem item = this.item;

        // With a null item the flag stays false, so setVisibleGone is called with false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemIsRefreshItem = item.isRefreshItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseAdapter.setVisibleGone(this.refreshText, itemIsRefreshItem);
        }
    }
    // 0x1: item, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
