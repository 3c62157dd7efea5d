/*
 * Fills one receipt list row from a ReceiptItem. setReceiptItem stores the item, marks bit 0x1 and
 * schedules a rebind, and invalidateAll marks 0x2. executeBindings later takes and clears the
 * flags under the object's lock, reads the item and its Receipt, and writes texts, visibility,
 * alpha and the error status colour. The field labels come from string resources and are written
 * only on a full rebind. Bits above 0x3 are set only in the local copy inside executeBindings to
 * track derived choices and never reach mDirtyFlags.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.expense.Receipt;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.expense.expense.model.ReceiptItem;

import app.ui.text.BindingHelpers;

public class LayoutReceiptItemBindingImpl extends LayoutReceiptItemBinding {

    /**
     * Gives views 14 to 20 their slots by view id; the constructor casts each slot to its type, so
     * a slot number here must match the cast there.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.topViewHeader, 14);
        viewIdMap.put(R.id.tvReceiptNoTitle, 15);
        viewIdMap.put(R.id.date1, 16);
        viewIdMap.put(R.id.successView, 17);
        viewIdMap.put(R.id.cloneFromView, 18);
        viewIdMap.put(R.id.titleReceipt, 19);
        viewIdMap.put(R.id.ivCloneReceipt, 20);
    }

    public final AppCompatTextView tvAmountLabel;
    public final AppCompatTextView tvCategoryLabel;
    public final View viewDivider;
    public final AppCompatTextView tvStatusLabel;
    // Bit 0x1: receiptItem changed, bit 0x2: full rebind requested.
    public long mDirtyFlags;

    public LayoutReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 slots cover indexes 0 to 20, the highest being ivCloneReceipt.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdMap));
    }

    private LayoutReceiptItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments follow the parent constructor's parameter order; for example, slot
        // 3 goes to ivStatus and so becomes remove, and slot 19 goes to tvTitleReceipt.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[18], (AppCompatTextView) bindings[16], (ImageView) bindings[3], (AppCompatImageView) bindings[20], (LinearLayout) bindings[1], (AppCompatTextView) bindings[2], (ImageView) bindings[4], (AppCompatTextView) bindings[10], (LinearLayout) bindings[17], (TextView) bindings[11], (AppCompatTextView) bindings[19], (ConstraintLayout) bindings[14], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15]);
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // 0x2.
        this.mDirtyFlags = -1L;
        this.tvAmount.setTag(null);
        this.tvCategory.setTag(null);
        this.remove.setTag(null);
        this.llReceipt.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views live only in this class because they take bound values the parent does
        // not declare.
        this.viewDivider = (View) bindings[13];
        this.viewDivider.setTag(null);
        this.tvAmountLabel = (AppCompatTextView) bindings[5];
        this.tvAmountLabel.setTag(null);
        this.tvCategoryLabel = (AppCompatTextView) bindings[7];
        this.tvCategoryLabel.setTag(null);
        this.tvStatusLabel = (AppCompatTextView) bindings[9];
        this.tvStatusLabel.setTag(null);
        this.tvReceiptCode.setTag(null);
        this.edit.setTag(null);
        this.tvStatus.setTag(null);
        this.tvErrorStatus.setTag(null);
        this.tvParentReceiptCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes every 0x3
            // test and also writes the labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the row unchanged and returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setReceiptItem((ReceiptItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setReceiptItem(ReceiptItem ReceiptItem) {
        // notifyPropertyChanged tells observers of this binding that the item changed, and
        // requestRebind then schedules executeBindings.
        this.mReceiptItem = ReceiptItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a setReceiptItem arriving during
        // this pass marks a fresh rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ReceiptItem receiptItem = mReceiptItem;
        // Non-zero when the item changed (0x1) or a full rebind was asked for (0x2).
        long receiptItemDirty = dirtyFlags & 0x3L;
        boolean errorStatus;
        String status;
        String expenseCategoryName;
        String parentReceiptCode;
        boolean receiptDisable;
        String receiptCode;
        String amountText;
        float receiptAlpha;
        boolean receiptEnabled;
        if (receiptItemDirty != 0L) {
            Receipt receipt;
            // A null item is bound as no error and no receipt, so every text but the amount
            // becomes null and the row shows as enabled with alpha 1.0.
            if (receiptItem != null) {
                errorStatus = receiptItem.getErrorStatus();
                receipt = receiptItem.getReceipt();
            } else {
                errorStatus = false;
                receipt = null;
            }
            if (receiptItemDirty != 0L) {
                // 0x80 marks an error row and 0x40 a non-error one; only 0x40 leads to the
                // exceptional-status colour computed further down.
                if (errorStatus) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            String amount;
            if (receipt != null) {
                amount = receipt.getAmount();
                status = receipt.getStatus();
                expenseCategoryName = receipt.getExpenseCategoryName();
                parentReceiptCode = receipt.getParentReceiptCode();
                receiptDisable = receipt.isReceiptDisable();
                receiptCode = receipt.getReceiptCode();
            } else {
                amount = null;
                receiptCode = null;
                status = null;
                expenseCategoryName = null;
                parentReceiptCode = null;
                receiptDisable = false;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= receiptDisable ? 0x200L : 0x100L;
            }
            // String.valueOf turns a null amount into the text "null" rather than clearing the
            // view.
            amountText = String.valueOf(amount);
            // Example: isReceiptDisable true gives alpha 0.8, hides remove and edit,
            // and shows viewDivider.
            receiptAlpha = receiptDisable ? 0.8F : 1.0F;
            receiptEnabled = !receiptDisable;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= 0x4L;
            }
        } else {
            // These defaults stand only when no 0x3 bit is set, and then no view is written.
            status = null;
            expenseCategoryName = null;
            amountText = null;
            receiptCode = null;
            parentReceiptCode = null;
            receiptDisable = false;
            receiptEnabled = false;
            receiptAlpha = 0.0F;
            errorStatus = false;
        }
        if ((dirtyFlags & 0x3L) == 0L) {
            amountText = null;
        }
        // Example: errorStatus false with exceptionalStatus true gives progress_color, and with it
        // false gives green_approve_dark; errorStatus true skips this block and takes red_alert
        // below.
        long exceptionalDirty = dirtyFlags & 0x40L;
        int errorStatusColor;
        if (exceptionalDirty != 0L) {
            boolean exceptionalStatus;
            if (receiptItem != null) {
                exceptionalStatus = receiptItem.getExceptionalStatus();
            } else {
                exceptionalStatus = false;
            }
            if (exceptionalDirty != 0L) {
                dirtyFlags |= exceptionalStatus ? 0x20L : 0x10L;
            }
            TextView colorTarget;
            int colorRes;
            if (exceptionalStatus) {
                colorTarget = this.tvErrorStatus;
                colorRes = R.color.progress_color;
            } else {
                colorTarget = this.tvErrorStatus;
                colorRes = R.color.green_approve_dark;
            }
            // Resolved against tvErrorStatus, the view the colour is applied to.
            errorStatusColor = ViewDataBinding.getColorFromResource(colorTarget, colorRes);
        } else {
            errorStatusColor = 0;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0L) {
            // An error row gets red_alert here; the block above did not run for it, so
            // errorStatusColor was still 0.
            if (errorStatus) {
                errorStatusColor = ViewDataBinding.getColorFromResource(this.tvErrorStatus, R.color.red_alert);
            }
        } else {
            errorStatusColor = 0;
        }
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvAmount, amountText);
            TextViewBindingAdapter.setText(this.tvCategory, expenseCategoryName);
            // remove and edit show only for an enabled receipt, while viewDivider shows only for a
            // disabled one.
            BaseAdapter.setVisible(this.remove, receiptEnabled);
            BaseAdapter.setVisible(this.viewDivider, receiptDisable);
            TextViewBindingAdapter.setText(this.tvReceiptCode, receiptCode);
            BaseAdapter.setVisible(this.edit, receiptEnabled);
            TextViewBindingAdapter.setText(this.tvStatus, status);
            this.tvErrorStatus.setTextColor(errorStatusColor);
            TextViewBindingAdapter.setText(this.tvParentReceiptCode, parentReceiptCode);
            // setAlpha is guarded by build SDK 11; the value dims the whole receipt layout and is
            // 1.0 when the receipt is enabled.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.llReceipt.setAlpha(receiptAlpha);
            }
        }
        // The labels depend on nothing in the item, so they are written only on a full rebind, not
        // on each setReceiptItem.
        if ((dirtyFlags & 0x2L) != 0L) {
            AppCompatTextView amountLabel = this.tvAmountLabel;
            BindingHelpers.setTextFromResource(amountLabel, com.ellavia.domain.R.string.amount, amountLabel);
            AppCompatTextView categoryLabel = this.tvCategoryLabel;
            BindingHelpers.setTextFromResource(categoryLabel, com.ellavia.domain.R.string.category, categoryLabel);
            AppCompatTextView statusLabel = this.tvStatusLabel;
            BindingHelpers.setTextFromResource(statusLabel, com.ellavia.domain.R.string.status, statusLabel);
        }
    }

}
