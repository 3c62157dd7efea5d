package com.ellavia.request.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.request.resignation.RequestResignationVm;

/**
 * Abstract base for the resignation request form. It keeps selected views as fields and holds the
 * bound RequestResignationVm.
 */
public abstract class FragmentRequestResignationBinding extends ViewDataBinding {

  /**
   * The bound view model. It is null until one is set.
   */
  @Bindable
  public RequestResignationVm mVm;

  public final EllaViaButton submitButton;

  public final EllaViaInputTextField2 reasonField;

  public final AppCompatTextView dateText;

  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView errorText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView reasonText;

  public final AppCompatTextView statusText;

  public final ConstraintLayout formLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView typeText;

  /**
   * Arguments come in the subclass's view slot order. The labels, lastDayText, dateLayout,
   * headerLayout, reasonLayout, subtitleText, the dividers and footerText are accepted but not
   * kept as fields.
   */
  public FragmentRequestResignationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EllaViaButton submitButton,
      EllaViaInputTextField2 reasonField, AppCompatTextView dateLabel, AppCompatTextView dateText,
      AppCompatTextView lastDayLabel, AppCompatTextView lastDayText, ConstraintLayout dateLayout,
      View topDivider, View bottomDivider, ConstraintLayout headerLayout,
      RequestHeaderBinding headerBinding, AppCompatTextView errorText,
      ConstraintLayout reasonLayout, AppCompatTextView hintText, AppCompatTextView noteText,
      AppCompatTextView reasonText, AppCompatTextView statusText, ConstraintLayout formLayout,
      ConstraintLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView typeText, View divider, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.reasonField = reasonField;
    this.dateText = dateText;
    this.headerBinding = headerBinding;
    this.errorText = errorText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.reasonText = reasonText;
    this.statusText = statusText;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.typeText = typeText;
  }
}
