/*
 * Binds one LiveData, the view model's statusList. Three flags can mark it dirty: a change to the
 * list value (0x1), a new view model (0x2) or a full invalidate (0x4). Every mask in
 * executeBindings is 0x7, so any flag causes the same full pass. That pass re-reads the LiveData,
 * moves the observer to it and hands its current List to resumeStatusItems. setVariable stores the
 * model directly and raises 0x2 itself.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm;

import java.util.List;

/**
 * Feeds viewModel.getStatusList() into the statusList RecyclerView through resumeStatusItems.
 */
public class ResumeshortlistStatusDialogBindingImpl extends ResumeshortlistStatusDialogBinding  {

    /**
     * The update button (slot 2) and label (slot 3) carry no binding expression; the list in slot
     * 1 is the only bound child.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.btnUpdate, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_label, 3);
    }

    public ResumeshortlistStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 the root layout, 1 the status list, 2 the button and 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ResumeshortlistStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData: statusList in slot 0.
        super(bindingComponent, root, 1
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag mapBindings used to find the list.
        this.statusList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; as a part of 0x7 it forces the single bind pass.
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

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false. A value that is not a
        // ResumeShortlistingVm makes the cast throw.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (ResumeShortlistingVm) variable;
            synchronized(this) {
                // Marks the model as changed so the next pass observes the new model's statusList.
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
        // Only slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusList((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatusList(androidx.lifecycle.MutableLiveData ViewModelStatusList, int fieldId) {
        // Only BR._all marks the list dirty; other ids are ignored.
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
            // Copy and clear under the lock so a change during binding sets bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelStatusList = null;
        List viewModelStatusListGetValue = null;
        ResumeShortlistingVm viewModel = mViewModel;

        // 0x7 covers all three flags, so the flags decide whether to bind, not what to bind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getStatusList()
                    viewModelStatusList = viewModel.getStatusList();
                }
                // Also runs with null, which drops the observer on a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelStatusList);


                // The list stays null when the model, the LiveData or its value is missing.
                if (viewModelStatusList != null) {
                    // read the value of viewModel.getStatusList()
                    viewModelStatusListGetValue = (List) viewModelStatusList.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // resumeStatusItems receives null whenever no list is available.
            InboxBindingAdapterKt.resumeStatusItems(this.statusList, viewModelStatusListGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getStatusList()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
