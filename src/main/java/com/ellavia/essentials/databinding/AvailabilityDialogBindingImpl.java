/*
 * Binds the availability dialog layout: the constructor collects its views into an array, passes
 * them to AvailabilityDialogBinding and schedules a first bind. A NotAvailableDialogVm can be set
 * as the view model, but no view reads it, so executeBindings only clears the dirty flags.
 */
package com.ellavia.essentials.databinding;

import android.view.View;

import com.ellavia.domain.R;
import com.ellavia.essentials.ui.dialog.NotAvailableDialogVm;

public class AvailabilityDialogBindingImpl extends AvailabilityDialogBinding {

    /**
     * Maps layout view ids to slots of the bindings array, leaving slot 0 for the root. The title
     * id comes from com.ellavia.domain.R while the other five come from com.ellavia.android.R.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.ellavia.android.R.id.lLay, 2);
        sViewsWithIds.put(com.ellavia.android.R.id.terrible, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.desc, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.imgTerrible, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.btnOkay, 6);
    }

    public AvailabilityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AvailabilityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameters: 6 okay button, 4 desc, 0 root layout,
        // 5 imgTerrible, 2 lLay, 3 terrible, 1 title.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
            // The layout binds nothing to the view model; only its type is checked.
            NotAvailableDialogVm vm = (NotAvailableDialogVm) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
