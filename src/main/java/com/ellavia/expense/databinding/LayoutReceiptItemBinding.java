/*
 * Declares the receipt list item binding. The constructor stores the layout's views in public
 * fields, and a subclass implements setReceiptItem, which keeps the bound ReceiptItem readable
 * through getReceiptItem. Several constructor parameters land in fields with different names, so
 * callers passing views by position must follow the parameter order, not the field names.
 */
package com.ellavia.expense.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.expense.expense.model.ReceiptItem;

public abstract class LayoutReceiptItemBinding extends ViewDataBinding {
    public final AppCompatTextView tvAmount;

    public final AppCompatTextView tvCategory;

    public final ConstraintLayout cloneFromView;

    public final AppCompatTextView date1;

    public final ImageView remove;

    public final AppCompatImageView ivCloneReceipt;

    public final LinearLayout llReceipt;

    public final AppCompatTextView tvReceiptCode;

    public final ImageView edit;

    public final AppCompatTextView tvStatus;

    public final LinearLayout successView;

    public final TextView tvErrorStatus;

    public final ConstraintLayout clTopHeader;

    public final AppCompatTextView tvParentReceiptCode;

    public final AppCompatTextView tvReceiptNoTitle;

    /**
     * Last value handed to setReceiptItem; the subclass reads it on each rebind.
     */
    @Bindable
    public ReceiptItem mReceiptItem;

    /**
     * tvTitleReceipt is the one view argument that is kept in no field.
     */
    public LayoutReceiptItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvAmount, AppCompatTextView tvCategory, ConstraintLayout clReceiptDetails, AppCompatTextView tvDate, ImageView ivStatus, AppCompatImageView ivClone, LinearLayout llReceipt, AppCompatTextView tvReceiptCode, ImageView ivReceiptIcon, AppCompatTextView tvStatus, LinearLayout llCloneFrom, TextView tvErrorStatus, AppCompatTextView tvTitleReceipt, ConstraintLayout clTopHeader, AppCompatTextView tvParentReceiptCode, AppCompatTextView tvReceiptNoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvCategory = tvCategory;
        // clReceiptDetails is stored as cloneFromView and tvDate as date1.
        this.cloneFromView = clReceiptDetails;
        this.date1 = tvDate;
        // ivStatus is stored as remove, while ivReceiptIcon further down becomes edit.
        this.remove = ivStatus;
        this.ivCloneReceipt = ivClone;
        this.llReceipt = llReceipt;
        this.tvReceiptCode = tvReceiptCode;
        this.edit = ivReceiptIcon;
        this.tvStatus = tvStatus;
        // llCloneFrom is stored as successView.
        this.successView = llCloneFrom;
        this.tvErrorStatus = tvErrorStatus;
        this.clTopHeader = clTopHeader;
        this.tvParentReceiptCode = tvParentReceiptCode;
        this.tvReceiptNoTitle = tvReceiptNoTitle;
    }

    public abstract void setReceiptItem(ReceiptItem receiptItem);

    public ReceiptItem getReceiptItem() {
        return mReceiptItem;
    }

}
