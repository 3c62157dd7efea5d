/*
 * Binds the email/mobile verification layout to a VerificationVm. On each rebind it copies the
 * view model's message LiveData into the input field, and it enables btnVerify only when that
 * message is exactly six characters long. Typing flows the other way through an inverse listener,
 * which writes the field's value back into the same LiveData; that marks the message dirty and
 * schedules another pass. setVariable, LiveData callbacks and invalidateAll only set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits. The included header
 * binding receives the same lifecycle owner, invalidation and execution as this one.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.text.BindingHelpers;

public class FragmentEmailMobileVerificationBindingImpl extends FragmentEmailMobileVerificationBinding {

    /**
     * Declares one included header_login layout inside the root view (slot 0), whose binding is
     * placed at slot 4 of the 26-slot array that mapBindings builds.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"header_login"},
            new int[] {4},
            new int[] {com.ellavia.android.R.layout.header_login});
        // Maps view ids to slots 5 to 25 of the same array, so mapBindings can place views found
        // by id; slots 0 to 4 hold the root, the tagged views and the header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.left_guideline, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.right_guideline, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.title, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.clEmailView, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDesc, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.commonView, 10);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDidNotGetMessage, 11);
        sViewsWithIds.put(com.ellavia.android.R.id.clResendView, 12);
        sViewsWithIds.put(com.ellavia.android.R.id.tvResend, 13);
        sViewsWithIds.put(com.ellavia.android.R.id.tvRetryCounter, 14);
        sViewsWithIds.put(com.ellavia.android.R.id.tvHavingTrouble, 15);
        sViewsWithIds.put(com.ellavia.android.R.id.tvSignInAnotherWay, 16);
        sViewsWithIds.put(com.ellavia.android.R.id.tvTryAnotherWay, 17);
        sViewsWithIds.put(com.ellavia.android.R.id.tvResendOtp, 18);
        sViewsWithIds.put(com.ellavia.android.R.id.rememberMe, 19);
        sViewsWithIds.put(com.ellavia.android.R.id.optionView, 20);
        sViewsWithIds.put(com.ellavia.android.R.id.tvOptionDesc, 21);
        sViewsWithIds.put(com.ellavia.android.R.id.btnMobileNo, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.btnEmailId, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.btnPushNotification, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.buttons, 25);
    }
    // listeners
    public androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input field reports an edit. It reads the text through
        // TextBindingAdapter.getInputValue and stores it in viewModel.message, but only when both
        // the view model and its LiveData exist; otherwise the edit is dropped. The new value
        // reaches onChangeViewModelMessage, which sets bit 0x2 and leads to another
        // executeBindings.
        @Override
        public final void onChange() {
            // Inverse of viewModel.message
            java.lang.String inputFieldGetValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputField);
            // viewModel
            com.ellavia.android.verification.ui.VerificationVm viewModel = FragmentEmailMobileVerificationBindingImpl.this.viewModel;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessage = viewModel.getMessage();
                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {
                    viewModelMessage.setValue(((java.lang.String) inputFieldGetValue));
                }
            }
        }
    };

    // state
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): static bindings
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view once and fills a 26-entry array with one slot per bound,
     * included or id-bearing view; the private constructor then casts those slots into the typed
     * fields.
     */
    public FragmentEmailMobileVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the count of locally observed fields, matching the ids handled in onFieldChange:
     * 0 for the header and 1 for viewModel.message.
     */
    private FragmentEmailMobileVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[23]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[22]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[24]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the binding tags these views carried so that mapBindings could find them.
        this.btnCancel.setTag(null);
        this.btnVerify.setTag(null);
        this.inputField.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this binding.
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // The first pass starts from the static-bindings bit alone. Every block in executeBindings
        // tests a mask that includes it, so all views are bound.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the same lock that every writer of mDirtyFlags uses, while the
        // header is asked outside the lock; pending work in either one makes this return true.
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
                // Overwrites rather than ORs. Bit 0x8 alone is enough because both masks tested in
                // executeBindings (0x8 and 0xe) contain it.
                mDirtyFlags = 8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id leaves the state untouched and
        // returns false, telling the caller the variable was not used here.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (com.ellavia.android.verification.ui.VerificationVm) variable;
            synchronized(this) {
                // Bit 0x4 is part of mask 0xe, so a new view model makes the next pass fetch its
                // message LiveData and re-register the observer.
                mDirtyFlags |= 0x4L;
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
        // The header gets the same owner, so its LiveData observers follow the same lifecycle as
        // this layout's.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration: 0 for the header, 1 for the
        // message LiveData. Returning true tells ViewDataBinding to request a rebind; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests on its own. The rebind it causes
     * therefore only does work through executeBindingsOn(header).
     */
    private boolean onChangeHeaderBinding(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderBinding, int fieldId) {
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
     * The LiveData observer reports changes as BR._all, which sets bit 0x2. The 0xe blocks in
     * executeBindings then re-read the message and refresh btnVerify and the field.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change reported while the views are
        // being updated then sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.verification.ui.VerificationVm viewModel = this.viewModel;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        boolean booleanOneInt01 = false;

        // Mask 0xe covers the message, view-model and static bits, so a new message value, a
        // replaced view model or invalidateAll each make the message be re-read.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Points LiveData observation at the current message object under local id 1. When
                // there is no view model, the null argument drops any earlier observation.
                updateLiveDataRegistration(1, viewModelMessage);
                // With no view model, no LiveData or no value, the text stays null and counts as
                // length 0, which disables btnVerify. For example, "12345" gives 5 and false,
                // while "123456" gives 6 and true.
                if (viewModelMessage != null) {
                    viewModelMessageGetValue = (java.lang.String) viewModelMessage.getValue();
                }

                // the code is complete once it has six characters
                booleanOneInt01 = (viewModelMessageGetValue != null ? viewModelMessageGetValue.length() : 0) == 6;
        }
        // This block runs only after invalidateAll. It enables btnCancel, wires the inverse
        // listener, applies R.string.enter_otp through BindingHelpers, caps input at six
        // characters to match the length check above, and gives the header the back icon.
        if ((dirtyFlags & 0x8L) != 0) {
            // static binding data
            this.btnCancel.setEnable(true);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputField, (androidx.databinding.InverseBindingListener)inputFieldandroidTextAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField2 inputField = this.inputField;
            BindingHelpers.setFieldTextFromResource(inputField, com.ellavia.android.R.string.enter_otp, inputField);
            this.inputField.setMaxLength(6);
            this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.ellavia.android.R.drawable.ic_back));
        }
        // Comes after the static block, so on the first pass the inverse listener is already
        // installed when bindInputValue writes the message into the field.
        if ((dirtyFlags & 0xeL) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnVerify, booleanOneInt01);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputField, viewModelMessageGetValue);
        }
        // Runs the header's pending bindings last, including the icon set above, within the same
        // pass.
        executeBindingsOn(header);
    }
}
