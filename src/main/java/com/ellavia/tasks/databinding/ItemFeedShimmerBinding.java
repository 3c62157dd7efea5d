/*
 * Base binding for the feed shimmer layout. Its constructor accepts the layout's eight views but
 * keeps none of them as fields, passing only the component, root and field count on to
 * ViewDataBinding.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedShimmerBinding extends ViewDataBinding {

    public ItemFeedShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView clap
        , androidx.appcompat.widget.AppCompatImageView dots
        , com.ellavia.essentials.widget.EllaViaImageView image
        , androidx.constraintlayout.widget.ConstraintLayout imageLy
        , androidx.appcompat.widget.AppCompatTextView information
        , android.view.View line
        , com.ellavia.essentials.widget.EllaViaImageView profileImage
        , androidx.appcompat.widget.AppCompatTextView title
    ) {
        // The subclass passes 0 as _localFieldCount, since the shimmer layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
