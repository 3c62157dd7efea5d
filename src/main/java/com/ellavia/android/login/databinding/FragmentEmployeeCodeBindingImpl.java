/*
 * Binds the employee-code layout to a CompanyVm. The entered code and its error id come from two
 * LiveData fields, the submit button is enabled only when the trimmed code is non-empty, and edits
 * in the input are written back into the employee-code LiveData. Change sources (setVariable,
 * LiveData callbacks, the header and invalidateAll) only set bits in mDirtyFlags and request a
 * rebind. executeBindings takes the bits and updates just the views whose mask matches. The
 * included header binding receives the same lifecycle owner, invalidation and execution as this
 * one.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmployeeCodeBindingImpl extends FragmentEmployeeCodeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, employeeCodeInput at 1, submit at 2, the included header at
        // 3, and the id-located guidelines, title and tv_by_mobile at 4 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_login"},
            new int[] {3},
            new int[] {com.ellavia.android.R.layout.header_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.left_guideline, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.right_guideline, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.portion_guideline, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.title, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_by_mobile, 8);
    }
    // listeners
    public androidx.databinding.InverseBindingListener employeeCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the text read by getInputText into companyVm.employeeCode, but only when both the
        // view model and the LiveData exist. The resulting LiveData change sets bit 0x1 and reruns
        // the submit-enable and input-value updates.
        @Override
        public final void onChange() {
            // Inverse of companyVm.employeeCode
            java.lang.String employeeCodeInputGetValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(employeeCodeInput);
            // companyVm
            com.ellavia.android.forgotpass.ui.CompanyVm companyVm = mCompanyVm;
            // companyVm.employeeCode != null
            boolean companyVmEmployeeCodeJavaLangObjectNull = false;
            // companyVm != null
            boolean companyVmJavaLangObjectNull = false;
            // companyVm.employeeCode
            androidx.lifecycle.MutableLiveData<java.lang.String> companyVmEmployeeCode = null;

            companyVmJavaLangObjectNull = (companyVm) != (null);
            if (companyVmJavaLangObjectNull) {
                companyVmEmployeeCode = companyVm.getEmployeeCode();
                companyVmEmployeeCodeJavaLangObjectNull = (companyVmEmployeeCode) != (null);
                if (companyVmEmployeeCodeJavaLangObjectNull) {
                    companyVmEmployeeCode.setValue(((java.lang.String) employeeCodeInputGetValue));
                }
            }
        }
    };

    // state
    /* flag mapping
        flag 0 (0x1L): companyVm.employeeCode
        flag 1 (0x2L): header
        flag 2 (0x4L): companyVm.employeeCodeError
        flag 3 (0x8L): companyVm
        flag 4 (0x10L): static bindings
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public FragmentEmployeeCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array once from the root view, and the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmployeeCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for employeeCode, 1 for the header and 2 for employeeCodeError,
        // matching onFieldChange and the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
            );
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through it.
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submit.setTag(null);
        this.employeeCodeInput.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone reruns every block, since the masks 0x1d, 0x19, 0x1c and 0x10 all
                // contain it.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model arrives under the BR.viewModel id but is stored in mCompanyVm. Bit 0x8 is
        // in both LiveData masks, so both fields are fetched and re-registered on the next pass.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mCompanyVm = (com.ellavia.android.forgotpass.ui.CompanyVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration id. A true result asks ViewDataBinding for a rebind; an
        // unknown id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCompanyVmEmployeeCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 2 :
                return onChangeCompanyVmEmployeeCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which is what the LiveData observer sends, sets the bit; any
     * other field id returns false and causes no rebind.
     */
    private boolean onChangeCompanyVmEmployeeCode(androidx.lifecycle.MutableLiveData<java.lang.String> CompanyVmEmployeeCode, int fieldId) {
        // 0 is the id for any property change
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Header changes set bit 0x2, which no mask in executeBindings tests. The rebind they cause
     * only reaches executeBindingsOn(header).
     */
    private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which is present in masks 0x1d and 0x1c but not in 0x19, so an error change
     * leaves the submit button and the field text alone.
     */
    private boolean onChangeCompanyVmEmployeeCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompanyVmEmployeeCodeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so changes arriving during the view updates
        // set new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.forgotpass.ui.CompanyVm companyVm = mCompanyVm;
        androidx.lifecycle.LiveData<java.lang.Integer> companyVmEmployeeCodeError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> companyVmEmployeeCode = null;
        java.lang.String companyVmEmployeeCodeGetValueStringTrim = null;
        boolean booleanZeroInt1 = false;
        java.lang.String companyVmEmployeeCodeGetValue = null;
        java.lang.Integer companyVmEmployeeCodeErrorGetValue = null;

        // 0x1d is the union of the two inner masks (0x19 and 0x1c); header bit 0x2 is left out.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers the employeeCode, view-model and static bits.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read companyVm.employeeCode
                        companyVmEmployeeCode = (companyVm != null) ? companyVm.getEmployeeCode() : null;
                        // Observes the current employeeCode LiveData under id 0. A null argument,
                        // when there is no view model, drops the earlier observation.
                        updateLiveDataRegistration(0, companyVmEmployeeCode);


                        if (companyVmEmployeeCode != null) {
                            // read the value of companyVm.employeeCode
                            companyVmEmployeeCodeGetValue = (java.lang.String) companyVmEmployeeCode.getValue();
                        }



                        // The value is trimmed before it is measured. For example, "   " trims to
                        // "", giving length 0 and a disabled submit, while " A12 " trims to "A12",
                        // giving length 3 and enabling it. A null value also counts as 0.
                        if (companyVmEmployeeCodeGetValue != null) {
                            // read the trimmed value
                            companyVmEmployeeCodeGetValueStringTrim = companyVmEmployeeCodeGetValue.trim();
                        }


                        // the trimmed value is not empty
                        booleanZeroInt1 = (companyVmEmployeeCodeGetValueStringTrim != null ? companyVmEmployeeCodeGetValueStringTrim.length() : 0) > (0);
                    }
            // 0x1c covers the employeeCodeError, view-model and static bits, and registration id 2
            // matches onChangeCompanyVmEmployeeCodeError.
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read companyVm.employeeCodeError
                        companyVmEmployeeCodeError = (companyVm != null) ? companyVm.getEmployeeCodeError() : null;
                        updateLiveDataRegistration(2, companyVmEmployeeCodeError);


                        if (companyVmEmployeeCodeError != null) {
                            // read the value of companyVm.employeeCodeError
                            companyVmEmployeeCodeErrorGetValue = (java.lang.Integer) companyVmEmployeeCodeError.getValue();
                        }
                    }
        }
        // The header close icon, the inverse listener and the hint from R.string.hint_emp_code are
        // applied only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // static binding data
            this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable((getRoot().getContext()), com.ellavia.android.R.drawable.ic_close));
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.employeeCodeInput, (androidx.databinding.InverseBindingListener)employeeCodeInputandroidTextAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField employeeCodeInput = this.employeeCodeInput;
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(employeeCodeInput, employeeCodeInput.getResources().getString(com.ellavia.android.R.string.hint_emp_code));
        }
        // Uses the same mask as the read block, so submit and the field text are touched only when
        // their inputs could have changed.
        if ((dirtyFlags & 0x19L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submit, booleanZeroInt1);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.employeeCodeInput, companyVmEmployeeCodeGetValue);
        }
        // Passes a null Integer when there is no view model, no LiveData or no value.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.employeeCodeInput, companyVmEmployeeCodeErrorGetValue);
        }
        // Runs the header's pending bindings, including the icon set in the static block, at the
        // end of this pass.
        executeBindingsOn(header);
    }
}
