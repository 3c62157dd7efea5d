/*
 * Binds the asset acknowledgement list to the view model's contentItems LiveData, observed in slot
 * 0. A change to that LiveData sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4.
 * Any of the three makes executeBindings pass the current list to setContentItems.
 */
package com.ellavia.acknowledgement.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentAssetAcknowledgeBindingImpl extends FragmentAssetAcknowledgeBinding  {

    /**
     * The heading has no binding expression, so it is located by ID at index 2 of the 3-slot
     * bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 2);
    }

    public FragmentAssetAcknowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentAssetAcknowledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed LiveData slot, matching onFieldChange's only case, 0.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.listView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones initial flags with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.acknowledgement.asset.AckAssetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ellavia.acknowledgement.asset.AckAssetVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the field ID that LiveData changes arrive with, marks the list dirty.
     */
    private boolean onChangeViewModelContentItems(androidx.lifecycle.LiveData ViewModelContentItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before reading them, so a change made during
     * binding triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelContentItems = null;
        com.ellavia.acknowledgement.asset.AckAssetVm viewModel = mViewModel;
        java.util.List viewModelContentItemsGetValue = null;

        // 0x7 covers every flag, so any change re-reads contentItems. A null view model or
        // LiveData passes a null list on and unregisters slot 0.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.contentItems
                    viewModelContentItems = viewModel.getContentItems();
                }
                updateLiveDataRegistration(0, viewModelContentItems);


                // The LiveData is a raw type, so its value is cast to List without any check on
                // element types.
                if (viewModelContentItems != null) {
                    // read viewModel.contentItems.getValue()
                    viewModelContentItemsGetValue = (java.util.List) viewModelContentItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellavia.essentials.databinding.ListBindingAdapterKt.setContentItems(this.listView, viewModelContentItemsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
