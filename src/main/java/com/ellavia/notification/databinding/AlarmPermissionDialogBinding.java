/*
 * Holds typed references to the two buttons of the alarm permission dialog layout. The
 * view-data-binding base keeps the root and binding component, and a subclass resolves the views
 * and passes them into this constructor.
 */
package com.ellavia.notification.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class AlarmPermissionDialogBinding extends ViewDataBinding {
  public final EllaViaButton cancel;

  public final EllaViaButton grantPermission;

  public AlarmPermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton cancelButton, EllaViaButton grantPermissionButton, AppCompatImageView handleView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancelButton;
    this.grantPermission = grantPermissionButton;
  }
}
