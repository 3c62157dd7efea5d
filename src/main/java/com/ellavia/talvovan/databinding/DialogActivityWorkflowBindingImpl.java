/*
 * Binds the workflow dialog's view model to its list and empty view. The model variable, the
 * workflows LiveData, the loader-state LiveData and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then hands the list to
 * JobBindingAdapterKt.setActivityWorkflow and recomputes the empty view's visibility from both
 * values.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.essentials.widget.EllaViaEmptyView;

public class DialogActivityWorkflowBindingImpl extends DialogActivityWorkflowBinding {

    /**
     * Exists only in this subclass; it is bindings[2] from mapBindings and has no field on the
     * base type.
     */
    public final EllaViaEmptyView emptyView;
    /**
     * Bits: 0x1 workflows, 0x2 loader state, 0x4 view model, 0x8 full rebind. 0x10 and 0x20 are
     * set only in executeBindings' local copy and are never stored here.
     */
    public long mDirtyFlags = -1L;

    public DialogActivityWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogActivityWorkflowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            );
        this.workflowList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks that executeBindings tests, 0xd and 0xf, so this bit
                // alone redoes everything.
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
        // A new model sets 0x4, which lies inside both masks, so workflows and loader state are
        // re-read; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.talvovan.activity_log.ActivityWorkflowVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the workflows LiveData and slot 1 the loader state, as registered in
        // executeBindings; both handlers accept only fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkflows((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWorkflows(androidx.lifecycle.LiveData ViewModelWorkflows, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData LoadingState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = true;
        java.lang.Boolean loadingStateGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingState = null;
        java.util.List vmWorkflowsGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = false;
        com.ellavia.talvovan.activity_log.ActivityWorkflowVm vm = mViewModel;
        androidx.lifecycle.LiveData vmWorkflows = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetViewmodelLoadingStateViewVisibleViewEmptyViewVisibleGone = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so a loader-only change (0x2) does not re-read the list
            // here.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.getWorkflows()
                    vmWorkflows = null;
                if (vm != null) {
                    // read vm.getWorkflows()
                    vmWorkflows = vm.getWorkflows();
                }
                updateLiveDataRegistration(0, vmWorkflows);


                if (vmWorkflows != null) {
                    // read vm.getWorkflows().getValue()
                    vmWorkflowsGet = (java.util.List) vmWorkflows.getValue();
                }
            }
            // read vm.loadingState
            loadingState = null;
            // The loader state is re-read and re-registered on any dirty bit, because the empty
            // view depends on it.
            if (vm != null) {
                // read vm.loadingState
                loadingState = vm.getLoaderState();
            }
            updateLiveDataRegistration(1, loadingState);


            if (loadingState != null) {
                // read vm.loadingState.getValue()
                loadingStateGet = loadingState.getValue();
            }

            // read !(safeUnbox(vm.loadingState.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet = !androidx.databinding.ViewDataBinding.safeUnbox(loadingStateGet);
            if((dirtyFlags & 0xfL) != 0) {
                // The local value is true when not loading, and safeUnbox maps a null state to
                // false, so a missing value counts as not loading. 0x20 marks not loading and 0x10
                // marks loading.
                if(androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The list size is checked only when not loading, and a null list counts as size 0. For
        // example, not loading with 3 items gives isEmpty false, and with a null list gives true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                // read vm.getWorkflows()
                vmWorkflows = vm.getWorkflows();
            }
            updateLiveDataRegistration(0, vmWorkflows);


            if (vmWorkflows != null) {
                // read vm.getWorkflows().getValue()
                vmWorkflowsGet = (java.util.List) vmWorkflows.getValue();
            }

            // read vm.getWorkflows().getValue().size() == 0
            if ((vmWorkflowsGet != null ? vmWorkflowsGet.size() : 0) != 0) {
                isEmpty = false;
            }
        }
        else {
            // While loading, isEmpty is forced false, so the empty view receives false.
            isEmpty = false;
        }
        // the empty view shows only when nothing is loading and the list is empty
        if ((dirtyFlags & 0xfL) != 0 && androidxDatabindingViewDataBindingSafeUnboxLoadingStateGet) {
            androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetViewmodelLoadingStateViewVisibleViewEmptyViewVisibleGone = isEmpty;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter gets the list only when the workflows, model or full-rebind bits are
            // set; a loader-only change leaves the list untouched.
            JobBindingAdapterKt.setActivityWorkflow(this.workflowList, vmWorkflowsGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Set on every pass. With no model, the state is null and the list is null, so the
            // empty view receives true.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxLoadingStateGetViewmodelLoadingStateViewVisibleViewEmptyViewVisibleGone);
        }
    }
}
