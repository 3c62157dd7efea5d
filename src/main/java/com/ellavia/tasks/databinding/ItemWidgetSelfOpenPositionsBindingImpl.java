/*
 * Renders a WidgetItem.OpenPositions into a card layout that includes a water mark layout. It
 * shows the openings count as text, chooses between card and content visibility from
 * showEmptyView, and picks the water mark text from hasAccessRight. setOpenPositions marks bit
 * 0x1, and invalidateAll marks bit 0x2 and also invalidates the child water mark binding.
 * executeBindings consumes these bits, pushes values to the views and the child, then runs the
 * child's own pass. hasPendingBindings and setLifecycleOwner likewise cover both this binding and
 * the child.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemWidgetSelfOpenPositionsBindingImpl extends ItemWidgetSelfOpenPositionsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (contentLayout) contains the view_widget_water_mark include, whose binding lands
        // in slot 4; the ids fill slots 5 to 8 of the nine-slot array.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_widget_water_mark"}, new int[]{4}, new int[]{R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 5);
        sViewsWithIds.put(com.ellavia.domain.R.id.icon, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.openPos, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.seeAll, 8);
    }

    public final ViewWidgetWaterMarkBinding waterMarkBinding;

    public ItemWidgetSelfOpenPositionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemWidgetSelfOpenPositionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must match the parent parameter order: card 2, icon 6, openPos 7, content
        // 1, openings 3, see-all 8, title 5.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.waterMarkBinding = (ViewWidgetWaterMarkBinding) bindings[4];
        // Registers the included water mark binding as a child of this one; the later methods
        // forward invalidation, pending checks, execution and the lifecycle owner to it.
        setContainedBinding(this.waterMarkBinding);
        this.openingsText.setTag(null);
        setRootTag(root);
        // Must come last, after waterMarkBinding is assigned, because invalidateAll calls into the
        // child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        waterMarkBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the water mark child also counts, so a caller waiting for no pending
        // bindings also waits for the child.
        if (waterMarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setOpenPositions((com.ellavia.domain.model.widgets.WidgetItem.OpenPositions) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOpenPositions(com.ellavia.domain.model.widgets.WidgetItem.OpenPositions OpenPositions) {
        this.mOpenPositions = OpenPositions;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.domain.model.widgets.WidgetItem.OpenPositions openPositions = this.mOpenPositions;
        java.lang.String waterMarkText = null;
        int openPositionsOpenings = 0;
        java.lang.String javaLangStringValueOfOpenPositionsOpenings = null;
        boolean openPositionsShowEmptyView = false;
        boolean openPositionsShowEmptyViewNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean openPositionsHasAccessRight = false;

            // With a null item, openings stay 0, showEmptyView stays false and hasAccessRight
            // stays false. The view then shows "0", the card gets true, the content layout gets
            // false and the water mark gets the no-access string.
            if (openPositions != null) {
                // read openPositions.openings
                openPositionsOpenings = openPositions.getOpenings();
                // read openPositions.showEmptyView
                openPositionsShowEmptyView = openPositions.getShowEmptyView();
                // read openPositions.hasAccessRight
                openPositionsHasAccessRight = openPositions.getHasAccessRight();
            }

            // read String.valueOf(openPositions.openings)
            javaLangStringValueOfOpenPositionsOpenings = java.lang.String.valueOf(openPositionsOpenings);
            openPositionsShowEmptyViewNot = !openPositionsShowEmptyView;
            boolean openPositionsHasAccessRightNot = !openPositionsHasAccessRight;

            if ((dirtyFlags & 0x3L) != 0) {
                if (openPositionsHasAccessRightNot) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the watermark tells about missing access first, otherwise about missing openings
            waterMarkText = openPositionsHasAccessRightNot ? (getRoot().getResources().getString(com.ellavia.domain.R.string.no_page_access_right)) : (getRoot().getResources().getString(com.ellavia.domain.R.string.no_sollevex));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The card receives the negated showEmptyView while the content layout receives it
            // unchanged, so the two always get opposite flags; for example, showEmptyView true
            // passes false for the card and true for the content. With openings 3 and access
            // granted, the text reads "3" and the water mark gets the second string.
            BaseAdapter.setVisibleGone(this.cardView, openPositionsShowEmptyViewNot);
            this.waterMarkBinding.setText(waterMarkText);
            BaseAdapter.setVisibleGone(this.contentLayout, openPositionsShowEmptyView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingsText, javaLangStringValueOfOpenPositionsOpenings);
        }
        // Runs after the water mark text was set above, so the child applies the new text in this
        // same pass.
        executeBindingsOn(waterMarkBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openPositions
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included layout gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.waterMarkBinding.setLifecycleOwner(lifecycleOwner);
    }
}
