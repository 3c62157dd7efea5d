/*
 * Declares the verify-email banner binding, with public fields for the main ConstraintLayout, the
 * close icon and the verify-email text view. It has no bindable variable; the constructor only
 * gives the root and local field count to ViewDataBinding and stores the views.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VerifyEmailLinkBinding extends ViewDataBinding {

    public final ConstraintLayout clMain;

    public final AppCompatImageView ivClose;

    public final AppCompatTextView tvVerifyEmail;

    public VerifyEmailLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMain
        , AppCompatImageView ivClose
        , AppCompatTextView verifyEmailText
        , AppCompatTextView tvVerifyEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivClose = ivClose;
        this.tvVerifyEmail = tvVerifyEmail;
    }
}
