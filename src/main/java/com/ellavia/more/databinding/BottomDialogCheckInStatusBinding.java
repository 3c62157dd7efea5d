/*
 * Declares the binding for the check-in status bottom sheet. It exposes the status icon, chip
 * layout and status text plus a bindable CheckInStatusVm. The constructor accepts a divider view
 * but does not keep it.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaChipsLayout;
import com.ellavia.more.attendance.CheckInStatusVm;

public abstract class BottomDialogCheckInStatusBinding extends ViewDataBinding {
  public final AppCompatImageView statusIcon;

  public final EllaViaChipsLayout chipsLayout;

  public final AppCompatTextView statusText;

  @Bindable
  public CheckInStatusVm mVm;

  public BottomDialogCheckInStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView statusIcon, EllaViaChipsLayout chipsLayout, View divider,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.chipsLayout = chipsLayout;
    this.statusText = statusText;
  }

  /**
   * The subclass stores the view model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(CheckInStatusVm vm);
}
