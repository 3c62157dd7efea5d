/*
 * Fills a check-in history row from a PerformanceReviewCheckInHistoryDetailsItem. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind; executeBindings then copies five of the
 * item's string getters into the matching text views. No LiveData or observable fields are watched
 * (local field count 0), so the row changes only when setItem or setVariable supplies an item.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.performancereview.PerformanceReviewCheckInHistoryDetailsItem;

public class ItemCheckInHistoryBindingImpl extends ItemCheckInHistoryBinding {

    /**
     * Maps the ids of views with no binding expression to slots 6 to 15; the root (slot 0) and the
     * five value text views (slots 1 to 5) are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_company, 6);
        sViewsWithIds.put(R.id.tvTargetKey, 7);
        sViewsWithIds.put(R.id.cl_business, 8);
        sViewsWithIds.put(R.id.tvUom, 9);
        sViewsWithIds.put(R.id.cl_achivement, 10);
        sViewsWithIds.put(R.id.tvAchievement, 11);
        sViewsWithIds.put(R.id.cl_status, 12);
        sViewsWithIds.put(R.id.tvStatus, 13);
        sViewsWithIds.put(R.id.cl_comment, 14);
        sViewsWithIds.put(R.id.tvComment, 15);
    }

    public ItemCheckInHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root, five value text views and ten views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemCheckInHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; for example bindings[1] becomes
        // kpiTargetText, bindings[3] achievementText and bindings[5] remarksText.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.achievementText.setTag(null);
        this.remarksText.setTag(null);
        this.statusText.setTag(null);
        this.kpiTargetText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the text views are written even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside mask 0x3, so the next pass writes
                // all five views.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.item is routed through setItem, so both entry points set the same dirty bit and send
        // the same notification.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((PerformanceReviewCheckInHistoryDetailsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(PerformanceReviewCheckInHistoryDetailsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own item property, separately from refreshing the
        // views.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no outside change can dirty this binding.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a setItem during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        String itemAchievementStatusName = null;
        String itemUnitOfMeasurementName = null;
        String itemRemarks = null;
        String itemAchievement = null;
        PerformanceReviewCheckInHistoryDetailsItem item = mItem;
        String itemKpiTarget = null;

        // Mask 0x3 covers the item bit (0x1) and the invalidate-all bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all five strings stay null, so every text view receives null
                // text.
                if (item != null) {
                    // read item.achievementStatusName
                    itemAchievementStatusName = item.getAchievementStatusName();
                    // read item.unitOfMeasurementName
                    itemUnitOfMeasurementName = item.getUnitOfMeasurementName();
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                    // read item.achievement
                    itemAchievement = item.getAchievement();
                    // read item.kpiTarget
                    itemKpiTarget = item.getKpiTarget();
                }
        }
        // Uses the same mask as the reads above, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.achievementText, itemAchievement);
            TextViewBindingAdapter.setText(this.remarksText, itemRemarks);
            TextViewBindingAdapter.setText(this.statusText, itemAchievementStatusName);
            TextViewBindingAdapter.setText(this.kpiTargetText, itemKpiTarget);
            TextViewBindingAdapter.setText(this.unitText, itemUnitOfMeasurementName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
