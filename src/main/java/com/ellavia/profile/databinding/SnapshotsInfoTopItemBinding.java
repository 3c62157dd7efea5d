/*
 * Holds a SnapshotsItem.TopCurveItem for a snapshot top row and exposes the row's text and icon
 * views. setTopCurveItem is left to an implementing class.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.profile.SnapshotsItem;

public abstract class SnapshotsInfoTopItemBinding extends ViewDataBinding {


    //variable
    @Bindable
    public SnapshotsItem.TopCurveItem mTopCurveItem;
    public final AppCompatTextView textView;
    public final AppCompatImageView iconView;

    public SnapshotsInfoTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView
        , AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
    }

    /**
     * Abstract, so each implementation decides how the item reaches textView and iconView.
     */
    public abstract void setTopCurveItem(SnapshotsItem.TopCurveItem TopCurveItem);
}
