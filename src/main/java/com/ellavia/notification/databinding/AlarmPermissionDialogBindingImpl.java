/*
 * Resolves the alarm permission dialog's views into the binding and tracks whether a rebind is
 * pending. The constructor fills a slot array from the root using viewIdMap, casts each slot into
 * the base class fields, then marks everything dirty. executeBindings only clears the dirty bits,
 * because no expression in this binding reads the view model.
 */
package com.ellavia.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.notification.AlarmPermissionDialogVm;

public class AlarmPermissionDialogBindingImpl extends AlarmPermissionDialogBinding {


  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so four
   * ids plus the root give the five slots requested in the constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();


  /**
   * Starts with every bit set; invalidateAll narrows it to 0x2, and executeBindings sets it back
   * to zero, which is what hasPendingBindings checks.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.handle, 1);
    viewIdMap.put(com.ellavia.domain.R.id.title, 2);
    viewIdMap.put(R.id.grantPermission, 3);
    viewIdMap.put(R.id.cancel, 4);
  }

  public AlarmPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
				null, viewIdMap));
  }

  private AlarmPermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0  ,
				(EllaViaButton) bindings[4], (EllaViaButton) bindings[3], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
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
    // only the view model variable is accepted; it is not bound to any view
    if (com.ellavia.domain.BR.viewModel == variableId) {
      AlarmPermissionDialogVm viewModel = (AlarmPermissionDialogVm) variable;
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
