/*
 * Shows a view model's activity logs and an empty-state view. The logs LiveData feeds logList, and
 * txtEmpty is passed true only when loading has finished and the list is null or empty. Bits 0x1
 * and 0x2 come from the two LiveData observers, 0x4 from setViewModel and 0x8 from invalidateAll.
 * executeBindings adds 0x10 or 0x20 to its local copy from the loader state, and only 0x20 makes
 * it count the logs; these two bits never reach mDirtyFlags.
 */
package com.ellavia.workplan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.workplan.dataBinding.WorkplanBindingAdapterKt;
import com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm;

import java.util.List;

public class WorkplanDialogActivityLogsBindingImpl extends WorkplanDialogActivityLogsBinding {

    // views
    public final EllaViaEmptyView txtEmpty;

    public WorkplanDialogActivityLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root, logList and txtEmpty; there are no id-only views, so null is passed
        // for that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private WorkplanDialogActivityLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the activity logs and 1 for the loader state.
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        this.logList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtEmpty = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.txtEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask below, so it forces a full pass.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.workplan.workplanRequestApproval.WorkPlanActivityLogsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and the 0xf check, so both LiveData are fetched and observed
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityLogs((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityLogs(LiveData ViewModelActivityLogs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderState(LiveData ViewModelLoaderState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        WorkPlanActivityLogsVm viewModel = mViewModel;
        // Only the four stored bits count here; 0x10 and 0x20 are added later in this pass.
        long changedFlags = dirtyFlags & 0xfL;
        boolean viewModelActivityLogsEmpty = true;
        boolean showEmptyView = false;
        LiveData viewModelActivityLogs;
        boolean viewModelLoaderStateValueNot;
        List viewModelActivityLogsGetValue;

        if (changedFlags != 0) {
            // 0xd combines logs, view model and full refresh; a change of the loader state alone
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getActivityLogs()
                    viewModelActivityLogs = viewModel.getActivityLogs();
                } else {
                    viewModelActivityLogs = null;
                }
                updateLiveDataRegistration(0, viewModelActivityLogs);
                if (viewModelActivityLogs != null) {
                    // read viewModel.getActivityLogs().getValue()
                    viewModelActivityLogsGetValue = (List) viewModelActivityLogs.getValue();
                } else {
                    viewModelActivityLogsGetValue = null;
                }
            } else {
                viewModelActivityLogs = null;
                viewModelActivityLogsGetValue = null;
            }
            LiveData<Boolean> viewModelLoaderState;
            // The loader state is read on any change, a logs-only change included, because the
            // empty view depends on both values.
            if (viewModel != null) {
                // read viewModel.loaderState
                viewModelLoaderState = viewModel.getLoaderState();
            } else {
                viewModelLoaderState = null;
            }
            updateLiveDataRegistration(1, viewModelLoaderState);
            // A null LiveData or value unboxes to false, so it counts as not loading.
            viewModelLoaderStateValueNot = !ViewDataBinding.safeUnbox(viewModelLoaderState != null ? viewModelLoaderState.getValue() : null);
            if (changedFlags != 0) {
                // Picks 0x20 when not loading and 0x10 while loading.
                if (viewModelLoaderStateValueNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            viewModelLoaderStateValueNot = false;
            viewModelActivityLogs = null;
            viewModelActivityLogsGetValue = null;
        }
        // the list size is only needed when nothing is loading
        if ((dirtyFlags & 0x20L) != 0) {
            // Also runs when only the loader state changed and the logs block was skipped, so it
            // fetches and registers the logs itself to count them.
            if (viewModel != null) {
                viewModelActivityLogs = viewModel.getActivityLogs();
            }
            updateLiveDataRegistration(0, viewModelActivityLogs);
            if (viewModelActivityLogs != null) {
                viewModelActivityLogsGetValue = (List) viewModelActivityLogs.getValue();
            }
            // A null list counts as size 0. Example: an empty list leaves the flag true; three
            // entries set it false.
            if ((viewModelActivityLogsGetValue != null ? viewModelActivityLogsGetValue.size() : 0) != 0) {
                viewModelActivityLogsEmpty = false;
            }
        } else {
            // While loading the list is not counted and the empty flag is forced false.
            viewModelActivityLogsEmpty = false;
        }
        long boundFlags = dirtyFlags & 0xfL;
        // Example: loader state false and an empty list give not-loading true, bit 0x20, size 0,
        // so showEmptyView is true; loader state true gives bit 0x10, empty false, so it stays
        // false.
        if (boundFlags != 0 && viewModelLoaderStateValueNot) {
            showEmptyView = viewModelActivityLogsEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only when the logs, view model or full-refresh bit is set.
            WorkplanBindingAdapterKt.setTimesheetLogs(this.logList, viewModelActivityLogsGetValue);
        }
        if (boundFlags != 0) {
            // Runs on any stored change, so a loader-state change alone can flip the empty view.
            BaseAdapter.setVisibleGone(this.txtEmpty, showEmptyView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getActivityLogs()
        flag 1 (0x2L): viewModel.loaderState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(viewModel.loaderState.getValue()) is false
        flag 5 (0x20L): !safeUnbox(viewModel.loaderState.getValue()) is true
    flag mapping end*/
}
