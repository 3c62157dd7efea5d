/*
 * Declares the views and the bindable Log for an initiative-log item layout.
 * ItemInitiativeLogBindingImpl implements setLog and copies the Log's created text, avatar data
 * and message into createdText, avatarImage and messageText.
 */
package com.ellavia.dialog.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInitiativeLogBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    public com.ellavia.domain.model.performance.Log mLog;

    public final androidx.appcompat.widget.AppCompatTextView createdText;

    public final com.ellavia.essentials.widget.EllaViaImageView avatarImage;

    public final androidx.appcompat.widget.AppCompatTextView messageText;

    /**
     * Views must be passed in this order to match the casts in the Impl constructor. cvBackground
     * and msgView are accepted but not stored, so only three views are reachable as fields.
     */
    public ItemInitiativeLogBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cvBackground
        , androidx.appcompat.widget.AppCompatTextView createdText
        , com.ellavia.essentials.widget.EllaViaImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout msgView
        , androidx.appcompat.widget.AppCompatTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdText = createdText;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
    }

    public abstract void setLog(com.ellavia.domain.model.performance.Log Log);

}
