/*
 * Fills the expanded employee detail view from the EmployeeDetails held in the view model's
 * details LiveData. The image view gets the image URL and the name, the name view gets a
 * name-and-employee-code format, and the two organisation views get a region format. All three
 * text views share one visibility flag that is true only when the full name is non-empty. The
 * LiveData is observed as local field 0: a change sets bit 0x1, a new view model sets 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears those flags, then recomputes and writes
 * every view.
 */
package com.ellavia.tasks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.domain.model.tasks.EmployeeDetails;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaImageView;
import com.ellavia.tasks.detail.EmployeeDetailVm;

public class EmployeeDetailExpandedViewBindingImpl extends EmployeeDetailExpandedViewBinding {

    public EmployeeDetailExpandedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0, image at 1, name at 2, organisation one at 3 and
        // organisation two at 4. The base constructor receives them in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private EmployeeDetailExpandedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, viewModel.getDetailsLiveData(), as local field id 0.
        super(bindingComponent, root, 1
            , (EllaViaImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.organisationTwoView.setTag(null);
        this.nameView.setTag(null);
        this.organisationOneView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x4, so the first pass computes everything.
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
        // Only BR.viewModel is accepted; other ids return false. Bit 0x2 makes the next pass fetch
        // the details LiveData from the new instance.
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
        // A BR._all change sets bit 0x1 and returns true to request a rebind; any other field id
        // is ignored.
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
        // The flags are copied and cleared in one locked step, so a change during the pass sets a
        // new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDetailsFullName = null;
        String javaLangStringViewModelDetailsEmployeeCodeViewResourcesGetStringRIdDetailName = null;
        String viewModelDetailsImage = null;
        LiveData viewModelDetails = null;
        String stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyOnePa = null;
        String stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyTwoPa = null;
        String viewModelDetailsOrganisationKeyTwo = null;
        String viewModelDetailsOrganisationKeyOne = null;
        String viewModelDetailsEmployeeCode = null;
        EmployeeDetails viewModelDetailsGetValue = null;
        EmployeeDetailVm viewModel = mViewModel;
        boolean javaLangStringViewModelDetailsFullNameLengthViewVISIBLEViewGONE1 = false;
        int viewModelDetailsFullNameLength = 0;

        // 0x7 spans all three bits, so any change recomputes every value together.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null ? viewModel.getDetailsLiveData() : null
                    viewModelDetails = (viewModel != null) ? viewModel.getDetailsLiveData() : null;
                    // Points local field 0 at the current view model's LiveData, or at null when
                    // there is no view model.
                    updateLiveDataRegistration(0, viewModelDetails);
                    if (viewModelDetails != null) {
                        viewModelDetailsGetValue = (EmployeeDetails) viewModelDetails.getValue();
                    }

                // With no details, every field stays null, the name length stays 0, and all three
                // text views are set gone.
                if (viewModelDetailsGetValue != null) {
                    viewModelDetailsFullName = viewModelDetailsGetValue.getFullName();
                    viewModelDetailsOrganisationKeyOne = viewModelDetailsGetValue.getOrganisationKeyOne();
                    viewModelDetailsOrganisationKeyTwo = viewModelDetailsGetValue.getOrganisationKeyTwo();
                    viewModelDetailsImage = viewModelDetailsGetValue.getImage();
                    viewModelDetailsEmployeeCode = viewModelDetailsGetValue.getEmployeeCode();
                }

                if (viewModelDetailsFullName != null) {
                    viewModelDetailsFullNameLength = viewModelDetailsFullName.length();
                }

                // organisation keys and name formatted with their resource formats
                stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyOnePa = String.format(organisationOneView.getResources().getString(R.string.region_format), viewModelDetailsOrganisationKeyOne);
                // Each format string comes from the resources of the view that shows it. The
                // formatting also runs when the details are missing, with null arguments.
                stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyTwoPa = String.format(organisationTwoView.getResources().getString(R.string.region_format), viewModelDetailsOrganisationKeyTwo);
                // detail_name takes two arguments in this order: the full name, then the employee
                // code.
                javaLangStringViewModelDetailsEmployeeCodeViewResourcesGetStringRIdDetailName = String.format(nameView.getResources().getString(R.string.detail_name), viewModelDetailsFullName, viewModelDetailsEmployeeCode);

                // views are shown only when the full name is not empty
                javaLangStringViewModelDetailsFullNameLengthViewVISIBLEViewGONE1 = (viewModelDetailsFullNameLength) > (0);
        }
        // The name view and both organisation views all take one visibility flag, derived from the
        // full name rather than from their own text. Example: an empty full name hides both
        // organisation views even when their keys are set.
        if ((dirtyFlags & 0x7L) != 0) {
            // The image is bound whatever the visibility flag, with the full name as its second
            // argument.
            TextBindingAdapter.bindImageUrlAndName(this.imageView, viewModelDetailsImage, viewModelDetailsFullName);
            BaseAdapter.setVisibleGone(this.organisationTwoView, javaLangStringViewModelDetailsFullNameLengthViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.organisationTwoView, stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyTwoPa);
            BaseAdapter.setVisibleGone(this.nameView, javaLangStringViewModelDetailsFullNameLengthViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.nameView, javaLangStringViewModelDetailsEmployeeCodeViewResourcesGetStringRIdDetailName);
            BaseAdapter.setVisibleGone(this.organisationOneView, javaLangStringViewModelDetailsFullNameLengthViewVISIBLEViewGONE1);
            TextViewBindingAdapter.setText(this.organisationOneView, stringUtilsStringFormatJavaLangStringViewModelDetailsOrganisationKeyOnePa);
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
