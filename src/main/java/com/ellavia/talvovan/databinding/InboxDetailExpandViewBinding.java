/*
 * Abstract binding base for the expanded inbox detail card; it holds nine text views as public
 * fields and a bindable DetailVm that the implementation reads from.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.ellavia.talvovan.DetailVm;

public abstract class InboxDetailExpandViewBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView statusView;

  public final androidx.appcompat.widget.AppCompatTextView yearsView;

  public final androidx.appcompat.widget.AppCompatTextView codeView;

  public final androidx.appcompat.widget.AppCompatTextView infoView;

  public final androidx.appcompat.widget.AppCompatTextView dueView;

  public final androidx.appcompat.widget.AppCompatTextView titleView;

  public final androidx.appcompat.widget.AppCompatTextView nameView;

  public final androidx.appcompat.widget.AppCompatTextView tagView;

  public final androidx.appcompat.widget.AppCompatTextView remarkView;

  /**
   * Marked Bindable so a change signalled with the viewModel id can be observed; the
   * implementation assigns it in setVariable.
   */
  @Bindable
  public DetailVm mDetailVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the array of observed
   * fields. The text views are stored as passed, so the implementation's argument order decides
   * which view lands in which field.
   */
  public InboxDetailExpandViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView statusView,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout3,
      androidx.appcompat.widget.AppCompatTextView yearsView,
      androidx.constraintlayout.widget.ConstraintLayout dueViewGroup,
      androidx.appcompat.widget.AppCompatTextView codeView,
      androidx.appcompat.widget.AppCompatTextView infoView,
      androidx.appcompat.widget.AppCompatTextView dueView,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView nameView,
      androidx.appcompat.widget.AppCompatTextView tagView,
      androidx.appcompat.widget.AppCompatTextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.yearsView = yearsView;
    this.codeView = codeView;
    this.infoView = infoView;
    this.dueView = dueView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.tagView = tagView;
    this.remarkView = remarkView;
  }
}
