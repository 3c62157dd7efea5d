/*
 * Declares the transfer-approval comment sheet: two buttons, a comment field and a @Bindable
 * TransferCommentVm slot. The constructor points approved and reject at the same objects as
 * primaryButton and secondaryButton, so either name reaches one view. The subclass supplies
 * setViewModel and all binding logic.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.transferApproval.TransferCommentVm;

public abstract class TransferApprovalCommentBinding extends ViewDataBinding {

    public final EllaViaButton primaryButton;
    public final EllaViaButton secondaryButton;
    public final EllaViaInputTextField2 commentField;

    @Bindable
    public TransferCommentVm mViewModel;

    public TransferApprovalCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton primaryButton
        , EllaViaButton secondaryButton
        , EllaViaInputTextField2 commentField
        , AppCompatTextView tvTitle
    ) {
        // The local field count tells the base class how many LiveData slots the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.commentField = commentField;
        // Aliases must be set in the constructor because they are final; they hold no views of
        // their own.
        this.approved = primaryButton;
        this.reject = secondaryButton;
    }

    // the names the comment sheet reads: its view model, the approve (primary) and reject (secondary) buttons
    public final EllaViaButton approved;
    public final EllaViaButton reject;

    /**
     * Returns whatever setViewModel last stored; it is null before that.
     */
    public TransferCommentVm getViewModel() {
        return mViewModel;
    }
        /**
         * The subclass implementation stores the model and also queues a rebind.
         */
        public abstract void setViewModel(TransferCommentVm viewModel);
}
