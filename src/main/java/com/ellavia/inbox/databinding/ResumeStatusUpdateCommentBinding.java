/*
 * Declares the submit button and comment field of the resume status comment sheet, plus the
 * ResumeShortlistingVm it is bound to. The concrete binding implements setViewModel.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

public abstract class ResumeStatusUpdateCommentBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm mViewModel;

    public final com.ellavia.essentials.widget.EllaViaButton submitButton;

    public final com.ellavia.essentials.widget.EllaViaInputTextField2 commentField;


    /**
     * Keeps the button and the comment field as final fields and passes _localFieldCount, the
     * number of observable slots, to ViewDataBinding.
     */
    public ResumeStatusUpdateCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ellavia.essentials.widget.EllaViaButton submitButton,
            com.ellavia.essentials.widget.EllaViaInputTextField2 commentField,
            androidx.appcompat.widget.AppCompatTextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.commentField = commentField;
    }

    public abstract void setViewModel(com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm vm);

    // under the name the sheet reads: its submit button
    public com.ellavia.essentials.widget.EllaViaButton getApproved() {
        return submitButton;
    }

    /**
     * Returns null until setViewModel has stored a view model.
     */
    public com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm getViewModel() {
        return mViewModel;
    }
}
