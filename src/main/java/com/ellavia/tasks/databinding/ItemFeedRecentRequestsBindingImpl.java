/*
 * Fills the recent-requests chip layout from a FeedRecentRequestItem. setItem and invalidateAll
 * set a dirty bit and ask for a rebind. executeBindings then takes and clears the bits, reads the
 * item's chip list and passes it to BaseAdapter.setChipsets. No LiveData is observed, so later
 * changes inside the item reach the view only when setItem or invalidateAll runs again.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.domain.model.request.RequestRecentChip;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.tasks.model.SocialWallItem;

import java.util.List;

public class ItemFeedRecentRequestsBindingImpl extends ItemFeedRecentRequestsBinding {

    /**
     * The see-all and title views are found by id and placed in slots 2 and 3. Slot 1 holds the
     * chips layout and slot 0 the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.seeAll, 2);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
    }

    public ItemFeedRecentRequestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFeedRecentRequestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has nothing to observe and always
        // returns false.
        super(bindingComponent, root, 0
            , (EllaViaChipsLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.chipsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches the 0x3 mask in executeBindings, so the chips are rebound on
                // the next pass.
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
            setItem((SocialWallItem.FeedRecentRequestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SocialWallItem.FeedRecentRequestItem Item) {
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
        List<RequestRecentChip> itemRecentChips = null;
        SocialWallItem.FeedRecentRequestItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the list stays null, and setChipsets is still called with that
                // null.
                if (item != null) {
                    itemRecentChips = item.getList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BaseAdapter.setChipsets(this.chipsLayout, itemRecentChips);
        }
    }
    // 0x1: item, 0x2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
