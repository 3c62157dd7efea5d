/*
 * Declares the binding for the initiative-complete bottom sheet with a bindable
 * InitiativeCompleteVm. The constructor receives every view in the layout: seven containers, a
 * guideline, several labels, two buttons and the value texts. It keeps as fields only the two
 * buttons and six text views. Every other view passed in is not held by this type.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.more.galvotro.InitiativeCompleteVm;

public abstract class BottomDialogInitiativeCompleteBinding extends ViewDataBinding {
  public final EllaViaButton closeButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView tvDueDateValue;

  public final AppCompatTextView tvInitiativesValue;

  public final AppCompatTextView tvLinkedKpi;

  public final AppCompatTextView tvLinkedKpiValue;

  public final EllaViaButton confirmButton;

  @Bindable
  public InitiativeCompleteVm initiativeCompleteVm;

  /**
   * Arguments are positional and many share the AppCompatTextView type, so swapping two of them
   * would still compile but put the wrong view in a field.
   */
  public BottomDialogInitiativeCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutHeader, ConstraintLayout layoutTitle, ConstraintLayout layoutSubtitle,
      ConstraintLayout layoutDate, ConstraintLayout layoutProgress, ConstraintLayout layoutStatus,
      ConstraintLayout layoutDescription, EllaViaButton closeButton, Guideline guideline,
      AppCompatTextView headerText, AppCompatTextView headerLabel, AppCompatTextView titleText,
      AppCompatTextView dateLabel, AppCompatTextView progressLabel, AppCompatTextView subtitleText,
      AppCompatTextView statusLabel, AppCompatTextView tvDueDateValue,
      AppCompatTextView descriptionLabel, AppCompatTextView tvInitiativesValue, AppCompatTextView tvLinkedKpi,
      AppCompatTextView tvLinkedKpiValue, EllaViaButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvDueDateValue = tvDueDateValue;
    this.tvInitiativesValue = tvInitiativesValue;
    this.tvLinkedKpi = tvLinkedKpi;
    this.tvLinkedKpiValue = tvLinkedKpiValue;
    this.confirmButton = confirmButton;
  }
}
