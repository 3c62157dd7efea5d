/*
 * Wires the selection-step layout. mapBindings collects 17 views: slots 0 and 1 through their
 * binding tags, and slots 2 to 16 by id through sViewsWithIds. The constructor then passes them to
 * the parent in that constructor's parameter order. Only amountField carries an expression. The
 * constructor's invalidateAll sets bit 0x1 and requests a rebind, and executeBindings then applies
 * the amount_required string to the field. Nothing else in the class sets that bit, so the text is
 * reapplied only after another invalidateAll.
 */
package com.ellavia.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

import app.ui.text.BindingHelpers;

public class EllaviaInvestmentStep2SelectionViewBindingImpl extends EllaviaInvestmentStep2SelectionViewBinding {

    /**
     * Slots 0 and 1 are absent from this map because the root and the amount field are located by
     * their tags, not by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.investmentLayout, 2);
        sViewsWithIds.put(R.id.detailViewStep, 3);
        sViewsWithIds.put(R.id.ivSelectInvestment, 4);
        sViewsWithIds.put(R.id.tvInvestmentTitle, 5);
        sViewsWithIds.put(R.id.exemptionLayout, 6);
        sViewsWithIds.put(R.id.exemption, 7);
        sViewsWithIds.put(R.id.exemptionView, 8);
        sViewsWithIds.put(R.id.llExemptionView, 9);
        sViewsWithIds.put(R.id.chipView, 10);
        sViewsWithIds.put(R.id.tvMaxLimit, 11);
        sViewsWithIds.put(R.id.uploadBox, 12);
        sViewsWithIds.put(R.id.uploadedTitle, 13);
        sViewsWithIds.put(R.id.path, 14);
        sViewsWithIds.put(R.id.iconUpload, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }

    public long mDirtyFlags = -1L;
    public EllaviaInvestmentStep2SelectionViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private EllaviaInvestmentStep2SelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered to match the parent's parameter list. For example, slot 10
        // (chipView) is passed second, and slot 0, the root, is passed ninth as rootLayout.
        super(bindingComponent, root, 0
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        // Clears the tags on the two tagged views, removing the markers that mapBindings used to
        // find them.
        this.amountField.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one bit that executeBindings tests.
                mDirtyFlags = 0x1L;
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
            // The flags are copied and cleared under the lock. An invalidateAll that arrives after
            // this point sets the bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x1. For example, right after construction dirtyFlags is
        // 0x1; 0x1 & 0x1 is non-zero, so the text is applied.
        if ((dirtyFlags & 0x1L) != 0) {
            // The string id comes from the domain module's R, not from the app module's R that
            // supplies the view ids.
            BindingHelpers.setFieldTextFromResource(this.amountField, com.ellavia.domain.R.string.amount_required, this.amountField);
        }
    }
}
