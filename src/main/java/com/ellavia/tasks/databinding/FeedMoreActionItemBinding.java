/*
 * Declares the abstract binding for one row in the feed's more-actions list: the container, icon
 * and title views from the layout, plus the bindable GlobalMenuItem set through setMenuItem.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.menu.GlobalMenuItem;

public abstract class FeedMoreActionItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    @Bindable
    public GlobalMenuItem mMenuItem;

    public FeedMoreActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout container,
                                        AppCompatImageView imageView,
                                        AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * The implementation stores the item, sets its dirty bit and requests a rebind. Its
     * setVariable routes BR.item here.
     */
    public abstract void setMenuItem(GlobalMenuItem menuItem);
}
