/*
 * Declares the views and the bindable Log for an initiative comment item.
 * ItemInotiativeCommentBindingImpl fills in setLog and writes the Log's avatar data, age text,
 * name with code, message and attachment name into the five stored views.
 */
package com.ellavia.dialog.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInotiativeCommentBinding extends ViewDataBinding {

    /**
     * Holds the Log from the last setLog call. The Impl reads it once at the start of each
     * executeBindings pass.
     */
    @androidx.databinding.Bindable
    public com.ellavia.domain.model.performance.Log mLog;

    public final com.ellavia.essentials.widget.EllaViaImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatTextView dateAgoText;

    public final androidx.appcompat.widget.AppCompatTextView nameWithCodeText;

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    public final androidx.appcompat.widget.AppCompatTextView attachFileText;

    public ItemInotiativeCommentBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , androidx.constraintlayout.widget.ConstraintLayout info
        , com.ellavia.essentials.widget.EllaViaImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView dateAgoText
        , androidx.appcompat.widget.AppCompatTextView nameWithCodeText
        , androidx.appcompat.widget.AppCompatTextView messageText
        , androidx.appcompat.widget.AppCompatTextView attachFileText
        , android.view.View viewLineBottom
    ) {
        // The nine views must arrive in this order. clHeader, clMain, info and viewLineBottom are
        // only parameters and are not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.dateAgoText = dateAgoText;
        this.nameWithCodeText = nameWithCodeText;
        this.messageText = messageText;
        this.attachFileText = attachFileText;
    }

    public abstract void setLog(com.ellavia.domain.model.performance.Log Log);

}
