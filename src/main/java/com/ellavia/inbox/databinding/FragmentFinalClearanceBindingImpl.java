/*
 * Binds a final-clearance view model to a fragment layout: the items list feeds the veiled
 * recycler frame, and the button-enabled flag decides which of the recycler frame and the content
 * layout is shown. Setting the view model, or a change in either observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and refreshes only the
 * views they cover. Bit 0x1 stands for items, 0x2 for buttonEnabled, 0x4 for a new view model and
 * 0x8 for a full invalidation.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.inbox.details.finalcClearance.FinalClearanceVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentFinalClearanceBindingImpl extends FragmentFinalClearanceBinding {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so that
     * mapBindings hands them back: ivIgnore lands in slot 3 and errorMsg in slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIgnore, 3);
        sViewsWithIds.put(R.id.errorMsg, 4);
    }
    @NonNull
    public final ConstraintLayout contentLayout;

    public FragmentFinalClearanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the recycler frame, the content layout and the two ids listed
        // above; mapBindings fills them from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentFinalClearanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the items and buttonEnabled
        // registrations at ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (VeilRecyclerFrameView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        this.recyclerFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings fills every view before any
        // LiveData has emitted.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches both the 0xd and 0xe masks, so it
                // reaches every branch of executeBindings.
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
        // Only the viewModel variable id is accepted; any other id leaves the binding untouched
        // and returns false, telling the caller the value was not consumed.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setFinalClearanceVm((FinalClearanceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFinalClearanceVm(@Nullable FinalClearanceVm FinalClearanceVm) {
        this.mFinalClearanceVm = FinalClearanceVm;
        synchronized(this) {
            // Bit 0x4 belongs to both masks, so a new view model, null included, re-reads both
            // LiveData fields and moves their observers over.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when an observed LiveData at local id 0 (items) or 1 (buttonEnabled) emits; only a
        // whole-object change (BR._all) marks the matching bit, and returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                // finalClearanceVm.getItems()
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // finalClearanceVm.getButtonEnabled()
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change arriving during the
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean FinalClearanceVmButtonEnabledGetValue1 = false;
        FinalClearanceVm finalClearanceVm = mFinalClearanceVm;
        LiveData finalClearanceVmButtonEnabled = null;
        java.lang.Boolean finalClearanceVmButtonEnabledGetValue = null;
        List finalClearanceVmItemsGetValue = null;
        LiveData finalClearanceVmItems = null;
        boolean finalClearanceVmButtonEnabledGetValue2 = false;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (finalClearanceVm != null) {
                            // read FinalClearanceVm.items
                            finalClearanceVmItems = finalClearanceVm.getItems();
                        }
                        // Registering even a null LiveData drops the observer on the previous
                        // source, so an old view model's items no longer trigger rebinds.
                        updateLiveDataRegistration(0, finalClearanceVmItems);

                        if (finalClearanceVmItems != null) {
                            // read FinalClearanceVm.items.getValue()
                            finalClearanceVmItemsGetValue = (List) finalClearanceVmItems.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (finalClearanceVm != null) {
                            // read FinalClearanceVm.buttonEnabled
                            finalClearanceVmButtonEnabled = finalClearanceVm.getButtonEnabled();
                        }
                        updateLiveDataRegistration(1, finalClearanceVmButtonEnabled);

                        if (finalClearanceVmButtonEnabled != null) {
                            // read FinalClearanceVm.buttonEnabled.getValue()
                            finalClearanceVmButtonEnabledGetValue = (java.lang.Boolean) finalClearanceVmButtonEnabled.getValue();
                        }
                    // safeUnbox turns a null Boolean into false, so with no value yet the recycler
                    // frame gets false and the content layout gets true; a true value gives the
                    // reverse.
                    finalClearanceVmButtonEnabledGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(finalClearanceVmButtonEnabledGetValue);
                    FinalClearanceVmButtonEnabledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(finalClearanceVmButtonEnabledGetValue2));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            BaseAdapter.setVisibleGone(this.recyclerFrame, finalClearanceVmButtonEnabledGetValue2);
            BaseAdapter.setVisibleGone(this.contentLayout, FinalClearanceVmButtonEnabledGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            InboxBindingAdapterKt.setFinalClearance(this.recyclerFrame, finalClearanceVmItemsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
