/*
 * Shows or hides the receipt parser's content from the view model's loading LiveData, using a
 * dirty-flag word. setVm, a change in the observed isLoading LiveData, or invalidateAll each set a
 * bit and request a rebind. executeBindings later copies and clears the word under a lock, then
 * applies it. Each pass re-reads vm.isLoading, re-registers that LiveData as local field 0 so
 * later value changes reach onFieldChange, and hands the unboxed value to
 * BaseAdapter.setVisibleGone for contentLayout.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.expense.expense.receipt_parser.PelneRixVm;

public class FragmentPelneRixBindingImpl extends FragmentPelneRixBinding  {

    /**
     * Maps the views that have ids but no binding expressions to their slots in the bindings
     * array: the image at 2 and the progress indicator at 3. Slot 0 is the root and slot 1 the
     * content layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView2, 2);
        sViewsWithIds.put(R.id.linearProgressIndicator, 3);
    }

    public FragmentPelneRixBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 4-slot array, matching the four indexes cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentPelneRixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the isLoading LiveData at
        // slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (LinearProgressIndicator) bindings[3]
            , (ConstraintLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // A full invalidation at the end of construction means the first executeBindings sets the
        // content visibility even before any view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings treats all three bits in 0x7
                // alike, so 0x4 alone is enough for a full pass.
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
        // 23 is the variable id of the bound PelneRixVm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((PelneRixVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(PelneRixVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 makes the next pass re-read isLoading from the new view model. A null vm
            // leads to a null LiveData, which unregisters slot 0 and unboxes to false.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's own viewModel property are told first; the rebind itself is
        // only requested here and runs later.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> vmIsLoading = (MutableLiveData<?>) object;
                // Only the whole-object id counts, which is the id a LiveData value change
                // reports; any other field id is ignored and returns false.
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set during this pass by another
            // thread or a LiveData update stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> androidxLifecycleMutableLiveDataVmIsLoadingGetValue = null;
        boolean vmIsLoadingGetValue = false;
        PelneRixVm vm = mVm;

        // All three bits lead to the same work, so a LiveData change (0x1) and a new vm (0x2) both
        // redo the read and the registration.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.isLoading
                    androidxLifecycleMutableLiveDataVmIsLoadingGetValue = vm.isLoading();
                }
                // Called even with null, which drops any observer left on the previous view
                // model's LiveData. With a non-null value, updates reach onFieldChange slot 0, but
                // only once a lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, androidxLifecycleMutableLiveDataVmIsLoadingGetValue);

                // read vm.isLoading.getValue(), false when missing
                vmIsLoadingGetValue = safeUnbox(androidxLifecycleMutableLiveDataVmIsLoadingGetValue != null ? androidxLifecycleMutableLiveDataVmIsLoadingGetValue.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The raw loading flag is passed through as it is (for example, true while loading),
            // and BaseAdapter.setVisibleGone decides what that means for visibility.
            BaseAdapter.setVisibleGone(this.contentLayout, vmIsLoadingGetValue);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
