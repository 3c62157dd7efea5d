/*
 * Abstract data-binding holder for the take-signature bottom sheet: it keeps final references to
 * the drawing, upload and tab views that the binding implementation works with, plus the
 * TakeSignatureVm bound through setVariable.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ellavia.acknowledgement.signature.TakeSignatureVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class DialogTakeSignatureBottomsheetBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final EllaViaButton uploadButton;

    public final MaterialCardView cardView;

    public final SignaturePad signaturePad;

    public final EllaViaButton clearButton;

    public final TabLayout signatureTabs;

    public final AppCompatTextView drawHintText;

    public final AppCompatTextView uploadHintText;

    public final AppCompatTextView uploadLabel;

    /**
     * Bound view model; when null, executeBindings treats every LiveData as null and the tab
     * listener writes nothing.
     */
    @Bindable
    public TakeSignatureVm mViewModel;

    /**
     * Parameters arrive in the positional order the implementation's super call uses;
     * _localFieldCount sets how many LiveData slots the base class tracks.
     */
    public DialogTakeSignatureBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView appCompatImageView3, ConstraintLayout buttons,
            MaterialCardView cardInfo, ConstraintLayout imageContainer, EllaViaButton imageFileUpload,
            MaterialCardView cardView, MaterialCardView materialCardView2, SignaturePad signaturePad,
            EllaViaButton signClearButton, TabLayout signatureTabs, AppCompatTextView tvUploadSignature,
            AppCompatTextView tvUploadSignature1, AppCompatTextView tvUploadText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several fields take different names from their parameters: imageContainer becomes
        // container, imageFileUpload uploadButton, signClearButton clearButton, and
        // tvUploadSignature, tvUploadSignature1 and tvUploadText become drawHintText,
        // uploadHintText and uploadLabel.
        this.container = imageContainer;
        this.uploadButton = imageFileUpload;
        this.cardView = cardView;
        this.signaturePad = signaturePad;
        this.clearButton = signClearButton;
        this.signatureTabs = signatureTabs;
        this.drawHintText = tvUploadSignature;
        this.uploadHintText = tvUploadSignature1;
        this.uploadLabel = tvUploadText;
    }
}
