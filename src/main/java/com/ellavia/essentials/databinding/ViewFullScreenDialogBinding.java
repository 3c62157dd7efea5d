/*
 * Holds typed references to six views of a layout: two image views, three text views and a
 * FrameLayout container, all set once by the constructor.
 */
package com.ellavia.essentials.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewFullScreenDialogBinding extends ViewDataBinding {
  public final AppCompatImageView btnClose;

  public final AppCompatImageView btnRight;

  public final AppCompatTextView rightBtn;

  public final AppCompatTextView tvMiddleTitle;

  public final AppCompatTextView tvTitle;

  public final FrameLayout viewContainer;

  /**
   * The ConstraintLayout clHeader argument is passed in but kept in no field, so only six of the
   * seven mapped views can be reached through this class.
   */
  public ViewFullScreenDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatImageView btnRight, ConstraintLayout clHeader,
      AppCompatTextView rightBtn, AppCompatTextView tvMiddleTitle, AppCompatTextView tvTitle,
      FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRight = btnRight;
    this.rightBtn = rightBtn;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
  }
}
