/*
 * Binds a planned-leaves-today item to a widget card. Setting the item marks a dirty bit and
 * schedules a rebind; executeBindings later reads the item, chooses whether the card or the empty
 * container is shown, and writes the count. On a full invalidation it also fills the text of the
 * included watermark view. Dirty bits are read and cleared together under the instance lock, so
 * each change is consumed by exactly one executeBindings pass. The included watermark binding is
 * driven from here: invalidation, pending checks, lifecycle owner and execution are all forwarded
 * to it.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;

public class ItemsWidgetSelfPlannedLeaveTodayCountBindingImpl extends ItemsWidgetSelfPlannedLeaveTodayCountBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are mapped; slot 1, the container, includes the watermark layout, whose
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_widget_water_mark"},
            new int[] {4},
            new int[] {R.layout.view_widget_water_mark});
        // The id-mapped views resolve to slots 5 to 8, which the constructor passes as title,
        // icon, openPos and seeAll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.icon, 6);
        sViewsWithIds.put(R.id.openPos, 7);
        sViewsWithIds.put(R.id.seeAll, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    public final ViewWidgetWaterMarkBinding mboundView1;

    public ItemsWidgetSelfPlannedLeaveTodayCountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns an array indexed by those slot
        // numbers, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemsWidgetSelfPlannedLeaveTodayCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.leaveCard.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ViewWidgetWaterMarkBinding) bindings[4];
        // Registered as contained so it is handled as part of this binding; executeBindings also
        // flushes it explicitly at its end.
        setContainedBinding(this.mboundView1);
        this.container.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every field assigned; it replaces the initial -1 dirty
        // mask with bit 0x2.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind: both the item block (mask 0x3) and the watermark
                // text (mask 0x2) run on it, so the item views are refreshed even if no item was
                // ever set.
                mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so its views are rebound along with this one's
        // on a full refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included watermark binding also counts, so a caller checking this
        // binding sees its child's changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only the item variable id is accepted; any other id returns false and leaves state
        // untouched. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setPlannedLeavesToday((com.ellavia.domain.model.widgets.WidgetItem.PlannedLeavesToday) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlannedLeavesToday(com.ellavia.domain.model.widgets.WidgetItem.PlannedLeavesToday PlannedLeavesToday) {
        this.mPlannedLeavesToday = PlannedLeavesToday;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; OR-ing keeps any pending full-refresh bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero local fields), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during binding sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.widgets.WidgetItem.PlannedLeavesToday plannedLeavesToday = mPlannedLeavesToday;
        boolean plannedLeavesTodayShowEmptyView = false;
        java.lang.String plannedLeavesTodayCount = null;
        boolean plannedLeavesTodayShowContent = false;
        int plannedLeavesTodayCount1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, showEmptyView stays false and the count stays 0, so the card
                // is shown, the container hidden and the text reads "0". Example: showEmptyView
                // true with count 3 hides the card, shows the container and still writes "3".
                if (plannedLeavesToday != null) {
                    // read plannedLeavesToday.showEmptyView
                    plannedLeavesTodayShowEmptyView = plannedLeavesToday.getShowEmptyView();
                    // read plannedLeavesToday.count
                    plannedLeavesTodayCount1 = plannedLeavesToday.getCount();
                }


                // read !plannedLeavesToday.showEmptyView
                plannedLeavesTodayShowContent = !plannedLeavesTodayShowEmptyView;


                // read String.valueOf(plannedLeavesToday.count)
                plannedLeavesTodayCount = java.lang.String.valueOf(plannedLeavesTodayCount1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Card and container get opposite flags, so exactly one of them is passed true.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.leaveCard, plannedLeavesTodayShowContent);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.container, plannedLeavesTodayShowEmptyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, plannedLeavesTodayCount);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watermark text is a fixed resource, so it is set only on full invalidation (bit
            // 0x2) and not on item changes.
            this.mboundView1.setText(this.getRoot().getResources().getString(com.ellavia.domain.R.string.no_leave_applied_today));
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView1);
    }
}
