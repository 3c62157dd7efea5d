/*
 * Binds the reset-password dialog to a ResetPasswordVm in both directions. Three
 * InverseBindingListener fields copy field text into the model's LiveData. Six observed LiveData
 * slots, three texts and three error ids, feed the fields back, and executeBindings uses them to
 * decide whether Clear and Save are enabled. A tap on Clear goes through mCallback1 to
 * _internalCallbackOnClick, which blanks all three texts. In mDirtyFlags, bits 0x1 to 0x20 stand
 * for slots 0 to 5, 0x40 for a new model and 0x80 for a full refresh; higher bits are set only on
 * a local copy inside executeBindings.
 */
package com.ellavia.dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.dialog.generated.callback.OnClickListener;
import com.ellavia.dialog.reset_password.ResetPasswordVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.ext.BaseUtilsKt;
import com.ellavia.essentials.ext.ValidatorExtensionsKt;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

import app.ui.text.BindingHelpers;

public class DialogResetPasswordBindingImpl extends DialogResetPasswordBinding implements OnClickListener.Listener {

    /**
     * Only slots 6 to 21 have ids here. Slots 0 to 5 hold the tagged views: the root, the three
     * fields and the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pass_expired, 6);
        sViewsWithIds.put(R.id.cl_passwords, 7);
        sViewsWithIds.put(R.id.tv_in_order_password, 8);
        sViewsWithIds.put(R.id.tv_note_1, 9);
        sViewsWithIds.put(R.id.tv_note_2, 10);
        sViewsWithIds.put(R.id.tv_note_3, 11);
        sViewsWithIds.put(R.id.tv_note_4, 12);
        sViewsWithIds.put(R.id.tv_note_5, 13);
        sViewsWithIds.put(R.id.tv_note_6, 14);
        sViewsWithIds.put(R.id.tv_note_7, 15);
        sViewsWithIds.put(R.id.tv_note_8, 16);
        sViewsWithIds.put(R.id.tv_note_9, 17);
        sViewsWithIds.put(R.id.tv_note_10, 18);
        sViewsWithIds.put(R.id.tv_note_11, 19);
        sViewsWithIds.put(R.id.tv_note_12, 20);
        sViewsWithIds.put(R.id.cl_buttons, 21);
    }

    /**
     * Click callback with source id 1. It calls _internalCallbackOnClick on this binding.
     */
    public final OnClickListener mCallback1;

    // Inverse Binding Event Handlers
    public InverseBindingListener etConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the confirm field's text and stores it in confirmPasswordLiveData. That LiveData
        // is also observed in slot 3 (bit 0x8) and is written back to the same field.
        @Override
        public final void onChange() {
            // Inverse of vm.confirmPasswordLiveData
            String vmConfirmPasswordLiveDataJavaLangStringAndroidTextAttrGet = TextBindingAdapter.getInputValue(etConfirmPassword);
            // vm
            ResetPasswordVm vm = mViewModel;
            // If the model or its LiveData is null, the typed text is dropped.
            if (vm != null) {
                MutableLiveData<String> vmConfirmPasswordLiveData = vm.getConfirmPasswordLiveData();
                if (vmConfirmPasswordLiveData != null) {
                    vmConfirmPasswordLiveData.setValue(vmConfirmPasswordLiveDataJavaLangStringAndroidTextAttrGet);
                }
            }
        }
    };
    /**
     * Same pattern for the new-password field: it writes passwordLiveData, which is slot 5, bit
     * 0x20.
     */
    public InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.passwordLiveData
            String vmPasswordLiveDataJavaLangStringAndroidTextAttrGet = TextBindingAdapter.getInputValue(etNewPassword);
            // vm
            ResetPasswordVm vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> vmPasswordLiveData = vm.getPasswordLiveData();
                if (vmPasswordLiveData != null) {
                    vmPasswordLiveData.setValue(vmPasswordLiveDataJavaLangStringAndroidTextAttrGet);
                }
            }
        }
    };
    /**
     * The old-password field's text goes into emailLiveData. Slot 2 (bit 0x4) reads that same
     * LiveData back into this field.
     */
    public InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of vm.emailLiveData
            String vmEmailLiveDataJavaLangStringAndroidTextAttrGet = TextBindingAdapter.getInputValue(etOldPassword);
            // vm
            ResetPasswordVm vm = mViewModel;
            if (vm != null) {
                MutableLiveData<String> vmEmailLiveData = vm.getEmailLiveData();
                if (vmEmailLiveData != null) {
                    vmEmailLiveData.setValue(vmEmailLiveDataJavaLangStringAndroidTextAttrGet);
                }
            }
        }
    };

    public DialogResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots cover indices 0 to 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null,
                sViewsWithIds));
    }

    private DialogResetPasswordBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Six local fields are observed. The casts follow the base constructor's order:
        // bindings[1], [2] and [3] are the old, new and confirm fields, and [4] and [5] are Clear
        // and Save.
        super(bindingComponent, root, 6, (MaterialCardView) bindings[21], (ConstraintLayout) bindings[7]
                , (EllaViaButton) bindings[4]
                , (EllaViaButton) bindings[5]
                , (EllaViaInputTextField2) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (EllaViaInputTextField2) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[6]
                , (EllaViaInputTextField2) bindings[3]
        );
        this.btnClear.setTag(null);
        this.btnSave.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.etOldPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings (0xc1, 0xfd, 0xec and so on),
            // so the first pass computes and sets every view.
            mDirtyFlags = 0x80L;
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
        // Bit 0x40 is also in every mask. A new model therefore makes every value be read again
        // and every slot be registered again, but the listeners and labels stay as they are
        // because they need 0x80.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (ResetPasswordVm) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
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
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings, so each
        // cast agrees with what was registered. Returning true lets a rebind be requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordErrorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelEmailErrorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelEmailLiveData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelConfirmPasswordLiveData((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelConfirmPasswordErrorLiveData((MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelPasswordLiveData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasswordErrorLiveData(MutableLiveData<Integer> ViewModelPasswordErrorLiveData, int fieldId) {
        // The six onChange methods below all follow this pattern. Only _all sets the slot's bit:
        // 0x1 to 0x20 for slots 0 to 5.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailErrorLiveData(MutableLiveData<Integer> ViewModelEmailErrorLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailLiveData(MutableLiveData<String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPasswordLiveData(MutableLiveData<String> ViewModelConfirmPasswordLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConfirmPasswordErrorLiveData(MutableLiveData<Integer> ViewModelConfirmPasswordErrorLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordLiveData(MutableLiveData<String> ViewModelPasswordLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under one lock. Changes made while this pass runs,
            // including writes this pass makes to observed LiveData, set bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordVm viewModel = this.mViewModel;
        boolean emailNotEmpty = false;
        LiveData passwordErrorLiveData;
        Integer passwordError;
        Integer emailError;
        String email;
        LiveData confirmPasswordLiveData;
        String confirmPassword;
        LiveData confirmPasswordErrorLiveData;
        Integer confirmPasswordError;
        LiveData passwordLiveData;
        String password;

        // 0xff covers the eight stored bits. When none of them is set, every derived value stays
        // null or false and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {
            // Slot 0 is read again when its own bit, a new model or a full refresh is set.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordErrorLiveData
                    passwordErrorLiveData = viewModel.getPasswordErrorLiveData();
                } else {
                    passwordErrorLiveData = null;
                }
                updateLiveDataRegistration(0, passwordErrorLiveData);
                if (passwordErrorLiveData != null) {
                    passwordError = (Integer) passwordErrorLiveData.getValue();
                } else {
                    passwordError = null;
                }
            } else {
                passwordErrorLiveData = null;
                passwordError = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData emailErrorLiveData;
                if (viewModel != null) {
                    // read viewModel.emailErrorLiveData
                    emailErrorLiveData = viewModel.getEmailErrorLiveData();
                } else {
                    emailErrorLiveData = null;
                }
                updateLiveDataRegistration(1, emailErrorLiveData);
                if (emailErrorLiveData != null) {
                    emailError = (Integer) emailErrorLiveData.getValue();
                } else {
                    emailError = null;
                }
            } else {
                emailError = null;
            }
            // 0xfd is every stored bit except 0x2, the email error. Both the Clear mask (0xec) and
            // the Save mask (0xfd) need to know whether the email is empty, and neither mask
            // includes 0x2.
            if ((dirtyFlags & 0xfdL) != 0) {
                LiveData emailLiveData;
                if (viewModel != null) {
                    // read viewModel.emailLiveData
                    emailLiveData = viewModel.getEmailLiveData();
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(2, emailLiveData);
                if (emailLiveData != null) {
                    email = (String) emailLiveData.getValue();
                } else {
                    email = null;
                }
                // A null email counts as empty, because its length is taken as 0.
                if ((email != null ? email.length() : 0) > 0) {
                    emailNotEmpty = true;
                }
                if ((dirtyFlags & 0xecL) != 0) {
                    // Sets a local branch bit: 0x200 if the email has text, 0x100 if not. Together
                    // with 0x800 and 0x400 below, these bits decide which later reads happen.
                    dirtyFlags |= emailNotEmpty ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xfdL) != 0) {
                    dirtyFlags |= emailNotEmpty ? 0x800L : 0x400L;
                }
            } else {
                email = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPasswordLiveData
                    confirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
                } else {
                    confirmPasswordLiveData = null;
                }
                updateLiveDataRegistration(3, confirmPasswordLiveData);
                if (confirmPasswordLiveData != null) {
                    confirmPassword = (String) confirmPasswordLiveData.getValue();
                } else {
                    confirmPassword = null;
                }
            } else {
                confirmPasswordLiveData = null;
                confirmPassword = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPasswordErrorLiveData
                    confirmPasswordErrorLiveData = viewModel.getConfirmPasswordErrorLiveData();
                } else {
                    confirmPasswordErrorLiveData = null;
                }
                updateLiveDataRegistration(4, confirmPasswordErrorLiveData);
                if (confirmPasswordErrorLiveData != null) {
                    confirmPasswordError = (Integer) confirmPasswordErrorLiveData.getValue();
                } else {
                    confirmPasswordError = null;
                }
            } else {
                confirmPasswordErrorLiveData = null;
                confirmPasswordError = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordLiveData
                    passwordLiveData = viewModel.getPasswordLiveData();
                } else {
                    passwordLiveData = null;
                }
                updateLiveDataRegistration(5, passwordLiveData);
                if (passwordLiveData != null) {
                    password = (String) passwordLiveData.getValue();
                } else {
                    password = null;
                }
            } else {
                passwordLiveData = null;
                password = null;
            }
        } else {
            emailNotEmpty = false;
            passwordErrorLiveData = null;
            confirmPasswordLiveData = null;
            confirmPassword = null;
            emailError = null;
            email = null;
            confirmPasswordErrorLiveData = null;
            passwordError = null;
            confirmPasswordError = null;
            passwordLiveData = null;
            password = null;
        }

        boolean passwordNotEmpty;
        // The password is needed when the email is empty (0x100, for the OR that drives Clear) or
        // when it has text (0x800, for the AND that drives Save). For example, email "ab" with
        // only bit 0x4 dirty sets 0x800, so passwordLiveData is fetched again here even though the
        // 0xe0 block left it null.
        if ((dirtyFlags & 0x900L) != 0) {
            if (viewModel != null) {
                passwordLiveData = viewModel.getPasswordLiveData();
            }
            updateLiveDataRegistration(5, passwordLiveData);
            if (passwordLiveData != null) {
                password = (String) passwordLiveData.getValue();
            }
            passwordNotEmpty = (password != null ? password.length() : 0) > 0;
        } else {
            passwordNotEmpty = false;
        }

        // clear is enabled as soon as any of the fields holds text
        boolean anyPasswordEntered;
        // Sets 0x2000 when the email or the password has text, and 0x1000 when both are empty.
        if ((dirtyFlags & 0xecL) != 0) {
            anyPasswordEntered = emailNotEmpty || passwordNotEmpty;
            dirtyFlags |= anyPasswordEntered ? 0x2000L : 0x1000L;
        } else {
            anyPasswordEntered = false;
        }

        boolean emailAndPasswordEntered;
        if ((dirtyFlags & 0xfdL) != 0) {
            emailAndPasswordEntered = emailNotEmpty && passwordNotEmpty;
            dirtyFlags |= emailAndPasswordEntered ? 0x8000L : 0x4000L;
        } else {
            emailAndPasswordEntered = false;
        }

        boolean confirmPasswordNotEmpty;
        // The confirm text is read only if Clear still needs it (0x1000, both other fields empty)
        // or Save does (0x8000, both other fields filled). For example, email "a" with an empty
        // password sets 0x2000 and 0x4000, so this read is skipped: Clear is already on and Save
        // cannot be.
        if ((dirtyFlags & 0x9000L) != 0) {
            if (viewModel != null) {
                confirmPasswordLiveData = viewModel.getConfirmPasswordLiveData();
            }
            updateLiveDataRegistration(3, confirmPasswordLiveData);
            if (confirmPasswordLiveData != null) {
                confirmPassword = (String) confirmPasswordLiveData.getValue();
            }
            confirmPasswordNotEmpty = (confirmPassword != null ? confirmPassword.length() : 0) > 0;
        } else {
            confirmPasswordNotEmpty = false;
        }
        // Clear is enabled when any of the three fields holds text, and this is decided only under
        // the 0xec mask.
        boolean clearEnabled = (dirtyFlags & 0xecL) != 0 && (anyPasswordEntered || confirmPasswordNotEmpty);

        boolean allFieldsEntered;
        if ((dirtyFlags & 0xfdL) != 0) {
            allFieldsEntered = emailAndPasswordEntered && confirmPasswordNotEmpty;
            // 0x80000 marks that all three fields hold text. Only then is the password error
            // looked at.
            dirtyFlags |= allFieldsEntered ? 0x80000L : 0x40000L;
        } else {
            allFieldsEntered = false;
        }

        boolean saveEnabled = false;
        boolean passwordErrorCleared;
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                passwordErrorLiveData = viewModel.getPasswordErrorLiveData();
            }
            updateLiveDataRegistration(0, passwordErrorLiveData);
            if (passwordErrorLiveData != null) {
                passwordError = (Integer) passwordErrorLiveData.getValue();
            }
            // safeUnbox turns null into 0, so a missing error value counts as cleared.
            passwordErrorCleared = ViewDataBinding.safeUnbox(passwordError) == 0;
        } else {
            passwordErrorCleared = false;
        }
        if ((dirtyFlags & 0xfdL) != 0) {
            passwordErrorCleared = allFieldsEntered && passwordErrorCleared;
            // 0x200000 means all fields are filled and the password error is 0. Only then is the
            // confirm error read.
            dirtyFlags |= passwordErrorCleared ? 0x200000L : 0x100000L;
        } else {
            passwordErrorCleared = false;
        }

        boolean confirmPasswordErrorCleared;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (viewModel != null) {
                confirmPasswordErrorLiveData = viewModel.getConfirmPasswordErrorLiveData();
            }
            updateLiveDataRegistration(4, confirmPasswordErrorLiveData);
            if (confirmPasswordErrorLiveData != null) {
                confirmPasswordError = (Integer) confirmPasswordErrorLiveData.getValue();
            }
            confirmPasswordErrorCleared = ViewDataBinding.safeUnbox(confirmPasswordError) == 0;
        } else {
            confirmPasswordErrorCleared = false;
        }
        if ((dirtyFlags & 0xfdL) != 0) {
            confirmPasswordErrorCleared = passwordErrorCleared && confirmPasswordErrorCleared;
            // 0x20000 means all fields are filled and both errors are 0. This bit gates the
            // validation below.
            dirtyFlags |= confirmPasswordErrorCleared ? 0x20000L : 0x10000L;
        } else {
            confirmPasswordErrorCleared = false;
        }

        // validates the new password and publishes the matching error message
        boolean validNewPassword;
        // Runs only when all three fields have text and both error values are 0. The result is
        // written to passwordErrorLiveData only when it differs, since this binding itself
        // observes it in slot 0.
        if ((dirtyFlags & 0x20000L) != 0 && viewModel != null) {
            // A failing check produces the password_validation_error string id, and a passing one
            // produces 0.
            validNewPassword = ValidatorExtensionsKt.isValidNewPassword(viewModel.getPasswordLiveData().getValue());
            Integer newPasswordError = validNewPassword ? 0 : com.ellavia.domain.R.string.password_validation_error;
            if (!newPasswordError.equals(viewModel.getPasswordErrorLiveData().getValue())) {
                // A nonzero id written here reaches slot 0. On that later pass
                // passwordErrorCleared is false, the 0x20000 branch is skipped and Save stays off
                // until the error is set back to 0.
                viewModel.getPasswordErrorLiveData().setValue(newPasswordError);
            }
        } else {
            validNewPassword = false;
        }
        long saveDirtyFlags = dirtyFlags & 0xfdL;
        // Save is on only when all three texts are present, both error ids are 0 and
        // isValidNewPassword passed in this same pass. In every other case saveEnabled stays
        // false.
        if (saveDirtyFlags != 0 && confirmPasswordErrorCleared) {
            saveEnabled = validNewPassword;
        }

        // Runs only on a full refresh (0x80), so the click listener, the text listeners and the
        // labels are attached once. A new model alone (0x40) does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {
            this.btnClear.setOnClickListener(mCallback1);
            TextBindingAdapter.setInputListeners(this.etOldPassword, etOldPasswordandroidTextAttrChanged);
            EllaViaInputTextField2 etOldPasswordViewFormField = this.etOldPassword;
            // The label comes from a string resource and is not touched on later passes.
            BindingHelpers.setFieldTextFromResource(etOldPasswordViewFormField, com.ellavia.domain.R.string.old_password, etOldPasswordViewFormField);
            TextBindingAdapter.setInputListeners(this.etNewPassword, etNewPasswordandroidTextAttrChanged);
            EllaViaInputTextField2 etNewPasswordViewFormField = this.etNewPassword;
            BindingHelpers.setFieldTextFromResource(etNewPasswordViewFormField, com.ellavia.domain.R.string.new_password, etNewPasswordViewFormField);
            TextBindingAdapter.setInputListeners(this.etConfirmPassword, etConfirmPasswordandroidTextAttrChanged);
            EllaViaInputTextField2 etConfirmPasswordViewFormField = this.etConfirmPassword;
            BindingHelpers.setFieldTextFromResource(etConfirmPasswordViewFormField, com.ellavia.domain.R.string.re_enter_new_pass, etConfirmPasswordViewFormField);
        }
        if ((dirtyFlags & 0xecL) != 0) {
            // bindEnable gets the value computed at the clearEnabled step, which is false unless
            // some field holds text.
            TextBindingAdapter.bindEnable(this.btnClear, clearEnabled);
        }
        if (saveDirtyFlags != 0) {
            TextBindingAdapter.bindEnable(this.btnSave, saveEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The old-password field shows the error id from emailErrorLiveData, and below it
            // shows the text from emailLiveData.
            TextBindingAdapter.bindErrorMsgIdValidated(this.etOldPassword, emailError);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextBindingAdapter.bindInputValue(this.etOldPassword, email);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The new-password field shows passwordErrorLiveData, including an id that this pass
            // may have just written.
            TextBindingAdapter.bindErrorMsgIdValidated(this.etNewPassword, passwordError);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextBindingAdapter.bindInputValue(this.etNewPassword, password);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The confirm field's error comes from slot 4 and its text from slot 3.
            TextBindingAdapter.bindErrorMsgIdValidated(this.etConfirmPassword, confirmPasswordError);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextBindingAdapter.bindInputValue(this.etConfirmPassword, confirmPassword);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ResetPasswordVm viewModel = this.mViewModel;

        // sourceId is not checked. Only mCallback1 is created, and it is attached only to
        // btnClear.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Each of the three texts becomes an empty string, which has length 0. A pass over
            // these values finds all three fields empty and turns both Clear and Save off.
            BaseUtilsKt.asMutable(viewModel.getEmailLiveData()).setValue("");
            BaseUtilsKt.asMutable(viewModel.getPasswordLiveData()).setValue("");
            BaseUtilsKt.asMutable(viewModel.getConfirmPasswordLiveData()).setValue("");
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
