/*
 * Binds the inbox expense screen to an InboxExpenseVm. The constructor collects 43 views into the
 * base class, clears their lookup tags and calls invalidateAll. Seven LiveData properties of the
 * view-model are observed in slots 0 to 6. A change to one arrives in onFieldChange, which sets
 * that slot's bit in mDirtyFlags and causes a rebind. executeBindings snapshots and clears the
 * flags, recomputes only the values whose mask matches, re-registers the matching LiveData and
 * then pushes the results into the views. Bit 7 marks a new view-model and bit 8 a full
 * invalidation; both are in every property mask. The remarks field is two-way through
 * commentsListener.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.text.BindingHelpers;

public class FragmentInboxExpenseBindingImpl extends FragmentInboxExpenseBinding  {

    /**
     * Maps views found by ID to slots 22 to 42. Slot 0 is the root, and slots 1 to 21 are the
     * views that carry binding expressions and are located by their tags, which is why exactly
     * those get setTag(null) in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.detailCard, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.btnDownloadReceipt, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.btnExceptional, 24);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.tvActivityLog, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_check_in, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.tvProject, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.tvExpenseDuration, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.tvApprovedAmount, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.tvApprovedRIAmount, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.tvApprovedRNIAmount, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.tvRejectAmount, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.tvSuspectedAmount, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.tvRequestedKm, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.tvApprovedKm, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.tvSummery, 37);
        sViewsWithIds.put(com.ellavia.android.R.id.expenseCard, 38);
        sViewsWithIds.put(com.ellavia.android.R.id.cardTitle, 39);
        sViewsWithIds.put(com.ellavia.android.R.id.tvGroupBy, 40);
        sViewsWithIds.put(com.ellavia.android.R.id.btnSortBy, 41);
        sViewsWithIds.put(com.ellavia.android.R.id.divider, 42);
    }
    /**
     * Runs when inputComments reports an edit, once setInputListeners has attached it during a
     * full invalidation. It reads the field's current text and stores it in vm.remarks, and the
     * edit is dropped when vm or vm.remarks is null. Storing the value notifies the slot 2
     * observer, which marks 0x4 dirty and rebinds the field from remarks.
     */
    public androidx.databinding.InverseBindingListener commentsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.remarks.getValue()
            //         is vm.remarks.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputComments);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.ellavia.expense.expense.inbox.InboxExpenseVm vm = mVm;
            // vm.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;


            // mVm is copied into a local first, so the null check and the calls below see the same
            // object.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // Remarks is taken from the current view-model at edit time rather than from a
                // cached LiveData, so edits follow a later setVm.
                vmRemarks = vm.getRemarks();

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {
                    // vm.remarks.setValue((java.lang.String) callbackArg_0)
                    vmRemarks.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills the array, and the private constructor then unpacks that
     * array by slot.
     */
    public FragmentInboxExpenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: slots 0 to 42, where 42 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentInboxExpenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 sizes the observer table for the LiveData slots 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order; for example, slot 1 becomes divider and slot 26 becomes
        // textView9.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (android.view.View) bindings[42]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags of slots 1 to 21 and of the root, which mapBindings read to place these
        // views.
        this.banner.setTag(null);
        this.btnAt.setTag(null);
        this.divider.setTag(null);
        this.inputComments.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nestedScrollView.setTag(null);
        this.receiptList.setTag(null);
        this.tvApprovedKmView.setTag(null);
        this.tvApprovedRIAmountView.setTag(null);
        this.tvApprovedRNIAmountView.setTag(null);
        this.tvCheckInView.setTag(null);
        this.tvExpenseDurationView.setTag(null);
        this.tvFileName.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvProjectView.setTag(null);
        this.tvRejectAmountView.setTag(null);
        this.tvReportName.setTag(null);
        this.tvRequestedKmView.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvGroupByView.setTag(null);
        this.tvSummeryView.setTag(null);
        this.viewReceiptIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which also replaces the all-ones start value of
                // mDirtyFlags. 0x100 alone is enough because every mask checked in executeBindings
                // includes it: for example, 0x100 & 0x181 = 0x100, so all values are recomputed
                // and the listener is attached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether it is the all-ones start value or a bit set by a LiveData
            // change before the rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other ID returns false. An object of the wrong
        // type under this ID fails the cast with a ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((com.ellavia.expense.expense.inbox.InboxExpenseVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.expense.expense.inbox.InboxExpenseVm Vm) {
        // mVm is written before the flag is set, so the rebind reads the new view-model; this
        // write itself happens outside the lock.
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is in every property mask but not in the 0x100 listener block. For example,
            // 0x80 & 0x184 = 0x80 recomputes remarks, while 0x80 & 0x100 = 0 leaves the listener
            // as it was.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that viewModel changed before the rebind is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must keep the same slot, LiveData type and bit: slot n sets bit 1 << n, e.g.
        // slot 4 sets 0x10. A true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowTripOption((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsRejectVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSortLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmReceipt((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt>) object, fieldId);
        }
        // An unknown slot leaves the flags unchanged and causes no rebind.
        return false;
    }
    private boolean onChangeVmShowTripOption(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowTripOption, int fieldId) {
        // LiveData value changes are reported with BR._all; any other field ID is ignored and
        // returns false. The same check applies in each handler below.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRejectVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRejectVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortLabel(androidx.lifecycle.MutableLiveData<java.lang.String> VmSortLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceipt(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt> VmReceipt, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // The single 0x40 bit drives the whole receipt block, so every receipt-derived
                    // view update reruns together even when only one property of the receipt
                    // differs.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives while views are
        // being set marks new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below uses the same view-model throughout this pass.
        com.ellavia.expense.expense.inbox.InboxExpenseVm vm = mVm;
        // Each value starts as null, false or 0.0 and keeps that default when vm, the LiveData or
        // its value is null, and the defaults are then what get bound.
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowTripOption = null;
        java.lang.Boolean vmShowTripOptionGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmShowTripOptionGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRejectVisible = null;
        java.lang.Boolean vmIsRejectVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsRejectVisibleGetValue = false;
        boolean vmIsRejectVisibleNot = false;
        androidx.lifecycle.LiveData<java.lang.String> vmRemarks = null;
        java.lang.String vmRemarksGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSortLabel = null;
        java.lang.String vmSortLabelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedIndex = null;
        java.lang.Integer vmSelectedIndexGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;
        java.lang.Boolean vmIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        java.lang.String tvSelectAllText = null;
        androidx.lifecycle.LiveData<com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt> vmReceipt = null;
        com.ellavia.domain.model.expense.inbox.InboxExpenseReceipt vmReceiptGetValue = null;
        double vmReceiptGetValueNonReimbursableAmount = 0.0;
        java.lang.String vmReceiptGetValueProjectName = null;
        double vmReceiptGetValueTotalRequestedKilometer = 0.0;
        double vmReceiptGetValueSustainAmount = 0.0;
        java.lang.String vmReceiptGetValuePurpose = null;
        double vmReceiptGetValueTotalReportAmount = 0.0;
        double vmReceiptGetValueTotalApprovedKilometer = 0.0;
        java.lang.String vmReceiptGetValueReportEndDateFormatted = null;
        java.util.List<com.ellavia.domain.model.expense.inbox.InboxReceiptDetail> vmReceiptGetValueReceiptDetails = null;
        java.lang.String vmReceiptGetValueReportCode = null;
        java.lang.String vmReceiptGetValueReportStartDateFormatted = null;
        double vmReceiptGetValueRejectedAmount = 0.0;
        double vmReceiptGetValueReimbursableAmount = 0.0;
        java.lang.String vmReceiptGetValueDocumentFileName = null;
        java.lang.String vmReceiptGetValueReportName = null;
        java.lang.String reportNoText = null;
        java.lang.String dateRangeText = null;
        boolean hasDocumentFileName = false;

        // 0x1ff is bits 0 to 8; when none of them is set, nothing is read here.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines showTripOption, a new vm and full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.showTripOption
                        vmShowTripOption = vm.getShowTripOption();
                    }
                    // Moves slot 0's observer onto the current LiveData, which drops the observer
                    // on one from a previous view-model; when the LiveData is null, the slot is
                    // unregistered.
                    updateLiveDataRegistration(0, vmShowTripOption);


                    if (vmShowTripOption != null) {
                        // read vm.showTripOption.getValue()
                        vmShowTripOptionGetValue = vmShowTripOption.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.showTripOption.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmShowTripOptionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowTripOptionGetValue);
            }
            // 0x182 covers isRejectVisible. Both the value and its negation are computed, so true
            // gives false for divider and true for nestedScrollView.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isRejectVisible
                        vmIsRejectVisible = vm.isRejectVisible();
                    }
                    updateLiveDataRegistration(1, vmIsRejectVisible);


                    if (vmIsRejectVisible != null) {
                        // read vm.isRejectVisible.getValue()
                        vmIsRejectVisibleGetValue = vmIsRejectVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRejectVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsRejectVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRejectVisibleGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isRejectVisible.getValue()))
                    vmIsRejectVisibleNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmIsRejectVisibleGetValue));
            }
            // 0x184 covers remarks, which is read here for the one-way binding into inputComments.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.getRemarks();
                    }
                    updateLiveDataRegistration(2, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.getValue()
                        vmRemarksGetValue = vmRemarks.getValue();
                    }
            }
            // 0x188 covers sortLabel, which is shown in banner.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.sortLabel
                        vmSortLabel = vm.getSortLabel();
                    }
                    updateLiveDataRegistration(3, vmSortLabel);


                    if (vmSortLabel != null) {
                        // read vm.sortLabel.getValue()
                        vmSortLabelGetValue = vmSortLabel.getValue();
                    }
            }
            // 0x190 covers selectedIndex, passed on as the comments field's error input; it stays
            // null when vm or its value is null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.selectedIndex
                        vmSelectedIndex = vm.getSelectedIndex();
                    }
                    updateLiveDataRegistration(4, vmSelectedIndex);


                    if (vmSelectedIndex != null) {
                        // read vm.selectedIndex.getValue()
                        vmSelectedIndexGetValue = vmSelectedIndex.getValue();
                    }
            }
            // 0x1a0 covers isLoading, which chooses tvSelectAll's label: true selects select_all,
            // and false or null selects expense_select.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(5, vmIsLoading);


                    if (vmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        vmIsLoadingGetValue = vmIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoadingGetValue);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vm.isLoading.getValue() ? @string/select_all : @string/expense_select
                    tvSelectAllText = tvSelectAll.getResources().getString(((androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue) ? (com.ellavia.domain.R.string.select_all) : (com.ellavia.domain.R.string.expense_select)));
            }
            // 0x1c0 covers receipt. All its properties are read together, so a change to the
            // receipt LiveData refreshes every one of them.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.receipt
                        vmReceipt = vm.getReceipt();
                    }
                    updateLiveDataRegistration(6, vmReceipt);


                    if (vmReceipt != null) {
                        // read vm.receipt.getValue()
                        vmReceiptGetValue = vmReceipt.getValue();
                    }


                    // With a null receipt the strings stay null and the amounts stay 0.0, and
                    // those values are bound as they are.
                    if (vmReceiptGetValue != null) {
                        // read vm.receipt.getValue().NonReimbursableAmount
                        vmReceiptGetValueNonReimbursableAmount = vmReceiptGetValue.getNonReimbursableAmount();
                        // read vm.receipt.getValue().ProjectName
                        vmReceiptGetValueProjectName = vmReceiptGetValue.getProjectName();
                        // read vm.receipt.getValue().TotalRequestedKilometer
                        vmReceiptGetValueTotalRequestedKilometer = vmReceiptGetValue.getTotalRequestedKilometer();
                        // read vm.receipt.getValue().SustainAmount
                        vmReceiptGetValueSustainAmount = vmReceiptGetValue.getSustainAmount();
                        // read vm.receipt.getValue().Purpose
                        vmReceiptGetValuePurpose = vmReceiptGetValue.getPurpose();
                        // read vm.receipt.getValue().TotalReportAmount
                        vmReceiptGetValueTotalReportAmount = vmReceiptGetValue.getTotalReportAmount();
                        // read vm.receipt.getValue().TotalApprovedKilometer
                        vmReceiptGetValueTotalApprovedKilometer = vmReceiptGetValue.getTotalApprovedKilometer();
                        // read vm.receipt.getValue().ReportEndDateFormatted
                        vmReceiptGetValueReportEndDateFormatted = vmReceiptGetValue.getReportEndDateFormatted();
                        // read vm.receipt.getValue().ReceiptDetails
                        vmReceiptGetValueReceiptDetails = vmReceiptGetValue.getReceiptDetails();
                        // read vm.receipt.getValue().ReportCode
                        vmReceiptGetValueReportCode = vmReceiptGetValue.getReportCode();
                        // read vm.receipt.getValue().ReportStartDateFormatted
                        vmReceiptGetValueReportStartDateFormatted = vmReceiptGetValue.getReportStartDateFormatted();
                        // read vm.receipt.getValue().RejectedAmount
                        vmReceiptGetValueRejectedAmount = vmReceiptGetValue.getRejectedAmount();
                        // read vm.receipt.getValue().ReimbursableAmount
                        vmReceiptGetValueReimbursableAmount = vmReceiptGetValue.getReimbursableAmount();
                        // read vm.receipt.getValue().DocumentFileName
                        vmReceiptGetValueDocumentFileName = vmReceiptGetValue.getDocumentFileName();
                        // read vm.receipt.getValue().ReportName
                        vmReceiptGetValueReportName = vmReceiptGetValue.getReportName();
                    }


                    // read String.format(@string/report_no_format, vm.receipt.getValue().ReportCode)
                    reportNoText = java.lang.String.format(tvApprovedKmView.getResources().getString(com.ellavia.domain.R.string.report_no_format), vmReceiptGetValueReportCode);
                    // read String.format(@string/date_to_date_format, vm.receipt.getValue().ReportStartDateFormatted, vm.receipt.getValue().ReportEndDateFormatted)
                    dateRangeText = java.lang.String.format(tvDateRange.getResources().getString(com.ellavia.domain.R.string.date_to_date_format), vmReceiptGetValueReportStartDateFormatted, vmReceiptGetValueReportEndDateFormatted);
                    // read vm.receipt.getValue().DocumentFileName.length() > 0
                    hasDocumentFileName = (vmReceiptGetValueDocumentFileName != null ? vmReceiptGetValueDocumentFileName.length() : 0) > 0;
            }
        }
        // Each apply block uses the same mask as the block that computed its values, so a view is
        // touched only when its inputs may have changed.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.banner, vmSortLabelGetValue);
        }
        // hasDocumentFileName is false for a null or empty name and true otherwise (a name of
        // length 5 gives 5 > 0), and it drives both btnAt and tvFileName.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.btnAt, hasDocumentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAt, vmReceiptGetValueDocumentFileName);
            // The receipt detail list goes to the list's binding adapter; with a null receipt it
            // receives null.
            com.ellavia.expense.expense.databinding.ReceiptBindingAdapterKt.setInboxReceiptItems(this.receiptList, vmReceiptGetValueReceiptDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovedKmView, reportNoText);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvApprovedRIAmountView, vmReceiptGetValueTotalReportAmount);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvApprovedRNIAmountView, vmReceiptGetValueTotalApprovedKilometer);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvCheckInView, vmReceiptGetValueReimbursableAmount);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvExpenseDurationView, vmReceiptGetValueNonReimbursableAmount);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvFileName, hasDocumentFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateRange, dateRangeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectView, vmReceiptGetValueProjectName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvRejectAmountView, vmReceiptGetValueRejectedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportName, vmReceiptGetValueReportName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvRequestedKmView, vmReceiptGetValueTotalRequestedKilometer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupByView, vmReceiptGetValuePurpose);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindAmount(this.tvSummeryView, vmReceiptGetValueSustainAmount);
        }
        // divider and nestedScrollView receive opposite values taken from the same isRejectVisible
        // reading.
        if ((dirtyFlags & 0x182L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.divider, vmIsRejectVisibleNot);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.nestedScrollView, androidxDatabindingViewDataBindingSafeUnboxVmIsRejectVisibleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // When both bits are set, this runs before the remarks binding, because the apply
            // blocks run in this fixed order.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.inputComments, vmSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputComments, vmRemarksGetValue);
        }
        // Only the full-invalidation bit reaches here, so the listener and the resource text are
        // applied on the first pass and after each invalidateAll, but not on a setVm alone.
        if ((dirtyFlags & 0x100L) != 0) {

            // Attaching commentsListener is what carries edits back into vm.remarks.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputComments, commentsListener);
            BindingHelpers.setFieldTextFromResource(this.inputComments, com.ellavia.domain.R.string.comments, this.inputComments);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, tvSelectAllText);
        }
        // 0x181 means showTripOption changed, a new view-model was set or everything was
        // invalidated; a null value unboxes to false.
        if ((dirtyFlags & 0x181L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.viewReceiptIndicator, androidxDatabindingViewDataBindingSafeUnboxVmShowTripOptionGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showTripOption
        flag 1 (0x2L): vm.isRejectVisible
        flag 2 (0x4L): vm.remarks
        flag 3 (0x8L): vm.sortLabel
        flag 4 (0x10L): vm.getSelectedIndex()
        flag 5 (0x20L): vm.isLoading
        flag 6 (0x40L): vm.receipt
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.isLoading.getValue() ? @string/select_all : @string/expense_select
        flag 10 (0x400L): vm.isLoading.getValue() ? @string/select_all : @string/expense_select
    flag mapping end*/
}
