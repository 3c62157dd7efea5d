/*
 * Binding for the inbox bottom bar, which has no expressions to evaluate. It finds the card and
 * its two buttons once and keeps only the dirty-flag bookkeeping. setVariable accepts the
 * view-model id and returns false for any other id. onFieldChange never reports a change, and
 * executeBindings only clears the flags.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.expense.expense.inbox.InboxExpenseVm;

public class InboxExpenseBottomViewBindingImpl extends InboxExpenseBottomViewBinding  {

    /**
     * The two buttons are found by id at slots 1 and 2; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnMore, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }

    public InboxExpenseBottomViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private InboxExpenseBottomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this layout watches LiveData or observable fields.
        super(bindingComponent, root, 0
            , (EllaViaButton) bindings[1]
            , (EllaViaButton) bindings[2]
            , (MaterialCardView) bindings[0]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit exists, so hasPendingBindings reports true until the
                // next executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // the vm variable is accepted but nothing in this layout binds to it
            InboxExpenseVm vm = (InboxExpenseVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no local field id can ever report a change here.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the word is the whole pass. After the first run, hasPendingBindings returns
        // false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
