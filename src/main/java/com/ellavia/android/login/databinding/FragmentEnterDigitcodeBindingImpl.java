/*
 * Binds the digit-code entry layout to an EnterDigitCodeVm and observes four of its LiveData
 * fields. The value returned by getMessage() is formatted into sentCodeText, and the countdown
 * Integer goes to codeInput's error-id binding. The code drives both the input text and whether
 * submitCode is enabled, and loading drives sentCodeText's loading state. An inverse listener
 * writes edits in codeInput back into the code LiveData. Each source sets its own bit in
 * mDirtyFlags. executeBindings re-reads and updates only the views whose masks include a set bit,
 * then runs the included header's bindings.
 */
package com.ellavia.android.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEnterDigitcodeBindingImpl extends FragmentEnterDigitcodeBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, sentCodeText at 1, codeInput at 2, submitCode at 3, the
        // header at 4, and the id-located views at 5 to 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"header_login"},
            new int[] {4},
            new int[] {com.ellavia.android.R.layout.header_login});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.left_guideline, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.right_guideline, 6);
        sViewsWithIds.put(com.ellavia.android.R.id.portion_guideline, 7);
        sViewsWithIds.put(com.ellavia.android.R.id.title, 8);
        sViewsWithIds.put(com.ellavia.android.R.id.codeTitle, 9);
        sViewsWithIds.put(com.ellavia.android.R.id.resendCode, 10);
    }
    // listeners
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the text read by getInputText into viewModel.code when both the view model and
        // the LiveData exist; otherwise the edit is dropped. The resulting change sets bit 0x8,
        // which refreshes the field and submitCode.
        @Override
        public final void onChange() {
            // Inverse of viewModel.code
            java.lang.String codeInputGetValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(codeInput);
            // viewModel
            com.ellavia.android.forgotpass.ui.EnterDigitCodeVm viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();
                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.setValue(((java.lang.String) codeInputGetValue));
                }
            }
        }
    };

    // state
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.getMessage()
        flag 2 (0x4L): viewModel.countdown
        flag 3 (0x8L): viewModel.code
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): static bindings
    flag mapping end*/
    public long mDirtyFlags = -1L;
    public FragmentEnterDigitcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnterDigitcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: 0 for the header, 1 for the getMessage() LiveData, 2 for countdown, 3
        // for code and 4 for loading, matching onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[2]
            , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[8]
            );
        this.codeInput.setTag(null);
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through it.
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.sentCodeText.setTag(null);
        this.submitCode.setTag(null);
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
                // Bit 0x40 is inside every mask used in executeBindings (0x7e, 0x62, 0x64, 0x68,
                // 0x70 and 0x40), so it forces a full rebind.
                mDirtyFlags = 0x40L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.android.forgotpass.ui.EnterDigitCodeVm) variable;
            synchronized(this) {
                // Bit 0x20 is also in all four LiveData masks, so a new view model makes every
                // field be fetched, re-registered and re-applied.
                mDirtyFlags |= 0x20L;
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
        // Dispatches by registration id. true asks ViewDataBinding for a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRecipient((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountdown((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests. Header changes therefore only lead to
     * executeBindingsOn(header).
     */
    private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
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
     * Id 1 is the LiveData that executeBindings obtains from viewModel.getMessage(); a BR._all
     * change sets bit 0x2, which reformats sentCodeText.
     */
    private boolean onChangeViewModelRecipient(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecipient, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only reaches mask 0x64, so a countdown change updates codeInput's error binding and
     * nothing else.
     */
    private boolean onChangeViewModelCountdown(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountdown, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change reported mid-pass sets new bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.forgotpass.ui.EnterDigitCodeVm viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecipient = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountdown = null;
        java.lang.String viewModelCodeGetValueStringTrim = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Integer viewModelCountdownGetValue = null;
        boolean booleanZeroInt1 = false;
        java.lang.String messageFormatSentCodeFormatViewModelRecipientGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.String viewModelRecipientGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        boolean isLoading = false;

        // 0x7e is the union of the four inner masks; header bit 0x1 is left out.
        if ((dirtyFlags & 0x7eL) != 0) {

            // 0x62 covers the getMessage() LiveData, view-model and static bits. The LiveData's
            // value is substituted into the R.string.sent_code_format pattern, which is resolved
            // from sentCodeText's resources.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.recipient
                        viewModelRecipient = (viewModel != null) ? viewModel.getMessage() : null;
                        updateLiveDataRegistration(1, viewModelRecipient);


                        // read the value of viewModel.recipient
                        viewModelRecipientGetValue = (viewModelRecipient != null) ? (java.lang.String) viewModelRecipient.getValue() : null;


                        // read String.format(@string/sent_code_format, recipient)
                        messageFormatSentCodeFormatViewModelRecipientGetValue = java.lang.String.format(this.sentCodeText.getResources().getString(com.ellavia.android.R.string.sent_code_format), viewModelRecipientGetValue);
                    }
            // 0x64 covers the countdown, view-model and static bits; a missing view model or value
            // leaves the Integer null.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.countdown
                        viewModelCountdown = (viewModel != null) ? viewModel.getCountdown() : null;
                        updateLiveDataRegistration(2, viewModelCountdown);


                        if (viewModelCountdown != null) {
                            // read the value of viewModel.countdown
                            viewModelCountdownGetValue = (java.lang.Integer) viewModelCountdown.getValue();
                        }
                    }
            // 0x68 covers the code, view-model and static bits. The same read feeds both the input
            // text and the enable check.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.code
                        viewModelCode = (viewModel != null) ? viewModel.getCode() : null;
                        updateLiveDataRegistration(3, viewModelCode);


                        if (viewModelCode != null) {
                            // read the value of viewModel.code
                            viewModelCodeGetValue = (java.lang.String) viewModelCode.getValue();
                        }



                        // Trimming decides the enable state. For example, "  " trims to "", giving
                        // length 0 and a disabled submitCode, while "0412" has length 4 and
                        // enables it. A null code counts as 0.
                        if (viewModelCodeGetValue != null) {
                            // read the trimmed value
                            viewModelCodeGetValueStringTrim = viewModelCodeGetValue.trim();
                        }


                        // the trimmed value is not empty
                        booleanZeroInt1 = (viewModelCodeGetValueStringTrim != null ? viewModelCodeGetValueStringTrim.length() : 0) > (0);
                    }
            // 0x70 covers the loading, view-model and static bits.
            if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel.loading
                        viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                        updateLiveDataRegistration(4, viewModelLoading);


                        // safeUnbox turns a null Boolean into false, so with no view model or no
                        // loading value, sentCodeText is shown as not loading.
                        if (viewModelLoading != null) {
                            // read the value of viewModel.loading
                            viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(value of viewModel.loading)
                        isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.codeInput, viewModelCountdownGetValue);
            }
        if ((dirtyFlags & 0x68L) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.codeInput, viewModelCodeGetValue);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitCode, booleanZeroInt1);
        }
        // The inverse listener, the hint from R.string.hint_digit and the header close icon are
        // applied only after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            // static binding data
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.codeInput, (androidx.databinding.InverseBindingListener)codeInputandroidTextAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField codeInput = this.codeInput;
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(codeInput, codeInput.getResources().getString(com.ellavia.android.R.string.hint_digit));
            this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable((getRoot().getContext()), com.ellavia.android.R.drawable.ic_close));
        }
        // Loading state and text are both applied to sentCodeText, with setLoading running before
        // setText within one pass.
        if ((dirtyFlags & 0x70L) != 0) {

                com.ellavia.essentials.databinding.BaseAdapter.setLoading(this.sentCodeText, isLoading);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentCodeText, messageFormatSentCodeFormatViewModelRecipientGetValue);
        }
        // Runs the header's pending bindings last, including the icon set in the static block.
        executeBindingsOn(header);
    }
}
