/*
 * Declares the two text views and root layout of one attachment row plus the bound
 * EvaluationAttachment; a concrete subclass implements setAttachment and copies the attachment's
 * fields into the text views.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.performance.EvaluationAttachment;

public abstract class ItemEvaluationAttachmentBinding extends ViewDataBinding {

    public final AppCompatTextView attachedFileNameView;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView nameView;

    /**
     * Set by the subclass's setAttachment, which also schedules a rebind; getAttachment returns it
     * as stored.
     */
    @Bindable
    public EvaluationAttachment mAttachment;

    public ItemEvaluationAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView attachedFileNameView, ConstraintLayout rootLayout, AppCompatTextView nameView) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachedFileNameView = attachedFileNameView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public abstract void setAttachment(EvaluationAttachment attachment);
    public EvaluationAttachment getAttachment() { return mAttachment; }

}
