/*
 * Fills a self-goal widget from a WidgetItem.Goal. It builds a title from the goal period, hands
 * the key result area list to the RecyclerView, and toggles either the card or an empty-state
 * container holding an included watermark view. setGoal marks bit 0 and the constructor's
 * invalidateAll marks bit 1 of mDirtyFlags. executeBindings reads and clears those bits,
 * recomputes visibilities and text, and then runs the included watermark binding. Invalidation,
 * pending checks and the lifecycle owner are also passed on to that included binding, so parent
 * and child stay in step.
 */
package com.ellavia.tasks.databinding;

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
import com.ellavia.domain.model.more.KeyResultAreaDetail;
import com.ellavia.domain.model.widgets.WidgetItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

import java.util.List;

public class ItemsWidgetSelfGoalBindingImpl extends ItemsWidgetSelfGoalBinding {

    /**
     * Seven slots: the watermark layout is included inside slot 2 (the container), and its binding
     * lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    static {
        sIncludes.setIncludes(2, 
            new String[] {"view_widget_water_mark"},
            new int[] {6},
            new int[] {R.layout.view_widget_water_mark});
    }
    // bit 0 (0x1L): goal changed, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Binding of the included watermark layout, registered as contained in the constructor.
     */
    public final ViewWidgetWaterMarkBinding mboundView6;

    public ItemsWidgetSelfGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing the include table lets mapBindings create the watermark binding in slot 6; no
        // views are looked up by id here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ItemsWidgetSelfGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (EllaViaButton) bindings[5]
            , (AppCompatTextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (ViewWidgetWaterMarkBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.container.setTag(null);
        this.button.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means its next pass rebinds it fully, not just this binding's
        // own views.
        mboundView6.invalidateAll();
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
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setGoal((WidgetItem.Goal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setGoal(WidgetItem.Goal Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as its parent.
        mboundView6.setLifecycleOwner(lifecycleOwner);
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
        WidgetItem.Goal goal = mGoal;
        // Either the item bit or the full-rebind bit triggers the recompute below.
        long flagsToBind = 0x3L & dirtyFlags;
        List<KeyResultAreaDetail> goalPairs = null;
        boolean cardVisible;
        String titleText;
        boolean goalHasAccessRight;
        boolean goalShowEmptyView;

        if (flagsToBind != 0) {
            String goalPeriod;
            if (goal != null) {
                goalShowEmptyView = goal.getShowEmptyView();
                goalPairs = goal.getPairs();
                goalPeriod = goal.getPeriod();
                goalHasAccessRight = goal.getHasAccessRight();
            } else {
                goalPairs = null;
                goalPeriod = null;
                goalHasAccessRight = false;
                // A null goal yields showEmptyView false and no access right. The card's flag is
                // therefore true, the container and button flags are false, and a null list goes
                // to the adapter.
                goalShowEmptyView = false;
            }
            // The card and the empty container receive opposite values of showEmptyView.
            cardVisible = !goalShowEmptyView;
            // The goal period is the only format argument, and it is null when there is no goal.
            titleText = String.format(this.title.getResources().getString(com.ellavia.domain.R.string.goals_for), goalPeriod);
        } else {
            goalShowEmptyView = false;
            goalHasAccessRight = false;
            cardVisible = false;
            titleText = null;
        }
        if (flagsToBind != 0) {
            BaseAdapter.setVisibleGone(this.cardView, cardVisible);
            TaskBindingAdapterKt.setWidgetGoals(this.recyclerView, goalPairs);
            BaseAdapter.setVisibleGone(this.container, goalShowEmptyView);
            // The button follows the access right alone, independent of the empty-view flag.
            BaseAdapter.setVisibleGone(this.button, goalHasAccessRight);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
        // The watermark text is a fixed string, so it is set only on a full rebind. A pass
        // triggered by setGoal alone (bit 0) leaves that text as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView6.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_goals));
        }
        // Runs the included binding's pending work now, so the text set above reaches its view in
        // this same pass.
        ViewDataBinding.executeBindingsOn(mboundView6);
    }
}
