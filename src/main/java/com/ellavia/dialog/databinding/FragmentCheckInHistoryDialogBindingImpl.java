/*
 * Keeps the check-in history dialog's list and empty view in step with CheckInHistoryVm, which
 * supplies a detailsResult list LiveData and a loaderState Boolean LiveData. setViewModel,
 * invalidateAll and onFieldChange only OR bits into mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those bits in one locked step and uses
 * them to decide which LiveData to reread and which views to update. The recycler view gets the
 * list through setCheckInHistoryItems, and the empty view is shown only once loading is over and
 * the list is null or has no items.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.dialog.check_in_history.CheckInHistoryVm;
import com.ellavia.essentials.databinding.BaseAdapter;

import java.util.List;

public class FragmentCheckInHistoryDialogBindingImpl extends FragmentCheckInHistoryDialogBinding {

    // views
    @NonNull
    public final com.ellavia.essentials.widget.EllaViaEmptyView mboundView2;

    public FragmentCheckInHistoryDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three bound views into an array for the private
        // constructor: slot 0 is the root, slot 1 the recycler view and slot 2 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentCheckInHistoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for detailsResult
        // and slot 1 for loaderState, matching the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.ellavia.essentials.widget.EllaViaEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidateAll bit, so it also replaces the all-ones
                // starting value of mDirtyFlags; executeBindings treats this bit as touching every
                // view.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.dialog.check_in_history.CheckInHistoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.dialog.check_in_history.CheckInHistoryVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 tells executeBindings that the view model itself changed, so both LiveData
            // are fetched again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered in; an unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailsResult((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetailsResult(LiveData ViewModelDetailsResult, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; returning true reports that a
        // rebind is needed.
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
            // Copying and clearing the flags in one locked step means changes that arrive during
            // the pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckInHistoryVm viewModel = mViewModel;
        long dirtyAll = dirtyFlags & 0xfL;
        boolean viewModelDetailsResultEmpty = true;
        boolean showEmptyView = false;
        boolean viewModelNotLoading = false;
        LiveData viewModelDetailsResult = null;
        List viewModelDetailsResultGetValue = null;

        if (dirtyAll != 0) {
            // 0xd covers detailsResult, viewModel and invalidateAll; a loaderState change alone
            // (0x2) skips this read and leaves the list adapter untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.detailsResult
                    viewModelDetailsResult = viewModel.getDetailsResult();
                }
                updateLiveDataRegistration(0, viewModelDetailsResult);

                if (viewModelDetailsResult != null) {
                    // read viewModel.detailsResult.getValue()
                    viewModelDetailsResultGetValue = (List) viewModelDetailsResult.getValue();
                }
            }

            LiveData<Boolean> viewModelLoaderState = null;
            if (viewModel != null) {
                // read viewModel.getLoaderState()
                viewModelLoaderState = viewModel.getLoaderState();
            }
            updateLiveDataRegistration(1, viewModelLoaderState);

            // read !safeUnbox(viewModel.getLoaderState().getValue())
            viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoaderState != null ? viewModelLoaderState.getValue() : null);
            if (dirtyAll != 0) {
                // Records the loading branch in bit 0x20 (not loading) or 0x10 (loading) so the
                // block below knows whether the list size matters.
                if (viewModelNotLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The list is rechecked only when not loading; for example a loaderState of false with a
        // null or size-0 list keeps the empty flag true, while a list of 4 items clears it.
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                viewModelDetailsResult = viewModel.getDetailsResult();
            }
            updateLiveDataRegistration(0, viewModelDetailsResult);

            if (viewModelDetailsResult != null) {
                viewModelDetailsResultGetValue = (List) viewModelDetailsResult.getValue();
            }
            if ((viewModelDetailsResultGetValue != null ? viewModelDetailsResultGetValue.size() : 0) != 0) {
                viewModelDetailsResultEmpty = false;
            }
        }
        else {
            // While loading, or when nothing was dirty, the list counts as non-empty so the empty
            // view stays hidden.
            viewModelDetailsResultEmpty = false;
        }

        long dirtyVisibility = 0xfL & dirtyFlags;
        // the empty view is shown only when loading has finished and the list is empty
        if (dirtyVisibility != 0 && viewModelNotLoading) {
            showEmptyView = viewModelDetailsResultEmpty;
        }
        if (dirtyVisibility != 0) {
            // Runs for any of the four base bits, so a loaderState change alone still updates the
            // empty view.
            BaseAdapter.setVisibleGone(this.mboundView2, showEmptyView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DialogBindingAdapterKt.setCheckInHistoryItems(this.recyclerView, viewModelDetailsResultGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailsResult
        flag 1 (0x2L): viewModel.getLoaderState()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): safeUnbox(viewModel.getLoaderState().getValue())
        flag 5 (0x20L): !safeUnbox(viewModel.getLoaderState().getValue())
    flag mapping end*/
}
