package com.ellavia.linkedin.databinding;

import android.view.View;

/**
 * Holds close and tvShare for the share list dialog. The title view is passed to the
 * constructor but not kept as a field.
 */
public abstract class FragmentShareListDialogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView close;
    public final android.widget.TextView tvShare;

    public FragmentShareListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView title
        , android.widget.TextView shareLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = closeButton;
        this.tvShare = shareLabel;
    }
}
