/*
 * Abstract data binding for the geo-location bottom sheet: it passes the binding component, root
 * view and observed-field count to ViewDataBinding and exposes the sheet's two buttons as final
 * fields.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class BottomSheetDialogGeoLocationBinding extends ViewDataBinding {
  public final EllaViaButton primaryButton;

  public final EllaViaButton secondaryButton;

  /**
   * Keeps only the two buttons as fields.
   */
  public BottomSheetDialogGeoLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EllaViaButton primaryButton, EllaViaButton secondaryButton,
      AppCompatTextView desc, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
