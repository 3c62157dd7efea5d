/*
 * Binds the bottom progress item layout, which holds only a root view and reads no variable. The
 * constructor maps that single root, clears its tag, tags the binding onto it and calls
 * invalidateAll. A later executeBindings only clears the dirty flags, and setVariable accepts just
 * the value id, casting the argument to Boolean and keeping nothing.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBottomProgressBindingImpl extends ItemBottomProgressBinding  {

  public ItemBottomProgressBindingImpl(DataBindingComponent bindingComponent,
                                       View root) {
    // One slot for the root and no id table, since no child view is referenced.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemBottomProgressBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.value == variableId) {
      // the layout does not read the flag; only its type is checked
      Boolean showLoader = (Boolean) variable;
    } else {
      // Any other id is reported as not handled, so callers can tell the variable is foreign to
      // this layout.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags; all bits set until the first invalidateAll()
  public long mDirtyFlags = 0xffffffffffffffffL;
}
