/*
 * Abstract data-binding holder for the signature bottom sheet: it keeps final references to the
 * views that the binding implementation updates, plus the SignatureVm bound through setVariable.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.acknowledgement.signature.SignatureVm;
import com.ellavia.essentials.widget.EllaViaButton;

public abstract class DialogSignatureBottomsheetBinding extends ViewDataBinding {

    public final EllaViaButton confirmButton;

    public final EllaViaButton cancelButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView signatureLabel;

    public final AppCompatTextView signatureText;

    public final AppCompatTextView noteText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView footerText;

    /**
     * Bound view model; may be null, in which case the implementation treats every LiveData it
     * reads as null.
     */
    @Bindable
    public SignatureVm mViewModel;

    /**
     * Views arrive in a fixed positional order that the implementation's super call must match;
     * _localFieldCount sets how many LiveData slots the base class tracks.
     */
    public DialogSignatureBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EllaViaButton confirmButton, ConstraintLayout buttons, EllaViaButton cancelButton,
            ConstraintLayout clUploadView, AppCompatImageView iconView, AppCompatImageView ivTopIcon,
            AppCompatTextView titleView, AppCompatTextView signatureLabel, AppCompatTextView signatureText,
            AppCompatTextView noteText, AppCompatTextView hintText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.signatureLabel = signatureLabel;
        this.signatureText = signatureText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
