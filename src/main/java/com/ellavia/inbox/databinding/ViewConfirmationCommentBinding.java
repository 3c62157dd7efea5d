/*
 * Declares the view references and the bindable view model that the generated comment-form binding
 * fills and binds. Callers can then reach the form's buttons, input fields and date labels by
 * name. The concrete subclass supplies setViewModel and the bind logic, and the getters below hand
 * back the same view objects under the names the sheet uses.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.confirmation.ConfirmationCommentVm;

public abstract class ViewConfirmationCommentBinding extends ViewDataBinding {

    public final EllaViaButton submitButton;

    public final ConstraintLayout containerLayout;

    public final EllaViaInputTextField2 commentField;

    public final EllaViaButton extendButton;

    public final EllaViaInputTextField2 reasonField;

    public final AppCompatTextView extendLabel;

    public final EllaViaButton terminateButton;

    public final AppCompatTextView dateLabel;

    public final AppCompatTextView terminationDateLabel;

    public final AppCompatTextView terminationDateValue;

    @Bindable
    public ConfirmationCommentVm mViewModel;

    /**
     * Receives views that the subclass has already cast from its mapBindings slots;
     * _localFieldCount tells the base class how many LiveData slots it will observe.
     */
    public ViewConfirmationCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton submitButton
        , ConstraintLayout containerLayout
        , EllaViaInputTextField2 commentField
        , EllaViaButton extendButton
        , EllaViaInputTextField2 reasonField
        , AppCompatTextView extendLabel
        , View fromLine
        , ConstraintLayout middleLt
        , EllaViaButton terminateButton
        , AppCompatTextView dateLabel
        , AppCompatTextView terminationDateLabel
        , AppCompatTextView terminationDateValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
        this.commentField = commentField;
        this.extendButton = extendButton;
        this.reasonField = reasonField;
        this.extendLabel = extendLabel;
        this.terminateButton = terminateButton;
        this.dateLabel = dateLabel;
        this.terminationDateLabel = terminationDateLabel;
        this.terminationDateValue = terminationDateValue;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, so the views
     * update on the next binding pass, not during this call.
     */
    public abstract void setViewModel(ConfirmationCommentVm viewModel);

    // under the names the sheet reads: its view model and the confirm, extend and terminate buttons
    public ConfirmationCommentVm getViewModel() {
        return mViewModel;
    }

    public EllaViaButton getApproveBtn() {
        return submitButton;
    }

    public EllaViaButton getExtendBtn() {
        return extendButton;
    }

    public EllaViaButton getRejectBtn() {
        return terminateButton;
    }
}
