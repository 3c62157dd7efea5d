/*
 * Declares the comment dialog's view fields and the @Bindable mViewModel that a subclass fills in;
 * the subclass constructor passes the located views here, and each stored field keeps its view for
 * callers.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.initiative_comments.VelvaTixCommentVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

/**
 * Holds the comment dialog's views and its VelvaTixCommentVm. Subclasses supply
 * setViewModel.
 */
public abstract class FragmentVelvaTixCommentBinding extends ViewDataBinding {

 @NonNull
 public final AppCompatImageView btnCancel;
 @NonNull
 public final AppCompatEditText etComment;
 @NonNull
 public final AppCompatImageView ivAttachment;
 @NonNull
 public final AppCompatImageView ivSend;
 @NonNull
 public final VeilRecyclerFrameView rvComments;
 @NonNull
 public final AppCompatTextView tvCommentsCount;
 /**
  * Written by the subclass's setViewModel, which then flags the rebind that reads it.
  */
 @Bindable
 public VelvaTixCommentVm mViewModel;

    public FragmentVelvaTixCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnCancel
        , ConstraintLayout buttons
        , ConstraintLayout clHeader
        , AppCompatEditText etComment
        , AppCompatImageView ivAttachment
        , AppCompatImageView ivSend
        , VeilRecyclerFrameView rvComments
        , AppCompatTextView tvCommentsCount
        ) {
            // _localFieldCount tells ViewDataBinding how many observed LiveData slots to track for
            // this binding.
            super(_bindingComponent, _root, _localFieldCount);
        // The buttons and clHeader arguments are accepted but not kept in fields; only the other
        // six views are stored.
        this.btnCancel = btnCancel;
        this.etComment = etComment;
        this.ivAttachment = ivAttachment;
        this.ivSend = ivSend;
        this.rvComments = rvComments;
        this.tvCommentsCount = tvCommentsCount;
    }
    public abstract void setViewModel(@Nullable VelvaTixCommentVm viewModel);
}
