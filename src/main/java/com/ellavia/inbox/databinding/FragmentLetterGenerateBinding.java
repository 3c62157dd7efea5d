/*
 * Declares the typed view handles and the bound LetterGenerateVm for the letter-generation form: a
 * card, two checkboxes, an email input, a template-options box and two template links. The
 * subclass in the document fills these fields once in its constructor from the inflated layout and
 * implements setVm, which stores mVm and schedules a rebind. The three getters let screen code
 * reach three of the fields under other names.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ellavia.inbox.details.LetterGenerateVm;

public abstract class FragmentLetterGenerateBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView submitText;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox firstCheckBox;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox secondCheckBox;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final com.ellavia.essentials.widget.EllaViaInputTextField2 emailField;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionLabel;

  /**
   * Holds the model last given to setVm and stays null until then; every read of it in the
   * subclass is null-guarded, so with no model the views get false or null values.
   */
  @Bindable
  public LetterGenerateVm mVm;

  /**
   * _localFieldCount is the number of observable values the subclass can watch; the subclass
   * passes 8, one per LiveData it registers.
   */
  public FragmentLetterGenerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      @NonNull androidx.appcompat.widget.AppCompatImageView appCompatImageView,
      @NonNull com.google.android.material.card.MaterialCardView cardView,
      @NonNull androidx.appcompat.widget.AppCompatTextView submitText,
      @NonNull com.google.android.material.checkbox.MaterialCheckBox firstCheckBox,
      @NonNull com.google.android.material.checkbox.MaterialCheckBox secondCheckBox,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout containerLayout,
      @NonNull androidx.appcompat.widget.AppCompatTextView detail,
      @NonNull View divider,
      @NonNull com.ellavia.essentials.widget.EllaViaInputTextField2 emailField,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout firstView,
      @NonNull androidx.appcompat.widget.AppCompatTextView title,
      @NonNull androidx.appcompat.widget.AppCompatTextView actionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.submitText = submitText;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.containerLayout = containerLayout;
    this.emailField = emailField;
    this.actionLabel = actionLabel;
  }

  public abstract void setVm(@Nullable LetterGenerateVm vm);

  // under the names the screen reads: the template options' box (shown by the change link), the
  // change link and the preview link
  public androidx.constraintlayout.widget.ConstraintLayout getClBadge() {
    return containerLayout;
  }

  public androidx.appcompat.widget.AppCompatTextView getChangeTemplate() {
    return submitText;
  }

  public androidx.appcompat.widget.AppCompatTextView getTvViewTemplate() {
    // actionLabel is enabled and disabled together with submitText, both following the model's
    // hasLetterTemplates value.
    return actionLabel;
  }
}
