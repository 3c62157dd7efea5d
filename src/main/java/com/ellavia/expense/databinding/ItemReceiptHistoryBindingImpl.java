/*
 * Binds one ReceiptHistory to a list item: its date goes into tvDate and a formatted line of
 * history message plus employee code goes into tvHistory. Setting the history or invalidating
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then writes both views when either bit is set.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.domain.R;
import com.ellavia.domain.model.expense.inbox.ReceiptHistory;

public class ItemReceiptHistoryBindingImpl extends ItemReceiptHistoryBinding {

    /**
     * 0x1 marks a new history item and 0x2 a full invalidation. The starting value -1 keeps
     * bindings pending until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * The history text view is held only in this class and filled from slot 2, since the base
     * class stores just tvDate.
     */
    public final AppCompatTextView tvHistory;

    public ItemReceiptHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id-to-slot map is given, so slots 0 to 2 (root, date view, history view) are filled
        // without one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemReceiptHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.tvDate.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvHistory = (AppCompatTextView) bindings[2];
        this.tvHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; executeBindings treats 0x1 and 0x2 alike.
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
            // Any other id returns false; a value that is not a ReceiptHistory throws
            // ClassCastException.
            setReceiptHistory((ReceiptHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceiptHistory(ReceiptHistory ReceiptHistory) {
        this.mReceiptHistory = ReceiptHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so field change callbacks never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidJavaLangStringAndroidStringHistoryNameWithCodeReceiptHistoryHistoryMessageReceiptHistoryEmployeeCode = null;
        java.lang.String receiptHistoryEmployeeCode = null;
        java.lang.String receiptHistoryDate = null;
        java.lang.String receiptHistoryHistoryMessage = null;
        ReceiptHistory receiptHistory = mReceiptHistory;

        // The date, employee code and message stay null when the history is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (receiptHistory != null) {
                    receiptHistoryDate = receiptHistory.getDate();
                    receiptHistoryEmployeeCode = receiptHistory.getEmployeeCode();
                    receiptHistoryHistoryMessage = receiptHistory.getHistoryMessage();
                }

                // Fills the history_name_with_code resource with the message first and the
                // employee code second. It is formatted even for a null history, with both
                // arguments null.
                androidJavaLangStringAndroidStringHistoryNameWithCodeReceiptHistoryHistoryMessageReceiptHistoryEmployeeCode = java.lang.String.format(tvHistory.getResources().getString(R.string.history_name_with_code), receiptHistoryHistoryMessage, receiptHistoryEmployeeCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, receiptHistoryDate);
            TextViewBindingAdapter.setText(this.tvHistory, androidJavaLangStringAndroidStringHistoryNameWithCodeReceiptHistoryHistoryMessageReceiptHistoryEmployeeCode);
        }
    }
}
