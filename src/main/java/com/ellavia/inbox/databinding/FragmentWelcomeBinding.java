package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.widget.EllaViaAutoCompleteField;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.WelcomeVm;

public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  /**
   * Set through setViewModel, which the implementing class provides.
   */
  @Bindable public WelcomeVm viewModel;

  /**
   * textView, fourthLayout, secondLabelText and fourthLableText are accepted but not stored. The
   * binding exposes no fields for them, so code using this binding cannot reach those views
   * through it.
   */
  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaAutoCompleteField autoCompleteField, RecyclerView firstRecyclerView,
      AppCompatTextView textView, EllaViaInputTextField2 firstInputField,
      EllaViaInputTextField2 secondInputField, EllaViaInputTextField2 thirdInputField,
      EllaViaInputTextField2 fourthInputField, ConstraintLayout fourthLayout,
      EllaViaButton submitButton, RecyclerView secondRecyclerView, ConstraintLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView secondLabelText,
      AppCompatTextView labelText, AppCompatTextView subtitleText,
      AppCompatTextView hintText, AppCompatTextView fourthLableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteField = autoCompleteField;
    this.firstRecyclerView = firstRecyclerView;
    this.firstInputField = firstInputField;
    this.secondInputField = secondInputField;
    this.thirdInputField = thirdInputField;
    this.fourthInputField = fourthInputField;
    this.submitButton = submitButton;
    this.secondRecyclerView = secondRecyclerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(WelcomeVm viewModel);

  public final EllaViaAutoCompleteField autoCompleteField;

  public final RecyclerView firstRecyclerView;

  public final EllaViaInputTextField2 firstInputField;

  public final EllaViaInputTextField2 secondInputField;

  public final EllaViaInputTextField2 thirdInputField;

  public final EllaViaInputTextField2 fourthInputField;

  public final EllaViaButton submitButton;

  public final RecyclerView secondRecyclerView;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView hintText;
}
