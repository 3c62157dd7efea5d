/*
 * Declares the typed view fields and the TeamCopyShiftVm holder for a copy-shift dialog binding,
 * leaving setViewModel to a subclass. The constructor takes nine views but keeps five of them, and
 * it passes the local field count to ViewDataBinding.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CopyShiftDialogBinding extends ViewDataBinding {
  public final AppCompatTextView btnCancel;

  public final AppCompatTextView btnSubmit;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView descriptionText;

  protected com.ellavia.team.assign_shift.TeamCopyShiftVm mVm;

  public CopyShiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnSubmit, LinearLayoutCompat clButtons,
      ConstraintLayout headerData, ConstraintLayout rootLayout, AppCompatTextView tvDesc,
      AppCompatTextView tvMessage, View viewLine, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    // The tvDesc argument is kept under the name descriptionText.
    this.descriptionText = tvDesc;
  }

  public com.ellavia.team.assign_shift.TeamCopyShiftVm getVm() {
    return mVm;
  }

  /**
   * Only stores the model; it requests no rebind and notifies no one.
   */
  public void setVm(com.ellavia.team.assign_shift.TeamCopyShiftVm vm) {
    mVm = vm;
  }

  public abstract void setViewModel();
}
