/*
 * Declares the views of one resume row and the Candidates it shows. The concrete binding passes in
 * the views found in the layout and implements setCandidate to store the candidate and schedule a
 * rebind.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

public abstract class ResumeItemBinding extends androidx.databinding.ViewDataBinding {
    @androidx.databinding.Bindable
    public com.ellavia.domain.model.talvovan.Candidates mCandidate;

    public final com.ellavia.essentials.widget.EllaViaInputTextField2 commentField;

    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;

    public final com.google.android.material.textfield.TextInputLayout commentLayout;

    public final androidx.appcompat.widget.AppCompatEditText approvalStatusText;

    public final androidx.appcompat.widget.AppCompatTextView fileNameText;

    public final androidx.appcompat.widget.AppCompatTextView candidateNameText;


    /**
     * Stores six of the views as final fields and hands _localFieldCount, the number of observable
     * slots, to ViewDataBinding.
     */
    public ResumeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clTitle
            , com.ellavia.essentials.widget.EllaViaInputTextField2 commentField
            , androidx.appcompat.widget.AppCompatImageView deleteIcon
            , androidx.constraintlayout.widget.ConstraintLayout letterItem
            , com.google.android.material.textfield.TextInputLayout commentLayout
            , androidx.appcompat.widget.AppCompatEditText approvalStatusText
            , androidx.appcompat.widget.AppCompatTextView fileNameText
            , androidx.appcompat.widget.AppCompatTextView candidateNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentField = commentField;
        this.deleteIcon = deleteIcon;
        this.commentLayout = commentLayout;
        this.approvalStatusText = approvalStatusText;
        this.fileNameText = fileNameText;
        this.candidateNameText = candidateNameText;
    }

    public com.ellavia.domain.model.talvovan.Candidates getCandidate() {
        return mCandidate;
    }

    /**
     * The implementation must also request a rebind, so that the candidate's name, status and
     * comment reach the views.
     */
    public abstract void setCandidate(com.ellavia.domain.model.talvovan.Candidates candidate);
}
