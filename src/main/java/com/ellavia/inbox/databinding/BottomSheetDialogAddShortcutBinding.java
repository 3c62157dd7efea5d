/*
 * Declares the view holder for the add-shortcut sheet: title and description input fields, a save
 * button, an icon image and a bindable AddShortCutVm. The getters give the sheet its view model
 * and the save button under the sheet's name.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.AddShortCutVm;

public abstract class BottomSheetDialogAddShortcutBinding extends ViewDataBinding {
  public final EllaViaInputTextField2 titleInput;

  public final EllaViaInputTextField2 descriptionInput;

  public final EllaViaButton saveButton;

  public final EllaViaImageView iconImage;

  @Bindable
  public AddShortCutVm mViewModel;

  /**
   * Returns whatever mViewModel holds, which is null until a value has been assigned.
   */
  public AddShortCutVm getViewModel() {
    return mViewModel;
  }

  /**
   * Stores four of the eight views it receives; the layout, card and two labels are accepted only
   * to keep the parameter order that a subclass passes.
   */
  public BottomSheetDialogAddShortcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraint, EllaViaInputTextField2 titleInput,
      EllaViaInputTextField2 descriptionInput, EllaViaButton saveButton, EllaViaImageView iconImage,
      MaterialCardView cardView2, AppCompatTextView tvLabel, AppCompatTextView tvDescLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
    this.saveButton = saveButton;
    this.iconImage = iconImage;
  }

  // under the name the sheet reads: the add button
  public android.view.View getHobAdd() {
    // The button is returned with the plain View type, so a caller must cast it before calling
    // anything specific to the button.
    return saveButton;
  }
}
