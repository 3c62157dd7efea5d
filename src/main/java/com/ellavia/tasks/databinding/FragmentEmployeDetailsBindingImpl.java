/*
 * Feeds the employee details screen's shimmer recycler view with the list held in the view model's
 * items LiveData. That LiveData is observed as local field 0. A change in it sets bit 0x1,
 * setViewModel sets 0x2 and invalidateAll sets 0x4, and each is followed by a rebind request.
 * executeBindings takes and clears the flags, re-reads the list and passes it to
 * setContentItemsShimmer.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ellavia.essentials.databinding.ListBindingAdapterKt;
import com.ellavia.tasks.detail.EmployeeDetailVm;
import com.lorsatro.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;

public class FragmentEmployeDetailsBindingImpl extends FragmentEmployeDetailsBinding {

    public FragmentEmployeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the recycler view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentEmployeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, viewModel.getItemsLiveData(), as local field id 0.
        super(bindingComponent, root, 1
            , (ShimmerRecyclerViewX) bindings[1]
            );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x4, so the first pass binds the list.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((EmployeeDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(EmployeeDetailVm ViewModel) {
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
                return onChangeViewModelItemsLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(LiveData ViewModelItemsLiveData, int fieldId) {
        // A BR._all change sets bit 0x1 and returns true to request a rebind; other field ids are
        // ignored.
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
        // The flags are copied and cleared in one locked step, so an update during the pass
        // triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsLiveDataValue = null;
        LiveData viewModelItemsLiveData = null;
        EmployeeDetailVm viewModel = mViewModel;

        // 0x7 covers every bit. A null view model, LiveData or value makes setContentItemsShimmer
        // receive null.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.getItemsLiveData() : null
                    viewModelItemsLiveData = (viewModel != null) ? viewModel.getItemsLiveData() : null;
                    // Points local field 0 at the current view model's items LiveData, or at null
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewModelItemsLiveData);
                    if (viewModelItemsLiveData != null) {
                        viewModelItemsLiveDataValue = (List) viewModelItemsLiveData.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ListBindingAdapterKt.setContentItemsShimmer(this.recyclerView, viewModelItemsLiveDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getItemsLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
