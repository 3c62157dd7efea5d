/*
 * Declares the abstract binding for a welcome screen: it keeps the bindable WelcomeVm together
 * with the input fields, lists, button, layout and labels that its constructor stores. Subclasses
 * implement setViewModel. A few accessors return the same objects under other names, and setVm
 * passes through setViewModel.
 */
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
  @Bindable public WelcomeVm mViewModel;

  public WelcomeVm getViewModel() {
    return mViewModel;
  }

  public FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaAutoCompleteField employeeField, RecyclerView buddyTaskList,
      AppCompatTextView textView, EllaViaInputTextField2 avoidWorkField,
      EllaViaInputTextField2 commentsField, EllaViaInputTextField2 youKnowField,
      EllaViaInputTextField2 welcomeMessageField, ConstraintLayout fourthLayout,
      EllaViaButton submitButton, RecyclerView shortcutList, ConstraintLayout shortcutsLayout,
      AppCompatTextView buddyTasksLabel, AppCompatTextView secondLabelText,
      AppCompatTextView buddyInfoText, AppCompatTextView buddyLabel,
      AppCompatTextView buddyDescText, AppCompatTextView fourthLableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeField = employeeField;
    this.buddyTaskList = buddyTaskList;
    this.avoidWorkField = avoidWorkField;
    this.commentsField = commentsField;
    this.youKnowField = youKnowField;
    this.welcomeMessageField = welcomeMessageField;
    this.submitButton = submitButton;
    this.shortcutList = shortcutList;
    this.shortcutsLayout = shortcutsLayout;
    this.buddyTasksLabel = buddyTasksLabel;
    this.buddyInfoText = buddyInfoText;
    this.buddyLabel = buddyLabel;
    this.buddyDescText = buddyDescText;
  }

  /**
   * setVm forwards here, so the subclass implementation decides how a new view model is bound.
   */
  public abstract void setViewModel(WelcomeVm viewModel);

  public final EllaViaAutoCompleteField employeeField;

  public final RecyclerView buddyTaskList;

  public final EllaViaInputTextField2 avoidWorkField;

  public final EllaViaInputTextField2 commentsField;

  public final EllaViaInputTextField2 youKnowField;

  public final EllaViaInputTextField2 welcomeMessageField;

  public final EllaViaButton submitButton;

  public final RecyclerView shortcutList;

  public final ConstraintLayout shortcutsLayout;

  public final AppCompatTextView buddyTasksLabel;

  public final AppCompatTextView buddyInfoText;

  public final AppCompatTextView buddyLabel;

  public final AppCompatTextView buddyDescText;

  // under the names the screen reads: the add-shortcut button, the buddy tasks' add-more link, the view model
  public android.view.View getHobAddShortcut() {
    // The button comes back typed only as View; code that needs EllaViaButton methods reads
    // submitButton instead.
    return submitButton;
  }

  public android.view.View getTvAddMore() {
    // Returns buddyTasksLabel, likewise typed only as View.
    return buddyTasksLabel;
  }

  /**
   * Same value as getViewModel.
   */
  public WelcomeVm getVm() {
    return mViewModel;
  }

  public void setVm(WelcomeVm vm) {
    // Goes through setViewModel instead of assigning mViewModel, so whatever the subclass does on
    // a new view model also happens here.
    setViewModel(vm);
  }
}
