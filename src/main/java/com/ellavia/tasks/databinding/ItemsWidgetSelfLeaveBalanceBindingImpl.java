/*
 * Shows a leave-balance widget from a WidgetItem.LeaveBalanceItem. When the item has leaves and
 * access right, the card with its RecyclerView list is shown; otherwise an empty-state container
 * is shown, whose included watermark view carries the matching message. setLeaveBalanceItem marks
 * bit 0 and invalidateAll marks bit 1 of mDirtyFlags. executeBindings clears them under the lock,
 * derives the card and container flags and the message, applies them, and finally runs the
 * included watermark binding. Invalidation, pending checks and the lifecycle owner are forwarded
 * to that included binding.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.WidgetItem;
import com.ellavia.domain.model.widgets.WidgetLeaveDetail;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class ItemsWidgetSelfLeaveBalanceBindingImpl extends ItemsWidgetSelfLeaveBalanceBinding {

    /**
     * The watermark layout is included in slot 1 (the container) and bound into slot 4; slots 5
     * and 6 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"view_widget_water_mark"},
            new int[] {4},
            new int[] {R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.seeAll, 6);
    }
    // bit 0 (0x1L): leaveBalanceItem changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ViewWidgetWaterMarkBinding mboundView4;

    public ItemsWidgetSelfLeaveBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both the include table and the id table feed mapBindings, and the resulting slot numbers
        // must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemsWidgetSelfLeaveBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ViewWidgetWaterMarkBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the included watermark binding.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setLeaveBalanceItem((WidgetItem.LeaveBalanceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLeaveBalanceItem(WidgetItem.LeaveBalanceItem LeaveBalanceItem) {
        this.mLeaveBalanceItem = LeaveBalanceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included watermark binding as well.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WidgetItem.LeaveBalanceItem leaveBalanceItem = mLeaveBalanceItem;
        // Either the item bit or the full-rebind bit leads to a full recompute.
        long flagsToBind = dirtyFlags & 0x3L;
        // leaveBalanceItem?.noLeaves ? false : leaveBalanceItem?.hasAccessRight
        boolean visibilityLeaveBalanceItemNoLeavesFalseLeaveBalanceItemHasAccessRight = false;
        boolean leaveBalanceItemNoLeaves;
        List<WidgetLeaveDetail> leaveBalanceItemLeaveBalanceList;
        boolean leaveBalanceItemHasAccessRight;
        String noleaveMsg;
        boolean hasLeaves;
        boolean noAccessRight;

        if (flagsToBind != 0) {
            if (leaveBalanceItem != null) {
                leaveBalanceItemNoLeaves = leaveBalanceItem.getNoLeaves();
                leaveBalanceItemLeaveBalanceList = leaveBalanceItem.getLeaveBalanceList();
                leaveBalanceItemHasAccessRight = leaveBalanceItem.getHasAccessRight();
            } else {
                leaveBalanceItemLeaveBalanceList = null;
                leaveBalanceItemHasAccessRight = false;
                // A null item counts as having leaves but no access right. The card's flag is
                // false, and the container's flag is true, showing the access-right message.
                leaveBalanceItemNoLeaves = false;
            }
            if (flagsToBind != 0) {
                // Records in the local copy which way noLeaves went. The later masks with 0x3L
                // drop these higher bits, so they never change what gets applied.
                dirtyFlags |= leaveBalanceItemNoLeaves ? 0x80L : 0x40L;
            }
            // The no-leave text wins whenever noLeaves is true, even if access right is also
            // missing; otherwise the access-right text is used.
            noleaveMsg = getRoot().getResources()
                    .getString(leaveBalanceItemNoLeaves ? com.ellavia.domain.R.string.no_leave_banace
                    : com.ellavia.domain.R.string.no_page_access_right);
            // Both flags are inverted once here and reused by the visibility rules below.
            hasLeaves = !leaveBalanceItemNoLeaves;
            noAccessRight = !leaveBalanceItemHasAccessRight;
            if ((dirtyFlags & 0x3L) != 0) {
                // Like the bit above, these only mark branches in the local copy of the flags.
                dirtyFlags |= hasLeaves ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noAccessRight ? 0x20L : 0x10L;
            }
        } else {
            noleaveMsg = null;
            leaveBalanceItemLeaveBalanceList = null;
            leaveBalanceItemHasAccessRight = false;
            leaveBalanceItemNoLeaves = false;
            hasLeaves = false;
            noAccessRight = false;
        }
        // Masks away the branch bits so only bits 0 and 1 decide whether the views are written.
        long flagsToApply = dirtyFlags & 0x3L;
        // !leaveBalanceItem?.hasAccessRight || leaveBalanceItem?.noLeaves
        boolean emptyViewVisible;
        if (flagsToApply != 0) {
            // The card's flag is false when there are no leaves, and the access right otherwise.
            // Example: noLeaves false and access true give true, while noLeaves true gives false
            // whatever the access right.
            if (hasLeaves) {
                visibilityLeaveBalanceItemNoLeavesFalseLeaveBalanceItemHasAccessRight = leaveBalanceItemHasAccessRight;
            }
            // The container's flag is true when access right is missing, and noLeaves otherwise.
            // It is therefore always the opposite of the card's flag: access true with noLeaves
            // false is the only case where the card's flag is true and this one is false.
            emptyViewVisible = noAccessRight ? true : leaveBalanceItemNoLeaves;
        } else {
            emptyViewVisible = false;
        }
        if (flagsToApply != 0) {
            BaseAdapter.setVisibleGone(this.cardView, visibilityLeaveBalanceItemNoLeavesFalseLeaveBalanceItemHasAccessRight);
            TaskBindingAdapterKt.setWidgetLB(this.recyclerView, leaveBalanceItemLeaveBalanceList);
            // Unlike the goal and planned-leave widgets, this watermark text depends on the item,
            // so it is set on every item pass and not only on a full rebind.
            this.mboundView4.setText(noleaveMsg);
            BaseAdapter.setVisibleGone(this.container, emptyViewVisible);
        }
        // Flushes the included binding so the message set above is applied in this pass.
        ViewDataBinding.executeBindingsOn(mboundView4);
    }
}
