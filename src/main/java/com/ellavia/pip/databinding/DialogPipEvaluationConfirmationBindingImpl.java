/*
 * Concrete binding that keeps the percentage text in step with the view model's
 * completionPercentage LiveData. setViewModel and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads the value, formats it and writes the text.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.domain.R;

public class DialogPipEvaluationConfirmationBindingImpl extends DialogPipEvaluationConfirmationBinding {

  /**
   * Maps view ids to their slot in the eight-slot array that mapBindings fills; slot 0 is the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ellavia.domain.R.id.title, 2);
    sViewsWithIds.put(com.ellavia.android.R.id.sub_title, 3);
    sViewsWithIds.put(com.ellavia.domain.R.id.content, 4);
    sViewsWithIds.put(com.ellavia.android.R.id.name, 5);
    sViewsWithIds.put(com.ellavia.android.R.id.hob_no, 6);
    sViewsWithIds.put(com.ellavia.android.R.id.hob_yes, 7);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;

  public DialogPipEvaluationConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogPipEvaluationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order, not slot order: 4 content, 6 no, 7 yes,
    // 5 name, 1 percentage, 3 sub-title, 2 title. The 1 is the count of observed fields.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
        , (com.ellavia.essentials.widget.EllaViaButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.percentageText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 stands for no particular field, but it falls inside the 0x7 mask, so the first
      // pass writes the text even before a view model is set.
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
    // 25 is the binding variable id of the view model
    if (com.ellavia.domain.BR.vm == variableId) {
      setViewModel((com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new model; after this alone, executeBindings sees 0x2 & 0x7 = 2, which is
      // non-zero, so it re-reads the percentage.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.vm);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCompletionPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCompletionPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompletionPercentage, int fieldId) {
    // Only the whole-object change id sets bit 0x1; other ids return false.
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
      // Copying and clearing under one lock keeps a change flagged during this pass for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData viewModelCompletionPercentage = null;
    java.lang.String percentagePercentageNospace = null;
    java.lang.Integer viewModelCompletionPercentageGetValue = null;
    com.ellavia.pipApproval.evaluation.PipInitiativeEvaluationVm viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.completionPercentage
          viewModelCompletionPercentage = viewModel.completionPercentage;
        }
        // Runs even with a null model, so slot 0 tracks the current model's LiveData and its
        // changes arrive as local field 0.
        updateLiveDataRegistration(0, viewModelCompletionPercentage);

        // With no model or no LiveData, the value stays null and is still passed to String.format.
        if (viewModelCompletionPercentage != null) {
          // read viewModel.completionPercentage.getValue()
          viewModelCompletionPercentageGetValue = (java.lang.Integer) viewModelCompletionPercentage.getValue();
        }

        // format viewModel.completionPercentage.getValue() with percentage_no_space
        percentagePercentageNospace = java.lang.String.format(percentageText.getResources().getString(R.string.percentage_no_space), viewModelCompletionPercentageGetValue);
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // A pass with no dirty bits leaves the text untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentageText, percentagePercentageNospace);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.completionPercentage
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
