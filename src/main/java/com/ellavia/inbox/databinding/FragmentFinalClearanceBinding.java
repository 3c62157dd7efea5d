/*
 * Declares the base binding for the final clearance screen, holding the veil recycler frame and a
 * bindable FinalClearanceVm that the implementing class sets through setFinalClearanceVm.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.details.finalcClearance.FinalClearanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public abstract class FragmentFinalClearanceBinding extends ViewDataBinding {

    public final VeilRecyclerFrameView recyclerFrame;
    @Bindable
    public FinalClearanceVm mFinalClearanceVm;

    /**
     * The title text and attachment image are passed in but not kept; recyclerFrame is the only
     * view stored here.
     */
    public FragmentFinalClearanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VeilRecyclerFrameView recyclerFrame
        , AppCompatTextView titleText
        , AppCompatImageView imageViewAttachment
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFrame = recyclerFrame;
    }

    public abstract void setFinalClearanceVm(FinalClearanceVm finalClearanceVm);

    // under the names the final clearance screen reads: its view model and the list frame
    public FinalClearanceVm getFinalClearanceVm() {
        return mFinalClearanceVm;
    }

    public VeilRecyclerFrameView getDetails() {
        return recyclerFrame;
    }
}
