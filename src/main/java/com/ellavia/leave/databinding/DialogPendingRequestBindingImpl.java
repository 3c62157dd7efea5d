/*
 * Keeps the pending-request dialog's list and empty view in step with PendingRequestVm. Two
 * LiveData slots, pendingRequests and the loader state, set dirty bits. executeBindings then
 * refreshes the list and decides whether to show the empty view. The empty view appears only when
 * nothing is loading and the request list is null or has no items. setVariable and setViewModel
 * share one path that stores the view model and requests a full reread.
 */
package com.ellavia.leave.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.leave.LeaveBindingAdapterKt;
import com.ellavia.leave.pending.PendingRequestVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogPendingRequestBindingImpl extends DialogPendingRequestBinding {

    // views
    @NonNull
    public final EllaViaEmptyView emptyView;

    public DialogPendingRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed: the three slots hold the root, the list and the empty view, and all
        // three are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogPendingRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: pendingRequests at 0 and the loader state at 1.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);
        this.requestList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is within every mask used in executeBindings, so this triggers a full bind.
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
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // Goes through setViewModel, so both entry points mark the same flag and request a
            // rebind.
            setViewModel((PendingRequestVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable PendingRequestVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xf, so a new view model rereads both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPendingRequests((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelGetLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeViewModelPendingRequests(LiveData ViewModelPendingRequests, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetLoaderState(LiveData ViewModelGetLoaderState, int fieldId) {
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
        PendingRequestVm viewModel = mViewModel;
        // 0xf covers flags 0–3. Any of them means the loader state, and with it the empty view,
        // must be evaluated again.
        long loaderFlags = dirtyFlags & 0xfL;
        // Starts as true and is cleared below once a non-empty list is seen or while loading.
        boolean pendingRequestsEmpty = true;
        boolean showEmptyView = false;
        LiveData viewModelPendingRequests = null;
        boolean viewModelNotLoading = false;
        List viewModelPendingRequestsGetValue = null;

        if (loaderFlags != 0) {
                // 0xd is pendingRequests, view model and invalidate. A loader-only change (0x2)
                // skips this read.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read viewModel.pendingRequests
                        viewModelPendingRequests = (viewModel != null) ? viewModel.getPendingRequests() : null;
                        updateLiveDataRegistration(0, viewModelPendingRequests);
                        if (viewModelPendingRequests != null) {
                            viewModelPendingRequestsGetValue = (List) viewModelPendingRequests.getValue();
                        }
                }

                    // read viewModel.getLoaderState()
                    LiveData<Boolean> viewModelGetLoaderState = (viewModel != null) ? viewModel.getLoaderState() : null;
                    updateLiveDataRegistration(1, viewModelGetLoaderState);
                    viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelGetLoaderState != null ? viewModelGetLoaderState.getValue() : null);
                if((dirtyFlags & 0xfL) != 0) {
                    // 0x20 marks not loading, which allows the list size to be checked below.
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // The list is read again here, because on a loader-only change the block above did not
        // fetch it.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.pendingRequests
                viewModelPendingRequests = viewModel.getPendingRequests();
            }
            updateLiveDataRegistration(0, viewModelPendingRequests);

            if (viewModelPendingRequests != null) {
                viewModelPendingRequestsGetValue = (List) viewModelPendingRequests.getValue();
            }

            // read viewModel.pendingRequests.getValue().size() == 0
            if ((viewModelPendingRequestsGetValue != null ? viewModelPendingRequestsGetValue.size() : 0) != 0) {
                pendingRequestsEmpty = false;
            }
        } else {
            // While loading, the list is treated as non-empty. This has no effect on its own,
            // because showing the view also requires not loading.
            pendingRequestsEmpty = false;
        }
        long emptyViewFlags = 0xfL & dirtyFlags;
        // the empty view is shown only when nothing is loading and the list is empty
        if (emptyViewFlags != 0 && viewModelNotLoading) {
            showEmptyView = pendingRequestsEmpty;
        }
        if (emptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, showEmptyView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is updated only when the requests, the view model or a full invalidation
            // changed; a loader-only change leaves it untouched.
            LeaveBindingAdapterKt.setPendingRequest(this.requestList, viewModelPendingRequestsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pendingRequests
        flag 1 (0x2L): viewModel.getLoaderState()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.getLoaderState() is true
        flag 5 (0x20L): viewModel.getLoaderState() is false
    flag mapping end*/
}
