/*
 * Turns a PlannedLeaveVm's three LiveData values (loading state, leave list and error message)
 * into the visibility and content of the list screen's views. setVariable and the LiveData
 * observers only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and recomputes only the views whose inputs are marked. Bit 0x1 is loading, 0x2
 * the list, 0x4 the error message, 0x8 the view model and 0x10 a full invalidation, so each mask
 * below names the inputs that force that step.
 */
package com.ellavia.leave.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.domain.model.widgets.LeaveDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.leave.LeaveBindingAdapterKt;
import com.ellavia.leave.planned.PlannedLeaveVm;

import java.util.List;

public class FragmentAllPlannedLeaveBindingImpl extends FragmentAllPlannedLeaveBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views that have only an id fill slots 6 to 9 of the bindings array. Slots 0 to 5 hold the
    // root and the views bound from the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clSearchView, 6);
    sViewsWithIds.put(R.id.ivSearch, 7);
    sViewsWithIds.put(R.id.searchView, 8);
    sViewsWithIds.put(R.id.ivCalendar, 9);
  }

  @NonNull
  public final EllaViaEmptyView emptyView;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * Read and written only inside synchronized(this) blocks, so bits marked by setVariable or an
   * observer are not lost between executeBindings reading the field and clearing it.
   */
  public long dirtyFlags;

  public FragmentAllPlannedLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentAllPlannedLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The 3 is the number of observed LiveData fields, matching local ids 0 to 2 in onFieldChange
    // and updateLiveDataRegistration. Slot 8, the searchView id, becomes searchContainer.
    super(bindingComponent, root, 3,
        (ConstraintLayout) bindings[6], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7],
        (RecyclerView) bindings[5], (ConstraintLayout) bindings[8], (AppCompatTextView) bindings[1]
    );
    this.dirtyFlags = -1L;
    this.searchIcon.setTag(null);
    this.plannedLeaveList.setTag(null);
    final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    this.emptyView = (EllaViaEmptyView) bindings[3];
    this.emptyView.setTag(null);
    this.listContainer = (ConstraintLayout) bindings[4];
    this.listContainer.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning instead of or-ing replaces any pending bits with the full-invalidation bit 0x10,
      // which every mask in executeBindings includes.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (com.ellavia.domain.BR.viewModel == variableId) {
      // The field is assigned directly. Bit 0x8 then makes the list, error and empty-view steps
      // reread all three LiveData values from the new model.
      this.viewModel = (PlannedLeaveVm) variable;
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids come from updateLiveDataRegistration: 0 is loading, 1 the leave list and 2 the
    // error message. The matching handler sets bit 0x1, 0x2 or 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelLeaveList((LiveData<List<LeaveDetail>>) object, fieldId);
      case 2 :
        return onChangeViewModelErrorMessage((LiveData<String>) object, fieldId);
    }
    return false;
  }

  // field id 0 stands for a change of the whole value
  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLeaveList(
      LiveData<List<LeaveDetail>> ViewModelLeaveList, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelErrorMessage(LiveData<String> ViewModelErrorMessage,
      int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock means a change that arrives during this pass sets new
      // bits and causes another pass, instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    List<LeaveDetail> viewModelLeaveListGetValue = null;
    int viewModelLeaveListGetValueSize = 0;
    boolean viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0 = false;
    boolean viewModelLoadingGetValue = false;
    PlannedLeaveVm viewModel = this.viewModel;
    Boolean viewModelLoadingGetValue1 = null;
    String viewModelErrorMessageGetValue = null;
    boolean viewModelErrorMessageGetValueLengthGreaterThan0 = false;
    LiveData<String> viewModelErrorMessage = null;
    boolean viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0_1 = false;
    LiveData<Boolean> viewModelLoading = null;
    LiveData<List<LeaveDetail>> viewModelLeaveList = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // Runs when loading, the list, the model or a full invalidation changed (mask 0x1b). Loading
      // is included because the empty-view result below depends on the list size.
      if ((dirtyFlags & 0x1bL) != 0) {
        if (viewModel != null) {
          // read viewModel.leaveList
          viewModelLeaveList = (LiveData) viewModel.getLeaveList();
        }
        // Registering again on each pass moves the observer onto the current model's LiveData, or
        // passes null when the model is null.
        updateLiveDataRegistration(1, viewModelLeaveList);


        if (viewModelLeaveList != null) {
          // read viewModel.leaveList.getValue()
          viewModelLeaveListGetValue = viewModelLeaveList.getValue();
        }

        // read viewModel.leaveList.getValue().size()
        viewModelLeaveListGetValueSize = viewModelLeaveListGetValue != null
            ? viewModelLeaveListGetValue.size() : 0;
        // read viewModel.leaveList.getValue().size() == 0
        viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0 =
            viewModelLeaveListGetValueSize == 0;
        if ((dirtyFlags & 0x1bL)
            != 0) {
          if (viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0) {
            // 0x40 and 0x20 are set only in the local copy, to record whether the list is empty.
            // Only 0x40 is tested, to decide whether loading must be read. Example: a null list
            // gives size 0, so 0x40 is set.
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }


        // read viewModel.leaveList.getValue().size() > 0
        viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0_1 =
            viewModelLeaveListGetValueSize > 0;
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.errorMessage
          viewModelErrorMessage = viewModel.getErrorMessage();
        }
        updateLiveDataRegistration(2, viewModelErrorMessage);


        if (viewModelErrorMessage != null) {
          // read viewModel.errorMessage.getValue()
          viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
        }

        // read viewModel.errorMessage.getValue().length() > 0
        viewModelErrorMessageGetValueLengthGreaterThan0 =
            (viewModelErrorMessageGetValue != null ? viewModelErrorMessageGetValue.length() : 0)
                > 0;
      }
    }


    // Loading is read only when the list is empty, because otherwise the empty-view result is
    // false whatever loading holds. Its observer registration is therefore refreshed only on this
    // path.
    if ((dirtyFlags & 0x40L) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            viewModelLoading = viewModel.getLoading();
          }
          updateLiveDataRegistration(0, viewModelLoading);


          if (viewModelLoading != null) {
            // read viewModel.loading.getValue()
            viewModelLoadingGetValue1 = viewModelLoading.getValue();
          }

          // read safeUnbox(viewModel.loading.getValue())
          viewModelLoadingGetValue = safeUnbox(viewModelLoadingGetValue1);
    }
    // A null loading value unboxes to false. Example: an empty list with loading false shows
    // emptyView; a list of three items gives false.
    if ((dirtyFlags & 0x1bL) != 0) {

      // read viewModel.leaveList.getValue().size() == 0 ? !viewModel.loading : false
      viewModelLoadingGetValue = viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0
          ? !viewModelLoadingGetValue : false;
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // A non-empty message such as "Timeout" (length 7) passes true for searchIcon, while null or
      // "" passes false. titleText shows the message text itself.
      BaseAdapter.setVisibleGone(this.searchIcon,
          viewModelErrorMessageGetValueLengthGreaterThan0);
      TextViewBindingAdapter.setText(this.titleText, viewModelErrorMessageGetValue);
    }
    // Mask 0x1a leaves out loading, so a loading change alone does not touch the list or
    // listContainer. listContainer gets true only for a size above 0, the opposite of the empty
    // test.
    if ((dirtyFlags & 0x1aL) != 0) {

      LeaveBindingAdapterKt.setWidgetPL(this.plannedLeaveList, viewModelLeaveListGetValue);
      BaseAdapter.setVisibleGone(this.listContainer,
          viewModelLeaveListNullCountViewModelLeaveListGetValueGetSizeGreaterThan0_1);
    }
    if ((dirtyFlags & 0x1bL) != 0) {

      // Example: a null list with a null loading value gives size 0, so the list counts as empty.
      // Loading unboxes to false, and emptyView gets true.
      BaseAdapter.setVisibleGone(this.emptyView, viewModelLoadingGetValue);
    }
  }
}
