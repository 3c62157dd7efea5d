/*
 * Binds a CommentVm to the comment dialog so that the submit button's enabled state follows
 * whether vm.text holds a non-empty string. The text LiveData is observed as local field 0. A text
 * change, a new model or a full invalidate each sets a bit in mDirtyFlags, and executeBindings
 * clears them and recomputes that state.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaMentionField;
import com.ellavia.tasks.action.CommentVm;

public class ViewDialogCommentBindingImpl extends ViewDialogCommentBinding {

  /**
   * Maps view ids to binding slots for views that have an id but no binding tag: the title goes to
   * slot 2 and the mention field to slot 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.mentionField, 3);
  }

  /**
   * Bits: 0x1 text changed, 0x2 model replaced, 0x4 full rebind. The value -1 holds every bit
   * until invalidateAll sets 0x4.
   */
  public long mDirtyFlags = -1L;

  public ViewDialogCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ViewDialogCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (EllaViaButton) bindings[1]
        , (EllaViaMentionField) bindings[3]
        , (AppCompatTextView) bindings[2]
        );


    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setVm((com.ellavia.tasks.action.CommentVm) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setVm(com.ellavia.tasks.action.CommentVm Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 is inside the 0x7 mask, so a new model re-reads the text and moves the observer to the
      // new model's LiveData.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeVmText((MutableLiveData<?>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmText(MutableLiveData<?> VmText, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        CommentVm vm = mVm;
        // 0x7 covers all three bits, so any pending change recomputes the button state.
        long textFlags = dirtyFlags & 0x7L;
        boolean vmTextGetValueBoolean1 = false;


    if (textFlags != 0) {
        String vmTextGetValue = null;
        LiveData vmText = null;
        if (vm != null) {
            // read vm.text
            vmText = vm.getText();
        }
        // A null LiveData here stops slot 0 from observing the previous text.
        updateLiveDataRegistration(0, vmText);
        if (vmText != null) {
            // read vm.text.getValue()
            vmTextGetValue = (String) vmText.getValue();
        }
        // Example: null text or "" gives length 0 and passes false; "ok" gives length 2 and passes
        // true.
        if ((vmTextGetValue != null ? vmTextGetValue.length() : 0) > 0) {
            vmTextGetValueBoolean1 = true;
        }
    }

    if (textFlags != 0) {
        TextBindingAdapter.bindEnable(this.submitButton, vmTextGetValueBoolean1);
    }
  }
}
