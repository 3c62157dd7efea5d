/*
 * Implements the job-status binding over a layout that observes nothing. The constructor collects
 * the views by id, hands them to the parent and schedules a pass. Every pass only clears the
 * pending flag, so no view is ever written from the view model.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.inbox.details.assign_recruiter.JobStatusChangeVm;

public class AssignRecruiterJobStatusDialogBindingImpl extends AssignRecruiterJobStatusDialogBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; the parent constructor
   * reads slots 1 to 5, and slot 0 holds the root layout.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.btnUpdate, 1);
    viewIdMap.put(R.id.tv_label, 2);
    viewIdMap.put(R.id.radioGroup, 3);
    viewIdMap.put(R.id.rbOne, 4);
    viewIdMap.put(R.id.rbTwo, 5);
  }

  /**
   * Starts at -1 so that every bit is set, and is narrowed to 0x2 once the constructor calls
   * invalidateAll.
   */
  public long dirtyFlags = -1;

  public AssignRecruiterJobStatusDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Asks for six slots, one for the root plus the five ids in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private AssignRecruiterJobStatusDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
        , (android.widget.RadioGroup) bindings[3]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this binding sets; it marks a pass as pending until
        // executeBindings clears it.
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
      // the view model is only type-checked; nothing in this layout is bound to it
      JobStatusChangeVm vm = (JobStatusChangeVm) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observed field can report a change
    // here.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass does, after which hasPendingBindings returns false.
      dirtyFlags = 0;
    }
  }
}
