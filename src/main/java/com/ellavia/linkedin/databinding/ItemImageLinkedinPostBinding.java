/*
 * Base binding for an image item in the post image list, holding the root layout as box, the image
 * and a selection overlay view. The static inflate method inflates the item layout through
 * DataBindingUtil, which returns the binding created for that layout.
 */
package com.ellavia.linkedin.databinding;

import android.view.View;

public abstract class ItemImageLinkedinPostBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;

    public final androidx.constraintlayout.widget.ConstraintLayout box;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final android.view.View selectionView;

    public ItemImageLinkedinPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                           androidx.appcompat.widget.AppCompatImageView imageView,
                                           android.view.View selectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.box = rootLayout;
        this.imageView = imageView;
        this.selectionView = selectionView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters without the item being
     * added to it, which is what RecyclerView item views require.
     */
    public static ItemImageLinkedinPostBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                                       boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.ellavia.android.R.layout.item_image_linkedin_post,
                root, attachToRoot);
    }
}
