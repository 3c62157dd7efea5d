/*
 * Binds the isOfflineAllowed LiveData of a NoNetworkVm to the visibility of the no-network
 * dialog's button and text. setVariable stores the view model and marks bit 2, a change in the
 * observed LiveData marks bit 1, and invalidateAll sets bit 4. executeBindings takes a snapshot of
 * these bits and clears them under the instance lock. If any bit is set, it re-registers the
 * LiveData in slot 0, unboxes its value and passes that one flag to both views.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.network.NoNetworkVm;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.widget.EllaViaButton;

public class DialogNoNetworkBindingImpl extends DialogNoNetworkBinding {

    /**
     * Places the view with id tvNoNetwork in slot 3. It is passed to the base class, which drops
     * it, while slot 1 holds the text view bound here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoNetwork, 3);
    }

    public final AppCompatTextView noNetworkText;
    /**
     * Starts at -1; the constructor's invalidateAll then sets it to 4, forcing a full first bind.
     */
    public long dirtyFlags = -1L;

    public DialogNoNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogNoNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the single LiveData observed in slot 0.
        super(bindingComponent, root, 1
                , (EllaViaButton) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noNetworkText = (AppCompatTextView) bindings[1];
        this.noNetworkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The view model is stored here directly, with bit 2 set under the lock and a rebind
        // requested. Any other id returns false and changes nothing.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (NoNetworkVm) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmIsOfflineAllowed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsOfflineAllowed(MutableLiveData<Boolean> VmIsOfflineAllowed, int fieldId) {
        // Only a change reported with BR._all marks bit 1, and returning true asks ViewDataBinding
        // to rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask atomically, so bits set during this pass are kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoNetworkVm Vm = mVm;
        boolean VmIsOfflineAllowedGetValue = false;
        LiveData<Boolean> VmIsOfflineAllowed = null;
        Boolean VmIsOfflineAllowedGetValue1 = null;

        if ((dirtyFlags & 7) != 0) {
            if (Vm != null) {
                VmIsOfflineAllowed = Vm.isOfflineAllowed();
            }
            // Moves the slot-0 observer to the current LiveData, or unregisters it when there is
            // no view model.
            updateLiveDataRegistration(0, VmIsOfflineAllowed);

            if (VmIsOfflineAllowed != null) {
                VmIsOfflineAllowedGetValue1 = VmIsOfflineAllowed.getValue();
            }

            // safeUnbox turns a null Boolean into false. A null comes from no view model, no
            // LiveData or no value yet, and in each case both views receive false.
            VmIsOfflineAllowedGetValue = ViewDataBinding.safeUnbox(VmIsOfflineAllowedGetValue1);
        }
        if ((dirtyFlags & 7) != 0) {
            // The button and the text always receive the same flag.
            BaseAdapter.setVisible(this.button, VmIsOfflineAllowedGetValue);
            BaseAdapter.setVisible(this.noNetworkText, VmIsOfflineAllowedGetValue);
        }
    }
}
