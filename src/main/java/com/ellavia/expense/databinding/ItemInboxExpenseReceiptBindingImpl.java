/*
 * Binds one InboxReceiptDetail to the inbox receipt item views: title, date, amount, category,
 * type, project, selection look and status text colour. setReceiptDetail or invalidateAll set a
 * bit in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under the object lock, reads every value from the detail and writes all views in one pass. Bits
 * above 0x2 are set only in that pass's local copy, where they route the status colour through the
 * red, green and limit checks. A null detail binds null text, a zero amount, the unchecked icon
 * and a transparent stroke.
 */
package com.ellavia.expense.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class ItemInboxExpenseReceiptBindingImpl extends ItemInboxExpenseReceiptBinding {

    /**
     * Maps view resource ids to fixed slots 11 to 20 of the 21-slot array that mapBindings fills,
     * so the constructor can pick those views by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 0x1 means a new receipt detail and 0x2 a full invalidation. The
     * starting value -1 has every bit set, so bindings count as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_header, 11);
        sViewsWithIds.put(R.id.btnExceptional, 12);
        sViewsWithIds.put(R.id.viewMiddle, 13);
        sViewsWithIds.put(R.id.tvPolicyViolation, 14);
        sViewsWithIds.put(R.id.invalidTripStatus, 15);
        sViewsWithIds.put(R.id.tvAmount, 16);
        sViewsWithIds.put(R.id.tvCategory, 17);
        sViewsWithIds.put(R.id.tvActions, 18);
        sViewsWithIds.put(R.id.tvType, 19);
        sViewsWithIds.put(R.id.centerGuideline, 20);
    }

    public ItemInboxExpenseReceiptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the inflated views into a 21-slot array; the private constructor then casts
        // each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ItemInboxExpenseReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observables, which matches onFieldChange ignoring every call. Slot 1 is
        // the card, slot 4 the status icon and slot 7 the status text.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[12]
            , (MaterialCardView) bindings[1]
            , (Guideline) bindings[20]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[8]
            , (View) bindings[13]
            );
        // Clears the tags that marked views for lookup, now that each view is held in a field.
        this.mcvRoot.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        this.statusText.setTag(null);
        this.tvAmountValue.setTag(null);
        this.tvCategoryValue.setTag(null);
        this.tvReceiptDate.setTag(null);
        this.tvProject.setTag(null);
        this.tvProjectValue.setTag(null);
        this.tvReceiptTitle.setTag(null);
        this.tvTypeValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even if no detail is ever
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the bits rather than OR-ing them, which drops any pending 0x1. This is harmless
        // because executeBindings tests the combined mask 0x3 and does the same work for either
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 present before the constructor finishes.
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
        // Only the item variable id is accepted; any other id returns false, so the caller knows
        // the value was not applied. A value of another type throws ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setReceiptDetail((InboxReceiptDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReceiptDetail(InboxReceiptDetail ReceiptDetail) {
        // The field is assigned before the dirty bit, so the pass requested below reads the new
        // detail.
        this.mReceiptDetail = ReceiptDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules the rebind that runs
        // executeBindings.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered for this binding, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A setter called during this pass therefore
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InboxReceiptDetail receiptDetail = mReceiptDetail;
        double amount = 0.0;
        // The mask 0x3 covers both the detail bit and the full-invalidation bit, and every view
        // write below depends on it.
        long receiptDirty = dirtyFlags & 0x3L;
        String projectName = null;
        int receiptActionId;
        int strokeColor;
        boolean showRedStatus;
        Drawable selectionDrawable;
        String receiptTitle;
        String categoryTypeName;
        String projectLabel;
        String expenseCategoryName;
        String receiptDateFormatted;

        if (receiptDirty != 0) {
            boolean selected;
            String receiptCode;
            // projectName and amount keep their initial null and 0.0 when the detail is null.
            if (receiptDetail != null) {
                projectName = receiptDetail.getProjectName();
                categoryTypeName = receiptDetail.getCategoryTypeName();
                receiptCode = receiptDetail.getReceiptCode();
                projectLabel = receiptDetail.getProjectLabel();
                expenseCategoryName = receiptDetail.getExpenseCategoryName();
                selected = receiptDetail.getSelected();
                amount = receiptDetail.getAmount();
                receiptDateFormatted = receiptDetail.getReceiptDateFormatted();
                receiptActionId = receiptDetail.getReceiptActionId();
            } else {
                receiptCode = null;
                categoryTypeName = null;
                projectLabel = null;
                expenseCategoryName = null;
                receiptDateFormatted = null;
                receiptActionId = 0;
                selected = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // Formats the receipt_no_format resource with the receipt code, which is null when the
            // detail is null.
            receiptTitle = String.format(tvReceiptTitle.getResources().getString(com.ellavia.domain.R.string.receipt_no_format), receiptCode);
            // Selection decides two things: the check or unchecked icon here, and a green or
            // transparent card stroke on the next line.
            selectionDrawable = AppCompatResources.getDrawable(radioButton.getContext(),
                    selected ? R.drawable.ic_checked_fill_circle : R.drawable.ic_radio_button_unchecked_disabled);
            strokeColor = selected ? getColorFromResource(mcvRoot, R.color.green)
                    : getColorFromResource(mcvRoot, R.color.transparent);
            // Example: action id 2 sets bit 0x8 instead of 0x4 below. The green and limit checks
            // are then skipped and the red colour wins.
            showRedStatus = receiptActionId == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(showRedStatus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With no bit in 0x3 set, no view is written, so these defaults are never applied.
            categoryTypeName = null;
            receiptTitle = null;
            projectLabel = null;
            selectionDrawable = null;
            expenseCategoryName = null;
            receiptDateFormatted = null;
            receiptActionId = 0;
            strokeColor = 0;
            showRedStatus = false;
        }

        // status colour: red for action 2, green for 90908787, max_limit for 32, nav_bg otherwise
        long greenCheckDirty = dirtyFlags & 0x4L;
        boolean showGreenStatus;
        // Runs only on the non-red path (bit 0x4). The action id is read from the detail again,
        // and for a null detail it stays 0, which matches neither green nor the limit id.
        if (greenCheckDirty != 0) {
            if (receiptDetail != null) {
                receiptActionId = receiptDetail.getReceiptActionId();
            }
            showGreenStatus = receiptActionId == 90908787;
            if(greenCheckDirty != 0) {
                if(showGreenStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            showGreenStatus = false;
        }

        // Bit 0x10 is set only when the id is neither 2 nor the green value. Example: id 32
        // reaches this point via 0x4 and then 0x10, and resolves the max_limit colour.
        long limitCheckDirty = dirtyFlags & 0x10L;
        int statusColor;
        if (limitCheckDirty != 0) {
            boolean showLimitStatus = receiptActionId == 32;
            if(limitCheckDirty != 0) {
                dirtyFlags |= showLimitStatus ? 0x800L : 0x400L;
            }
            statusColor = getColorFromResource(statusText, showLimitStatus ? R.color.max_limit : R.color.nav_bg);
        } else {
            statusColor = 0;
        }
        // Green replaces statusColor only on the 0x4 path. Without 0x4 the colour is reset to 0,
        // because the red path supplies its own colour below.
        if ((dirtyFlags & 0x4L) != 0) {
            if (showGreenStatus) {
                statusColor = getColorFromResource(statusText, R.color.green);
            }
        } else {
            statusColor = 0;
        }

        long bindDirty = dirtyFlags & 0x3L;
        // Red takes precedence; otherwise the colour chosen by the green or limit checks is used.
        // The value is 0 only when nothing is dirty, and then it is never applied.
        int statusTextColor = bindDirty != 0
                ? showRedStatus ? getColorFromResource(statusText, R.color.red) : statusColor
                : 0;
        // All views are written together whenever either bit in 0x3 is set. A null detail sends
        // 0.0 to bindAmount and null to each text setter.
        if (bindDirty != 0) {
            this.mcvRoot.setStrokeColor(strokeColor);
            ImageViewBindingAdapter.setImageDrawable(this.radioButton, selectionDrawable);
            this.statusText.setTextColor(statusTextColor);
            TextBindingAdapter.bindAmount(this.tvAmountValue, amount);
            TextViewBindingAdapter.setText(this.tvCategoryValue, expenseCategoryName);
            this.tvReceiptDate.setText(receiptDateFormatted);
            TextViewBindingAdapter.setText(this.tvProject, projectLabel);
            TextViewBindingAdapter.setText(this.tvProjectValue, projectName);
            TextViewBindingAdapter.setText(this.tvReceiptTitle, receiptTitle);
            TextViewBindingAdapter.setText(this.tvTypeValue, categoryTypeName);
        }
    }
}
