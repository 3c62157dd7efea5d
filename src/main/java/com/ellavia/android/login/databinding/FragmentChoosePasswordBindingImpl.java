/*
 * Binds NewPasswordVm to the new-password form in both directions. Typing in passwordInput fires
 * the inverse listener, which writes the text into viewModel.password. That LiveData change sets a
 * dirty bit, and executeBindings pushes the value back into the field and enables submit when the
 * trimmed password is non-empty. The passwordErrorRes LiveData drives the field's error. The
 * included header binding is invalidated, given the lifecycle owner and executed together with
 * this one, while listeners, hint and header icon are set only on a full rebind.
 */
package com.ellavia.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.android.forgotpass.ui.NewPasswordVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentChoosePasswordBindingImpl extends FragmentChoosePasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 8 slots: 0 the root, 1 passwordInput, 2 submitPassword, 3 the header_login
        // include, and 4 to 7 views mapped by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares header_login as included at the root (slot 0), with its binding going into slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"header_login"},
            new int[] {3},
            new int[] {com.ellavia.android.R.layout.header_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.portion_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
    }
    // two-way binding: pushes the typed password back into viewModel.password
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change, and setValue on MutableLiveData must be called on the main
            // thread. If viewModel or its password LiveData is null, the typed text is dropped.
            String text = TextBindingAdapter.getInputText(FragmentChoosePasswordBindingImpl.this.passwordInput);
            NewPasswordVm viewModel = FragmentChoosePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(text);
                }
            }
        }
    };

    public FragmentChoosePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[6] is passed as portionGuideline and bindings[5] as rightGuideline, matching the
     * ids in sViewsWithIds.
     */
    private FragmentChoosePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: 0 header, 1 viewModel.password, and 2
        // viewModel.passwordErrorRes.
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
            , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
            );
        this.passwordInput.setTag(null);
        // Marks the header as contained, so its rebind requests are routed through this binding.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitPassword.setTag(null);
        setRootTag(root);
        // Sets 0x10L and also invalidates the header, so the first pass runs every branch and
        // rebinds the include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Without this, the header would keep its old state when the whole form is invalidated.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form still reports pending work while the header is dirty, even if this binding's
        // own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (NewPasswordVm) variable;
            synchronized(this) {
                // 0x8L lies in 0x1eL, 0x1aL and 0x1cL, so a new view model refreshes the password,
                // its error and submit.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes with the same lifecycle as this form.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the constructor's local field count: 0 is the header, 1 the password and 2
        // passwordErrorRes. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
        // Sets 0x1L, which none of the masks in executeBindings covers, so such a pass only
        // reaches executeBindingsOn(header).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // 0x2L selects the 0x1aL branch: the text value and submit enabling.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordErrorRes, int fieldId) {
        // 0x4L selects the 0x1cL branch, which rebinds the error message id.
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
        java.lang.String viewModelPassword = null;
        int viewModelPasswordCharSequenceLength0 = 0;
        LiveData<Integer> viewModelPasswordErrorRes1 = null;
        java.lang.Integer viewModelPasswordErrorRes2 = null;
        LiveData<String> viewModelPassword1 = null;
        java.lang.String viewModelPasswordTrim3 = null;
        boolean viewModelPasswordCharSequenceLengthGreaterThanInt0 = false;

        synchronized(this) {
            // Taken and cleared under the lock, so bits set during this pass queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.forgotpass.ui.NewPasswordVm viewModel = this.viewModel;
        // Example: a password-only change gives 0x2L. 0x2L & 0x1eL and 0x2L & 0x1aL are nonzero,
        // but 0x2L & 0x1cL is 0, so the error LiveData is not reread.
        if ((dirtyFlags & 0x1eL) != 0) {
                if((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword1 = viewModel.getPassword();
                    }
                    // Called even with null, so a cleared or replaced view model stops being
                    // observed in slot 1.
                    updateLiveDataRegistration(1, viewModelPassword1);

                    if (viewModelPassword1 != null) {
                        // read viewModel.password.getValue()
                        viewModelPassword = viewModelPassword1.getValue();
                    }
                    // read viewModel.password.getValue().trim()
                    viewModelPasswordTrim3 = viewModelPassword!= null ? viewModelPassword.trim() : null;
                    // The length is that of the trimmed value: " ab " gives 2 and enables submit,
                    // while a value of only spaces gives 0.
                    if(viewModelPasswordTrim3!=null) {
                        // read viewModel.password.getValue().trim().length()
                        viewModelPasswordCharSequenceLength0 = viewModelPasswordTrim3.length();
                    }

                    // read viewModel.password.getValue().trim().length() > 0
                    viewModelPasswordCharSequenceLengthGreaterThanInt0 = viewModelPasswordCharSequenceLength0 > 0;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordErrorRes
                            viewModelPasswordErrorRes1 = viewModel.getPasswordErrorRes();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordErrorRes1);

                        if (viewModelPasswordErrorRes1 != null) {
                            // read viewModel.passwordErrorRes.getValue()
                            viewModelPasswordErrorRes2 = viewModelPasswordErrorRes1.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null Integer, from a missing view model or an unset LiveData, is passed through as
            // is to the adapter.
            TextBindingAdapter.bindErrorMsgIdField(this.passwordInput, viewModelPasswordErrorRes2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.bindInputValue(this.passwordInput, viewModelPassword);
            TextBindingAdapter.bindEnable(this.submitPassword, viewModelPasswordCharSequenceLengthGreaterThanInt0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, because the listener, hint and back-arrow icon do not
            // depend on the view model.
            TextBindingAdapter.setInputListeners(this.passwordInput, passwordInputandroidTextAttrChanged);
            TextBindingAdapter.bindInputHint(this.passwordInput, this.passwordInput.getResources().getString(R.string.hint_new_password));
            this.header.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_arrow_back));
        }
        // Runs last, so the header sees the drawable set above in the same pass.
        executeBindingsOn(header);
    }
    // dirty flags: 0x1L header, 0x2L viewModel.password, 0x4L viewModel.passwordErrorRes,
    // 0x8L viewModel, 0x10L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
