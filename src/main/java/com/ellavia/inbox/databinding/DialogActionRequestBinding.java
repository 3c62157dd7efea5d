/*
 * Abstract binding for the action-request dialog that stores its views and the bound
 * ActionRequestVm for the implementation and the dialog code. Each constructor argument is kept
 * under one or more field names, so several fields are aliases of the same view. For example,
 * saveButton, buttonPrimary and approved hold one button, and startDateField is stored as both
 * remarksField and commentInput. dialogActionRequestLayout, divider and scrollView are accepted
 * but not stored.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.inbox.details.ActionRequestVm;

/**
 * Every field is final and set only in this constructor, so each alias keeps the view it was given
 * here; changing which argument one field takes does not move its aliases with it.
 */
public abstract class DialogActionRequestBinding extends ViewDataBinding {

  public final EllaViaButton cancelButton;

  public final EllaViaInputTextField2 dateField;

  public final EllaViaInputTextField2 employeeField;

  public final ConstraintLayout footerLayout;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView infoText;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView labelText;

  public final EllaViaButton saveButton;

  public final EllaViaRadioGroup optionGroup;

  public final EllaViaInputTextField2 reasonField;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final EllaViaInputTextField2 remarksField;

  public final TextInputEditText commentEditText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout bottomLayout;

  public final AppCompatTextView headingText;

  public final AppCompatTextView hintText;

  // The same views under the names the Impl binds them by (by slot).
  public final EllaViaButton buttonPrimary;

  public final EllaViaButton secondaryButton;

  public final AppCompatTextView contentTitle;

  public final AppCompatImageView imageView3;

  public final TextInputLayout layoutEmiCount;

  public final ConstraintLayout rootLayoutFooter;

  public final AppCompatTextView textView;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView18;

  public final AppCompatTextView titleInputText;

  public final ConstraintLayout tvCommentLabel;

  /**
   * Unlike the other bindings' variables this field has no m prefix; setting it and rebinding are
   * left to the implementation through setActionRequestVm.
   */
  @Bindable
  public ActionRequestVm actionRequestVm;

  /** The views under the names ActionRequestDialog and its observer read them by. */
  public final EllaViaButton approved;
  public final EllaViaButton reject;
  public final AppCompatTextView date;
  public final AppCompatTextView text;
  public final AppCompatImageView imageIcon;
  public final EllaViaInputTextField2 commentInput;

  public DialogActionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton cancelButton, ConstraintLayout dialogActionRequestLayout,
      EllaViaInputTextField2 dateField, TextInputEditText dateFieldEditText, View divider,
      ConstraintLayout footerLayout, AppCompatTextView headingText, EllaViaInputTextField2 employeeField,
      EllaViaInputTextField2 endDateField, EllaViaInputTextField2 startDateField,
      AppCompatImageView iconImage, TextInputLayout inputLayout, EllaViaRadioGroup optionGroup,
      ConstraintLayout optionsContainer, EllaViaButton saveButton, NestedScrollView scrollView,
      AppCompatTextView subtitleText, AppCompatTextView tvBottomInfo, AppCompatTextView tvHint,
      AppCompatTextView tvInfoText, AppCompatTextView tvTitle, ConstraintLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.dateField = dateField;
    this.employeeField = employeeField;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    // infoText is filled from tvInfoText and labelText from tvBottomInfo.
    this.infoText = tvInfoText;
    this.inputLayout = inputLayout;
    this.labelText = tvBottomInfo;
    this.saveButton = saveButton;
    this.optionGroup = optionGroup;
    // reasonField is filled from endDateField and remarksField from startDateField, so the field
    // names do not follow the argument names.
    this.reasonField = endDateField;
    this.contentLayout = optionsContainer;
    this.titleText = tvTitle;
    this.remarksField = startDateField;
    // commentEditText holds dateFieldEditText, the date field's edit text, not a separate comment
    // view.
    this.commentEditText = dateFieldEditText;
    this.subtitleText = subtitleText;
    this.bottomLayout = bottomLayout;
    this.headingText = headingText;
    this.hintText = tvHint;
    this.buttonPrimary = saveButton;
    this.secondaryButton = cancelButton;
    this.contentTitle = headingText;
    this.imageView3 = iconImage;
    this.layoutEmiCount = inputLayout;
    this.rootLayoutFooter = footerLayout;
    this.textView = subtitleText;
    this.textView2 = tvInfoText;
    this.textView16 = tvBottomInfo;
    this.textView18 = tvHint;
    this.titleInputText = tvTitle;
    this.tvCommentLabel = bottomLayout;
    this.approved = saveButton;
    this.reject = cancelButton;
    // date holds tvTitle, the same view as titleText and titleInputText; text holds tvBottomInfo,
    // the same view as labelText and textView16.
    this.date = tvTitle;
    this.text = tvBottomInfo;
    this.imageIcon = iconImage;
    // commentInput is startDateField, so it and remarksField are one view and writing to either
    // changes both.
    this.commentInput = startDateField;
  }

  public abstract void setActionRequestVm(ActionRequestVm actionRequestVm);
}
