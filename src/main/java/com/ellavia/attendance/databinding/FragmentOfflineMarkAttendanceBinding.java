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

/**
 * Binds the offline mark-attendance fragment, with mVm holding the OfflineVm.
 */
public abstract class FragmentOfflineMarkAttendanceBinding extends ViewDataBinding {
  @Bindable
  public OfflineVm mVm;

  public final AppCompatImageView backIcon;

  public final AppCompatImageView cameraIcon;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView dateText;

  public final EllaViaButton confirmButton;

  public final ViewInvalidLocationBinding invalidLocationView;

  public final EllaViaInputTextField2 remarksField;

  public final AppCompatTextView remarksLabel;

  public final AppCompatImageView refreshIcon;

  public final AppCompatImageView gpsIcon;

  public final AppCompatImageView infoIcon;

  public final AppCompatTextView statusText;

  public final AppCompatTextView timeText;

  /**
   * Views bind by position, so the argument order must match this list exactly. Of the twenty-five
   * views passed in, only thirteen are stored; cameraLayout, errorText, failedIcon, hintText, the
   * cards and the title views are not kept.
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
    this.cameraIcon = cameraIcon;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.confirmButton = confirmButton;
    // This has the same nested binding type as in the mark-attendance fragment, so both screens
    // reach the invalid-location views the same way.
    this.invalidLocationView = invalidLocationView;
    this.remarksField = remarksField;
    this.remarksLabel = remarksLabel;
    this.refreshIcon = refreshIcon;
    this.gpsIcon = gpsIcon;
    this.infoIcon = infoIcon;
    this.statusText = statusText;
    this.timeText = timeText;
  }
}
