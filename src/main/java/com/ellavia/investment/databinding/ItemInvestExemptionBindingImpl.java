/*
 * Binds an exemption row of seven views. The root and the heading are found by their binding tags
 * in slots 0 and 1, and five children are found by id. Only the heading has an expression: a full
 * invalidation sets bit 0x2, and executeBindings then applies the heading_job_func string to it.
 * setVariable accepts the item variable but neither stores it nor marks anything dirty, so it
 * never causes a rebind.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.domain.R;
import com.ellavia.investment.propose.model.ExemptionItem;

import app.ui.text.BindingHelpers;

public class ItemInvestExemptionBindingImpl extends ItemInvestExemptionBinding {

    /**
     * R here is the domain module's, so title resolves there, while the other four ids are
     * qualified with the app module's R. The view with id title goes to slot 2, which the
     * constructor casts to RadioButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.pointView, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.exemptionIndex, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.exemptionTitle, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.clDropDownView, 6);
    }

    public long mDirtyFlags = -1L;
    public ItemInvestExemptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemInvestExemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the drop-down layout, is passed first as dropDownLayout, and slot 1 becomes
        // heading.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (RadioButton) bindings[2]
            );
        // Only the two tagged views have lookup markers to clear.
        this.itemLayout.setTag(null);
        this.heading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void clearSelection() {}

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests, and no other bit is set anywhere in
                // this class.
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
        // A value of any other type fails the cast with a ClassCastException, while null passes
        // the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            // the item is only type-checked; nothing is bound from it
            ExemptionItem exemption = (ExemptionItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Copying and clearing under the lock means an invalidateAll arriving later triggers
            // its own pass.
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the
        // heading is set. A later setVariable leaves the flags at 0, so nothing is reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingHelpers.setTextFromResource(this.heading, R.string.heading_job_func, this.heading);
        }
    }
}
