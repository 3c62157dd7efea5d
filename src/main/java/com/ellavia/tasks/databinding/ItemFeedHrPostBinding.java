/*
 * Declares the view references and the bound feed item for an HR post entry in the social feed,
 * and leaves setSocialFeedItem and the binding logic to a concrete subclass. The constructor
 * receives views already resolved from the inflated layout and keeps them in final fields. It
 * forwards fieldCount unchanged to ViewDataBinding.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.essentials.widget.EllaViaPlayerView;
import com.ellavia.tasks.model.SocialWallItem;

/**
 * ItemFeedHrPostBinding - Data binding class for the HR post feed item layout.
 */
public abstract class ItemFeedHrPostBinding extends ViewDataBinding {

    @Bindable
    public SocialWallItem.SocialFeedItem socialFeedItem;

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ConstraintLayout iconsLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView actionIconImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatImageView senderImage;
    public final AppCompatImageView featureImage;
    public final AppCompatTextView timeText;
    /**
     * The one-image and two-image sections are held as their own binding objects, so their inner
     * views are reached through these fields.
     */
    public final ViewFeedHrPostTwoImageBinding twoImageLayout;
    public final EllaViaImageView mediaImage;
    public final ViewFeedHrPostOneImageBinding oneImageLayout;
    public final AppCompatTextView messageText;
    public final EllaViaPlayerView videoPlayer;

    /**
     * Arguments arrive in the fixed order used by the mapping code, so any change to this
     * signature must keep that order in step.
     */
    public ItemFeedHrPostBinding(Object bindingComponent, View root, int fieldCount,
            AppCompatTextView primaryText, AppCompatTextView secondaryText,
            View divider, ConstraintLayout body, ConstraintLayout iconsLayout,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            ConstraintLayout headerLayout, AppCompatImageView actionIconImage,
            AppCompatImageView avatarImage, AppCompatTextView nameText,
            AppCompatImageView senderImage, AppCompatImageView overlayImage,
            AppCompatImageView featureImage, View spacer, AppCompatTextView timeText,
            ViewFeedHrPostTwoImageBinding twoImageLayout, EllaViaImageView mediaImage,
            ViewFeedHrPostOneImageBinding oneImageLayout, AppCompatTextView messageText,
            EllaViaPlayerView videoPlayer) {
        super(bindingComponent, root, fieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconsLayout = iconsLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.actionIconImage = actionIconImage;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.senderImage = senderImage;
        this.featureImage = featureImage;
        this.timeText = timeText;
        this.twoImageLayout = twoImageLayout;
        this.mediaImage = mediaImage;
        this.oneImageLayout = oneImageLayout;
        this.messageText = messageText;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Abstract, so an implementing class stores the item and schedules the rebind, as the
     * endorsement binding does by setting its dirty bit and calling requestRebind.
     */
    public abstract void setSocialFeedItem(SocialWallItem.SocialFeedItem item);
}
