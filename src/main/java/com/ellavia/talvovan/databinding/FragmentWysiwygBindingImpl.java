/*
 * Binds the rich-text editor screen to a WYSIWYGViewModel. A Boolean LiveData from
 * getCursorVisible() enables the save button, and its negation sets the title text's visibility.
 * Setting the model, or a LiveData change, sets a bit in a shared dirty mask and requests a
 * rebind. executeBindings takes and clears that mask, re-reads the value for each dirty path,
 * re-registers its observer and writes the two views. The other mapped views carry no bindings and
 * are only handed to the base class.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel;

public class FragmentWysiwygBindingImpl extends FragmentWysiwygBinding {

  /**
   * Slots 3 to 33 are located by view id; slots 0 to 2 are the root, titleText and saveButton,
   * found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.saveAsTemplate, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_desc, 5);
    sViewsWithIds.put(R.id.scrollable, 6);
    sViewsWithIds.put(R.id.cl_header_one, 7);
    sViewsWithIds.put(R.id.action_undo, 8);
    sViewsWithIds.put(R.id.action_redo, 9);
    sViewsWithIds.put(R.id.action_bold, 10);
    sViewsWithIds.put(R.id.action_italic, 11);
    sViewsWithIds.put(R.id.action_insert_image, 12);
    sViewsWithIds.put(R.id.action_underline, 13);
    sViewsWithIds.put(R.id.action_heading1, 14);
    sViewsWithIds.put(R.id.cl_header_two, 15);
    sViewsWithIds.put(R.id.action_heading2, 16);
    sViewsWithIds.put(R.id.action_heading3, 17);
    sViewsWithIds.put(R.id.action_heading4, 18);
    sViewsWithIds.put(R.id.action_heading5, 19);
    sViewsWithIds.put(R.id.action_heading6, 20);
    sViewsWithIds.put(R.id.action_txt_color, 21);
    sViewsWithIds.put(R.id.action_bg_color, 22);
    sViewsWithIds.put(R.id.cl_header_three, 23);
    sViewsWithIds.put(R.id.action_align_left, 24);
    sViewsWithIds.put(R.id.action_align_center, 25);
    sViewsWithIds.put(R.id.action_align_right, 26);
    sViewsWithIds.put(R.id.action_insert_bullets, 27);
    sViewsWithIds.put(R.id.action_insert_numbers, 28);
    sViewsWithIds.put(R.id.action_insert_link, 29);
    sViewsWithIds.put(R.id.insert_code, 30);
    sViewsWithIds.put(R.id.divider, 31);
    sViewsWithIds.put(R.id.cl_editore, 32);
    sViewsWithIds.put(R.id.editor, 33);
  }

  /**
   * 0x1 and 0x2 mark changes on local fields 0 and 1, 0x4 a new view model and 0x8 a full
   * invalidation; -1 keeps every bit set until the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FragmentWysiwygBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 slots cover indexes 0 to 33, one per located view including the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
  }

  private FragmentWysiwygBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the local field count, because getCursorVisible() is registered twice: under id 0 for
    // the title path and under id 1 for the save-button path.
    super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatImageView) bindings[25], (androidx.appcompat.widget.AppCompatImageView) bindings[24], (androidx.appcompat.widget.AppCompatImageView) bindings[26], (androidx.appcompat.widget.AppCompatImageView) bindings[22], (androidx.appcompat.widget.AppCompatImageView) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[27], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[29], (androidx.appcompat.widget.AppCompatImageView) bindings[28], (androidx.appcompat.widget.AppCompatImageView) bindings[11], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.view.View) bindings[31], (com.ellavia.essentials.widget.EllaViaButton) bindings[2], (com.github.onecode369.wysiwyg.WYSIWYG) bindings[33], (androidx.appcompat.widget.AppCompatImageView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.core.widget.NestedScrollView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    // Clearing the binding tags and tagging the root finishes the lookup; invalidateAll then
    // forces a first pass that sets both views even with no model.
    this.saveButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 lies in both masks 0xd and 0xe, so a full invalidation recomputes both views.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The accepted id is BR.viewmodel in lower case; any other id returns false and changes
    // nothing.
    if (com.ellavia.domain.BR.viewmodel == variableId) {
      setWysiwygViewModel((com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWysiwygViewModel(
      @Nullable com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel WysiwygViewModel) {
    this.mWysiwygViewModel = WysiwygViewModel;
    synchronized (this) {
      // 0x4 is in both 0xd and 0xe, so replacing the model re-reads and re-registers both paths.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 feeds the title path (mask 0xd) and field 1 the save-button path (mask 0xe); each
    // handler sets that path's bit only when fieldId is BR._all, and returning true makes the base
    // class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeWysiwygViewModelCursorVisible((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeWysiwygViewModelCursorVisibleInverse((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeWysiwygViewModelCursorVisible(
      MutableLiveData<Boolean> WysiwygViewModelCursorVisible,
      int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWysiwygViewModelCursorVisibleInverse(
      MutableLiveData<Boolean> WysiwygViewModelCursorVisibleInverse,
      int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock lets a change during the pass set bits for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean safeUnboxWysiwygViewModelGetCursorVisibleValue1 = false;
    boolean safeUnboxWysiwygViewModelGetCursorVisibleValue = false;
    com.ellavia.talvovan.wysiwyg.WYSIWYGViewModel wysiwygViewModel = mWysiwygViewModel;

    // 0xf covers all four stored bits, so a zero mask reads and writes nothing.
    if ((dirtyFlags & 0xfL) != 0) {

      // 0xd is a full invalidation, a new model or field 0; with no model the registration
      // receives null, dropping the old observer, and safeUnbox gives false so the negation is
      // true.
      if ((dirtyFlags & 0xdL) != 0) {
        LiveData WysiwygViewModelCursorVisibleInverse = null;
        if (wysiwygViewModel != null) {
          // read wysiwygViewModel.getCursorVisible()
          WysiwygViewModelCursorVisibleInverse = wysiwygViewModel.getCursorVisible();
        }
        updateLiveDataRegistration(0, WysiwygViewModelCursorVisibleInverse);

        // read !androidx.databinding.ViewDataBinding.safeUnbox(wysiwygViewModel.getCursorVisible().getValue())
        safeUnboxWysiwygViewModelGetCursorVisibleValue1 = !ViewDataBinding.safeUnbox(
            WysiwygViewModelCursorVisibleInverse != null
                ? (Boolean) WysiwygViewModelCursorVisibleInverse.getValue() : null);
      }
      // Example: a cursor-visible value of true gives an enabled save button and a title flag of
      // false, while false, a null value or no model gives a disabled button and a true flag.
      if ((dirtyFlags & 0xeL) != 0) {
        LiveData WysiwygViewModelCursorVisible = null;
        if (wysiwygViewModel != null) {
          // read wysiwygViewModel.getCursorVisible()
          WysiwygViewModelCursorVisible = wysiwygViewModel.getCursorVisible();
        }
        updateLiveDataRegistration(1, WysiwygViewModelCursorVisible);

        // read androidx.databinding.ViewDataBinding.safeUnbox(wysiwygViewModel.getCursorVisible().getValue())
        safeUnboxWysiwygViewModelGetCursorVisibleValue = ViewDataBinding.safeUnbox(
            WysiwygViewModelCursorVisible != null
                ? (Boolean) WysiwygViewModelCursorVisible.getValue() : null);
      }
    }
    // Only the save-button path's bits gate this write, so a change seen only on field 0 leaves
    // the button as it was.
    if ((dirtyFlags & 0xeL) != 0) {
      this.saveButton.setEnable(safeUnboxWysiwygViewModelGetCursorVisibleValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BaseAdapter.setVisible(this.titleText, safeUnboxWysiwygViewModelGetCursorVisibleValue1);
    }
  }

}
