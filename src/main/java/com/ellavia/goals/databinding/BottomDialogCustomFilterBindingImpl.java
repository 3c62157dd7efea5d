/*
 * Binds a CustomRatingVm to the filter dialog, where three LiveData values from the view model
 * drive the apply button's visibility, its enabled state and the filter list's contents. Each
 * LiveData is observed in its own slot, 0 to 2. A change in a slot or a new view model sets a bit
 * in mDirtyFlags and queues a rebind. executeBindings then takes and clears the bits under the
 * lock and refreshes only the views whose inputs are marked. The flags are therefore the only
 * state shared between the change callbacks and the binding pass.
 */
package com.ellavia.goals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.domain.model.goals.CustomFilterItem;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.goals.creategoal.CustomRatingVm;

import java.util.List;

public class BottomDialogCustomFilterBindingImpl extends BottomDialogCustomFilterBinding {

  /**
   * Maps views that are looked up by id (ivClose, title and buttons) to indices 4, 5 and 6 of the
   * bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 4);
    sViewsWithIds.put(com.ellavia.domain.R.id.title, 5);
    sViewsWithIds.put(R.id.buttons, 6);
  }

  public BottomDialogCustomFilterBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 7 slots, indices 0 to 6. The private constructor casts each slot to its view
    // type, so slot order and view types must agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private BottomDialogCustomFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of LiveData slots this binding observes, matching ids 0 to 2 in
    // onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (EllaViaButton) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (RecyclerView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (EllaViaButton) bindings[3]
        );
    // Tags used to find views during mapping are cleared. setRootTag then ties this binding to its
    // root view, and invalidateAll queues the first full pass.
    this.applyButton.setTag(null);
    this.saveButton.setTag(null);
    this.filterList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only bit 4 is set. Every branch mask in executeBindings
        // (0x1f, 0x19, 0x1a, 0x1c) contains bit 4, so the next pass refreshes all three views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any unconsumed bit means another pass is still due, including a bit set while a pass was
        // running.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. An unknown slot returns false,
    // so no rebind follows.
    switch (localFieldId) {
        case 0 :
            return onChangeVmSaveButtonVisible((MutableLiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeVmApplyButtonEnable((MutableLiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeVmFilters((LiveData<List<CustomFilterItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSaveButtonVisible(MutableLiveData<Boolean> VmSaveButtonVisible, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0. Any other field id returns false and the
    // change is ignored.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmApplyButtonEnable(MutableLiveData<Boolean> VmApplyButtonEnable, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 1 reaches only the 0x1a branch of executeBindings, so just the enabled state is
          // recomputed.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFilters(LiveData<List<CustomFilterItem>> VmFilters, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          // Bit 2 reaches only the 0x1c branch, so a new filter list leaves both button states
          // untouched.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any other id returns false, so the caller can tell this layout has no such variable. A value
    // of the wrong type throws ClassCastException in the cast.
    boolean variableSet = true;
      // 23 is the binding variable id of the view model
      if (com.ellavia.domain.BR.viewModel == variableId) {
          setViewModel((CustomRatingVm) variable);
      } else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(CustomRatingVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 3 is in all three branch masks, so a new view model, or null, recomputes every
        // binding and re-registers all three LiveData slots.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    // requestRebind schedules executeBindings rather than running it here, so several setters in a
    // row lead to one pass.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a change arriving mid-pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisible = false;
    List<CustomFilterItem> vmFiltersGet = null;
    CustomRatingVm viewModel = mViewModel;
    LiveData<Boolean> vmSaveButtonVisible = null;
    Boolean androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisibleGet = null;
    LiveData<Boolean> vmApplyButtonEnable = null;
    Boolean androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnableGet = null;
    LiveData<List<CustomFilterItem>> vmFilters = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnable = false;

    // 0x1f covers all five bits; nothing is read from the view model unless at least one is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is bits 0, 3 and 4: the visibility value, the view model, or a full invalidate. For
        // example, a filters change sets only 0x4; 0x4 & 0x19 is 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                vmSaveButtonVisible = viewModel != null ? viewModel.isNoneSelected() : null;
                // Registering on each pass moves the observer to whatever LiveData the current
                // view model returns. With a null view model the slot is cleared.
                updateLiveDataRegistration(0, vmSaveButtonVisible);


                if (vmSaveButtonVisible != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisibleGet = vmSaveButtonVisible.getValue();
                }
                // safeUnbox turns a missing view model, LiveData or value into false, so the
                // adapter is never given null.
                androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisible = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // 0x1a is bits 1, 3 and 4: the enabled value, the view model, or a full
                // invalidate.
                vmApplyButtonEnable = viewModel != null ? viewModel.isItemUnselected() : null;
                updateLiveDataRegistration(1, vmApplyButtonEnable);


                if (vmApplyButtonEnable != null) {
                    androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnableGet = vmApplyButtonEnable.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnable = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnableGet);
        }
        // 0x1c is bits 2, 3 and 4. vmFiltersGet stays null when the view model, the LiveData or
        // its value is absent.
        if ((dirtyFlags & 0x1cL) != 0) {

                vmFilters = viewModel != null ? viewModel.getFilterListLiveData() : null;
                updateLiveDataRegistration(2, vmFilters);


                if (vmFilters != null) {
                    vmFiltersGet = vmFilters.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        BaseAdapter.setVisibleGone(this.applyButton, androidxDatabindingViewDataBindingSafeUnboxVmSaveButtonVisible);
    }
    // Uses the same mask as the read above, so vmFiltersGet is current whenever it is handed to
    // setCustomFilterList.
    if ((dirtyFlags & 0x1cL) != 0) {

        GoalBindingAdapterKt.setCustomFilterList(this.filterList, vmFiltersGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // applyButton is written by two adapters, visibility above and enabled state here, each
        // only when its own bits are dirty.
        TextBindingAdapter.bindEnable(this.applyButton, androidxDatabindingViewDataBindingSafeUnboxVmApplyButtonEnable);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.saveButtonVisible
      flag 1 (0x2L): viewModel.applyButtonEnable
      flag 2 (0x4L): viewModel.filters
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
