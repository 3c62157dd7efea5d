/*
 * Concrete binding for the geo-location bottom sheet. The constructor locates the views with
 * mapBindings, hands them to the base class and marks everything dirty. The framework then calls
 * executeBindings, which enables both buttons while the initial-bind bit is set. No fields are
 * observed and the view model binds nothing, so after that first pass no data change causes a
 * rebind.
 */
package com.ellavia.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.attendance.GeoLocationApprovalVm;
import com.ellavia.domain.R;

public class BottomSheetDialogGeoLocationBindingImpl extends BottomSheetDialogGeoLocationBinding {
  public static final SparseIntArray viewIndexMap;

  static {
    // These views are found by id rather than by binding tag: title goes to slot 3 and desc to
    // slot 4 of the array that mapBindings fills.
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.title, 3);
    viewIndexMap.put(com.ellavia.android.R.id.desc, 4);
  }

  // 0x2L requests the initial binding of the buttons
  public long dirtyFlags = -1L;

  public BottomSheetDialogGeoLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has five slots: the root at 0, the buttons at 1 and 2, and the text views at 3 and
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  private BottomSheetDialogGeoLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.ellavia.essentials.widget.EllaViaButton) bindings[2],
        (com.ellavia.essentials.widget.EllaViaButton) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    // Clears the tags mapBindings used to locate these views.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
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
    // 23 is the variable id of the view model; the layout binds nothing from it
    if (com.ellavia.domain.BR.viewModel == variableId) {
      GeoLocationApprovalVm vm = (GeoLocationApprovalVm) variable;
    }
    else {
      // Any other id is reported as not handled.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so any flag raised while the bindings run
      // waits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Example: the first pass sees 0x2 from invalidateAll and enables both buttons, while a later
    // pass with mask 0 changes nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.primaryButton, true);
        com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondaryButton, true);
    }
  }
}
