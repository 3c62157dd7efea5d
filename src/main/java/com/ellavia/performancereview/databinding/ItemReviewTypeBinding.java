/*
 * Declares the bindable ReviewTypeDetailItem variable of a review-type row and keeps its icon,
 * indicator and separator views. A subclass supplies setReviewTypeDetailItem, and the getter
 * returns the stored field.
 */
package com.ellavia.performancereview.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.performancereview.model.ReviewTypeDetailItem;

public abstract class ItemReviewTypeBinding extends ViewDataBinding {

    @Bindable
    public ReviewTypeDetailItem mReviewTypeDetailItem;

    public final AppCompatImageView iconView;
    public final View indicatorView;
    public final View separatorView;

    /**
     * indicatorView and separatorView are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    public ItemReviewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, View indicatorView, View separatorView, ConstraintLayout root) {
        super( _bindingComponent,_root, _localFieldCount);
        this.iconView = iconView;
        this.indicatorView = indicatorView;
        this.separatorView = separatorView;
    }

    public abstract void setReviewTypeDetailItem(ReviewTypeDetailItem reviewTypeDetailItem);
    public ReviewTypeDetailItem getReviewTypeDetailItem() { return mReviewTypeDetailItem; }
}
