/*
 * Binds a DetailVm to two buttons. The view model's UI-state LiveData supplies a text resource for
 * each button, and a full invalidate also enables both. The LiveData is observed in slot 0; a
 * change there, or a new view model, sets a bit in mDirtyFlags and queues a rebind.
 * executeBindings takes and clears the bits under the lock before reading the state. Button texts
 * are recomputed on any dirty bit, while enabling happens only after invalidateAll.
 */
package com.ellavia.goals.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.talvovan.DetailVm;
import com.ellavia.talvovan.model.InboxDetailUiStateModel;

public class GoalBottomViewBindingImpl extends GoalBottomViewBinding {

  /**
   * Maps the view with id moreBtnView to slot 3 of the bindings array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.moreBtnView, 3);
  }

  public GoalBottomViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private GoalBottomViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 local field: slot 0, the UI-state LiveData. Bindings slot 2 becomes firstButton and slot 1
    // becomes secondButton.
    super(bindingComponent, root, 1
        , (EllaViaButton) bindings[2]
        , (EllaViaButton) bindings[1]
        , (MaterialCardView) bindings[3]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is in both masks of executeBindings, so the first pass sets both button texts and
        // enables the buttons.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed value; any other id returns false and triggers no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelUiStateLiveData((MutableLiveData<InboxDetailUiStateModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelUiStateLiveData(MutableLiveData<InboxDetailUiStateModel> ViewModelUiStateLiveData, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0 and asks for a rebind.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 23 is the binding variable id of the view model
      if (com.ellavia.domain.BR.viewModel == variableId) {
          // Stored directly rather than through a setter. Bit 1 then makes the next pass re-read
          // the state LiveData from this view model.
          this.mViewModel = (DetailVm) variable;
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
          super.requestRebind();
      } else {
          // Any other id returns false, so the caller knows the layout has no such variable.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and zeroed in one locked step, so a change arriving mid-pass is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer viewModelUiStateLiveDataGetMoreRightBtn = null;
    DetailVm viewModel = mViewModel;
    LiveData<InboxDetailUiStateModel> viewModelUiStateLiveData = null;
    InboxDetailUiStateModel viewModelUiStateLiveDataGet = null;
    Integer viewModelUiStateLiveDataGetMoreLeftBtn = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreRightBtn = 0;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreLeftBtn = 0;

    // 0x7 is all three bits. For example, a new view model sets 0x2: 0x2 & 0x7 is nonzero, so the
    // state is read and slot 0 re-registered, but 0x2 & 0x4 is 0, so the enable step below is
    // skipped.
    if ((dirtyFlags & 0x7L) != 0) {



                viewModelUiStateLiveData = viewModel != null ? viewModel.getUiStateLiveData() : null;
                // Re-registering moves the observer to the current view model's LiveData; a null
                // one clears the slot.
                updateLiveDataRegistration(0, viewModelUiStateLiveData);


                if (viewModelUiStateLiveData != null) {
                    viewModelUiStateLiveDataGet = viewModelUiStateLiveData.getValue();
                }


                // A missing view model, LiveData or state leaves both ids null, which safeUnbox
                // turns into 0.
                if (viewModelUiStateLiveDataGet != null) {
                    viewModelUiStateLiveDataGetMoreLeftBtn = viewModelUiStateLiveDataGet.getMoreLeftBtn();
                    viewModelUiStateLiveDataGetMoreRightBtn = viewModelUiStateLiveDataGet.getMoreRightBtn();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreLeftBtn = ViewDataBinding.safeUnbox(viewModelUiStateLiveDataGetMoreLeftBtn);
                androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreRightBtn = ViewDataBinding.safeUnbox(viewModelUiStateLiveDataGetMoreRightBtn);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // firstButton shows moreRightBtn and secondButton shows moreLeftBtn.
        TextBindingAdapter.bindBtnTextId(this.firstButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreRightBtn);
        TextBindingAdapter.bindBtnTextId(this.secondButton, androidxDatabindingViewDataBindingSafeUnboxViewModelUiStateLiveDataGetMoreLeftBtn);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only when bit 2 is set, and in this class only invalidateAll sets it. Rebinding for
        // data changes never re-enables the buttons.
        TextBindingAdapter.bindEnable(this.firstButton, true);
        TextBindingAdapter.bindEnable(this.secondButton, true);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.uiState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
