/*
 * Binds the QR login layout without reading any data into its views. A static id-to-slot table
 * lets mapBindings collect the root, the scanner and the close button into an array, whose entries
 * become the base class fields. The dirty flags therefore only record whether the initial bind is
 * still due: invalidateAll sets that bit, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

public class FragmentLoginQrBindingImpl extends FragmentLoginQrBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers index the array returned by mapBindings, and slot 0 is the root. So
    // scanner_view lands in slot 1 and btn_close in slot 2, which must match the casts in the
    // private constructor.
    sViewsWithIds.put(com.ellavia.android.R.id.scanner_view, 1);
    sViewsWithIds.put(com.ellavia.android.R.id.btn_close, 2);
  }

  // bit 1: initial bind
  public long dirtyFlags = 0xffffffffffffffffL;

  public FragmentLoginQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentLoginQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.budiyev.android.codescanner.CodeScannerView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true only for BR.viewModel. A value of another type under that id fails the cast
    // with a ClassCastException.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // the view model is accepted but not bound to any view
      com.ellavia.android.login.ui.LoginVm vm = (com.ellavia.android.login.ui.LoginVm) variable;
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
      this.dirtyFlags = 0;
    }
  }
}
