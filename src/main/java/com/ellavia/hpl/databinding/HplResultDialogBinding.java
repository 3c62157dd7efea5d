/*
 * Abstract binding for the result dialog that exposes ivIcon, btnAction, tvTitle, tvMessage and
 * the included ItemTTwntyBinding as public final fields, plus the @Bindable view model in mVm. The
 * constructor assigns those fields from the views a subclass supplies. It forwards the component,
 * root and field count to ViewDataBinding.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.hpl.HplResultDialogVm;

public abstract class HplResultDialogBinding extends ViewDataBinding {
  public final AppCompatImageView ivIcon;

  public final AppCompatButton btnAction;

  public final ItemTTwntyBinding includedTwenty;

  public final AppCompatTextView tvTitle;

  public final AppCompatTextView tvMessage;

  /**
   * Starts as null, and nothing in this class assigns it.
   */
  @Bindable
  public HplResultDialogVm mVm;

  public HplResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, AppCompatButton btnAction, ConstraintLayout rlTwenty,
      ItemTTwntyBinding includedTwenty, AppCompatTextView tvTitle, AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btnAction = btnAction;
    this.includedTwenty = includedTwenty;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
  }
}
