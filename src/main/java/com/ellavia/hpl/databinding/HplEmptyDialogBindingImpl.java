/*
 * Concrete empty dialog binding whose layout is mapped into a single slot holding its root
 * ConstraintLayout. It follows the usual cycle: invalidateAll sets a dirty bit and requests a
 * rebind, and executeBindings clears the bit. No view is updated, and onFieldChange always returns
 * false.
 */
package com.ellavia.hpl.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.hpl.HplResultDialogVm;

public class HplEmptyDialogBindingImpl extends HplEmptyDialogBinding  {

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x2.
   * hasPendingBindings stays true until executeBindings has run.
   */
  public long dirtyFlags = -1L;

  public HplEmptyDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private HplEmptyDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
    super(bindingComponent, root, 0
          );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns true for the viewModel id. A non-null value that is not an HplResultDialogVm fails
    // the cast, and any other id returns false.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      HplResultDialogVm vm = (HplResultDialogVm) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0L;
    }
  }
}
