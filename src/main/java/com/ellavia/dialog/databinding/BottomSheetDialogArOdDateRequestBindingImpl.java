/*
 * Binds ArOdDateRequestVersionVm to the date-request sheet using the same dirty bitmask scheme.
 * Bit 0x1 marks a table LiveData change, 0x2 a new view model and 0x4 a full invalidate. Mutators
 * set bits and request a rebind. executeBindings clears them under the lock, re-observes
 * tableLiveData, pushes its current TableData into the table view, and enables the second button
 * only on a full pass.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.date_request.ArOdDateRequestVersionVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.tableviewnew.EllaViaTableView;
import com.ellavia.essentials.widget.tableviewnew.TableData;

public class BottomSheetDialogArOdDateRequestBindingImpl extends BottomSheetDialogArOdDateRequestBinding {
    /**
     * Gives layout ids fixed slots 3 to 7 in the array that mapBindings returns; slots 0 to 2 are
     * read as the root layout, the table view and the second button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.infoView, 3);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.cl_buttons, 6);
        sViewsWithIds.put(R.id.approved, 7);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetDialogArOdDateRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BottomSheetDialogArOdDateRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EllaViaButton) bindings[7], (CardView) bindings[6], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[3], (EllaViaButton) bindings[2], (EllaViaTableView) bindings[1], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondButton.setTag(null);
        this.tableView.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Queues an initial full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs pending bits; 0x4 alone still satisfies the 0x7 test.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mArOdDateRequestVm = (ArOdDateRequestVersionVm) variable;
            synchronized (this) {
                // ORing keeps any pending table-change bit, so both changes are handled in one
                // pass.
                mDirtyFlags |= 0x2L;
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
                // Slot 0 holds the tableLiveData registered in executeBindings.
                return onChangeArOdDateRequestVmTableLiveData((MutableLiveData<TableData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArOdDateRequestVmTableLiveData(MutableLiveData<TableData> ArOdDateRequestVmTableLiveData, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                // Only whole-value changes mark the table dirty; other field ids return false and
                // cause no rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes arriving mid-bind schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArOdDateRequestVersionVm arOdDateRequestVm = mArOdDateRequestVm;
        TableData arOdDateRequestVmTableLiveDataGetValue = 
        null;
        LiveData<TableData> arOdDateRequestVmTableLiveData = null;

        // Any of the three bits (0x1, 0x2 or 0x4) means the table data must be re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (arOdDateRequestVm != null) {
                // read arOdDateRequestVm.tableLiveData
                arOdDateRequestVmTableLiveData = arOdDateRequestVm.getTableLiveData();
            }
            // Called even with a null LiveData, so a replaced or cleared view model stops being
            // observed.
            updateLiveDataRegistration(0, arOdDateRequestVmTableLiveData);


            if (arOdDateRequestVmTableLiveData != null) {
                // read arOdDateRequestVm.tableLiveData.getValue()
                arOdDateRequestVmTableLiveDataGetValue = arOdDateRequestVmTableLiveData.getValue();
            }
        }
        // Only a full invalidate (0x4) enables the second button; data changes leave it as it is.
        if ((dirtyFlags & 0x4L) != 0) {

            TextBindingAdapter.bindEnable(this.secondButton, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value may be null when no view model is set or the LiveData holds nothing yet.
            TextBindingAdapter.bindTableData(this.tableView, arOdDateRequestVmTableLiveDataGetValue);
        }
    }

}
