/*
 * Binds one TaxBifurcationDetailsItem to a row by writing its tax name and passing its amount to
 * bindAmount. setTaxDetailsItem or invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock and writes both views when either
 * bit is set. A null item binds a null name and an amount of 0.0.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.inbox.TaxBifurcationDetailsItem;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemTaxDetailBindingImpl extends ItemTaxDetailBinding {

    /**
     * Maps the label and guideline ids to slots 3 to 5 of the six-slot bindings array; the value
     * views occupy slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 marks a new item and 0x2 a full invalidation. The starting value -1 keeps bindings
     * pending until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTaxName, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.guideline, 5);
    }

    public ItemTaxDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemTaxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the amount value and slot 1 the tax-name value. The argument order must match
        // the base constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvTaxNameValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; both bits lead to the same writes.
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
        if (com.ellavia.domain.BR.item == variableId) {
            // Any other id returns false; a value of another type throws ClassCastException.
            setTaxDetailsItem((TaxBifurcationDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTaxDetailsItem(TaxBifurcationDetailsItem TaxDetailsItem) {
        this.mTaxDetailsItem = TaxDetailsItem;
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
            // Copies and clears the bits under the lock, so a setter called mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This default survives a null item, so bindAmount receives 0.0 while the name view
        // receives null.
        double taxDetailsItemAmount = 0.0;
        TaxBifurcationDetailsItem taxDetailsItem = mTaxDetailsItem;
        java.lang.String taxDetailsItemTaxName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (taxDetailsItem != null) {
                    taxDetailsItemTaxName = taxDetailsItem.getTaxName();
                    taxDetailsItemAmount = taxDetailsItem.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapter.bindAmount(this.tvAmountValue, taxDetailsItemAmount);
            TextViewBindingAdapter.setText(this.tvTaxNameValue, taxDetailsItemTaxName);
        }
    }
}
