/*
 * Declares the upload box binding. The constructor stores the upload icon, upload text, box
 * container and receipt label views, and a subclass implements setQuickVm to bind a QuickVm,
 * readable back through getQuickVm.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.expense.expense.quick.QuickVm;

public abstract class ViewUploadBoxBinding extends ViewDataBinding {
    public final AppCompatImageView ivUpload;
    public final AppCompatTextView tvUploadText;
    public final ConstraintLayout uploadBox;

    /**
     * Last QuickVm handed to setQuickVm; when it is null the subclass binds empty values.
     */
    @Bindable
    public QuickVm mQuickVm;
    public final AppCompatTextView tvReceiptLabel;

    public ViewUploadBoxBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.ivUpload = appCompatImageView;
        this.tvUploadText = appCompatTextView;
        this.uploadBox = constraintLayout;
        this.tvReceiptLabel = appCompatTextView2;
    }

    public abstract void setQuickVm(QuickVm quickVm);

    public QuickVm getQuickVm() {
        return mQuickVm;
    }

}
