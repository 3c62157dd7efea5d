/*
 * Binds an InitiativeGoalCycleVm to the review-goal screen: emptyState chooses between
 * recyclerView and emptyCard, and footerLabel and footerText fill two text views. Each of the
 * three LiveData sets its own bit in mDirtyFlags through onFieldChange, and setVm and
 * invalidateAll set theirs. executeBindings then clears the bits, re-reads and re-registers only
 * the dirty LiveData, and updates just the views whose masks match.
 */
package com.ellavia.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.inbox.details.soltaLor.InitiativeGoalCycleVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public class FragmentInitiateReviewGoalBindingImpl extends FragmentInitiateReviewGoalBinding  {

    /**
     * errorMsg is mapped to slot 5, which the private constructor passes on to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorMsg, 5);
    }
    // views
    public final MaterialCardView emptyCard;
    public final AppCompatTextView footerLabelView;
    public final AppCompatTextView footerTextView;

    /**
     * Guarded by synchronized(this): 0x1 footerLabel, 0x2 emptyState and 0x4 footerText follow
     * local field ids 0 to 2, 0x8 marks a new vm and 0x10 a full rebind; it starts at -1 until
     * invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentInitiateReviewGoalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: the root in 0, emptyCard, the two footer texts and
        // recyclerView in 1 to 4, and errorMsg in 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInitiateReviewGoalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields that executeBindings registers and onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
            , (VeilRecyclerFrameView) bindings[4]
            , (AppCompatTextView) bindings[5]
            );
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyCard = (MaterialCardView) bindings[1];
        this.emptyCard.setTag(null);
        this.footerLabelView = (AppCompatTextView) bindings[2];
        this.footerLabelView.setTag(null);
        this.footerTextView = (AppCompatTextView) bindings[3];
        this.footerTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks, so one pass rebinds every view.
                mDirtyFlags = 0x10L;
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
        // Accepts only the item id and routes it to setVm; any other id returns false.
        if (com.ellavia.domain.BR.item == variableId) {
            setVm((InitiativeGoalCycleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(InitiativeGoalCycleVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x8 is in every mask, so a new vm re-reads and re-registers all three LiveData on
            // the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match those given to updateLiveDataRegistration; a BR._all change sets that field's
        // bit and returns true so the base class rebinds, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFooterLabel((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmEmptyState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmFooterText((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFooterLabel(MutableLiveData VmFooterLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * emptyState's single bit drives both recyclerView and emptyCard.
     */
    private boolean onChangeVmEmptyState(MutableLiveData VmEmptyState, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFooterText(MutableLiveData VmFooterText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a change that lands during
        // the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFooterTextGetValue = null;
        String vmFooterLabelGetValue = null;
        InitiativeGoalCycleVm vm = this.vm;
        boolean listVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyStateGetValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // With no vm, null is registered for each field and both footer texts are set to null.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData vmFooterLabel = null;
                    if (vm != null) {
                        // read vm.footerLabel
                        vmFooterLabel = vm.footerLabel;
                    }
                    updateLiveDataRegistration(0, vmFooterLabel);
                    if(vmFooterLabel != null) {
                        // read vm.footerLabel.getValue()
                        vmFooterLabelGetValue = (String) vmFooterLabel.getValue();
                    }
            }

            // emptyState true shows emptyCard and hides recyclerView; false or null, unboxed to
            // false, does the reverse, since listVisible is always the opposite of the emptyCard
            // flag.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData vmEmptyState = null;
                    if (vm != null) {
                        // read vm.emptyState
                        vmEmptyState = vm.emptyState;
                    }
                    updateLiveDataRegistration(1, vmEmptyState);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmEmptyStateGetValue = ViewDataBinding.safeUnbox(vmEmptyState != null ? (Boolean) vmEmptyState.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.emptyState.getValue()))
                    listVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmEmptyStateGetValue));
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData vmFooterText = null;
                    if (vm != null) {
                        // read vm.footerText
                        vmFooterText = vm.footerText;
                    }
                    updateLiveDataRegistration(2, vmFooterText);
                    if(vmFooterText != null) {
                        // read vm.footerText.getValue()
                        vmFooterTextGetValue = (String) vmFooterText.getValue();
                    }
            }
        }
        // Views are written only when their mask is dirty, so a footer change leaves the list and
        // the card as they are.
        if ((0x1aL & dirtyFlags) != 0) {
            BaseAdapter.setVisibleGone(this.recyclerView, listVisible);
            BaseAdapter.setVisibleGone(this.emptyCard, androidxDatabindingViewDataBindingSafeUnboxVmEmptyStateGetValue);
        }
        if ((0x19L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.footerLabelView, vmFooterLabelGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.footerTextView, vmFooterTextGetValue);
        }
    }

}
