/*
 * Binds DispenseLoanVm to the loan screen through two LiveData. isNoLoan switches visibility
 * between the veil recycler and the scroll view, which receive opposite values. loanDetail fills
 * six text views and, from the uploaded file name, drives two visibilities and the file text.
 * Setting the view model or a change in either LiveData sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits and recomputes only the groups those bits
 * touch.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentDispenseLoanBindingImpl extends FragmentDispenseLoanBinding  {

    /**
     * Places the error message view, which has no binding expression, at slot 11.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorMsg, 11);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentDispenseLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 slots are: 0 the root layout, 1 to 10 the bound views (6 is the uploaded file
        // text, 10 the veil recycler), and 11 the error message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDispenseLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for isNoLoan and slot 1 for loanDetail.
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.veilRecycler.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The scroll view whose visibility follows isNoLoan directly; the veil recycler gets the
        // negated value.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 to mboundView9 receive the loan detail texts. mboundView5 only has its
        // visibility set.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.uploadedFileText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe, so a full rebind runs both groups.
                mDirtyFlags = 0x8L;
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
        // This layout takes the view model under the item variable id, not viewModel.
        if (com.ellavia.domain.BR.item == variableId) {
            setDispenseLoanVm((com.ellavia.inbox.details.dispanseloan.DispenseLoanVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDispenseLoanVm(com.ellavia.inbox.details.dispanseloan.DispenseLoanVm DispenseLoanVm) {
        this.mDispenseLoanVm = DispenseLoanVm;
        synchronized(this) {
            // Flag 2 lies in both 0xd and 0xe, so a new view model re-reads both LiveData and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDispenseLoanVmIsNoLoan((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDispenseLoanVmLoanDetail((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.DispenseLoneDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDispenseLoanVmIsNoLoan(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DispenseLoanVmIsNoLoan, int fieldId) {
        // field id 0 stands for a change of the whole observed value
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x1 lies only in 0xd, so a change in isNoLoan redoes just the two visibility
                    // toggles.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDispenseLoanVmLoanDetail(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.inbox.DispenseLoneDetail> DispenseLoanVmLoanDetail, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // 0x2 lies only in 0xe, so a change in loanDetail redoes just the text and
                    // file-name bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dispenseLoanVmLoanDetailUploadedFileName = null;
        java.lang.String dispenseLoanVmLoanDetailLoanType = null;
        java.lang.String dispenseLoanVmLoanDetailOutstandingAmountValue = null;
        java.lang.String dispenseLoanVmLoanDetailRemarks = null;
        boolean dispenseLoanVmIsNoLoanGetValue = false;
        java.lang.String dispenseLoanVmLoanDetailNoLoan = null;
        java.lang.String dispenseLoanVmLoanDetailNoEmi = null;
        java.lang.String dispenseLoanVmLoanDetailLoanAm = null;
        boolean dispenseLoanVmLoanDetailUploadedFileNameLive1 = false;
        boolean dispenseLoanVmIsNoLoanGetValueDispenseLoanVmIsNoLoan = false;
        com.ellavia.inbox.details.dispanseloan.DispenseLoanVm dispenseLoanVm = mDispenseLoanVm;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isNoLoan, the view model and a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData dispenseLoanVmIsNoLoan = null;

                    if (dispenseLoanVm != null) {
                        // read dispenseLoanVm.isNoLoan
                        dispenseLoanVmIsNoLoan = dispenseLoanVm.isNoLoan;
                    }
                    // Registers slot 0 with null when there is no view model. A null value unboxes
                    // to false, so the veil recycler gets true and the scroll view gets false.
                    updateLiveDataRegistration(0, dispenseLoanVmIsNoLoan);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(dispenseLoanVm.isNoLoan.getValue())
                    dispenseLoanVmIsNoLoanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dispenseLoanVmIsNoLoan != null ? (java.lang.Boolean) dispenseLoanVmIsNoLoan.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(dispenseLoanVm.isNoLoan.getValue())
                    dispenseLoanVmIsNoLoanGetValueDispenseLoanVmIsNoLoan = androidx.databinding.ViewDataBinding.safeUnbox(!dispenseLoanVmIsNoLoanGetValue);
            }
            // 0xe covers loanDetail, the view model and a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData dispenseLoanVmLoanDetailLive = null;
                    com.ellavia.domain.model.inbox.DispenseLoneDetail dispenseLoanVmLoanDetailLiveGetValue = null;

                    if (dispenseLoanVm != null) {
                        // read dispenseLoanVm.loanDetail
                        dispenseLoanVmLoanDetailLive = dispenseLoanVm.loanDetail;
                    }
                    // Registers slot 1 with null when there is no view model.
                    updateLiveDataRegistration(1, dispenseLoanVmLoanDetailLive);


                    if (dispenseLoanVmLoanDetailLive != null) {
                        // read dispenseLoanVm.loanDetail.getValue()
                        dispenseLoanVmLoanDetailLiveGetValue = (com.ellavia.domain.model.inbox.DispenseLoneDetail) dispenseLoanVmLoanDetailLive.getValue();
                    }


                    // With no detail, every string stays null and each text view receives null.
                    if (dispenseLoanVmLoanDetailLiveGetValue != null) {
                        // read dispenseLoanVm.loanDetail.getValue().getNoLoan()
                        dispenseLoanVmLoanDetailNoLoan = dispenseLoanVmLoanDetailLiveGetValue.getNoLoan();
                        // read dispenseLoanVm.loanDetail.getValue().getRemarks()
                        dispenseLoanVmLoanDetailRemarks = dispenseLoanVmLoanDetailLiveGetValue.getRemarks();
                        // read dispenseLoanVm.loanDetail.getValue().getLoanAm()
                        dispenseLoanVmLoanDetailLoanAm = dispenseLoanVmLoanDetailLiveGetValue.getLoanAm();
                        // read dispenseLoanVm.loanDetail.getValue().getLoanType()
                        dispenseLoanVmLoanDetailLoanType = dispenseLoanVmLoanDetailLiveGetValue.getLoanType();
                        // read dispenseLoanVm.loanDetail.getValue().getUploadedFileName()
                        dispenseLoanVmLoanDetailUploadedFileName = dispenseLoanVmLoanDetailLiveGetValue.getUploadedFileName();
                        // read dispenseLoanVm.loanDetail.getValue().getNoEmi()
                        dispenseLoanVmLoanDetailNoEmi = dispenseLoanVmLoanDetailLiveGetValue.getNoEmi();
                        // read dispenseLoanVm.loanDetail.getValue().getOutstandingAmountValue()
                        dispenseLoanVmLoanDetailOutstandingAmountValue = dispenseLoanVmLoanDetailLiveGetValue.getOutstandingAmountValue();
                    }


                        // read (dispenseLoanVm.loanDetail.getValue().getUploadedFileName()) != null ? (dispenseLoanVm.loanDetail.getValue().getUploadedFileName().length()) > 0 : false
                        dispenseLoanVmLoanDetailUploadedFileNameLive1 = ((dispenseLoanVmLoanDetailUploadedFileName != null) ? dispenseLoanVmLoanDetailUploadedFileName.length() : 0) > 0;
            }
        }
        // The two views always receive opposite booleans: for example, isNoLoan true gives the
        // veil recycler false and the scroll view true.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.veilRecycler, dispenseLoanVmIsNoLoanGetValueDispenseLoanVmIsNoLoan);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView1, dispenseLoanVmIsNoLoanGetValue);
        }
        // The file-name flag is true only for a non-null name longer than zero characters: null
        // gives 0 > 0, which is false; an empty name is false; a 5-character name is true.
        if ((dirtyFlags & 0xeL) != 0) {

            // The order of the text views is loanType, loanAm and noEmi in 2 to 4, then remarks,
            // noLoan and the outstanding amount in 7 to 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dispenseLoanVmLoanDetailLoanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dispenseLoanVmLoanDetailLoanAm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dispenseLoanVmLoanDetailNoEmi);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.mboundView5, dispenseLoanVmLoanDetailUploadedFileNameLive1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dispenseLoanVmLoanDetailRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dispenseLoanVmLoanDetailNoLoan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dispenseLoanVmLoanDetailOutstandingAmountValue);
            // The same file-name flag drives both mboundView5 and this view, so the two are
            // toggled together; the text is set even when the flag is false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.uploadedFileText, dispenseLoanVmLoanDetailUploadedFileNameLive1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadedFileText, dispenseLoanVmLoanDetailUploadedFileName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dispenseLoanVm.isNoLoan
        flag 1 (0x2L): dispenseLoanVm.loanDetail
        flag 2 (0x4L): dispenseLoanVm
        flag 3 (0x8L): null
    flag mapping end*/
}
