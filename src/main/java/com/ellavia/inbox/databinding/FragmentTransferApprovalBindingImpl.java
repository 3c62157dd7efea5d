/*
 * Binds a transfer-approval view model to its list view: the approval items LiveData is observed
 * as local field 0, and its list is handed to setTransferApprovalItems. Bits in mDirtyFlags record
 * what changed: 0x1 for the items LiveData, 0x2 for the view model reference and 0x4 for a full
 * invalidation. setViewModel, invalidateAll and onChangeViewModelApprovalItems set them, and
 * executeBindings takes and clears them.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentTransferApprovalBindingImpl extends FragmentTransferApprovalBinding  {

    /**
     * errorMsg gets slot 2 through idMap; the constructor also takes the list from slot 1 and the
     * root layout from slot 0.
     */
    public static final android.util.SparseIntArray idMap = new android.util.SparseIntArray();
    static {
        idMap.put(R.id.errorMsg, 2);
    }


    public long mDirtyFlags = -1L;

    public FragmentTransferApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
    }
    private FragmentTransferApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the approval items LiveData, id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.transferApprovalList.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout androidx = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        androidx.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so the pass this schedules reads and binds the items.
                mDirtyFlags = 4L;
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
        // Only the viewModel id is accepted; any other returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.transferApproval.TransferApprovalVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.inbox.details.transferApproval.TransferApprovalVm ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass fetches the items LiveData again through
            // getApprovalItems and re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApprovalItems((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApprovalItems(androidx.lifecycle.LiveData<java.util.List<?>> ViewModelApprovalItems, int fieldId) {
        // Only a BR._all notification marks 0x1 and returns true; any other field id returns
        // false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change during binding sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.inbox.details.transferApproval.TransferApprovalVm viewModel = this.viewModel;
        androidx.lifecycle.LiveData viewModelApprovalItems = null;
        java.util.List viewModelApprovalItemsGetValue = null;

        // All three bits share mask 0x7, so any change re-reads the items and rebinds the whole
        // list. Example: the items change, bits are 0x1, 0x1 & 0x7 = 1, and both blocks run.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull0 = (viewModel) != (null);
                // read viewModel != null ? viewModel.getApprovalItems() : null
                viewModelApprovalItems = (viewModelJavaLangObjectNull0) ? viewModel.getApprovalItems() : null;

                // Re-points local field 0 at the current LiveData, or drops it when there is no
                // view model.
                updateLiveDataRegistration(0, viewModelApprovalItems);


                if (viewModelApprovalItems != null) {
                    // read viewModel.getApprovalItems().getValue()
                    viewModelApprovalItemsGetValue = (java.util.List) viewModelApprovalItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, the LiveData or its value is null.
            InboxBindingAdapterKt.setTransferApprovalItems(this.transferApprovalList, viewModelApprovalItemsGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.getApprovalItems()
//   flag 1 (0x2L): viewModel
//   flag 2 (0x4L): null
// flag mapping end
