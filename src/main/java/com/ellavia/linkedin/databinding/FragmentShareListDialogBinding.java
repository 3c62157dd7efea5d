package com.ellavia.linkedin.databinding;

import android.view.View;

/**
 * Holds closeButton and shareLabel for the share list dialog. The title view is passed to the
 * constructor but not kept as a field.
 */
public abstract class FragmentShareListDialogBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final android.widget.TextView shareLabel;

    public FragmentShareListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.appcompat.widget.AppCompatTextView title
        , android.widget.TextView shareLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.shareLabel = shareLabel;
    }
}
