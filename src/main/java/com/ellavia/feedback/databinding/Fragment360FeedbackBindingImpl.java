/*
 * Shows the view model's item list in the veiled recycler and keeps it current. Bit 0x1 marks a
 * change reported for the observed items LiveData, 0x2 a new view model and 0x4 a full refresh. On
 * any of them, executeBindings re-reads viewModel.getItems(), points observer slot 0 at that
 * LiveData and hands its current value to setPerformanceFeedback. A later change reported for that
 * LiveData then sets bit 0x1 and leads to another rebind.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.dialog.databinding.DialogBindingAdapterKt;
import com.ellavia.feedback.inbox360.Inbox360FeedbackDetailVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class Fragment360FeedbackBindingImpl extends Fragment360FeedbackBinding  {

    public long mDirtyFlags = -1L;

    public Fragment360FeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private Fragment360FeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observer slot, used for the items LiveData.
        super(bindingComponent, root, 1, (VeilRecyclerFrameView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.feedbackRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((Inbox360FeedbackDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(Inbox360FeedbackDetailVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        // Only a whole-value change (BR._all) marks the items dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.feedback.inbox360.Inbox360FeedbackDetailVm viewModel = mViewModel;
        List viewModelItemsGetValue = null;
        LiveData viewModelItems = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Done even when the model is null, so a swapped or cleared model stops the old
                // LiveData from marking this binding dirty.
                updateLiveDataRegistration(0, viewModelItems);

                // With no model or no LiveData, the recycler receives a null list.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The raw list value is passed as is; its element type is not checked here.
            DialogBindingAdapterKt.setPerformanceFeedback(this.feedbackRecyclerView, viewModelItemsGetValue);
        }
    }
}
