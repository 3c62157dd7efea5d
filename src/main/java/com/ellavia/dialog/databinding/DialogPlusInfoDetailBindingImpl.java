/*
 * Shows the text of a PlusInfoDetailVm in tvText. setVariable stores the model and sets dirty bit
 * 0x2, a change reported for observed slot 0 (vm.text) sets bit 0x1, and invalidateAll sets 0x4.
 * Each of these calls or schedules requestRebind, which leads to executeBindings. That method
 * takes the flags and zeroes them under the lock, points slot 0 at the current model's LiveData
 * and writes its value to the view. mDirtyFlags is the only shared state, and every read or write
 * of it here is synchronized on the instance.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.dialog.social_pulse.PlusInfoDetailVm;

public class DialogPlusInfoDetailBindingImpl extends DialogPlusInfoDetailBinding {

    /**
     * Maps layout view ids to the bindings array slots that mapBindings fills. Slots 0 and 1, the
     * root and tvText, are not listed here; the constructor clears their tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.clNotes, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 5);
        sViewsWithIds.put(R.id.tvHeader, 6);
    }

    public DialogPlusInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array: slots 0 to 6 cover the two tagged views and the
        // five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private DialogPlusInfoDetailBindingImpl(DataBindingComponent bindingComponent,
                                            View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is vm.text. The array indices
        // match the id map, so bindings[3] is the view with id clNotes.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Without this call no flag would be set and the text would never be drawn the first time.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It falls inside the 0x7 mask, so the next pass reads
            // and sets everything.
            mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted. Any other id leaves the state unchanged and returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mVm = (PlusInfoDetailVm) variable;
            synchronized (this) {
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
                return onChangeVmText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmText(MutableLiveData<String> VmText, int fieldId) {
        // Only the _all field id marks slot 0 dirty. Any other id returns false, and no rebind
        // follows.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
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
            // Copying the flags and zeroing them inside one lock means a change that arrives
            // during this pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData vmText = null;
        PlusInfoDetailVm vm = mVm;
        String androidxDatabindingViewDataBindingSafeUnboxVmTextData = null;

        // The three bits share one mask because the single bound view depends on the model, its
        // text and a full refresh alike.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                // read vm.text
                vmText = vm.getText();
            }
            // This runs even when vmText is null, so a model that was replaced or cleared stops
            // being observed.
            updateLiveDataRegistration(0, vmText);

            if (vmText != null) {
                // read vm.text.getValue()
                androidxDatabindingViewDataBindingSafeUnboxVmTextData = (String) vmText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, androidxDatabindingViewDataBindingSafeUnboxVmTextData);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
