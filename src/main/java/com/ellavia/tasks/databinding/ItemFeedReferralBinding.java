/*
 * Holds the four views of a referral feed row as public fields. It declares no bindable variable.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFeedReferralBinding extends ViewDataBinding {

    public static final int ZERO;
    public final AppCompatImageView coinIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView coinText;
    public final AppCompatTextView labelText;

    static {
        ZERO = 0;
    }

    public ItemFeedReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView coinIcon, AppCompatTextView titleText, AppCompatTextView coinText,
        AppCompatTextView labelText) {
        // The views are stored as passed. The subclass decides which array slot each one comes
        // from.
        super(_bindingComponent, _root, _localFieldCount);
        this.coinIcon = coinIcon;
        this.titleText = titleText;
        this.coinText = coinText;
        this.labelText = labelText;
    }

}
