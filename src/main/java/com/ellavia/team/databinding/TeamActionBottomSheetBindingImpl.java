/*
 * Binds the team action bottom sheet. The view model's itemsLiveData is observed in local slot 0,
 * and each pass hands its current list to setTeamMenuItems on the menu list. A new view model, a
 * change in that LiveData or a call to invalidateAll each set a dirty bit and lead to a rebind.
 */
package com.ellavia.team.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import java.util.List;

public class TeamActionBottomSheetBindingImpl extends TeamActionBottomSheetBinding {

    /**
     * Bits: 0x1 means the items changed, 0x2 a new view model, and 0x4 a full refresh;
     * invalidateAll in the constructor replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public TeamActionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private TeamActionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, kept for the items LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.menuList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel id is claimed, and other ids return false; a value of another type
        // throws ClassCastException in the cast.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.team.team_action_dialog.TeamSelectionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.team.team_action_dialog.TeamSelectionVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unknown slots return false and mark nothing dirty.
                return onChangeViewModelItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(LiveData ViewModelItemsLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes flagged during the pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsLiveDataValue = null;
        com.ellavia.team.team_action_dialog.TeamSelectionVm viewModel = mViewModel;
        LiveData viewModelItemsLiveData = null;

        // All three bits fall inside mask 0x7, so any change re-reads the LiveData and sends the
        // list again; for example, a bare items change gives 0x1 & 0x7 = 1 and takes this path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemsLiveData
                    viewModelItemsLiveData = viewModel.itemsLiveData;
                }
                // Runs even when the LiveData is null, so slot 0 follows a replaced view model or
                // is cleared when there is none.
                updateLiveDataRegistration(0, viewModelItemsLiveData);


                if (viewModelItemsLiveData != null) {
                    // read viewModel.itemsLiveData.value
                    viewModelItemsLiveDataValue = (List) viewModelItemsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value reaches the adapter as a null list.
            TeamBindingAdapterKt.setTeamMenuItems(this.menuList, viewModelItemsLiveDataValue);
        }
    }
}
