/*
 * Keeps a dialog's contact list and action button in step with a ProfileVm: the list shows
 * contactInfoItems and the button is enabled from isContactValid. Setting the view model, a change
 * in either observed LiveData, or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 stands for isContactValid, 0x2 for contactInfoItems, 0x4 for the view model and
 * 0x8 for a full refresh.
 */
package com.ellavia.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogProfileFormBindingImpl extends DialogProfileFormBinding  {

    /**
     * Pending-update bits, read and written only inside synchronized(this); the constructor's
     * invalidateAll replaces the starting all-ones value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public DialogProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots come from the layout: index 0 is the root ConstraintLayout, 1 the veil list
        // and 2 the button, matching the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }
    private DialogProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, the ids later passed to
        // updateLiveDataRegistration and routed back through onFieldChange.
        super(bindingComponent, root, 2
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            );
        this.veilView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x8 alone lies inside both masks 0xd and 0xe, so the next
                // executeBindings refreshes the button and the list.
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
            setProfileVm((com.ellavia.profile.ProfileVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfileVm(@Nullable com.ellavia.profile.ProfileVm ProfileVm) {
        this.mProfileVm = ProfileVm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rebinds both views and
            // re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileVmIsContactValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProfileVmContactInfoItems((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileVmIsContactValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProfileVmIsContactValid, int fieldId) {
        // Returns true only for BR._all, so only then does the base class schedule a rebind; other
        // field ids leave the flags untouched.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileVmContactInfoItems(androidx.lifecycle.LiveData<?> ProfileVmContactInfoItems, int fieldId) {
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
            // Snapshot and reset happen under the lock, so a change arriving while the views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List profileVmContactInfoItemsGetValue = null;
        androidx.lifecycle.LiveData<?> profileVmContactInfoItems = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> profileVmIsContactValid = null;
        com.ellavia.profile.ProfileVm profileVm = mProfileVm;
        java.lang.Boolean profileVmIsContactValidGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProfileVmIsContactValidGetValueButtonEnable = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only isContactValid changed gives 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe
            // is zero, so the button is rebound and the list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (profileVm != null) {
                        // read profileVm.isContactValid
                        profileVmIsContactValid = profileVm.isContactValid;
                    }
                    // Runs even with a null LiveData so that slot 0 stops observing the LiveData
                    // of any previous view model.
                    updateLiveDataRegistration(0, profileVmIsContactValid);


                    // A null view model, LiveData or value ends as false after safeUnbox, which
                    // leaves the button disabled.
                    if (profileVmIsContactValid != null) {
                        // read profileVm.isContactValid.getValue()
                        profileVmIsContactValidGetValue = profileVmIsContactValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(profileVm.isContactValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxProfileVmIsContactValidGetValueButtonEnable = androidx.databinding.ViewDataBinding.safeUnbox(profileVmIsContactValidGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (profileVm != null) {
                        // read profileVm.contactInfoItems
                        profileVmContactInfoItems = profileVm.contactInfoItems;
                    }
                    updateLiveDataRegistration(1, profileVmContactInfoItems);


                    if (profileVmContactInfoItems != null) {
                        // read profileVm.contactInfoItems.getValue()
                        profileVmContactInfoItemsGetValue = (java.util.List) profileVmContactInfoItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when there is no view model or no list value yet.
            com.ellavia.profile.databinding.ProfileBindingAdapterKt.setSnapshotUploadItems(this.veilView, profileVmContactInfoItemsGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.button, androidxDatabindingViewDataBindingSafeUnboxProfileVmIsContactValidGetValueButtonEnable);
        }
    }
}
