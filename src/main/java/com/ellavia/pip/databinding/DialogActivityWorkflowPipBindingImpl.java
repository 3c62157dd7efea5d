/*
 * Drives the activity workflow dialog from an ActivityWorkflowPipVm. The item list is pushed into
 * the activity list, and the empty view is shown only when nothing is loading and the list is null
 * or empty. Two LiveData, items and loaderState, sit in observer slots 0 and 1 and set bits 0x1
 * and 0x2 when they change. Bit 0x4 marks a new view model and 0x8 a full rebind. During a pass,
 * executeBindings adds one of two derived bits, 0x10 for loading or 0x20 for not loading, and that
 * bit decides whether the item count is checked.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm;
import com.ellavia.pipApproval.databinding.PipBindingAdapterKt;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class DialogActivityWorkflowPipBindingImpl extends DialogActivityWorkflowPipBinding {

    // views
    public final EllaViaEmptyView emptyView;
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm.loaderState
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): !vm.loaderState is false
        flag 5 (0x20L): !vm.loaderState is true
    flag mapping end*/
    public DialogActivityWorkflowPipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills three slots with no id lookups: the root at 0, the list at 1 and the empty view at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogActivityWorkflowPipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 2 observer slots to match LiveData ids 0 and 1.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[1]
            );
        this.activityList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyView = (EllaViaEmptyView) bindings[2];
        this.emptyView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8. It falls inside both the 0xd and 0xf masks,
                // so everything is re-read.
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
        // Accepts only the viewModel id, sets bit 0x4 and schedules a rebind; any other id returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (ActivityWorkflowPipVm) variable;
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
        // Slot 0 is items and slot 1 is loaderState, matching the updateLiveDataRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmItems((LiveData) object, fieldId);
            case 1 :
                return onChangeVmLoaderState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItems(LiveData VmItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoaderState(LiveData VmLoaderState, int fieldId) {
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
        ActivityWorkflowPipVm vm = mVm;
        // boundFlags keeps only the four change bits; the derived bits 0x10 and 0x20 are added
        // later in this pass.
        long boundFlags = dirtyFlags & 0xfL;
        boolean vmItemsEmpty = true;
        boolean showEmptyView = false;
        LiveData vmItems;
        boolean vmLoaderStateInverseD;
        List vmItemsD;

        if (boundFlags != 0) {
                // 0xd is items 0x1, vm 0x4 and full 0x8, so a lone loaderState change (0x2) does
                // not re-read items here.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (vm != null) {
                            // read vm.items
                            vmItems = vm.getItems();
                        }
                        else {
                            vmItems = null;
                        }
                        updateLiveDataRegistration(0, vmItems);
                        if (vmItems != null) {
                            vmItemsD = (List) vmItems.getValue();
                        }
                        else {
                            vmItemsD = null;
                        }
                }
                else {
                        vmItems = null;
                        vmItemsD = null;
                }

                LiveData<Boolean> vmLoaderState;
                // loaderState is read and re-registered on any of the four change bits, because
                // its value decides whether the empty view can appear.
                if (vm != null) {
                    // read vm.loaderState
                    vmLoaderState = vm.getLoaderState();
                }
                else {
                    vmLoaderState = null;
                }
                updateLiveDataRegistration(1, vmLoaderState);
                // A null model, LiveData or value unboxes to false, so the inverse is true and the
                // dialog is treated as not loading.
                vmLoaderStateInverseD = !ViewDataBinding.safeUnbox(vmLoaderState != null ? vmLoaderState.getValue() : null);
                if (boundFlags != 0) {
                        // Not loading sets 0x20 and loading sets 0x10; only 0x20 leads to the item
                        // count check below.
                        if(vmLoaderStateInverseD) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
        }
        else {
                vmLoaderStateInverseD = false;
                vmItems = null;
                vmItemsD = null;
        }
        // the item count only matters while nothing is loading
        if ((dirtyFlags & 0x20L) != 0) {

                // Items are read again here because a lone loaderState change skipped the earlier
                // read. For example, flags 0x2 with loaderState false become 0x22, and the list is
                // fetched only to count it.
                if (vm != null) {
                    // read vm.items
                    vmItems = vm.getItems();
                }
                updateLiveDataRegistration(0, vmItems);

                if (vmItems != null) {
                    vmItemsD = (List) vmItems.getValue();
                }

                // A null list counts as size 0, so vmItemsEmpty stays true.
                if ((vmItemsD != null ? vmItemsD.size() : 0) != 0) {
                    vmItemsEmpty = false;
                }
        }
        else {
                // While loading, the list is treated as non-empty, which keeps the empty view
                // hidden.
                vmItemsEmpty = false;
        }

        long boundFlagsAfter = 0xfL & dirtyFlags;
        // Worked case: not loading with an empty list gives showEmptyView true; loading, or a list
        // of 3 items, gives false.
        if (boundFlagsAfter != 0 && vmLoaderStateInverseD) {
            showEmptyView = vmItemsEmpty;
        }

        // The list is pushed to the view only on an items, vm or full change, never on a lone
        // loaderState change.
        if ((dirtyFlags & 0xdL) != 0) {
            PipBindingAdapterKt.setActivityWorkflowPip(this.activityList, vmItemsD);
        }
        // The empty view's visibility is refreshed on every pass that had any of the four change
        // bits.
        if (boundFlagsAfter != 0) {
            BaseAdapter.setVisibleGone(this.emptyView, showEmptyView);
        }
    }
}
