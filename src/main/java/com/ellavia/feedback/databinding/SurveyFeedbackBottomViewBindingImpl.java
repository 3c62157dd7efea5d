/*
 * Wires the bottom card layout, which has no bound expressions. The constructor maps three views,
 * with the card as root slot 0 and the two buttons found by id. It then clears the card's tag and
 * requests one pass, which only resets the dirty bits.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;

public class SurveyFeedbackBottomViewBindingImpl extends SurveyFeedbackBottomViewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the 3-slot bindings array are filled from these ids.
        sViewsWithIds.put(R.id.btnIgnore, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }

    public long dirtyFlags = -1L;
    public SurveyFeedbackBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SurveyFeedbackBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no LiveData is ever registered with this binding.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a pass as pending; executeBindings reads no bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is no change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits under the lock is the whole pass, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
