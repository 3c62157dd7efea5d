/*
 * Declares the binding for a chat row. It keeps references to the row's text, image, card and
 * layout views and to a bindable list item, and declares setListItem for a subclass to record the
 * item and refresh the views.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.model.HelpdeskNotificationItem;

public abstract class ItemHelpdeskChatBinding extends ViewDataBinding {

    /**
     * The list item currently bound to the row; it is set through setListItem.
     */
    @Bindable
    public HelpdeskNotificationItem.ListItem mListItem;

    public final AppCompatTextView attachmentRcvr;

    public final AppCompatTextView attachmentSender;

    public final AppCompatTextView receiverDate;

    public final EllaViaImageView receiverImage;

    public final EllaViaImageView imageSender;

    public final ConstraintLayout rootLayout;

    public final MaterialCardView messageCard;

    public final AppCompatTextView statusText;

    public final AppCompatTextView dateText;

    /**
     * _localFieldCount tells ViewDataBinding how many LiveData slots the subclass observes; the
     * view references arrive already resolved from the layout by the subclass.
     */
    public ItemHelpdeskChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView attachmentRcvr,
                                      AppCompatTextView attachmentSender,
                                      AppCompatTextView receiverDate,
                                      EllaViaImageView receiverImage,
                                      EllaViaImageView imageSender,
                                      ConstraintLayout rootLayout,
                                      ConstraintLayout layout17,
                                      MaterialCardView messageCard,
                                      ConstraintLayout textLayout,
                                      AppCompatTextView statusText,
                                      AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentRcvr = attachmentRcvr;
        this.attachmentSender = attachmentSender;
        this.receiverDate = receiverDate;
        this.receiverImage = receiverImage;
        this.imageSender = imageSender;
        this.rootLayout = rootLayout;
        this.messageCard = messageCard;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    /**
     * Abstract, so the layout-specific subclass decides how the item is applied to the views.
     */
    public abstract void setListItem(HelpdeskNotificationItem.ListItem listItem);
}
