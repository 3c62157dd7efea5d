/*
 * Keeps the workflow screen's views in step with a WorkFlowVm by recording what changed in a
 * 64-bit dirty mask and redrawing only the affected views. Setting the model, or a change to one
 * of its five LiveData values reported through onFieldChange, sets a bit and requests a rebind.
 * executeBindings later takes and clears the mask, re-reads the LiveData behind each dirty bit and
 * re-registers its observer. It then writes texts, visibility, list contents and the status tint.
 * The mask is shared state guarded by synchronized(this).
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.talvovan.workflow.InboxArchiveAction;
import com.ellavia.talvovan.workflow.WorkFlowVm;

import java.util.List;

public class FragmentWorkflowBindingImpl extends FragmentWorkflowBinding {

  /**
   * Maps layout view ids to slots 6 to 10 of the array built by mapBindings; slots 0 to 5 are the
   * root and the five views that carry bindings, located by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.backIcon, 7);
    sViewsWithIds.put(R.id.llStatus, 8);
    sViewsWithIds.put(com.ellavia.domain.R.id.info, 9);
    sViewsWithIds.put(com.ellavia.domain.R.id.title, 10);
  }

  /**
   * Bits 0x1 to 0x10 mark changes to the action, action name, added flows, remarks and items
   * LiveData, 0x20 a new view model and 0x40 a full invalidation; starting at -1 keeps every bit
   * set until the constructor's invalidateAll narrows it to 0x40.
   */
  public long mDirtyFlags = -1L;

  public FragmentWorkflowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentWorkflowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of local observable fields, matching ids 0 to 4 used by
    // updateLiveDataRegistration and onFieldChange; each bindings index must match the parameter
    // it fills, for example slot 7 is backIcon and slot 1 is statusText.
    super(bindingComponent, root, 5, (androidx.appcompat.widget.AppCompatImageView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8], (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
    // mapBindings found these views through their tags, which are cleared here, and setRootTag
    // links the root view to this binding.
    this.infoText.setTag(null);
    this.workflowVeilList.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.workflowList.setTag(null);
    this.statusText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // Starts with a full invalidation so the first executeBindings fills every bound view even
    // before a view model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
    // Only the viewModel id belongs to this layout; any other id returns false and changes
    // nothing, while an object that is not a WorkFlowVm fails the cast.
    if (com.ellavia.domain.BR.viewModel == variableId) {
      setWorkFlowVm((com.ellavia.talvovan.workflow.WorkFlowVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWorkFlowVm(@Nullable com.ellavia.talvovan.workflow.WorkFlowVm WorkFlowVm) {
    this.mWorkFlowVm = WorkFlowVm;
    synchronized (this) {
      // 0x20 is part of every per-field mask, so a new model, or null, makes executeBindings
      // re-read and re-register all five LiveData values.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration, so each case casts to the
    // LiveData type registered under that id; an unknown id returns false and triggers no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeWorkFlowVmAction((MutableLiveData<InboxArchiveAction>) object, fieldId);
      case 1 :
        return onChangeWorkFlowVmActionName((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeWorkFlowVmHasAddedFlows((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeWorkFlowVmRemarks((MutableLiveData<String>) object, fieldId);
      case 4 :
        return onChangeWorkFlowVmWorkFlowItems((LiveData<List>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeWorkFlowVmAction(
      MutableLiveData<InboxArchiveAction> WorkFlowVmAction, int fieldId) {
    // LiveData changes arrive with fieldId BR._all; returning true makes the base class request a
    // rebind, and any other field id is ignored.
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWorkFlowVmActionName(
      MutableLiveData<String> WorkFlowVmActionName, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWorkFlowVmHasAddedFlows(
      MutableLiveData<Boolean> WorkFlowVmHasAddedFlows, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWorkFlowVmRemarks(
      MutableLiveData<String> WorkFlowVmRemarks, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeWorkFlowVmWorkFlowItems(
      LiveData<List> WorkFlowVmWorkFlowItems, int fieldId) {
    if (fieldId == com.ellavia.domain.BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means a change that arrives while views are being
    // written sets fresh bits and gets its own pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ellavia.talvovan.workflow.WorkFlowVm workFlowVm = mWorkFlowVm;
    InboxArchiveAction WorkFlowVmActionGetValue = null;
    boolean workFlowVmActionIsPending = false;
    String WorkFlowVmActionNameGetValue = null;
    boolean workFlowVmHasAddedFlows = false;
    String WorkFlowVmRemarksGetValue = null;
    List WorkFlowVmWorkFlowItems = null;
    boolean hasWorkFlowItems = false;
    boolean workFlowItemsEmpty = false;
    int statusColor = 0;

    // 0x7f covers the seven stored bits; the higher bits 0x80 to 0x400 exist only in this local
    // copy and record which colour branch applies.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x61 is an action change, a new model or a full invalidation; with no model the
      // registration receives null, which drops the previous observer for field 0.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData WorkFlowVmAction = null;
        if (workFlowVm != null) {
          // read workFlowVm.getAction()
          WorkFlowVmAction = workFlowVm.getAction();
        }
        updateLiveDataRegistration(0, WorkFlowVmAction);

        if (WorkFlowVmAction != null) {
          // read workFlowVm.getAction().getValue()
          WorkFlowVmActionGetValue = (InboxArchiveAction) WorkFlowVmAction.getValue();
        }

        // read workFlowVm.getAction().getValue() == InboxArchiveAction.PENDING
        workFlowVmActionIsPending = (WorkFlowVmActionGetValue) == (InboxArchiveAction.PENDING);
        // PENDING sets 0x400; anything else, including a null value, sets 0x200 so the approved
        // check below runs.
        if ((dirtyFlags & 0x61L) != 0) {
          if (workFlowVmActionIsPending) {
            dirtyFlags |= 0x400L;
          }
          else {
            dirtyFlags |= 0x200L;
          }
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData WorkFlowVmActionName = null;
        if (workFlowVm != null) {
          // read workFlowVm.getActionName()
          WorkFlowVmActionName = workFlowVm.getActionName();
        }
        updateLiveDataRegistration(1, WorkFlowVmActionName);

        if (WorkFlowVmActionName != null) {
          // read workFlowVm.getActionName().getValue()
          WorkFlowVmActionNameGetValue = (String) WorkFlowVmActionName.getValue();
        }
      }
      // A missing model, LiveData or value ends as false through safeUnbox, which hides
      // actionText.
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData WorkFlowVmHasAddedFlows = null;
        if (workFlowVm != null) {
          // read workFlowVm.getHasAddedFlows()
          WorkFlowVmHasAddedFlows = workFlowVm.getHasAddedFlows();
        }
        updateLiveDataRegistration(2, WorkFlowVmHasAddedFlows);

        // read androidx.databinding.ViewDataBinding.safeUnbox(workFlowVm.getHasAddedFlows().getValue())
        workFlowVmHasAddedFlows = ViewDataBinding.safeUnbox(WorkFlowVmHasAddedFlows != null
            ? (Boolean) WorkFlowVmHasAddedFlows.getValue() : null);
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData WorkFlowVmRemarks = null;
        if (workFlowVm != null) {
          // read workFlowVm.getRemarks()
          WorkFlowVmRemarks = workFlowVm.getRemarks();
        }
        updateLiveDataRegistration(3, WorkFlowVmRemarks);

        if (WorkFlowVmRemarks != null) {
          // read workFlowVm.getRemarks().getValue()
          WorkFlowVmRemarksGetValue = (String) WorkFlowVmRemarks.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData WorkFlowVmWorkFlowItems1 = null;
        if (workFlowVm != null) {
          // read workFlowVm.getWorkFlowItems()
          WorkFlowVmWorkFlowItems1 = workFlowVm.getWorkFlowItems();
        }
        updateLiveDataRegistration(4, WorkFlowVmWorkFlowItems1);

        if (WorkFlowVmWorkFlowItems1 != null) {
          // read workFlowVm.getWorkFlowItems().getValue()
          WorkFlowVmWorkFlowItems = (List) WorkFlowVmWorkFlowItems1.getValue();
        }

        // read workFlowVm.getWorkFlowItems().getValue().size(), 0 when there is no list
        int workFlowItemsSize = 0;
        // A null list counts as size 0, so the veil placeholder is shown, the real list is hidden,
        // and the null list is still handed to setWorkFlow.
        if (WorkFlowVmWorkFlowItems != null) {
          workFlowItemsSize = WorkFlowVmWorkFlowItems.size();
        }
        hasWorkFlowItems = workFlowItemsSize > 0;
        workFlowItemsEmpty = workFlowItemsSize == 0;
      }
    }
    // Runs only when the action block above found the value not PENDING, because 0x200 is set in
    // that branch alone.
    if ((dirtyFlags & 0x200L) != 0) {
      // read workFlowVm.getAction().getValue() == InboxArchiveAction.APPROVED
      boolean workFlowVmActionIsApproved = (WorkFlowVmActionGetValue) == (InboxArchiveAction.APPROVED);
      if ((dirtyFlags & 0x200L) != 0) {
        if (workFlowVmActionIsApproved) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      // approved actions are green, all others use the reject colour
      statusColor = getColorFromResource(this.statusText,
          workFlowVmActionIsApproved ? R.color.green : R.color.reject_status);
    }
    // For PENDING the block above was skipped, so the colour comes from here: PENDING yields
    // ignored_status, while null falls through to reject_status above. When 0x61 is clear the
    // colour is reset to 0, but the tint step below uses the same mask and is skipped.
    if ((dirtyFlags & 0x61L) != 0) {
      if (workFlowVmActionIsPending) {
        statusColor = getColorFromResource(this.statusText, R.color.ignored_status);
      }
    } else {
      statusColor = 0;
    }
    if ((dirtyFlags & 0x68L) != 0) {
      TextViewBindingAdapter.setText(this.infoText, WorkFlowVmRemarksGetValue);
    }
    // Example: three items give hasWorkFlowItems true and workFlowItemsEmpty false, so the list
    // shows and the veil hides; the two flags are always opposite.
    if ((dirtyFlags & 0x70L) != 0) {
      BaseAdapter.setVisible(this.workflowVeilList, workFlowItemsEmpty);
      BaseAdapter.setVisible(this.workflowList, hasWorkFlowItems);
      JobBindingAdapterKt.setWorkFlow(this.workflowList, WorkFlowVmWorkFlowItems);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // api target 21
      if (getBuildSdkInt() >= 21) {
        this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(statusColor));
      }
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.statusText, WorkFlowVmActionNameGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      BaseAdapter.setVisible(this.actionText, workFlowVmHasAddedFlows);
    }
  }

}
