/*
 * Shows a payslip row. setItem stores a PayslipListItem, raises bit 0x1 and requests a rebind.
 * executeBindings takes the HrPayslip from the item and formats its Joda salary date with the
 * payslip_date_format pattern. It writes that date to dateText and the document name to
 * documentNameText. If the item or payslip is null, the document name is null, and formatDate is
 * still called with a null date. Every access to the dirty bits in mDirtyFlags holds the lock on
 * the binding.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.android.R;

public class ItemPayslipListBindingImpl extends ItemPayslipListBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // letter_icon has no binding expression, so it is placed by its id into slot 3.
        sViewsWithIds.put(R.id.letter_icon, 3);
    }

    public ItemPayslipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemPayslipListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is dateText, 3 the letter icon, 0 the root layout and 1 documentNameText, in the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        this.documentNameText.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so both texts are written once even without an
        // item.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted, and its value is cast to PayslipListItem. Any other id returns
        // false.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.more.payslip.PayslipItem.PayslipListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.more.payslip.PayslipItem.PayslipListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps bits that are already pending.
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
            // Takes the bits and clears them under the lock, so a setItem made during this pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String ItemPayslipDocumentName = null;
        com.ellavia.more.payslip.PayslipItem.PayslipListItem Item = mItem;
        // Item.payslip
        com.ellavia.domain.model.more.HrPayslip ItemPayslip = null;
        // Item.payslip.salaryDate formatted with payslip_date_format
        java.lang.String ItemPayslipSalaryDateText = null;
        org.joda.time.DateTime ItemPayslipSalaryDate = null;

        // 0x3 covers the item bit and the initial or invalidate bit, so either one reformats the
        // row.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((Item) != (null)) {
                ItemPayslip = Item.getPayslip();
            }
            if (ItemPayslip != null) {
                ItemPayslipSalaryDate = ItemPayslip.getSalaryDate();
                ItemPayslipDocumentName = ItemPayslip.getDocumentName();
            }
            // The pattern is read from dateText's resources on each pass. formatDate gets the
            // date, which may be null, and its result goes straight to dateText.
            ItemPayslipSalaryDateText = com.ellavia.essentials.ext.DateExtensionsKt.formatDate(ItemPayslipSalaryDate, this.dateText.getResources().getString(com.ellavia.domain.R.string.payslip_date_format));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // documentNameText shows the name exactly as HrPayslip returns it, or null when there
            // is no payslip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ItemPayslipSalaryDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNameText, ItemPayslipDocumentName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
