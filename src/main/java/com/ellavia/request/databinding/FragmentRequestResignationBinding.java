/*
 * Holds typed references to the views of a resignation request layout, together with the bindable
 * resignation view model. The views include a reason input field, status, note, error and hint
 * texts, form and footer layouts, and an included request header binding. Being abstract, it is
 * instantiated only through a subclass that passes the views in.
 */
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

public abstract class FragmentRequestResignationBinding extends ViewDataBinding {

  @Bindable
  public RequestResignationVm vm;

  public final EllaViaButton submitButton;

  public final EllaViaInputTextField2 reasonField;

  public final AppCompatTextView titleText;

  /**
   * This is the binding of the included header layout; the header's views are reached through it.
   */
  public final RequestHeaderBinding headerBinding;

  public final AppCompatTextView dateText;

  public final AppCompatTextView typeText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView noteText;

  public final ConstraintLayout formLayout;

  public final ConstraintLayout footerLayout;

  public final AppCompatTextView errorText;

  public final AppCompatTextView hintText;

  /**
   * Arguments are positional. dateLabel, titleText, lastDayLabel and lastDayText are consecutive
   * AppCompatTextView parameters, so swapping any two still compiles but binds the wrong view.
   */
  public FragmentRequestResignationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, EllaViaButton submitButton,
      EllaViaInputTextField2 reasonField, AppCompatTextView dateLabel, AppCompatTextView titleText,
      AppCompatTextView lastDayLabel, AppCompatTextView lastDayText, ConstraintLayout dateLayout,
      View topDivider, View bottomDivider, ConstraintLayout headerLayout,
      RequestHeaderBinding headerBinding, AppCompatTextView dateText,
      ConstraintLayout reasonLayout, AppCompatTextView typeText, AppCompatTextView valueText,
      AppCompatTextView statusText, AppCompatTextView noteText, ConstraintLayout formLayout,
      ConstraintLayout footerLayout, AppCompatTextView errorText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, View divider, AppCompatTextView footerText) {
    // Sizes the superclass's observable slots before any field is set; each final field below is
    // then assigned once, as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.reasonField = reasonField;
    this.titleText = titleText;
    this.headerBinding = headerBinding;
    this.dateText = dateText;
    this.typeText = typeText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.formLayout = formLayout;
    this.footerLayout = footerLayout;
    this.errorText = errorText;
    this.hintText = hintText;
  }
}
