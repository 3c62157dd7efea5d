/*
 * Declares the comment list dialog's bound views and the CommentListVm that a subclass applies to
 * them through setVm. The views are a veiled recycler, a vertical swipe-refresh layout and a count
 * label.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.tasks.action.CommentListVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class ViewDialogCommentListBinding extends ViewDataBinding {
  public final VeilRecyclerFrameView commentsRecycler;

  public final VerticalSwipeRefreshLayout swipeLayout;

  public final AppCompatTextView countText;

  /**
   * The subclass reads this at each rebind; setVm replaces it and schedules a new pass.
   */
  @Bindable
  public CommentListVm mVm;

  public ViewDialogCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VeilRecyclerFrameView commentsRecycler,
      VerticalSwipeRefreshLayout swipeLayout, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsRecycler = commentsRecycler;
    this.swipeLayout = swipeLayout;
    this.countText = countText;
  }

  public abstract void setVm(CommentListVm vm);
}
