/*
 * Fills one attachment row from an EvaluationAttachment. setAttachment, or setVariable with
 * BR.item, stores it, marks bit 0x1 and requests a rebind, and executeBindings then writes the
 * attachment's name and attached file name into the two text views. Nothing inside the attachment
 * is observed, so changes to it appear only after another setAttachment or invalidateAll.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemEvaluationAttachmentBindingImpl extends ItemEvaluationAttachmentBinding
        {


    /**
     * 0x1 means a new attachment was set and 0x2 a full invalidation; the initial -1 keeps work
     * pending until invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public ItemEvaluationAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: index 0 is the root layout, 1 the name view and 2 the
        // attached-file-name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemEvaluationAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                );
        this.attachedFileNameView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The row takes its data under BR.item; any other variable id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setAttachment((com.ellavia.domain.model.performance.EvaluationAttachment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAttachment(com.ellavia.domain.model.performance.EvaluationAttachment Attachment) {
        this.mAttachment = Attachment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.domain.model.performance.EvaluationAttachment attachment = mAttachment;
        java.lang.String attachmentAttachedFileName = null;
        java.lang.String attachmentName = null;

        // 0x3 covers both a new attachment and a full invalidation, so either one rebinds both
        // texts; a null attachment leaves both strings null for the setters below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attachment != null) {
                    // read attachment.attachedFileName
                    attachmentAttachedFileName = attachment.getAttachedFileName();
                    // read attachment.name
                    attachmentName = attachment.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachedFileNameView, attachmentAttachedFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, attachmentName);
        }
    }
}
