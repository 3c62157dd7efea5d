/*
 * Binds the option sheet's three buttons without observing any data. The only state is a dirty
 * flag that invalidateAll sets, and each binding pass it triggers enables all three buttons.
 */
package com.ellavia.goals.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.goals.base.BaseDialogViewModel;

public class CreateGoalOptionSheetBindingImpl extends CreateGoalOptionSheetBinding {

  public CreateGoalOptionSheetBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots. The constructor below maps slot 2 to the first option, slot 3 to the second and
    // slot 1 to the third.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private CreateGoalOptionSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields means nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (EllaViaButton) bindings[2]
        , (EllaViaButton) bindings[3]
        , (EllaViaButton) bindings[1]
        );
    this.firstOptionButton.setTag(null);
    this.secondOptionButton.setTag(null);
    this.thirdOptionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void bindOptions() {}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses, so each pass after invalidateAll re-enables the
        // buttons.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Returns true for the view model id so callers treat the variable as set. Any other id
      // returns false.
      if (com.ellavia.domain.BR.viewModel == variableId) {
          // the view model is accepted but not bound to any view
          BaseDialogViewModel viewModel = (BaseDialogViewModel) variable;
      } else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A pass with no invalidate pending leaves the buttons as they are.
    if ((dirtyFlags & 0x2L) != 0) {

        TextBindingAdapter.bindEnable(this.firstOptionButton, true);
        TextBindingAdapter.bindEnable(this.secondOptionButton, true);
        TextBindingAdapter.bindEnable(this.thirdOptionButton, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
