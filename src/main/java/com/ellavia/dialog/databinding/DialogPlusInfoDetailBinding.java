package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.dialog.social_pulse.PlusInfoDetailVm;

/**
 * Base binding for the plus info detail dialog. It keeps one image view, one text view and the
 * model.
 */
public abstract class DialogPlusInfoDetailBinding extends ViewDataBinding {
  public final AppCompatImageView close;

  public final AppCompatTextView tvText;

  @Bindable
  public PlusInfoDetailVm mVm;

  /**
   * tvText takes textView2 and close takes imageView. cl, layoutTitle, logoImage and textView1 are accepted but not kept,
   * so the argument order matters.
   */
  public DialogPlusInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl, AppCompatImageView imageView, ConstraintLayout layoutTitle,
      AppCompatImageView logoImage, AppCompatTextView textView1, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = imageView;
    this.tvText = textView2;
  }
}
