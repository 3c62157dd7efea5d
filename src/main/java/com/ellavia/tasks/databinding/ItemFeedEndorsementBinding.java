/*
 * Abstract binding base for the endorsement feed card. It stores references to twelve of the views
 * passed to its constructor and declares the SocialFeedItem variable that implementations set
 * through setSocialFeedItem. The constructor forwards the binding component, root view and
 * observed field count to ViewDataBinding; divider, root, rightIcon, infoLayout, bookmarkIcon and
 * divider2 are accepted but not kept.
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

public abstract class ItemFeedEndorsementBinding extends ViewDataBinding {

    // views
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout rightLayout;
    public final AppCompatImageView leftIcon;
    public final EllaViaImageView avatarImage;
    public final AppCompatTextView countText;
    public final AppCompatImageView shareIcon;
    public final EllaViaImageView profileImage;
    // variables
    @Bindable
    public SocialWallItem.SocialFeedItem mSocialFeedItem;
    /**
     * The two text views are stored after the variable field, but the constructor still takes them
     * as its last two parameters.
     */
    public final AppCompatTextView commentText;
    public final AppCompatTextView likeText;

    /**
     * Views arrive in the order in which the generated subclass casts its bindings slots;
     * parameters with no matching field are dropped after the super call.
     */
    public ItemFeedEndorsementBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView primaryText,
            androidx.appcompat.widget.AppCompatTextView secondaryText,
            android.view.View divider,
            androidx.constraintlayout.widget.ConstraintLayout root,
            androidx.constraintlayout.widget.ConstraintLayout leftLayout,
            androidx.constraintlayout.widget.ConstraintLayout middleLayout,
            androidx.constraintlayout.widget.ConstraintLayout rightLayout,
            androidx.appcompat.widget.AppCompatImageView leftIcon,
            androidx.appcompat.widget.AppCompatImageView rightIcon,
            com.ellavia.essentials.widget.EllaViaImageView avatarImage,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            androidx.appcompat.widget.AppCompatTextView countText,
            androidx.appcompat.widget.AppCompatImageView shareIcon,
            androidx.appcompat.widget.AppCompatImageView bookmarkIcon,
            android.view.View divider2,
            com.ellavia.essentials.widget.EllaViaImageView profileImage,
            androidx.appcompat.widget.AppCompatTextView commentText,
            androidx.appcompat.widget.AppCompatTextView likeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.leftLayout = leftLayout;
        this.middleLayout = middleLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.avatarImage = avatarImage;
        this.countText = countText;
        this.shareIcon = shareIcon;
        this.profileImage = profileImage;
        this.commentText = commentText;
        this.likeText = likeText;
    }

    public abstract void setSocialFeedItem(com.ellavia.tasks.model.SocialWallItem.SocialFeedItem SocialFeedItem);
}
