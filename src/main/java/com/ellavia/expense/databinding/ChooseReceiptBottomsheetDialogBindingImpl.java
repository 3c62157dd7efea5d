/*
 * Binds the receipt-choosing bottom sheet, which has no observed data. The constructor maps five
 * view slots and calls invalidateAll. The only pass this triggers enables the action button.
 * setVariable accepts a viewModel value without setting any bit, so afterwards executeBindings has
 * nothing new to write.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.ChooseReceiptBottomSheetDialogVm;

public class ChooseReceiptBottomsheetDialogBindingImpl extends ChooseReceiptBottomsheetDialogBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.handle, 2);
    sViewsWithIds.put(com.ellavia.domain.R.id.title, 3);
    // Slots 2 to 4 come from this id table, slot 0 is the root and slot 1 the action button, found
    // by its binding tag.
    sViewsWithIds.put(R.id.fromExisting, 4);
  }

  public ChooseReceiptBottomsheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ChooseReceiptBottomsheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (EllaViaButton) bindings[1]
        , (EllaViaButton) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // mDirtyFlags starts with every bit set by its initializer; invalidateAll narrows it to 0x2
    // before the first pass.
    invalidateAll();
  }

  /**
   * Nothing to reset: this binding observes no fields and holds no view model.
   */
  @Override
  public final void clearState() {}

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // The cast rejects a value of another type with ClassCastException; null passes, and true
      // reports the id as handled.
      ChooseReceiptBottomSheetDialogVm viewModel = (ChooseReceiptBottomSheetDialogVm) variable;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x2 is set only by invalidateAll, so the action button is enabled on each full
    // invalidation and not from data.
    if ((dirtyFlags & 0x2L) != 0) {
        TextBindingAdapter.bindEnable(this.actionButton, true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
