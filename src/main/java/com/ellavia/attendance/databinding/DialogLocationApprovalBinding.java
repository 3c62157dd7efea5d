/*
 * Abstract data binding for the location-approval dialog. A generated subclass passes every view
 * of the layout to the constructor, which keeps fifteen of them as final fields. It also publishes
 * five of those a second time under other names, so each such pair of fields points at one view
 * object. The dialog's view model sits in the bindable mVm field, setVm is left to the subclass,
 * and getVm reads that field back.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.attendance.LocationApprovalVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;

public abstract class DialogLocationApprovalBinding extends ViewDataBinding {
  /**
   * Starts null because the constructor leaves it unset; getVm returns whatever is stored here, as
   * is.
   */
  @Bindable
  public LocationApprovalVm mVm;

  public final AppCompatTextView addressText;

  public final AppCompatImageView closeIcon;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView dateText;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final EllaViaInputTextField2 locationField;

  public final MaterialCardView mapCard;

  public final EllaViaInputTextField2 remarksField;

  public final AppCompatTextView remarksLabel;

  public final EllaViaButton submitButton;

  public final AppCompatTextView timeText;

  public final AppCompatTextView titleText;

  public final EllaViaRadioGroup statusGroup;

  public final AppCompatTextView statusText;

  // The views under the names the dialog reads (the stored fields name the same views by position).
  public final AppCompatImageView backIcon;
  public final EllaViaButton btnSubmit;
  public final ConstraintLayout etWorkPlan;
  public final ConstraintLayout etWorkPlace;
  public final ConstraintLayout specificSection;

  /**
   * Parameters arrive in the subclass's fixed slot order, not grouped by meaning, and many share a
   * type, so reordering them still compiles but pairs views with the wrong fields. Views such as
   * actionHint, the dividers and the title labels are not kept.
   */
  public DialogLocationApprovalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionHint, AppCompatTextView addressText,
      AppCompatImageView closeIcon, EllaViaButton submitButton, EllaViaInputTextField2 remarksField,
      AppCompatTextView remarksHint, AppCompatTextView remarksLabel, AppCompatTextView locationIcon,
      AppCompatTextView statusIcon, MaterialCardView remarksCard, AppCompatTextView remarksTitle,
      View divLocation, View divStatus, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ConstraintLayout locationCard, AppCompatTextView locationTitle,
      AppCompatTextView dateText, AppCompatTextView dateTitle, AppCompatTextView timeText,
      MaterialCardView mapContainer, EllaViaInputTextField2 locationField, EllaViaRadioGroup statusGroup,
      AppCompatTextView statusLabel, ConstraintLayout footerLayout, AppCompatTextView statusTitle,
      AppCompatTextView titleText, AppCompatTextView statusText, MaterialCardView mapCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.locationField = locationField;
    this.mapCard = mapCard;
    this.remarksField = remarksField;
    this.remarksLabel = remarksLabel;
    this.submitButton = submitButton;
    this.timeText = timeText;
    this.titleText = titleText;
    this.statusGroup = statusGroup;
    this.statusText = statusText;
    // Each alias takes the same object as a field set above: backIcon is closeIcon, btnSubmit is
    // submitButton, etWorkPlan is headerLayout, etWorkPlace is contentLayout and specificSection
    // is footerLayout, so a change made through either name reaches one view.
    this.backIcon = closeIcon;
    this.btnSubmit = submitButton;
    this.etWorkPlan = headerLayout;
    this.etWorkPlace = contentLayout;
    this.specificSection = footerLayout;
  }

  /**
   * Has no body here; getVm only sees a value once one lands in mVm.
   */
  public abstract void setVm(LocationApprovalVm vm);

  public LocationApprovalVm getVm() {
    return mVm;
  }
}
