/*
 * Holds the single image view of an image-gallery card and a public constant DEFAULT_VALUE, which
 * is set to 0 in the static initializer.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageGalleryBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
