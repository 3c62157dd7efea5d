/*
 * Keeps the dialog's empty-state text in step with the view model's emptyState LiveData. Both
 * setViewModel and a LiveData change only set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads emptyState and moves
 * the observer onto it. Finally it hands the unboxed value to BaseAdapter.setVisibleGone.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.expense.expense.report.ChooseExpenseDialogVm;

public class ChooseExpenseDialogBindingImpl extends ChooseExpenseDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, at slot 2. Slot 0 is the root and slot 1 the text
    // view, which mapBindings finds through its binding tag; that makes 3 slots in all.
    sViewsWithIds.put(R.id.recExpenseReceipts, 2);
  }

  // views
  public final AppCompatTextView mboundView1;

  public ChooseExpenseDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ChooseExpenseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: slot 0 is emptyState, the same slot
    // onFieldChange switches on and executeBindings registers.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[2]
        );
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit of mDirtyFlags before this body runs;
    // invalidateAll replaces them with 0x4 and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops any bits already pending; 0x4 alone still hits the
        // 0x7 mask, so the full pass covers them.
        mDirtyFlags = 0x4L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false, so the caller knows it was
    // not handled here.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setViewModel((ChooseExpenseDialogVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ChooseExpenseDialogVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 lies inside the 0x7 mask, so the next pass re-reads emptyState from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmptyState((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmptyState(MutableLiveData<Boolean> ViewModelEmptyState, int fieldId) {
    // Only a whole-value change marks bit 0x1 and returns true; any other field id leaves the
    // flags alone and returns false.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then zeroing under the lock means a change arriving during this pass sets fresh
      // bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEmptyStateGetValueViewVisibilityGone = false;
    LiveData viewModelEmptyState = null;
    ChooseExpenseDialogVm viewModel = mViewModel;
    Boolean viewModelEmptyStateGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {

          // read viewModel.emptyState
          viewModelEmptyState = (viewModel != null) ? viewModel.getEmptyState() : null;
          // Moves the slot-0 observer onto the current LiveData; with a null view model null is
          // passed, so the old observer is dropped.
          updateLiveDataRegistration(0, viewModelEmptyState);

          if (viewModelEmptyState != null) {
              // read viewModel.emptyState.getValue()
              viewModelEmptyStateGetValue = (Boolean) viewModelEmptyState.getValue();
          }

          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyState.getValue())
          viewModelEmptyStateGetValueViewVisibilityGone = ViewDataBinding.safeUnbox(viewModelEmptyStateGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BaseAdapter.setVisibleGone(this.mboundView1, viewModelEmptyStateGetValueViewVisibilityGone);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
