package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyEmailLinkBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView closeIcon;

    public final AppCompatTextView emailLinkText;

    public VerifyEmailLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView closeIcon
        , AppCompatTextView verifyEmailText
        , AppCompatTextView emailLinkText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.emailLinkText = emailLinkText;
    }
}
