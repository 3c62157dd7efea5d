/*
 * Builds the more-action sheet binding: mapBindings collects the layout's views into a five-slot
 * array, VIEW_ID_MAP places each id at its index, and slots 1 to 4 go to the base constructor.
 * Nothing is observed (the field count is 0), so onFieldChange always returns false and
 * executeBindings only clears the flags.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.inbox.InboxMoreActionDialogVm;

public class FragmentInboxMoreActionDialogBindingImpl extends FragmentInboxMoreActionDialogBinding {
  /**
   * Slot 0 is the root layout and the ids take slots 1 to 4; the constructor's casts must use the
   * same indexes, for example R.id.approved at 2 is cast to EllaViaButton.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    VIEW_ID_MAP.put(R.id.handle, 1);
    VIEW_ID_MAP.put(R.id.approved, 2);
    VIEW_ID_MAP.put(R.id.reject, 3);
    VIEW_ID_MAP.put(R.id.suspected, 4);
  }

  public long mDirtyFlags = -1L;

  private FragmentInboxMoreActionDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EllaViaButton) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (EllaViaButton) bindings[3]
        , (EllaViaButton) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single invalidate bit and schedules the first
    // binding pass, which does no view work.
    invalidateAll();
  }

  public FragmentInboxMoreActionDialogBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // the layout binds no expressions, so the variable is only type-checked
      InboxMoreActionDialogVm vm = (InboxMoreActionDialogVm) variable;
    }
    else {
      // Any other id returns false so callers can tell the variable is not part of this layout;
      // for viewModel, an object of the wrong type makes the cast throw ClassCastException.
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
      mDirtyFlags = 0;
    }
  }
}
