/*
 * Holds the view references and the bound feed item for a points entry in the social feed, and
 * leaves setSocialFeedItem and the binding logic to a concrete subclass. The constructor stores
 * the views already resolved from the layout and forwards fieldCount to ViewDataBinding.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.model.SocialWallItem;

/**
 * ItemFeedPointBinding - Data binding class for the point feed item layout.
 */
public abstract class ItemFeedPointBinding extends ViewDataBinding {

    @Bindable
    public SocialWallItem.SocialFeedItem socialFeedItem;

    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout pointsLayout;
    public final ConstraintLayout iconLayout;
    public final AppCompatImageView pointsIcon;
    public final EllaViaImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatImageView badgeImage;
    public final EllaViaImageView bannerImage;
    public final AppCompatTextView pointsText;

    /**
     * Views arrive in the fixed order used by the mapping code, so reordering these parameters
     * breaks which view lands in which field.
     */
    public ItemFeedPointBinding(Object bindingComponent, View root, int fieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            View divider, ConstraintLayout rootLayout, ConstraintLayout pointsLayout,
            ConstraintLayout iconLayout, AppCompatImageView pointsIcon,
            EllaViaImageView avatarImage, ConstraintLayout avatarLayout,
            AppCompatTextView nameText, AppCompatImageView badgeImage,
            AppCompatImageView badgeBg, View spacer, EllaViaImageView bannerImage,
            AppCompatTextView pointsText) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.pointsLayout = pointsLayout;
        this.iconLayout = iconLayout;
        this.pointsIcon = pointsIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.pointsText = pointsText;
    }

    /**
     * An implementing class must store the item and request a rebind so that the views pick up the
     * new values.
     */
    public abstract void setSocialFeedItem(SocialWallItem.SocialFeedItem item);
}
