/*
 * Binds ClearanceVm.items to the veil recycler frame through InboxBindingAdapterKt.setClearance.
 * Setting the view model or a change in the items LiveData sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits, re-reads the list, re-registers the
 * observer and pushes the list to the view. All three flags lead down that one path.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import com.ellavia.android.R;

public class FragmentClearanceBindingImpl extends FragmentClearanceBinding  {

    /**
     * Places the error message view, which has no binding expression, at slot 2 of the bindings
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorMsg, 2);
    }

    public FragmentClearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 slots are: 0 the root layout, 1 the veil recycler, and 2 the error message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentClearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, for the items LiveData.
        super(bindingComponent, root, 1
            , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.veilRecycler.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so it forces the single binding branch to run.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is viewModel even though the setter is named for ClearanceVm.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setClearanceVm((com.ellavia.inbox.details.checklist.ClearanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClearanceVm(com.ellavia.inbox.details.checklist.ClearanceVm ClearanceVm) {
        this.mClearanceVm = ClearanceVm;
        synchronized(this) {
            // Flag 1 makes the next pass read items from the new view model and move the observer
            // onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClearanceVmItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClearanceVmItems(androidx.lifecycle.LiveData ClearanceVmItems, int fieldId) {
        // field id 0 stands for a change of the whole observed value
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
            // Copying and clearing together under the lock keeps changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData clearanceVmItems = null;
        com.ellavia.inbox.details.checklist.ClearanceVm clearanceVm = mClearanceVm;
        java.util.List clearanceVmItemsGetValue = null;

        // Any of the three flags takes the same path: read items, re-register slot 0 (with null
        // when there is no view model), then read its value.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (clearanceVm != null) {
                        // read ClearanceVm.items
                        clearanceVmItems = clearanceVm.items;
                    }
                    updateLiveDataRegistration(0, clearanceVmItems);


                    if (clearanceVmItems != null) {
                        // read ClearanceVm.items.getValue()
                        clearanceVmItemsGetValue = (java.util.List) clearanceVmItems.getValue();
                    }
        }
        // Uses the same mask as the read above, so setClearance gets the freshly read list, which
        // is null when the view model, the LiveData or its value is null.
        if ((dirtyFlags & 0x7L) != 0) {

            InboxBindingAdapterKt.setClearance(this.veilRecycler, clearanceVmItemsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClearanceVm.items
        flag 1 (0x2L): ClearanceVm
        flag 2 (0x4L): null
    flag mapping end*/
}
