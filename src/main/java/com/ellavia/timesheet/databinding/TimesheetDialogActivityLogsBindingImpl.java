/*
 * Drives an activity-log dialog from a TimesheetActivityLogsVm. Its activityLogs LiveData fills
 * the log list view, and its loaderState LiveData, together with the list size, decides whether
 * the empty view is shown. The setters and change callbacks set bits 0x1 (logs), 0x2 (loader
 * state), 0x4 (view model) and 0x8 (invalidation) in mDirtyFlags, and executeBindings consumes
 * them. Within a pass it adds two local bits, 0x20 for not loading and 0x10 for loading, which
 * decide whether the list size is read. The empty view appears only when loading has stopped and
 * the list is null or has no items.
 */
package com.ellavia.timesheet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TimesheetDialogActivityLogsBindingImpl extends com.ellavia.timesheet.databinding.TimesheetDialogActivityLogsBinding  {

    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView emptyView;
    public TimesheetDialogActivityLogsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: root ConstraintLayout at 0, logsView at 1 and emptyView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TimesheetDialogActivityLogsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for activityLogs and slot 1 for loaderState.
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        this.logsView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // emptyView lives only in this subclass, so the abstract binding does not expose it.
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 matches masks 0xf and 0xd, so a pass after invalidation re-reads both
                // LiveData, rebinds the list and recomputes the empty view.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is BR.viewModel, while the setter and field use the activity-logs
        // names; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setActivityLogsViewModel((com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivityLogsViewModel(@Nullable com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm ActivityLogsViewModel) {
        this.mActivityLogsVm = ActivityLogsViewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xf, so the next pass fetches both LiveData from the new
            // model and moves the observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration slots. A logs change marks 0x1 and a loader
        // change marks 0x2, each only for BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityLogsVmActivityLogs((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeActivityLogsVmLoaderState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityLogsVmActivityLogs(androidx.lifecycle.LiveData ActivityLogsVmActivityLogs, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLogsVmLoaderState(androidx.lifecycle.LiveData<java.lang.Boolean> ActivityLogsVmLoaderState, int fieldId) {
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
            // Copying and clearing the flags under the lock keeps any change raised during the
            // pass for the next one.
            mDirtyFlags = 0;
        }
        com.ellavia.timesheet.timeRequest.timeRequestApproval.TimesheetActivityLogsVm activityLogsVm = mActivityLogsVm;
        // Starts true, but stays true only in the not-loading branch with an empty or null list;
        // every other path sets it false.
        boolean activityLogsEmpty = true;
        boolean emptyViewVisible = false;
        androidx.lifecycle.LiveData activityLogsVmActivityLogs;
        boolean notLoading;
        java.util.List activityLogsVmActivityLogsGet;

        if ((dirtyFlags & 0xfL) != 0) {


            // Logs are read here only on 0x1, 0x4 or 0x8. A loader-only change (0x2) leaves them
            // null until the not-loading branch below.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activityLogsVm != null) {
                        // read activityLogsVm.activityLogs
                        activityLogsVmActivityLogs = activityLogsVm.getActivityLogs();
                    } else {
                        activityLogsVmActivityLogs = null;
                    }
                    updateLiveDataRegistration(0, activityLogsVmActivityLogs);


                    if (activityLogsVmActivityLogs != null) {
                        // read the value of activityLogsVm.activityLogs
                        activityLogsVmActivityLogsGet = (java.util.List) activityLogsVmActivityLogs.getValue();
                    } else {
                        activityLogsVmActivityLogsGet = null;
                    }
            } else {
                    activityLogsVmActivityLogs = null;
                    activityLogsVmActivityLogsGet = null;
            }

            // Unlike the logs, the loader state is read on any of the four bits, since each of
            // them can alter the empty view's visibility.
            androidx.lifecycle.LiveData<java.lang.Boolean> activityLogsVmLoaderState = null;
            if (activityLogsVm != null) {
                // read activityLogsVm.loaderState
                activityLogsVmLoaderState = activityLogsVm.getLoaderState();
            }
            updateLiveDataRegistration(1, activityLogsVmLoaderState);


            // A null LiveData or null value unboxes to false, so a missing loader state counts as
            // not loading.
            notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(activityLogsVmLoaderState != null ? activityLogsVmLoaderState.getValue() : null);
            // 0x20 marks "not loading", 0x10 marks "loading"
            if ((dirtyFlags & 0xfL) != 0) {
                if (notLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            // With no bits set, no view changes, because every view update below is guarded by 0xf
            // or 0xd.
            notLoading = false;
            activityLogsVmActivityLogs = null;
            activityLogsVmActivityLogsGet = null;
        }

        // the list size only matters while nothing is loading
        if ((dirtyFlags & 0x20L) != 0) {
            // Re-reads the logs here so that a loader-only change still sees the current list.
            if (activityLogsVm != null) {
                activityLogsVmActivityLogs = activityLogsVm.getActivityLogs();
            }
            updateLiveDataRegistration(0, activityLogsVmActivityLogs);
            if (activityLogsVmActivityLogs != null) {
                activityLogsVmActivityLogsGet = (java.util.List) activityLogsVmActivityLogs.getValue();
            }
            // A null list counts as size 0. When not loading, a null or empty list keeps
            // activityLogsEmpty true; with 5 entries it becomes false.
            if ((activityLogsVmActivityLogsGet != null ? activityLogsVmActivityLogsGet.size() : 0) != 0) {
                activityLogsEmpty = false;
            }
        } else {
            // While loading (0x10) the list size is never checked and the empty view stays hidden.
            activityLogsEmpty = false;
        }
        // Worked case: loaderState false with an empty list gives notLoading true, 0x20,
        // activityLogsEmpty true and a visible empty view. With loaderState true, emptyViewVisible
        // stays false.
        if ((dirtyFlags & 0xfL) != 0 && notLoading) {
            emptyViewVisible = activityLogsEmpty;
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only on 0xd, so the list is not handed over again when only the loader state
            // changes; it can receive null.
            com.ellavia.timesheet.dataBinding.TimeSheetBindingAdapterKt.setTimesheetLogs(this.logsView, activityLogsVmActivityLogsGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Applied on every pass with a bit in 0xf, and hides the view whenever
            // emptyViewVisible stayed false.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, emptyViewVisible);
        }
    }
    /**
     * Replaced by 0x8 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
