/*
 * Base binding for an image badge item: it keeps the image and its remove button as fields and
 * declares setMedia, which the implementation uses to load the media URL into the image. The card
 * view passed to the constructor is not stored.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

public abstract class ItemImageBadgeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    public com.ellavia.linkedin.model.MediaUrlBadge mMedia;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final androidx.appcompat.widget.AppCompatImageView removeImage;

    public ItemImageBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.card.MaterialCardView materialCardViewActions
        , androidx.appcompat.widget.AppCompatImageView removeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.removeImage = removeImage;
    }

    public abstract void setMedia(com.ellavia.linkedin.model.MediaUrlBadge Media);
}
