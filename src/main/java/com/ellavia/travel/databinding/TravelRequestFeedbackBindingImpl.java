/*
 * Concrete binding for the feedback layout, which binds no expressions. The public constructor
 * maps the root's views into a two-slot array with sViewsWithIds, passes slot 1 up as the buttons
 * layout, tags the root and calls invalidateAll. After that, executeBindings only clears the dirty
 * flags, and setVariable accepts the viewModel id without keeping the value.
 */
package com.ellavia.travel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.travel.travelRequest.TravelRequestVm;

public class TravelRequestFeedbackBindingImpl extends TravelRequestFeedbackBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the buttons layout. Slot 0 holds the root ConstraintLayout, which the private
        // constructor reads back.
        sViewsWithIds.put(R.id.buttons, 1);
    }

    public TravelRequestFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count, and null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TravelRequestFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the value 2 instead of 0 makes hasPendingBindings report true until
                // executeBindings runs.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // the view model is accepted but nothing in this layout binds to it
            TravelRequestVm vm = (TravelRequestVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with all bits set, but the constructor's invalidateAll runs afterwards and
     * leaves it at 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
