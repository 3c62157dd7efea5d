/*
 * Binds the trip-completed layout without observing any data. The local field count is 0,
 * onFieldChange always returns false, and executeBindings does nothing but clear the dirty flags.
 * The all-ones initial value, then 0x2 from invalidateAll, make hasPendingBindings report true
 * until that pass runs.
 */
package com.ellavia.locationtracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.locationtracker.ui.detail.TripCompletedViewModel;

public class FragmentTripCompletedBindingImpl extends FragmentTripCompletedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five views with ids fill slots 1 to 5 and the root layout takes slot 0, which
        // matches the 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectRequest, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.hraLayout, 3);
        sViewsWithIds.put(R.id.tripCompleted, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }

    public FragmentTripCompletedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTripCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no LiveData or observable is ever registered.
        super(bindingComponent, root, 0
            , (EllaViaButton) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 and requests a rebind, whose only effect is
        // clearing the flags.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // the layout binds nothing from the view model; only its type is checked
            TripCompletedViewModel viewModel = (TripCompletedViewModel) variable;
        }
        else {
            // Any other variable id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
