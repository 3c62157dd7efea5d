/*
 * Enables or disables the approve and reject buttons of the location approval bar from the view
 * model's actionEnabled LiveData. setVariable stores the view model and raises bit 0x2. An
 * emission from the observed LiveData raises bit 0x1 through onFieldChange, and invalidateAll
 * raises bit 0x4. executeBindings reads and clears the bits under the lock; if any bit is set, it
 * re-registers the observer and applies one boolean to both buttons.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationApprovalBottomViewBindingImpl extends LocationApprovalBottomViewBinding  {

    
    public LocationApprovalBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the card, which is the root, slot 1 the reject button and slot 2
        // the approve button. No view needs an id lookup, so the last argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LocationApprovalBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for actionEnabled.
        super(bindingComponent, root, 1
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            );
        this.approveButton.setTag(null);
        this.cardView.setTag(null);
        this.rejectButton.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model is accepted only under the layout variable named viewModel; any other id
        // returns false and leaves the flags unchanged.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.MutableLiveData viewModelActionEnabled, int fieldId) {
        // Only whole-object changes raise bit 0x1; any other property id is ignored and requests
        // no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are taken and cleared inside the lock, a change that arrives
            // during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelActionEnabledGetValue = null;
        com.ellavia.inbox.details.location_approval.InboxLocationApprovalVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = false;
        androidx.lifecycle.LiveData viewModelActionEnabled = null;

        // Mask 0x7 covers all three bits, so any change re-reads the whole chain. Worked case: a
        // new view model gives flags 0x2, and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionEnabled
                    viewModelActionEnabled = viewModel.getActionEnabled();
                }
                // Called even with a null LiveData, so the observer left on slot 0 by a previous
                // view model is released; with a new view model, the observer moves to its
                // LiveData.
                updateLiveDataRegistration(0, viewModelActionEnabled);


                if (viewModelActionEnabled != null) {
                    // read viewModel.actionEnabled.getValue()
                    viewModelActionEnabledGetValue = (java.lang.Boolean) viewModelActionEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionEnabled.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
        }
        // safeUnbox maps a null value or a missing LiveData to false, so both buttons receive
        // false until actionEnabled holds true. The two buttons always receive the same value.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.approveButton, androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.rejectButton, androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getActionEnabled()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
