/*
 * Binds the password-reset success layout with no data flowing into its views. mapBindings fills
 * six slots, the root plus five id-mapped views, and the constructor hands them to the base class
 * in its own parameter order. The dirty flags only track the initial bind: invalidateAll sets bit
 * 1, hasPendingBindings reports any set bit, and executeBindings just clears them.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

public class FragmentPasswordSuccessBindingImpl extends FragmentPasswordSuccessBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, so these ids take slots 1 to 5. The constructor's casts must use the
    // same numbers, for example btnLogIn from slot 5.
    sViewsWithIds.put(com.ellavia.android.R.id.guideline, 1);
    sViewsWithIds.put(com.ellavia.android.R.id.bottom_guideline, 2);
    sViewsWithIds.put(com.ellavia.android.R.id.logo, 3);
    sViewsWithIds.put(com.ellavia.android.R.id.msgTitle, 4);
    sViewsWithIds.put(com.ellavia.android.R.id.btnLogIn, 5);
  }

  // bit 1: initial bind
  public long dirtyFlags = 0xffffffffffffffffL;

  public FragmentPasswordSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private FragmentPasswordSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.Guideline) bindings[2]
      , (com.ellavia.essentials.widget.EllaViaButton) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 0x2, replacing its all-ones starting value, and schedules a pass that
    // only clears it.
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
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // the view model is accepted but not bound to any view
      com.ellavia.android.forgotpass.ui.SuccessPasswordVm vm = (com.ellavia.android.forgotpass.ui.SuccessPasswordVm) variable;
    }
    else {
      // Returns true only for BR.viewModel. A value of another type under that id fails the cast
      // to SuccessPasswordVm.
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
      this.dirtyFlags = 0;
    }
  }
}
