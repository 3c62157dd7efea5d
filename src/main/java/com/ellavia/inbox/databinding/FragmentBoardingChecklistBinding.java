/*
 * Declares the boarding checklist screen's list frame and its bound BoardingChecklistVm. The
 * subclass supplies the views and implements setViewModel. The getters expose the model and the
 * frame under the names the checklist screen reads.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for Binding data with other classes
 * */
public abstract class FragmentBoardingChecklistBinding extends ViewDataBinding {

    /**
     * Receives the checklist items on each rebind; it is the only view this class stores.
     */
    public final com.skydoves.androidveil.VeilRecyclerFrameView checklistView;
    @Bindable
    public com.ellavia.inbox.details.checklist.BoardingChecklistVm mViewModel;
    public FragmentBoardingChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.skydoves.androidveil.VeilRecyclerFrameView checklistView
        , androidx.appcompat.widget.AppCompatTextView errorMsgView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checklistView = checklistView;
    }
        /**
         * Implementations store the model, set its dirty bit and request a rebind that observes
         * its items LiveData.
         */
        public abstract void setViewModel(@Nullable com.ellavia.inbox.details.checklist.BoardingChecklistVm viewModel);

    // under the names the checklist screen reads: its view model and the list frame
    @Nullable
    public com.ellavia.inbox.details.checklist.BoardingChecklistVm getViewModel() {
        return mViewModel;
    }

    public com.skydoves.androidveil.VeilRecyclerFrameView getDetails() {
        return checklistView;
    }

}
