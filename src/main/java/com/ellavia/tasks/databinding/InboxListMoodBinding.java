/*
 * Abstract binding for a mood layout that holds a root ConstraintLayout and six image views as
 * public final references. The concrete binding fills them in through the constructor.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InboxListMoodBinding extends ViewDataBinding {

    /**
     * Assigned in the static initializer rather than inline, so it is not a compile-time constant.
     * Other classes read the value at run time instead of having 0 copied in.
     */
    public static final int DEFAULT_VALUE;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView ivBulb;
    public final androidx.appcompat.widget.AppCompatImageView ivClap;
    public final androidx.appcompat.widget.AppCompatImageView ivFaceHearts;
    public final androidx.appcompat.widget.AppCompatImageView ivHalfHeart;
    public final androidx.appcompat.widget.AppCompatImageView ivHandShake;
    public final androidx.appcompat.widget.AppCompatImageView ivParty;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then stores the
     * root layout and each image view in its final field.
     */
    public InboxListMoodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.appcompat.widget.AppCompatImageView ivBulb
            , androidx.appcompat.widget.AppCompatImageView ivClap
            , androidx.appcompat.widget.AppCompatImageView ivFaceHearts
            , androidx.appcompat.widget.AppCompatImageView ivHalfHeart
            , androidx.appcompat.widget.AppCompatImageView ivHandShake
            , androidx.appcompat.widget.AppCompatImageView ivParty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBulb = ivBulb;
        this.ivClap = ivClap;
        this.ivFaceHearts = ivFaceHearts;
        this.ivHalfHeart = ivHalfHeart;
        this.ivHandShake = ivHandShake;
        this.ivParty = ivParty;
    }
}
