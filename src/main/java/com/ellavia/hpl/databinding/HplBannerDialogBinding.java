/*
 * Abstract binding for the banner dialog that keeps btnFollowNow, disclaimer and knowMore as
 * public final fields, so callers can reach those views directly. Its constructor receives the
 * views a subclass located in the layout. It passes the binding component, root and tracked-field
 * count up to ViewDataBinding.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HplBannerDialogBinding extends ViewDataBinding {
  public final AppCompatButton btnFollowNow;

  public final AppCompatTextView disclaimer;

  public final AppCompatTextView knowMore;

  public HplBannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnFollowNow, ConstraintLayout clLinkedIn, AppCompatTextView disclaimer,
      AppCompatTextView disclaimerMsg, AppCompatImageView ivBanner, AppCompatTextView knowMore,
      AppCompatTextView predictWin, AppCompatTextView tvIntroduceText,
      AppCompatTextView tvLinkedInNote, AppCompatTextView tvPredictionDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollowNow = btnFollowNow;
    this.disclaimer = disclaimer;
    this.knowMore = knowMore;
  }

  public abstract void setVm();
}
