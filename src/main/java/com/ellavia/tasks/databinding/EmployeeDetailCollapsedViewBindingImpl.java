/*
 * Shows an employee's full name and image in the collapsed detail view, taken from the
 * EmployeeDetails held in the view model's details LiveData. That LiveData is observed as local
 * field 0. A change in it sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4, and
 * each is followed by a rebind request. executeBindings takes and clears the flags, re-reads the
 * details, and writes the name text and the image, which gets both the image URL and the name.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.tasks.EmployeeDetails;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.detail.EmployeeDetailVm;

public class EmployeeDetailCollapsedViewBindingImpl extends EmployeeDetailCollapsedViewBinding {

    /**
     * The name text view in slot 2 of the bindings array, held here because the base class has no
     * field for it.
     */
    public final AppCompatTextView mboundView1;

    public EmployeeDetailCollapsedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the container at 0, the image view at 1 and the name text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private EmployeeDetailCollapsedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, viewModel.getDetailsLiveData(), as local field id 0.
        super(bindingComponent, root, 1
            , (EllaViaImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (AppCompatTextView) bindings[2];
        this.mboundView1.setTag(null);
        this.imageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first pass binds everything.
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
        // Any id other than BR.viewModel returns false. The view model is stored directly, and bit
        // 0x2 makes the next pass look up the details LiveData on it.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (EmployeeDetailVm) variable;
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
                return onChangeViewModelDetails((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetails(MutableLiveData ViewModelDetails, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true, which asks for a rebind.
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
            // The flags are copied and zeroed under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailsFullName = null;
        LiveData viewModelDetails = null;
        EmployeeDetails viewModelDetailsGetValue = null;
        String viewModelDetailsImage = null;
        EmployeeDetailVm viewModel = mViewModel;

        // 0x7 covers all three bits, so any change re-reads the details. With a null view model,
        // LiveData or value, the name and image stay null and are still written to the views.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.getDetailsLiveData() : null
                    viewModelDetails = (viewModel != null) ? viewModel.getDetailsLiveData() : null;
                    // Points local field 0 at the LiveData of the current view model, so
                    // onFieldChange hears from the right instance.
                    updateLiveDataRegistration(0, viewModelDetails);
                    if (viewModelDetails != null) {
                        viewModelDetailsGetValue = (EmployeeDetails) viewModelDetails.getValue();
                    }

                if (viewModelDetailsGetValue != null) {
                    viewModelDetailsImage = viewModelDetailsGetValue.getImage();
                    viewModelDetailsFullName = viewModelDetailsGetValue.getFullName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailsFullName);
            TextBindingAdapter.bindImageUrlAndName(this.imageView, viewModelDetailsImage, viewModelDetailsFullName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getDetailsLiveData()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
