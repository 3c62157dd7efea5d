/*
 * Binds the boarding checklist frame to the items LiveData of a BoardingChecklistVm. Any of three
 * events sets a bit: a new model (0x2), an items emission (0x1) or invalidateAll (0x4). When
 * executeBindings sees any of them, it re-registers on the model's items and passes their current
 * list to the adapter that fills the frame.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.android.R;

public class FragmentBoardingChecklistBindingImpl extends FragmentBoardingChecklistBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The error message view has an id but no expression, so it sits in slot 2, after the root
        // (0) and the list frame (1).
        sViewsWithIds.put(R.id.errorMsg, 2);
    }

    public FragmentBoardingChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentBoardingChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, the items LiveData, registered as index 0.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.checklistView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the first pass after construction rebinds the
                // list.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.checklist.BoardingChecklistVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.inbox.details.checklist.BoardingChecklistVm ViewModel) {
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
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which LiveData changes report, sets the items bit; the caller then schedules
     * the rebind.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List> ViewModelItems, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.ellavia.inbox.details.checklist.BoardingChecklistVm viewModel = mViewModel;
        java.util.List viewModelItemsValue = null;
        androidx.lifecycle.LiveData viewModelItems = null;

        // 0x7 covers all three bits, so any change re-reads the items. There is a single bound
        // view, so no finer split is needed.
        if ((dirtyFlags & 0x7L) != 0) {


                // items is read as a field rather than through a getter, and with a null model the
                // LiveData stays null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves observation to the current model's items, or clears it when they are null,
                // so emissions from an old model no longer trigger rebinds.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsValue = (java.util.List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list can be null when the model or its LiveData is null or has no value yet; the
            // adapter receives it as is.
            InboxBindingAdapterKt.setBoardingChecklist(this.checklistView, viewModelItemsValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
