/*
 * Binds a ConfirmationMoreVm to a bottom sheet with two buttons and a message text, and keeps the
 * views in step with two LiveData<Boolean> flags on the view model. setViewModel and the two
 * LiveData observers only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and writes only the views whose bits are set. The buttons
 * are enabled on a full rebind, while secondButton and messageText are shown or hidden from the
 * negated flags.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.inbox.details.confirmation.ConfirmationMoreVm;

public class ViewConfirmationBottomSheetMoreBindingImpl extends ViewConfirmationBottomSheetMoreBinding {

    // Pending-change bits: 0x1 canTerminate, 0x2 canExtendProbation, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public ViewConfirmationBottomSheetMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots from the tagged layout: 0 is the root ConstraintLayout, 1
        // and 2 are the buttons and 3 is the message text, which the private constructor casts in
        // that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewConfirmationBottomSheetMoreBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // The 2 is the number of observed local fields, matching LiveData registrations 0 and 1 in
        // executeBindings.
        super(component, root, 2
                , (EllaViaButton) objects[1]
                , (EllaViaButton) objects[2]
                , (AppCompatTextView) objects[3]
                );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, because bit 0x8 alone already makes
            // executeBindings refresh every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the full-rebind bit, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is canTerminate and 1
        // is canExtendProbation; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanTerminate((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanExtendProbation((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanTerminate(MutableLiveData<Boolean> ViewModelCanTerminate, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == com.ellavia.domain.BR._all) {
            // Returning true tells the base class that a rebind is needed for the newly marked
            // bit.
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanExtendProbation(MutableLiveData<Boolean> ViewModelCanExtendProbation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than viewModel, so the caller knows the variable was not
        // taken.
        boolean variableSet = false;
        // 23 is the binding id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((ConfirmationMoreVm) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ConfirmationMoreVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Announces the binding's own viewModel property before scheduling the rebind that reads
        // the new model.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives mid-bind sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationMoreVm viewModel = mViewModel;
        boolean viewModelCanTerminateBoolean;
        boolean viewModelCanExtendProbationBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers canTerminate, viewModel and full rebind, so canTerminate is re-read when
            // it or its owner changes; with only 0x2 set, both this branch and the messageText
            // write are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelCanTerminate = null;
                if (viewModel != null) {
                    // read viewModel.canTerminate
                    viewModelCanTerminate = viewModel.getCanTerminate();
                }
                // Moves the observer for slot 0 to the current LiveData. safeUnbox turns a null
                // value into false, so after the negation messageText is visible when canTerminate
                // is false or unset, and hidden only when it is true.
                updateLiveDataRegistration(0, viewModelCanTerminate);

                // read !viewModel.canTerminate.getValue()
                viewModelCanTerminateBoolean = !ViewDataBinding.safeUnbox(viewModelCanTerminate != null
                        ? viewModelCanTerminate.getValue() : null);
            } else {
                // Assigned only for definite assignment; messageText is not written when the 0xd
                // bits are clear.
                viewModelCanTerminateBoolean = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> viewModelCanExtendProbation = null;
                if (viewModel != null) {
                    // read viewModel.canExtendProbation
                    viewModelCanExtendProbation = viewModel.getCanExtendProbation();
                }
                // Same rule for slot 1: for example, a null canExtendProbation unboxes to false,
                // is negated to true, and secondButton is shown.
                updateLiveDataRegistration(1, viewModelCanExtendProbation);

                // read !viewModel.canExtendProbation.getValue()
                viewModelCanExtendProbationBoolean = !ViewDataBinding.safeUnbox(viewModelCanExtendProbation != null
                        ? viewModelCanExtendProbation.getValue() : null);
            }
        } else {
            // Reached only when no bit is set, and then no view below is written.
            viewModelCanTerminateBoolean = false;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Enabling happens only on a full rebind, so later flag changes alter visibility but
            // never the enabled state.
            TextBindingAdapter.bindEnable(this.firstButton, true);
            TextBindingAdapter.bindEnable(this.secondButton, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseAdapter.setVisible(this.secondButton, viewModelCanExtendProbationBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BaseAdapter.setVisible(this.messageText, viewModelCanTerminateBoolean);
        }
    }
}
