/*
 * Declares the views of the new helpdesk request dialog and the RequestHelpdeskVm they bind to.
 * DialogRequestHelpdeskBindingImpl fills these fields from the mapped layout and then drives them
 * from the view model.
 */
package com.ellavia.helpdesk.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.helpdesk.detail.RequestHelpdeskVm;

public abstract class DialogRequestHelpdeskBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 categoryInput;

  public final EllaViaInputTextField2 priorityInput;

  public final EllaViaInputTextField2 subCategoryInput;

  public final EllaViaInputTextField2 descriptionInput;

  public final AppCompatTextView dueDateText;

  public final ConstraintLayout rootLayout;

  /**
   * Binding of the included request_header layout; the Impl forwards invalidation, the lifecycle
   * owner and pending-binding checks to it.
   */
  public final RequestHeaderBinding requestHeader;

  public final EllaViaButton submitButton;

  public final AppCompatTextView titleText;

  /**
   * Set through setVariable with the viewModel id; the Impl reads it on each executeBindings pass
   * and treats null as having no data.
   */
  @Bindable
  public RequestHelpdeskVm mViewModel;

  /**
   * Each view argument arrives already cast from the bindings array, and the Impl's constructor
   * decides which layout slot feeds which parameter.
   */
  public DialogRequestHelpdeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EllaViaInputTextField2 categoryInput, EllaViaInputTextField2 priorityInput,
      EllaViaInputTextField2 subCategoryInput, ConstraintLayout clSubmit,
      EllaViaInputTextField2 descriptionInput, AppCompatTextView dueDateText,
      ConstraintLayout rootLayout, RequestHeaderBinding requestHeader, EllaViaButton submitButton,
      AppCompatTextView titleText, AppCompatTextView uploadFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryInput = categoryInput;
    this.priorityInput = priorityInput;
    this.subCategoryInput = subCategoryInput;
    this.descriptionInput = descriptionInput;
    this.dueDateText = dueDateText;
    this.rootLayout = rootLayout;
    this.requestHeader = requestHeader;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }
}
