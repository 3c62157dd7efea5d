/*
 * Binds a VelteLinVm to a veiled recycler and a status text. The detail list fills the recycler
 * through setVelteLinItems, and buttonsEnabled decides which of the two views is flagged visible.
 * A change in either LiveData or a new view model sets dirty bits and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and reruns only the blocks whose
 * masks match.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds VelteLinVm.buttonsEnabled and detailList. Bit 0 is buttonsEnabled, bit 1 is
 * detailList, bit 2 is the view model and bit 3 is a full refresh.
 */
public class FragmentVelteLinBindingImpl extends FragmentVelteLinBinding {

    /**
     * Three binding slots: 0 is the root ConstraintLayout, 1 the recycler and 2 the status text.
     * No id table is passed.
     */
    public FragmentVelteLinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    @SuppressWarnings("unchecked")
    private FragmentVelteLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, local ids 0 and 1 as routed in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with bit 3 alone. Both masks in executeBindings
        // include bit 3, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only a BR._all change sets bit 0; any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonsEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailList(androidx.lifecycle.LiveData ViewModelDetailList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: detailList is registered as id 1, so its change sets 0x2. Because 0x2 & 0xe is
     * non-zero, the next pass re-reads the list and refills the recycler without touching
     * visibility.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailList((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.profile.VelteLinVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.inbox.details.profile.VelteLinVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so bits set during this pass wait for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.inbox.details.profile.VelteLinVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelButtonsEnabled = null;
        androidx.lifecycle.LiveData ViewModelDetailList = null;
        boolean viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValue = false;
        boolean viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValueInverse = false;
        java.util.List viewModelDetailListGetValue = null;
        java.lang.Boolean viewModelButtonsEnabledGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: buttonsEnabled changed, a new model, or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getButtonsEnabled()
                        ViewModelButtonsEnabled = viewModel.getButtonsEnabled();
                    }
                    updateLiveDataRegistration(0, ViewModelButtonsEnabled);


                    if (ViewModelButtonsEnabled != null) {
                        // read viewModel.getButtonsEnabled().getValue()
                        viewModelButtonsEnabledGetValue = ViewModelButtonsEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.getButtonsEnabled().getValue())
                    viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsEnabledGetValue);
                    // With buttonsEnabled true, the recycler gets false and the status text gets
                    // true. A null model, field or value unboxes to false, which gives the
                    // recycler true and the status text false.
                    viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValueInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValue));
            }
            // 0xe is bits 1, 2 and 3. The list stays null when the model or the LiveData is null,
            // and that null is passed on to setVelteLinItems.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailList()
                        ViewModelDetailList = viewModel.getDetailList();
                    }
                    // Registering null drops the observer on the previous list LiveData.
                    updateLiveDataRegistration(1, ViewModelDetailList);


                    if (ViewModelDetailList != null) {
                        // read viewModel.getDetailList().getValue()
                        viewModelDetailListGetValue = (java.util.List) ViewModelDetailList.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            InboxBindingAdapterKt.setVelteLinItems(this.recyclerView, viewModelDetailListGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.recyclerView, viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValueInverse);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.statusText, viewModelButtonsEnabledSafeUnboxViewModelButtonsEnabledGetValue);
        }
    }
    // bits 0-1: observed LiveData fields, bit 2: viewModel; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
