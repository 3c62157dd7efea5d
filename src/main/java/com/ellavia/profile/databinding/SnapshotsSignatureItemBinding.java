/*
 * Declares the signature row binding: the signature image, the upload button text, the upload hint
 * text and the bindable SnapshotsItem.SignatureItem. The constructor gives the root and local
 * field count to ViewDataBinding before storing the views. setSignatureItem is abstract, so the
 * implementation sets its dirty bit and schedules the rebind.
 */
package com.ellavia.profile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class SnapshotsSignatureItemBinding extends ViewDataBinding {

    public final AppCompatImageView signatureImage;

    public final AppCompatTextView uploadButtonText;

    public final AppCompatTextView uploadHintText;
    @Bindable
    public SnapshotsItem.SignatureItem mSignatureItem;

    public SnapshotsSignatureItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clUploadView
        , AppCompatImageView signatureImage
        , AppCompatTextView uploadButtonText
        , AppCompatTextView uploadHintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signatureImage = signatureImage;
        this.uploadButtonText = uploadButtonText;
        this.uploadHintText = uploadHintText;
    }
    public abstract void setSignatureItem(SnapshotsItem.SignatureItem SignatureItem);
}
