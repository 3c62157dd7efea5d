/*
 * Binds the password bottom sheet to an OpenCTCVm, keeping the password field and the positive
 * button in step with the view model's LiveData. Each change is recorded as a bit in mDirtyFlags:
 * invalidateAll, setCtcVm and the LiveData callbacks in onFieldChange only set bits and request a
 * rebind. executeBindings later takes those bits, reads just the LiveData whose bits are set,
 * re-registers observers on them and pushes the values into the views. Text typed into the field
 * travels the other way through passwordTextFieldandroidTextAttrChanged into viewModel.password.
 */
package com.ellavia.more.databinding;

import android.view.View;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

import app.ui.text.BindingHelpers;

public class BottomSheetCtcPasswordDialogBindingImpl extends BottomSheetCtcPasswordDialogBinding  {

    /**
     * Maps ids of views that carry no binding expression to their slots in the seven-entry array
     * built by mapBindings: title 3, desc 4, buttons 5, cancel 6. Slot 0 is the root, slot 1 the
     * password field and slot 2 the positive button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.desc, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.buttons, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.cancel, 6);
    }
    /**
     * Reads the field's current text and writes it into viewModel.password. If the view model or
     * its password LiveData is null, the typed text is dropped and nothing is written.
     */
    public androidx.databinding.InverseBindingListener passwordTextFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(passwordTextField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.ellavia.more.ctc.OpenCTCVm viewModel = mCtcVm;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                boolean viewModelPasswordJavaLangObjectNull = false;


                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {





                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetCtcPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven is the number of binding slots, indexes 0 to 6, matching the mapping above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BottomSheetCtcPasswordDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives one observer slot each to selectedPosition (slot 0) and
        // password (slot 1).
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to locate these views.
        this.passwordTextField.setTag(null);
        this.positiveMoreCta.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all fields are in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Flag 0x8 alone is enough because both the 0xd and 0xe
                // masks contain it, so the next executeBindings re-reads both LiveData values and
                // also runs the one-time field setup.
                mDirtyFlags = 0x8L;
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
        // 23 is the BR id of the view-model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setCtcVm((com.ellavia.more.ctc.OpenCTCVm) variable);
        }
        else {
            // Any other variable id leaves the binding untouched, and returning false tells the
            // caller it was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCtcVm(com.ellavia.more.ctc.OpenCTCVm ctcVm) {
        this.mCtcVm = ctcVm;
        synchronized(this) {
            // Flag 0x4 falls inside masks 0xd and 0xe but not 0x8. A new view model therefore
            // re-reads and re-registers both LiveData without repeating the label and listener
            // setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed value changed
        switch (localFieldId) {
            // Slot 0 is selectedPosition (bit 0x1) and slot 1 is password (bit 0x2). Only a
            // whole-value change marks a slot dirty, and returning true makes the base class
            // request a rebind.
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedPositionD = null;
        com.ellavia.more.ctc.OpenCTCVm viewModel = mCtcVm;
        boolean viewModelPasswordD2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        java.lang.String viewModelPasswordJavaLangStringD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        int viewModelPasswordLength = 0;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is selectedPosition (0x1), viewModel (0x4) and setup (0x8).
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedPosition
                            viewModelSelectedPosition = viewModel.getSelectedPosition();
                        }
                        // Called even with null, so when there is no view model the previous
                        // observer on slot 0 is dropped.
                        updateLiveDataRegistration(0, viewModelSelectedPosition);


                        if (viewModelSelectedPosition != null) {
                            // read viewModel.selectedPosition.getValue()
                            viewModelSelectedPositionD = viewModelSelectedPosition.getValue();
                        }
                }
                // 0xe is password (0x2), viewModel (0x4) and setup (0x8).
                if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordJavaLangStringD = viewModelPassword.getValue();
                        }
                }

                    // A null password leaves the length at 0.
                    if (viewModelPasswordJavaLangStringD != null) {
                        // read viewModel.password.getValue().length()
                        viewModelPasswordLength = viewModelPasswordJavaLangStringD.length();
                    }


                // read viewModel.password.getValue().length() > 0
                viewModelPasswordD2 = (viewModelPasswordLength) > (0);
        }
        // Runs only after invalidateAll. It sets the field's label from the password string
        // resource and attaches the inverse listener so typing flows back into the view model.
        if ((dirtyFlags & 0x8L) != 0) {

                BindingHelpers.setFieldTextFromResource(this.passwordTextField, com.ellavia.domain.R.string.password, this.passwordTextField);
                TextBindingAdapter.setInputListeners(this.passwordTextField, passwordTextFieldandroidTextAttrChanged);
        }
        // Pushes the password text into the field and the derived enabled state into the positive
        // button.
        if ((dirtyFlags & 0xeL) != 0) {

                TextBindingAdapter.bindInputValue(this.passwordTextField, viewModelPasswordJavaLangStringD);
                TextBindingAdapter.bindEnable(this.positiveMoreCta, viewModelPasswordD2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Passes the raw selectedPosition value, which may be null, to the validated error
                // binding of the password field.
                TextBindingAdapter.bindErrorMsgIdValidated(this.passwordTextField, viewModelSelectedPositionD);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedPosition
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
