/*
 * Holds the view references and the bindable LetterCommentVm for the letter comment layout, plus a
 * second set of names for three of the views. The constructor points btnClose, approved and reject
 * at the same objects as iconView, cancelButton and sendButton, so either name reaches the same
 * view.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.offerletter.LetterCommentVm;

public abstract class ViewLetterCommentBinding extends ViewDataBinding {

    public final EllaViaButton cancelButton;

    public final AppCompatImageView iconView;

    public final EllaViaButton sendButton;

    public final EllaViaInputTextField2 commentField;

    public final AppCompatTextView titleLabel;

    // the sheet's names: the close icon, approve (shown for an approval) and reject
    public final AppCompatImageView btnClose;

    public final EllaViaButton approved;

    public final EllaViaButton reject;

    @Bindable
    public LetterCommentVm mViewModel;

    public LetterCommentVm getViewModel() {
        return mViewModel;
    }

    public ViewLetterCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EllaViaButton cancelButton
        , AppCompatImageView iconView
        , ConstraintLayout layoutLetterComment
        , EllaViaButton sendButton
        , EllaViaInputTextField2 commentField
        , AppCompatTextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.sendButton = sendButton;
        this.commentField = commentField;
        this.titleLabel = titleLabel;
        // These are aliases, not copies: approved is cancelButton and reject is sendButton, so
        // visibility or listeners set through one name apply to the other.
        this.btnClose = iconView;
        this.approved = cancelButton;
        this.reject = sendButton;
    }

    public abstract void setViewModel(LetterCommentVm viewModel);
}
