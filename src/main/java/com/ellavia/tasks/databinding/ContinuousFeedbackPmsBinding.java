/*
 * Typed base for a continuous-feedback form binding. It exposes the submit button, three input
 * fields and the radio group, and holds the bindable view model that a generated subclass
 * observes.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.tasks.post.ContinuousFeedbackVm;

public abstract class ContinuousFeedbackPmsBinding extends ViewDataBinding {

  @NonNull
  public final EllaViaButton submitButton;

  @NonNull
  public final EllaViaInputTextField2 attachmentField;

  @NonNull
  public final EllaViaRadioGroup typeRadioGroup;

  @NonNull
  public final EllaViaInputTextField2 linkField;

  @NonNull
  public final EllaViaInputTextField2 employeeField;

  /**
   * Written through setViewModel in the implementation and read again on every executeBindings
   * pass.
   */
  @Bindable
  public ContinuousFeedbackVm mViewModel;

  /**
   * The parameter order must match the order in which the implementation casts its bindings array.
   */
  public ContinuousFeedbackPmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaButton submitButton, EllaViaInputTextField2 attachmentField,
      EllaViaRadioGroup typeRadioGroup, EllaViaInputTextField2 linkField,
      MaterialCardView moreButtonView, EllaViaInputTextField2 employeeField,
      AppCompatTextView tvPost) {
    // The implementation passes 8 here, one slot for each observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.attachmentField = attachmentField;
    this.typeRadioGroup = typeRadioGroup;
    this.linkField = linkField;
    this.employeeField = employeeField;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ContinuousFeedbackVm viewModel);
}
