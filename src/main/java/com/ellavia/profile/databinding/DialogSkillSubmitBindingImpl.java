/*
 * Binds a SkillVm to the skills dialog: skillsList fills the list and isBasicValid enables the
 * submit button. Here local field 0 is skillsList (bit 0x1) and field 1 is isBasicValid (bit 0x2),
 * so mask 0xd drives the list and 0xe drives the button. Bit 0x4 marks a new view model and 0x8 a
 * full refresh; executeBindings takes and clears the bits under the lock and refreshes only the
 * matching views.
 */
package com.ellavia.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSkillSubmitBindingImpl extends DialogSkillSubmitBinding  {

    /**
     * Maps the addSkills view id to slot 3, so mapBindings finds that view even though no
     * expression is bound to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.addSkills, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogSkillSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 the root ConstraintLayout, 1 the skill list, 2 the submit button and 3 the
        // add-skills label found through sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private DialogSkillSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label from slot 3 goes first to match the superclass constructor's parameter order;
        // it gets no setTag(null) below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.skillsList.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both 0xd and 0xe, so the first pass binds the list and the button.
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
            setVm((com.ellavia.profile.skills.SkillVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable com.ellavia.profile.skills.SkillVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches both masks, so a new view model rebinds both views and re-registers both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is skillsList here, unlike the profile dialogs where slot 0 holds the
                // validity flag.
                return onChangeVmSkillsList((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeVmIsBasicValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSkillsList(androidx.lifecycle.LiveData<?> VmSkillsList, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBasicValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsBasicValid, int fieldId) {
        // Sets 0x2 only for BR._all; 0x2 passes 0xe, so the button is rebound while the list is
        // left alone.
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
            // Snapshot and reset under the lock so updates during view work start a new pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsBasicValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsBasicValid = null;
        androidx.lifecycle.LiveData<?> vmSkillsList = null;
        com.ellavia.profile.skills.SkillVm vm = mVm;
        java.util.List vmSkillsListGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a skillsList change gives 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero,
            // so only the list is rebound.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.skillsList
                        vmSkillsList = vm.skillsList;
                    }
                    // Registers even a null LiveData so slot 0 stops observing a previous view
                    // model's list.
                    updateLiveDataRegistration(0, vmSkillsList);


                    if (vmSkillsList != null) {
                        // read vm.skillsList.getValue()
                        vmSkillsListGetValue = (java.util.List) vmSkillsList.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isBasicValid
                        vmIsBasicValid = vm.isBasicValid;
                    }
                    updateLiveDataRegistration(1, vmIsBasicValid);


                    // A null view model or value reaches safeUnbox as null and yields false,
                    // keeping the button disabled.
                    if (vmIsBasicValid != null) {
                        // read vm.isBasicValid.getValue()
                        vmIsBasicValidGetValue = vmIsBasicValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isBasicValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsBasicValidGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Gets null when there is no view model or no list value yet.
            com.ellavia.profile.databinding.ProfileBindingAdapterKt.setSKillsEditItems(this.skillsList, vmSkillsListGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxVmIsBasicValidGetValueSubmitButtonEnable);
        }
    }
}
