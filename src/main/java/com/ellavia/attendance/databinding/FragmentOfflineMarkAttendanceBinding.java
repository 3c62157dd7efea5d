/*
 * Abstract data binding for the offline mark-attendance screen. The constructor receives
 * twenty-five views in slot order and keeps thirteen. Several are stored under field names that
 * differ from their parameter names, so a field's name does not say which view it holds. The
 * invalid-location layout arrives as a nested binding. The view model sits in the bindable mVm
 * field, and this class declares no setter or getter for it.
 */
package com.ellavia.attendance.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.attendance.OfflineVm;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class FragmentOfflineMarkAttendanceBinding extends ViewDataBinding {
  @Bindable
  public OfflineVm mVm;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView ivCamera;

  public final ConstraintLayout noLocation;

  public final AppCompatTextView tvDetectLocation;

  public final EllaViaButton confirmBtn;

  public final ViewInvalidLocationBinding invalidLocation;

  public final EllaViaInputTextField2 enterRemark;

  public final AppCompatTextView markTime;

  public final AppCompatImageView refresh;

  public final AppCompatImageView iconSecondSelfie;

  public final AppCompatImageView iconSelfie;

  public final AppCompatTextView tvCurrentLocation;

  public final AppCompatTextView tvInTime;

  /**
   * Of the twenty-five views in the subclass's slot order, the twelve not assigned below,
   * including hintText, errorText, title and the cards, are not stored.
   */
  public FragmentOfflineMarkAttendanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, EllaViaButton confirmButton,
      ConstraintLayout cameraLayout, EllaViaInputTextField2 remarksField,
      AppCompatTextView remarksLabel, AppCompatTextView dateText, AppCompatTextView hintText,
      MaterialCardView actionCard, MaterialCardView locationCard, MaterialCardView remarksCard,
      AppCompatImageView cameraIcon, ConstraintLayout cameraSection,
      AppCompatTextView errorText, ViewInvalidLocationBinding invalidLocationView,
      ConstraintLayout contentLayout, AppCompatImageView failedIcon, AppCompatImageView gpsIcon,
      AppCompatTextView statusText, ConstraintLayout locationSection,
      AppCompatImageView refreshIcon, AppCompatImageView infoIcon, AppCompatTextView title,
      AppCompatTextView timeText, AppCompatTextView subtitle, AppCompatTextView title1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    // Each field holds the argument assigned to it: ivCamera holds cameraIcon, noLocation holds
    // contentLayout, tvDetectLocation holds dateText and markTime holds remarksLabel.
    this.ivCamera = cameraIcon;
    this.noLocation = contentLayout;
    this.tvDetectLocation = dateText;
    this.confirmBtn = confirmButton;
    this.invalidLocation = invalidLocationView;
    this.enterRemark = remarksField;
    this.markTime = remarksLabel;
    this.refresh = refreshIcon;
    // In the same way, iconSecondSelfie holds gpsIcon, iconSelfie holds infoIcon,
    // tvCurrentLocation holds statusText and tvInTime holds timeText.
    this.iconSecondSelfie = gpsIcon;
    this.iconSelfie = infoIcon;
    this.tvCurrentLocation = statusText;
    this.tvInTime = timeText;
  }
}
