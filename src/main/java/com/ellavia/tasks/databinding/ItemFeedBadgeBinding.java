/*
 * Declares the binding for a badge post in a social feed. It keeps final references to the title,
 * subtitle, date and description texts and to the badge layout and icon. It also keeps the
 * poster's profile image and name, the like, comment, share, bookmark and more icons, and the
 * badge image with its points, count and status texts. A single bindable SocialFeedItem slot
 * carries the post, and setSocialFeedItem is left to the subclass. The constructor receives 21
 * views and stores 17 of them.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedBadgeBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    /**
     * badgeLayout is the container exposed for the badge block, alongside badgeIcon and
     * badgeImage.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout badgeLayout;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    public final com.ellavia.essentials.widget.EllaViaImageView profileImage;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    /**
     * likeIcon through moreIcon form the post's action row; this class attaches no listeners to
     * them, so any click handling is set up outside it.
     */
    public final androidx.appcompat.widget.AppCompatImageView likeIcon;
    public final androidx.appcompat.widget.AppCompatImageView commentIcon;
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatImageView bookmarkIcon;
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;

    public final com.ellavia.essentials.widget.EllaViaImageView badgeImage;
    public final androidx.appcompat.widget.AppCompatTextView pointsText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    @Bindable
    public com.ellavia.tasks.model.SocialWallItem.SocialFeedItem mSocialFeedItem;

    /**
     * firstView, firstLayout, secondLayout and thirdView are received but not stored, so these
     * four views cannot be reached through this class's fields.
     */
    public ItemFeedBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View firstView
        , androidx.constraintlayout.widget.ConstraintLayout firstLayout
        , androidx.constraintlayout.widget.ConstraintLayout badgeLayout
        , androidx.appcompat.widget.AppCompatTextView dateText
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatImageView badgeIcon
        , com.ellavia.essentials.widget.EllaViaImageView profileImage
        , androidx.constraintlayout.widget.ConstraintLayout secondLayout
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView likeIcon
        , androidx.appcompat.widget.AppCompatImageView commentIcon
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatImageView bookmarkIcon
        , androidx.appcompat.widget.AppCompatImageView moreIcon
        , View thirdView
        , com.ellavia.essentials.widget.EllaViaImageView badgeImage
        , androidx.appcompat.widget.AppCompatTextView pointsText
        , androidx.appcompat.widget.AppCompatTextView countText
        , androidx.appcompat.widget.AppCompatTextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeLayout = badgeLayout;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.badgeIcon = badgeIcon;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.bookmarkIcon = bookmarkIcon;
        this.moreIcon = moreIcon;
        this.badgeImage = badgeImage;
        this.pointsText = pointsText;
        this.countText = countText;
        this.statusText = statusText;
    }
    /**
     * Abstract here, so each concrete binding defines how the feed item is stored and how its
     * values reach the views.
     */
    public abstract void setSocialFeedItem(com.ellavia.tasks.model.SocialWallItem.SocialFeedItem socialFeedItem);

}
