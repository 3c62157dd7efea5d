/*
 * Binds a WidgetItem.ProfileCompletionItem to a layout with a seek bar, a value text and an
 * included water mark. An item change sets dirty bit 0x1 and updates only the progress and the
 * value text. The full-invalidation bit 0x2, set by invalidateAll and so at construction, also
 * sets the water mark text to the no-access string and calls disableTouch on the seek bar.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also cover the
 * water mark child binding.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ellavia.android.R;

public class ItemWidgetSelfProfileCompletionBindingImpl extends ItemWidgetSelfProfileCompletionBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The water mark layout is included inside slot 1 (cardLayout) and bound in slot 4; the
        // ids fill slots 5 to 9 of the ten-slot array.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_widget_water_mark"}, new int[]{4}, new int[]{R.layout.view_widget_water_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.dateItem, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.rootView, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.heading, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.status, 9);
    }

    public final ViewWidgetWaterMarkBinding waterMarkBinding;

    public ItemWidgetSelfProfileCompletionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemWidgetSelfProfileCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes cardLayout and slot 7 (the rootView id) becomes contentLayout; swapping
        // these casts would mix up the water mark host and the content area.
        super(bindingComponent, root, 0, (com.google.android.material.card.MaterialCardView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.appcompat.widget.AppCompatSeekBar) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.waterMarkBinding = (ViewWidgetWaterMarkBinding) bindings[4];
        setContainedBinding(this.waterMarkBinding);
        this.cardLayout.setTag(null);
        this.progressBar.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Comes after waterMarkBinding is assigned, since invalidateAll also invalidates the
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
        if (waterMarkBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setProfileCompletion((com.ellavia.domain.model.widgets.WidgetItem.ProfileCompletionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setProfileCompletion(com.ellavia.domain.model.widgets.WidgetItem.ProfileCompletionItem ProfileCompletion) {
        this.mProfileCompletion = ProfileCompletion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under BR.item, the same id that setVariable accepts.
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
        java.lang.String profileCompletionShowingValue = null;
        int profileCompletionProgress = 0;
        com.ellavia.domain.model.widgets.WidgetItem.ProfileCompletionItem profileCompletion = this.mProfileCompletion;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves progress at 0 and the value text null, so the seek bar is set to
            // 0 and the text view receives null.
            if (profileCompletion != null) {
                // read profileCompletion.showingValue
                profileCompletionShowingValue = profileCompletion.getShowingValue();
                // read profileCompletion.progress
                profileCompletionProgress = profileCompletion.getProgress();
            }
        }
        // Only the full-invalidation bit runs this block, so a new item alone never resets the
        // water mark text or repeats disableTouch; neither step depends on the item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.waterMarkBinding.setText(getRoot().getResources().getString(com.ellavia.domain.R.string.no_page_access_right));
            com.ellavia.essentials.databinding.TextBindingAdapter.disableTouch(this.progressBar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a progress of 40 with showingValue "40%" sets the seek bar to 40 and
            // the value text to "40%".
            com.ellavia.essentials.databinding.TextBindingAdapter.bindHorizontalProgress(this.progressBar, profileCompletionProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, profileCompletionShowingValue);
        }
        // Runs the child's pass after its text was set, so the text reaches its view in this pass.
        executeBindingsOn(waterMarkBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileCompletion
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.waterMarkBinding.setLifecycleOwner(lifecycleOwner);
    }
}
