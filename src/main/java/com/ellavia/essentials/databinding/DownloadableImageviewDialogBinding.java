/*
 * Abstract base for an image download dialog binding that exposes its preview and no-preview
 * containers, image views and text views as public final fields, plus a bindable download view
 * model. The subclass passes every mapped view to the constructor.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadableImageviewDialogBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and hold the views mapped at inflation.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clNoPreview;
    public final androidx.constraintlayout.widget.ConstraintLayout clPreview;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatImageView ivDoc;
    public final androidx.appcompat.widget.AppCompatTextView tvDownload;
    public final androidx.appcompat.widget.AppCompatTextView tvFileName;
    public final androidx.appcompat.widget.AppCompatTextView tvOK;

    /**
     * No setter is declared here; the subclass assigns this field inside setVariable.
     */
    @Bindable
    public com.ellavia.essentials.ui.imagedownloadview.ImageDownloadVm mImageDownloadVm;

    public DownloadableImageviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clButtons, androidx.constraintlayout.widget.ConstraintLayout clPreview
        , androidx.constraintlayout.widget.ConstraintLayout clNoPreview, androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView ivDoc, androidx.appcompat.widget.AppCompatTextView tvFileName
        , androidx.appcompat.widget.AppCompatTextView tvDocument, androidx.appcompat.widget.AppCompatTextView tvDownload
        , androidx.appcompat.widget.AppCompatTextView tvNoPreview, androidx.appcompat.widget.AppCompatTextView tvOK
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoPreview = clNoPreview;
        this.clPreview = clPreview;
        this.imageView = imageView;
        this.ivDoc = ivDoc;
        this.tvDownload = tvDownload;
        this.tvFileName = tvFileName;
        this.tvOK = tvOK;
    }

}
