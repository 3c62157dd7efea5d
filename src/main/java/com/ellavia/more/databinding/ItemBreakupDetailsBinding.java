/*
 * Base binding for one breakup line that exposes the border view and the duration, time range and
 * type text views. The dash view is passed to the constructor but not kept, and no variable is
 * declared for binding.
 */
package com.ellavia.more.databinding;

import android.view.View;

public abstract class ItemBreakupDetailsBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View borderPost;
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    public final androidx.appcompat.widget.AppCompatTextView tvTimeRange;
    public final androidx.appcompat.widget.AppCompatTextView tvType;

    public ItemBreakupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View borderPost
        , androidx.appcompat.widget.AppCompatTextView tvDash
        , androidx.appcompat.widget.AppCompatTextView tvDuration
        , androidx.appcompat.widget.AppCompatTextView tvTimeRange
        , androidx.appcompat.widget.AppCompatTextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
this.borderPost = borderPost;
this.tvDuration = tvDuration;
this.tvTimeRange = tvTimeRange;
this.tvType = tvType;
    }


}
