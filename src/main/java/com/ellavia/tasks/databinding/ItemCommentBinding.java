/*
 * Declares the binding for a feed comment row. It keeps the icon, root layout, name, time,
 * divider, avatar, action icon, content, count and reply views as final fields. It also holds one
 * bindable FeedCommentItem slot. setFeedComment is left to the subclass, which decides how the
 * item's values reach these views.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    /**
     * rootLayout is a separate reference from the root view passed to the superclass constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final View divider;

    public final com.ellavia.essentials.widget.EllaViaImageView avatarImage;
    public final androidx.appcompat.widget.AppCompatImageView actionIcon;
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView replyText;
    @Bindable
    public com.ellavia.tasks.action.FeedCommentItem mFeedComment;

    /**
     * actionContent is received but not kept, so the action area can be reached only through
     * actionIcon.
     */
    public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView timeText
        , View divider
        , com.ellavia.essentials.widget.EllaViaImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout actionContent
        , androidx.appcompat.widget.AppCompatImageView actionIcon
        , androidx.appcompat.widget.AppCompatTextView contentText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView replyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.actionIcon = actionIcon;
        this.contentText = contentText;
        this.countText = countText;
        this.replyText = replyText;
    }
    /**
     * Abstract here, so each concrete binding defines how the comment item is stored and rebound.
     */
    public abstract void setFeedComment(com.ellavia.tasks.action.FeedCommentItem feedComment);

}
