/*
 * Declares the abstract inbox expense binding. It keeps references to the screen's views as public
 * fields and holds the InboxExpenseVm in mVm. A subclass builds the view list and passes it, in
 * parameter order, to the constructor, and it implements setVm to store the view-model and
 * schedule a rebind. getVm only reads mVm back. Four further fields are set to the same objects as
 * four of the fields above, so those views can be reached under either name.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The views arrive as constructor arguments rather than being looked up here, so the parameter
 * order is the contract a subclass must follow when it casts its bindings array.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentInboxExpenseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView banner;
    /**
     * Holds the same object as attachmentValue.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnAt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDownloadReceipt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnExceptional;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnSortBy;
    /**
     * Holds the same object as details, because both are assigned from this one argument.
     */
    @NonNull
    public final com.skydoves.androidveil.VeilRecyclerFrameView divider;
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaInputTextField2 inputComments;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView receiptList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovedKmView;
    /**
     * Holds the same object as tvActivityLog.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView9;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovedRIAmountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApprovedRNIAmountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCheckInView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExpenseDurationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDateRange;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProjectView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRejectAmountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReportName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRequestedKmView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelectAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGroupByView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSummeryView;
    /**
     * Holds the same object as tvTripDetail.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewReceiptIndicator;
    /** The screen's names for views above: the veil, the activity log, the trips link and the attachment's name. */
    public final com.skydoves.androidveil.VeilRecyclerFrameView details;
    public final androidx.appcompat.widget.AppCompatTextView tvActivityLog;
    public final androidx.appcompat.widget.AppCompatTextView tvTripDetail;
    public final androidx.appcompat.widget.AppCompatTextView attachmentValue;

    /**
     * Read by getVm, and in the subclass by executeBindings and the comments listener. The
     * subclass's setVm is what writes it.
     */
    @Bindable
    public com.ellavia.expense.expense.inbox.InboxExpenseVm mVm;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields; the subclass
     * passes 7, one per LiveData it watches. Each view argument must already have the declared
     * type, because the subclass casts array slots to match this order.
     */
    public FragmentInboxExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView banner, androidx.appcompat.widget.AppCompatTextView btnAt
        , androidx.appcompat.widget.AppCompatButton btnDownloadReceipt
        , androidx.appcompat.widget.AppCompatButton btnExceptional
        , androidx.appcompat.widget.AppCompatImageView btnSortBy
        , androidx.appcompat.widget.AppCompatTextView cardTitle
        , com.google.android.material.card.MaterialCardView detailCard
        , com.skydoves.androidveil.VeilRecyclerFrameView divider, android.view.View divider2
        , com.ellavia.essentials.widget.EllaViaInputTextField2 inputComments
        , com.google.android.material.card.MaterialCardView materialCardView2
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView receiptList
        , androidx.appcompat.widget.AppCompatTextView tvApprovedKmView
        , androidx.appcompat.widget.AppCompatTextView textView6
        , androidx.appcompat.widget.AppCompatTextView textView9
        , androidx.appcompat.widget.AppCompatTextView tvApprovedAmount
        , androidx.appcompat.widget.AppCompatTextView tvApprovedRIAmountView
        , androidx.appcompat.widget.AppCompatTextView tvApprovedKm
        , androidx.appcompat.widget.AppCompatTextView tvApprovedRNIAmountView
        , androidx.appcompat.widget.AppCompatTextView tvApprovedRIAmount
        , androidx.appcompat.widget.AppCompatTextView tvCheckInView
        , androidx.appcompat.widget.AppCompatTextView tvApprovedRNIAmount
        , androidx.appcompat.widget.AppCompatTextView tvExpenseDurationView
        , androidx.appcompat.widget.AppCompatTextView tvFileName
        , androidx.appcompat.widget.AppCompatTextView tvCheckIn
        , androidx.appcompat.widget.AppCompatTextView tvExpenseDuration
        , androidx.appcompat.widget.AppCompatTextView tvDateRange
        , androidx.appcompat.widget.AppCompatTextView tvGroupBy
        , androidx.appcompat.widget.AppCompatTextView tvProject
        , androidx.appcompat.widget.AppCompatTextView tvProjectView
        , androidx.appcompat.widget.AppCompatTextView tvRejectAmount
        , androidx.appcompat.widget.AppCompatTextView tvRejectAmountView
        , androidx.appcompat.widget.AppCompatTextView tvReportName
        , androidx.appcompat.widget.AppCompatTextView tvRequestedKm
        , androidx.appcompat.widget.AppCompatTextView tvRequestedKmView
        , androidx.appcompat.widget.AppCompatTextView tvSelectAll
        , androidx.appcompat.widget.AppCompatTextView tvSummery
        , androidx.appcompat.widget.AppCompatTextView tvGroupByView
        , androidx.appcompat.widget.AppCompatTextView tvSuspectedAmount
        , androidx.appcompat.widget.AppCompatTextView tvSummeryView
        , androidx.appcompat.widget.AppCompatTextView viewReceiptIndicator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnAt = btnAt;
        this.btnDownloadReceipt = btnDownloadReceipt;
        this.btnExceptional = btnExceptional;
        this.btnSortBy = btnSortBy;
        this.divider = divider;
        this.inputComments = inputComments;
        this.nestedScrollView = nestedScrollView;
        this.receiptList = receiptList;
        this.tvApprovedKmView = tvApprovedKmView;
        this.textView9 = textView9;
        this.tvApprovedRIAmountView = tvApprovedRIAmountView;
        this.tvApprovedRNIAmountView = tvApprovedRNIAmountView;
        this.tvCheckInView = tvCheckInView;
        this.tvExpenseDurationView = tvExpenseDurationView;
        this.tvFileName = tvFileName;
        this.tvDateRange = tvDateRange;
        this.tvProjectView = tvProjectView;
        this.tvRejectAmountView = tvRejectAmountView;
        this.tvReportName = tvReportName;
        this.tvRequestedKmView = tvRequestedKmView;
        this.tvSelectAll = tvSelectAll;
        this.tvGroupByView = tvGroupByView;
        this.tvSummeryView = tvSummeryView;
        this.viewReceiptIndicator = viewReceiptIndicator;
        // These four names share their objects with divider, textView9, viewReceiptIndicator and
        // btnAt, so a change made through one name shows through the other.
        this.details = divider;
        this.tvActivityLog = textView9;
        this.tvTripDetail = viewReceiptIndicator;
        this.attachmentValue = btnAt;
    }
    /**
     * The subclass stores Vm in mVm, marks the vm bit dirty and requests a rebind. Null is
     * accepted, and the next pass then binds default values.
     */
    public abstract void setVm(@Nullable com.ellavia.expense.expense.inbox.InboxExpenseVm Vm);

    /**
     * Returns whatever setVm last stored, or null before any call.
     */
    public com.ellavia.expense.expense.inbox.InboxExpenseVm getVm() {
        return mVm;
    }
}
