/*
 * Fills a planned-leave widget from a WidgetItem.PlannedLeaveItem: a title carrying the leave
 * count, a RecyclerView of leave details on a card, and an empty-state container with an included
 * watermark. The card follows the item's access right, and the container follows its negation.
 * setPlannedLeaveItem marks bit 0 and invalidateAll marks bit 1 of mDirtyFlags. executeBindings
 * clears them under the lock, recomputes and applies the views, and then runs the included
 * watermark binding. Invalidation, pending checks and the lifecycle owner are forwarded to that
 * included binding as well.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.LeaveDetail;
import com.ellavia.domain.model.widgets.WidgetItem;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class ItemsWidgetSelfPlannedLeaveBindingImpl extends ItemsWidgetSelfPlannedLeaveBinding {

    /**
     * The watermark is included in slot 2 (the container) and bound into slot 5; seeAll is found
     * by id into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2, 
            new String[] {"view_widget_water_mark"},
            new int[] {5},
            new int[] {R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seeAll, 6);
    }
    // bit 0 (0x1L): plannedLeaveItem changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ViewWidgetWaterMarkBinding mboundView5;

    public ItemsWidgetSelfPlannedLeaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot numbers that mapBindings fills must match the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemsWidgetSelfPlannedLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView5 = (ViewWidgetWaterMarkBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation also resets the included watermark binding.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work of this binding.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setPlannedLeaveItem((WidgetItem.PlannedLeaveItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlannedLeaveItem(WidgetItem.PlannedLeaveItem PlannedLeaveItem) {
        this.mPlannedLeaveItem = PlannedLeaveItem;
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
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
        WidgetItem.PlannedLeaveItem plannedLeaveItem = mPlannedLeaveItem;
        // Bit 0 and bit 1 both cause the full recompute below.
        long flagsToBind = 0x3L & dirtyFlags;
        List<LeaveDetail> plannedLeaveItemLeaveDetail = null;
        boolean plannedLeaveItemHasAccessRight = false;
        String textTitleResourcesGetStringPlannedLeaveLeaveItemCount;
        // !plannedLeaveItem?.hasAccessRight
        boolean visibilityPlannedLeaveItemHasAccessRightViewVisibleViewGone;

        if (flagsToBind != 0) {
            int leaveItemCount;
            if (plannedLeaveItem != null) {
                leaveItemCount = plannedLeaveItem.getCount();
                plannedLeaveItemHasAccessRight = plannedLeaveItem.getHasAccessRight();
                plannedLeaveItemLeaveDetail = plannedLeaveItem.getLeaveDetail();
            } else {
                plannedLeaveItemLeaveDetail = null;
                // A null item gives count 0, no access right and a null list, so the card's flag
                // is false and the container's flag is true.
                leaveItemCount = 0;
                plannedLeaveItemHasAccessRight = false;
            }
            // The count is boxed for String.format's varargs. Example: a count of 3 puts 3 into
            // the planned_leave pattern, while a null item puts 0.
            textTitleResourcesGetStringPlannedLeaveLeaveItemCount = String.format(this.title.getResources().getString(com.ellavia.domain.R.string.planned_leave),
                    Integer.valueOf(leaveItemCount));
            // The container's flag is the inverse of the access right, so the card and the
            // container receive opposite values.
            visibilityPlannedLeaveItemHasAccessRightViewVisibleViewGone = !plannedLeaveItemHasAccessRight;
        } else {
            textTitleResourcesGetStringPlannedLeaveLeaveItemCount = null;
            visibilityPlannedLeaveItemHasAccessRightViewVisibleViewGone = false;
        }
        if (flagsToBind != 0) {
            BaseAdapter.setVisibleGone(this.cardView, plannedLeaveItemHasAccessRight);
            // The detail list goes to the adapter as it is, including null.
            TaskBindingAdapterKt.setWidgetPL(this.recyclerView, plannedLeaveItemLeaveDetail);
            BaseAdapter.setVisibleGone(this.container, visibilityPlannedLeaveItemHasAccessRightViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.title, textTitleResourcesGetStringPlannedLeaveLeaveItemCount);
        }
        // The watermark text is fixed, so it is set only on full rebinds; passes from
        // setPlannedLeaveItem alone skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_leave_applied));
        }
        // Runs the included binding now so its text reaches the view in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView5);
    }
}
