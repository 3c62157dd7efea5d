package com.ellavia.linkedin.databinding;

import android.view.View;

/**
 * A post image item with a selection overlay view. It has no bindable variables, so the three
 * views are exposed for direct updates.
 */
public abstract class ItemImageLinkedinPostBinding extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public final android.view.View selectionView;

    public ItemImageLinkedinPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                           androidx.appcompat.widget.AppCompatImageView imageView,
                                           android.view.View selectionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.selectionView = selectionView;
    }
}
