/*
 * Binds a username-confirmation screen to a ConfirmUserNameVm. It maps the inflated views into
 * fields, watches four LiveData values on the view model, and pushes their current values into the
 * input field, the submit button and the root layout. Typed text flows back the other way through
 * usernameChangeListener, which writes it into viewModel.userName. Changes only set bits in
 * dirtyFlags. executeBindings later takes and clears those bits, refreshes only the views whose
 * bits are set, and then runs the included header's bindings. The constructor ends with
 * invalidateAll, so the first pass refreshes everything.
 */
package com.ellavia.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.android.forgotpass.ui.ConfirmUserNameVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentConfirmUsernameBindingImpl extends FragmentConfirmUsernameBinding {

    /**
     * Nine slots, one per entry in the bindings array that mapBindings fills. The static block
     * records that slot 0 (the root) includes header_login, whose binding lands in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views that have ids but no expressions, mapped to fixed slots 4 to 8 so mapBindings can
     * place them in the array passed to the private constructor.
     */
    public static final SparseIntArray viewIds;
    /**
     * Kept as a field because executeBindings passes it to setLoading whenever isProcessing
     * changes.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Inverse half of the two-way userName binding: it reads the field's current text through
     * TextBindingAdapter.getInputText and stores it in the view model. It is attached to
     * usernameInput only in the full-refresh pass of executeBindings.
     */
    public InverseBindingListener usernameChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.userName.value
            String userNameValue = TextBindingAdapter.getInputText(usernameInput);
            // viewModel
            ConfirmUserNameVm viewModel = FragmentConfirmUsernameBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no view model has been set yet, or it returns no userName LiveData, the typed
            // text is dropped rather than stored.
            if (viewModelJavaLangObjectNull) {
                // viewModel.userName
                MutableLiveData<String> userNameGetValue = viewModel.getUserName();
                boolean viewModelUserNameJavaLangObjectNull = false;

                viewModelUserNameJavaLangObjectNull = (userNameGetValue) != (null);
                if (viewModelUserNameJavaLangObjectNull) {
                    // MutableLiveData.setValue must run on the main thread. The registered
                    // userName observer then sets bit 0x4, and the next pass hands the same value
                    // back to bindInputValue.
                    userNameGetValue.setValue(((String) (userNameValue)));
                }
            }
        }
    };
    static {
        // Declares that the root (slot 0) includes the header_login layout, whose binding is
        // stored in slot 3.
        includedLayouts.setIncludes(0, new String[] {"header_login"}, new int[] {3}, new int[] {R.layout.header_login});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.left_guideline, 4);
        viewIds.put(R.id.right_guideline, 5);
        viewIds.put(R.id.portion_guideline, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.tv_by_code, 8);
    }
    /**
     * Bit layout: 0x1 header, 0x2 isProcessing, 0x4 userName, 0x8 userNameError, 0x10 isEnabled,
     * 0x20 viewModel replaced, 0x40 full refresh. It starts as -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    public FragmentConfirmUsernameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 9-element array, indexed as
        // described by includedLayouts and viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private FragmentConfirmUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields. Ids 0 to 4 are the values that
        // onFieldChange switches on and that executeBindings registers LiveData under.
        super(bindingComponent, root, 5
                , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
                , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                );
        // Clears the layout tags the binding used to locate these views once they are stored in
        // fields.
        this.usernameInput.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitUserName.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches header and schedules a
        // full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are overwritten. Losing
                // them changes nothing because every view-model branch in executeBindings also
                // tests 0x40.
                dirtyFlags = 0x40L;
        }
        // The included header keeps its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means bits are set here or in the header binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException. Null is accepted and leaves
            // every view-model-derived value at its default on the next pass.
            this.viewModel = (ConfirmUserNameVm) variable;
            synchronized(this) {
                // Bit 0x20 is part of every view-model mask (0x62, 0x64, 0x68, 0x70). Replacing
                // the view model therefore re-reads and re-registers all four LiveData values.
                dirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            // Any other variable id is left untouched and reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound inside the included header is observed with the same
        // owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id to its dirty bit: 0 → 0x1, 1 → 0x2, 2 → 0x4, 3 → 0x8, 4 → 0x10.
        // Unknown ids return false, so nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
        // Only a change reported for BR._all marks the header dirty. Any other field id returns
        // false, which leaves the flags as they were.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use, so a change
            // arriving mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.android.forgotpass.ui.ConfirmUserNameVm viewModel = this.viewModel;
        boolean viewModelIsProcessingGetVal = false;
        java.lang.String viewModelUserNameGetVal = null;
        boolean viewModelUserNameGetValTrimLengthGreaterThan0 = false;
        java.lang.Integer viewModelUserNameErrorGetVal = null;
        int inputSpacing = 0;

        // 0x7e is every bit except the header's, so reading from the view model is skipped when
        // only the header changed.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsProcessing = null;
                if (viewModel != null) {
                    // read viewModel.isProcessing
                    viewModelIsProcessing = viewModel.isProcessing();
                }
                // Swaps the observer held under local id 1 for this LiveData. Passing null, when
                // there is no view model, drops the old registration.
                updateLiveDataRegistration(1, viewModelIsProcessing);

                // read viewModel.isProcessing.getValue()
                viewModelIsProcessingGetVal = ViewDataBinding.safeUnbox(viewModelIsProcessing != null ? viewModelIsProcessing.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> viewModelUserName = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                updateLiveDataRegistration(2, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.getValue()
                    viewModelUserNameGetVal = viewModelUserName.getValue();
                }

                java.lang.String viewModelUserNameGetValTrim = null;
                if (viewModelUserNameGetVal != null) {
                    viewModelUserNameGetValTrim = viewModelUserNameGetVal.trim();
                }

                // the submit button is enabled only for a non-blank user name
                int viewModelUserNameGetValTrimLength = viewModelUserNameGetValTrim != null ? viewModelUserNameGetValTrim.length() : 0;
                // Example: userName "  bob " trims to "bob", length 3, so true. "   " trims to "",
                // length 0, so false. null gives length 0, so false.
                viewModelUserNameGetValTrimLengthGreaterThan0 = (viewModelUserNameGetValTrimLength)>(0);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<java.lang.Integer> viewModelUserNameError = null;
                if (viewModel != null) {
                    // read viewModel.userNameError
                    viewModelUserNameError = viewModel.getUserNameError();
                }
                updateLiveDataRegistration(3, viewModelUserNameError);

                if (viewModelUserNameError != null) {
                    // read viewModel.userNameError.getValue()
                    viewModelUserNameErrorGetVal = viewModelUserNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.Boolean> viewModelIsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsEnabled);

                // read viewModel.isEnabled.getValue()
                boolean viewModelIsEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.getValue() : null);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsEnabledSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Example: isEnabled true gives 10 and false or null gives 0. The value is passed
                // to bindMaxLength below.
                inputSpacing = ((viewModelIsEnabledSafeUnbox) ? (10) : (0));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The error id may be null, for example when userNameError has no value yet.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.usernameInput, viewModelUserNameErrorGetVal);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.usernameInput, viewModelUserNameGetVal);
            // The submit button follows the trimmed-length result computed above, not isEnabled.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitUserName, viewModelUserNameGetValTrimLengthGreaterThan0);
        }
        // Runs only after invalidateAll, because 0x40 is set nowhere else. Replacing the view
        // model does not re-attach the listener or reset the hint and icon.
        if ((dirtyFlags & 0x40L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.usernameInput, (androidx.databinding.InverseBindingListener)usernameChangeListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.usernameInput, this.usernameInput.getResources().getString(R.string.hint_confirm_email));
            // Sets the header's image to the close icon, resolved through AppCompatResources from
            // the root view's context.
            this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // inputSpacing is 0 unless isEnabled was true in this pass.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.usernameInput, inputSpacing);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Shows or hides the loading state on the root layout from isProcessing, with null
            // treated as false.
            com.ellavia.essentials.databinding.BaseAdapter.setLoading(this.rootLayout, viewModelIsProcessingGetVal);
        }
        // Runs last so the header's pending bindings, including the image just set, are executed
        // in the same pass.
        executeBindingsOn(header);
    }
}
