/*
 * Binds the VelvaTix list dialog to an InitiativesVm: the recycler view receives the initiatives
 * list, and an EllaViaEmptyView is shown only when loading has finished with no items. setVm sets
 * bit 0x4, emissions from the observed initiatives and loaderState LiveData set bits 0x1 and 0x2
 * through onFieldChange, and invalidateAll sets 0x8. executeBindings reads these bits and adds two
 * internal bits, 0x10 for loading and 0x20 for not loading, which decide whether the list's size
 * is checked. It then updates the empty view and, when the list inputs changed, the adapter.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.dialog.initiative_details.InitiativesVm;
import com.ellavia.domain.model.performancereview.PerformanceReviewVelvaTix;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;

import java.util.List;

public class VelvaTixDialogBindingImpl extends VelvaTixDialogBinding {

    /**
     * The empty-state view, kept here because the base class exposes only the list.
     */
    public final EllaViaEmptyView mboundView2;

    public VelvaTixDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three views (root, list and empty view) are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private VelvaTixDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: initiatives in slot 0 and loaderState in slot 1.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (EllaViaEmptyView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 passes masks 0xf and 0xd, so the next pass re-reads both LiveData and rebinds
            // both views.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The variable is registered under BR.viewModel and stored through setVm, which also
        // notifies BR.viewModel.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((InitiativesVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setVm(InitiativesVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xd, so a new model re-reads the list as well as the loader
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; a true result
        // schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmInitiatives((LiveData<List<PerformanceReviewVelvaTix>>) object, fieldId);
            case 1:
                return onChangeVmLoaderState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmInitiatives(LiveData<List<PerformanceReviewVelvaTix>> Vm, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmLoaderState(LiveData<Boolean> Vm, int fieldId) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock so a change during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        InitiativesVm vm = mVm;
        long vmFlags = dirtyFlags & 0xfL;
        boolean vmInitiativesEmpty = true;
        boolean showEmptyView = false;
        LiveData<List<PerformanceReviewVelvaTix>> vmInitiatives;
        boolean vmNotLoading;
        List<PerformanceReviewVelvaTix> vmInitiativesGetValue;

        if (vmFlags != 0) {
            // Mask 0xd is initiatives, view model or invalidate-all; a loaderState-only change
            // (0x2) skips reading the list here.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.initiatives
                    vmInitiatives = vm.getInitiatives();
                } else {
                    vmInitiatives = null;
                }
                updateLiveDataRegistration(0, vmInitiatives);
                if (vmInitiatives != null) {
                    // read vm.initiatives.getValue()
                    vmInitiativesGetValue = vmInitiatives.getValue();
                } else {
                    vmInitiativesGetValue = null;
                }
            } else {
                vmInitiatives = null;
                vmInitiativesGetValue = null;
            }
            // The loader state is read on any input change, since it decides the empty view in
            // every case.
            LiveData<Boolean> vmLoaderState;
            if (vm != null) {
                // read vm.loaderState
                vmLoaderState = vm.getLoaderState();
            } else {
                vmLoaderState = null;
            }
            updateLiveDataRegistration(1, vmLoaderState);
            // read !safeUnbox(vm.loaderState.getValue())
            vmNotLoading = !ViewDataBinding.safeUnbox(vmLoaderState != null ? vmLoaderState.getValue() : null);
            if (vmFlags != 0) {
                if (vmNotLoading) {
                    // 0x20 asks the block below to check the list size; 0x10 records that loading
                    // is in progress.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            vmNotLoading = false;
            vmInitiatives = null;
            vmInitiativesGetValue = null;
        }
        // Reads the list again when not loading, which also covers the loaderState-only case where
        // it was skipped above. Example: not loading with 3 items leaves the flag false and hides
        // the empty view; not loading with a null or empty list keeps it true.
        if ((dirtyFlags & 0x20L) != 0) {
            if (vm != null) {
                vmInitiatives = vm.getInitiatives();
            }
            updateLiveDataRegistration(0, vmInitiatives);
            if (vmInitiatives != null) {
                vmInitiativesGetValue = vmInitiatives.getValue();
            }
            if ((vmInitiativesGetValue != null ? vmInitiativesGetValue.size() : 0) != 0) {
                vmInitiativesEmpty = false;
            }
        } else {
            // While loading, or with no dirty bits, the list counts as non-empty so the empty view
            // stays hidden.
            vmInitiativesEmpty = false;
        }
        // Drops the internal 0x10 and 0x20 bits so only real input changes decide whether views
        // are written.
        long bindFlags = 0xfL & dirtyFlags;
        // the empty view is shown only once loading has finished and the list is empty
        if (bindFlags != 0 && vmNotLoading) {
            // Example: loaderState true leaves showEmptyView false even when the list is empty.
            showEmptyView = vmInitiativesEmpty;
        }
        if (bindFlags != 0) {
            // Runs on any input change, so a flip of the loader state can show or hide the empty
            // view without touching the list.
            BaseAdapter.setVisibleGone(this.mboundView2, showEmptyView);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Items reach the adapter only when the list, the model or invalidate-all is dirty; a
            // loaderState-only change leaves the adapter alone.
            DialogBindingAdapterKt.setVelvaTixItems(this.recyclerView, vmInitiativesGetValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
