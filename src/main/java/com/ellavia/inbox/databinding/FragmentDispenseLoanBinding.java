/*
 * Declares the loan dispensing screen's binding. It stores the veil recycler and the uploaded file
 * text view, and holds a bindable DispenseLoanVm that subclasses set through the abstract setter.
 * The constructor accepts the error message view but does not keep it. The getters expose the same
 * objects under the names the screen reads.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.dispanseloan.DispenseLoanVm;

public abstract class FragmentDispenseLoanBinding extends ViewDataBinding {
    public final com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler;
    public final androidx.appcompat.widget.AppCompatTextView uploadedFileText;
    @Bindable
    public DispenseLoanVm mDispenseLoanVm;

    public FragmentDispenseLoanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler
        , androidx.appcompat.widget.AppCompatTextView errorMsg
        , androidx.appcompat.widget.AppCompatTextView uploadedFileText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.veilRecycler = veilRecycler;
        this.uploadedFileText = uploadedFileText;
    }
    public abstract void setDispenseLoanVm(DispenseLoanVm dispenseLoanVm);

    // under the names the loan screen reads: the details' shimmer list and the attachment link
    public com.skydoves.androidveil.VeilRecyclerFrameView getDetails() {
        return veilRecycler;
    }

    /**
     * Returns the uploaded file text view typed as a plain View, so callers only get View methods
     * unless they cast.
     */
    public android.view.View getViewAttachment() {
        return uploadedFileText;
    }

    /**
     * Returns the last view model given to the setter, or null before one is set.
     */
    public DispenseLoanVm getDispenseLoanVm() {
        return mDispenseLoanVm;
    }
}
