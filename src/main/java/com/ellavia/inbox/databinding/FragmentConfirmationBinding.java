/*
 * Declares the confirmation screen's binding. It stores the veil recycler frame passed to its
 * constructor and a bindable ConfirmationVm, and subclasses must implement the setter. The
 * constructor accepts the error message view but does not store it.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.confirmation.ConfirmationVm;

public abstract class FragmentConfirmationBinding extends ViewDataBinding {
    public final com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler;
    /**
     * Read by subclasses during binding; the abstract setter is where a rebind gets scheduled.
     */
    @Bindable
    public ConfirmationVm mConfirmationVm;

    public FragmentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView veilRecycler
        , androidx.appcompat.widget.AppCompatTextView errorMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.veilRecycler = veilRecycler;
    }
    public abstract void setConfirmationVm(ConfirmationVm confirmationVm);

    // under the names the screen reads: its view model and the feedback list
    public ConfirmationVm getConfirmationVm() {
        return mConfirmationVm;
    }

    /**
     * Returns the same object as the veilRecycler field.
     */
    public com.skydoves.androidveil.VeilRecyclerFrameView getDetails() {
        return veilRecycler;
    }
}
