/*
 * Declares handles for a dialog's submit button and five input fields, plus the bindable
 * initiative view model. setViewModel and the rebinding are left to a concrete subclass.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.tasks.post.PmsCreateInitiativeVm;

public abstract class PmsDialogCreateInitiativeBinding extends ViewDataBinding {
  public final EllaViaButton submitButton;

  public final EllaViaInputTextField2 titleField;

  public final EllaViaInputTextField2 detailsField;

  public final EllaViaInputTextField2 targetField;

  public final EllaViaInputTextField2 dueDateField;

  public final EllaViaInputTextField2 remarksField;

  /**
   * Holds the view model passed to setViewModel, which a subclass implements.
   */
  @Bindable
  public PmsCreateInitiativeVm mViewModel;

  /**
   * Stores the submit button and the five input fields in the order title, details, target, due
   * date and remarks; super records the binding component, the root and the observed-field count.
   */
  public PmsDialogCreateInitiativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, EllaViaButton submitButton,
      EllaViaInputTextField2 titleField, EllaViaInputTextField2 detailsField,
      EllaViaInputTextField2 targetField, EllaViaInputTextField2 dueDateField,
      EllaViaInputTextField2 remarksField, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleField = titleField;
    this.detailsField = detailsField;
    this.targetField = targetField;
    this.dueDateField = dueDateField;
    this.remarksField = remarksField;
  }

  /**
   * The one abstract hook a subclass must provide to accept a new view model and rebind from it.
   */
  public abstract void setViewModel(PmsCreateInitiativeVm viewModel);
}
