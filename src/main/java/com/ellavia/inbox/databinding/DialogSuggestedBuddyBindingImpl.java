/*
 * Binds the suggested-buddy dialog's actionButton to a SuggestedBuddyVm: the button is enabled
 * only when the view model's isEnabled LiveData holds true. setVariable and onFieldChange record
 * what changed as bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * object lock, re-reads isEnabled, keeps it observed and applies it to the button. The other views
 * are only located, not bound.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.inbox.details.SuggestedBuddyVm;

public class DialogSuggestedBuddyBindingImpl extends DialogSuggestedBuddyBinding  {

    /**
     * Six views with ids but no bound expression, placed at indexes 2 to 7 of the mapBindings
     * array after the root (0) and actionButton (1).
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_suggested_task, 3);
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.tv_day_one, 5);
        sViewsWithIds.put(R.id.tv_few_weeks, 6);
        sViewsWithIds.put(R.id.tv_first_six_months, 7);
    }
    /**
     * Bits: 0x1 isEnabled changed, 0x2 view model replaced, 0x4 full rebind; all bits are set
     * until the constructor's invalidateAll sets 0x4 alone.
     */
    public long mDirtyFlags = -1L;

    public DialogSuggestedBuddyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogSuggestedBuddyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, isEnabled, at local field id 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
                , (android.widget.RadioGroup) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // 23 is the data binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // No null check: a null view model makes the next bind unregister isEnabled and
            // disable the button.
            this.mSuggestedBuddyVm = (SuggestedBuddyVm) variable;
            synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeSuggestedBuddyVmIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means any property of the observed value changed
    private boolean onChangeSuggestedBuddyVmIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SuggestedBuddyVmIsEnabled, int fieldId) {
        // Any field id other than the whole-value change is ignored and leaves the flags
        // unchanged.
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
        // read suggestedBuddyVm
        SuggestedBuddyVm suggestedBuddyVm = mSuggestedBuddyVm;
        // read safeUnbox(suggestedBuddyVm.isEnabled.getValue())
        boolean suggestedBuddyVmIsEnabledGetValueBoolean = false;

        // 0x7 covers all three bits, so any recorded change re-reads isEnabled; with none, the
        // button is left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
            // read suggestedBuddyVm.isEnabled.getValue()
            java.lang.Boolean suggestedBuddyVmIsEnabledGetValue = null;
            // read suggestedBuddyVm.isEnabled
            LiveData<Boolean> suggestedBuddyVmIsEnabled;
            if (suggestedBuddyVm != null) {
                suggestedBuddyVmIsEnabled = suggestedBuddyVm.isEnabled();
            } else {
                suggestedBuddyVmIsEnabled = null;
            }
            // Re-registering slot 0 each time moves the observer to the current view model's
            // LiveData, or drops it when that is null.
            updateLiveDataRegistration(0, suggestedBuddyVmIsEnabled);

            if (suggestedBuddyVmIsEnabled != null) {
                suggestedBuddyVmIsEnabledGetValue = suggestedBuddyVmIsEnabled.getValue();
            }

            // safeUnbox maps a null value to false, so an unset isEnabled disables actionButton.
            suggestedBuddyVmIsEnabledGetValueBoolean = ViewDataBinding.safeUnbox(suggestedBuddyVmIsEnabledGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextBindingAdapter.bindEnable(this.actionButton, suggestedBuddyVmIsEnabledGetValueBoolean);
        }
    }
}
