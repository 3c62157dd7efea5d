package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.helpdesk.model.HelpdeskNotificationItem;

/**
 * Base holder for one helpdesk chat row bound to a HelpdeskNotificationItem.ListItem. The subclass
 * implements setListItem.
 */
public abstract class ItemHelpdeskChatBinding extends ViewDataBinding {

    @Bindable
    public HelpdeskNotificationItem.ListItem mListItem;

    public final AppCompatTextView authorText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView messageText;

    public final EllaViaImageView avatarImage;

    public final EllaViaImageView attachmentImage;

    public final ConstraintLayout rootLayout;

    public final MaterialCardView messageCard;

    public final AppCompatTextView statusText;

    public final AppCompatTextView dateText;

    /**
     * layout17 and textLayout are accepted but not kept as fields; only the nine listed views are
     * exposed. _localFieldCount is the number of observed LiveData slots.
     */
    public ItemHelpdeskChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatTextView authorText,
                                      AppCompatTextView timeText,
                                      AppCompatTextView messageText,
                                      EllaViaImageView avatarImage,
                                      EllaViaImageView attachmentImage,
                                      ConstraintLayout rootLayout,
                                      ConstraintLayout layout17,
                                      MaterialCardView messageCard,
                                      ConstraintLayout textLayout,
                                      AppCompatTextView statusText,
                                      AppCompatTextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.timeText = timeText;
        this.messageText = messageText;
        this.avatarImage = avatarImage;
        this.attachmentImage = attachmentImage;
        this.rootLayout = rootLayout;
        this.messageCard = messageCard;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    public abstract void setListItem(HelpdeskNotificationItem.ListItem listItem);
}
