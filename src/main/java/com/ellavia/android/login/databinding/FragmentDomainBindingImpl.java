/*
 * Binds a company-code entry screen to a LoginVm. The view model's companyCode and
 * companyCodeError LiveData drive the domain input field and the submit button, and
 * domainChangeListener writes typed text back into companyCode. Each change source only sets a bit
 * in dirtyFlags. executeBindings takes and clears the bits, refreshes the matching views, and
 * finishes with the included header. invalidateAll, called at the end of construction, triggers
 * the first full refresh.
 */
package com.ellavia.android.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.android.login.ui.LoginVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentDomainBindingImpl extends FragmentDomainBinding  {

    /**
     * Eight slots for the bindings array. The static block records that the root (slot 0) includes
     * header_login in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;
    /**
     * Inverse half of the two-way companyCode binding: the input text is read back through
     * getInputText and stored only when both the view model and its companyCode LiveData are
     * non-null. Once stored, the companyCode observer sets bit 0x2 and the value is rebound to the
     * field.
     */
    public InverseBindingListener domainChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.companyCode.value
            String domainValue = TextBindingAdapter.getInputText(domainField);
            // viewModel
            LoginVm viewModel = FragmentDomainBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.companyCode
                MutableLiveData<String> companyCodeGetValue = viewModel.getCompanyCode();
                boolean viewModelCompanyCodeJavaLangObjectNull = false;

                viewModelCompanyCodeJavaLangObjectNull = (companyCodeGetValue) != (null);
                if (viewModelCompanyCodeJavaLangObjectNull) {
                    companyCodeGetValue.setValue(((String) (domainValue)));
                }
            }
        }
    };
    static {
        // Slot 3 holds the HeaderLoginBinding for the included header_login layout.
        includedLayouts.setIncludes(0, new String[] {"header_login"}, new int[] {3}, new int[] {R.layout.header_login});

        // Expression-free views go to slots 4 to 7. The constructor passes slots 4, 6 and 5 so
        // they match the base class's left, portion and right guideline parameters.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.left_guideline, 4);
        viewIds.put(R.id.right_guideline, 5);
        viewIds.put(R.id.portion_guideline, 6);
        viewIds.put(R.id.title, 7);
    }
    /**
     * Bit layout: 0x1 header, 0x2 companyCode, 0x4 companyCodeError, 0x8 viewModel replaced, 0x10
     * full refresh. It starts at -1 until the constructor's invalidateAll sets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public FragmentDomainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }
    private FragmentDomainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: id 0 for the header, 1 for companyCode and 2 for
        // companyCodeError, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[1]
                , (com.ellavia.android.login.databinding.HeaderLoginBinding) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaHeadingField) bindings[7]
                );
        // Clears the tags used to locate the bound views once they are held in fields.
        this.domainField.setTag(null);
        setContainedBinding(this.header);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.submitDomain.setTag(null);
        setRootTag(root);
        // Called only after all fields are set, since it invalidates the header and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. Every view-model branch in executeBindings also
                // tests 0x10, so the full refresh covers them.
                dirtyFlags = 0x10L;
        }
        // The header binding tracks its own flags and must be invalidated on its own.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            // Throws ClassCastException for a non-LoginVm value. Null is allowed and binds default
            // values on the next pass.
            this.viewModel = (LoginVm) variable;
            synchronized(this) {
                // Bit 0x8 is in both the 0x1a and 0x1c masks, so a new view model re-reads and
                // re-registers both LiveData values.
                dirtyFlags |= 0x8L;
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
        // Passes the owner to the header so its LiveData bindings are observed too.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id to dirty bit: 0 → 0x1, 1 → 0x2, 2 → 0x4. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderBinding, int fieldId) {
        // Only a BR._all notification marks a field dirty. Other field ids return false and change
        // nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompanyCodeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ellavia.android.login.ui.LoginVm viewModel = this.viewModel;
        boolean viewModelCompanyCodeNotBlank = false;
        java.lang.Integer viewModelCompanyCodeErrorGetValue = null;
        java.lang.String viewModelCompanyCodeGetValue = null;

        // 0x1e covers every bit but the header's. A header-only change skips all view-model reads.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<java.lang.String> viewModelCompanyCode = null;
                if (viewModel != null) {
                    // read viewModel.companyCode
                    viewModelCompanyCode = viewModel.getCompanyCode();
                }
                // Replaces the observer under local id 1. A null LiveData, when there is no view
                // model, removes the previous registration.
                updateLiveDataRegistration(1, viewModelCompanyCode);

                if (viewModelCompanyCode != null) {
                    // read viewModel.companyCode.getValue()
                    viewModelCompanyCodeGetValue = viewModelCompanyCode.getValue();
                }

                java.lang.String viewModelCompanyCodeGetValueTrim = null;
                if (viewModelCompanyCodeGetValue != null) {
                    viewModelCompanyCodeGetValueTrim = viewModelCompanyCodeGetValue.trim();
                }

                // the action button is enabled only for a non-blank company code
                int viewModelCompanyCodeGetValueTrimLength = viewModelCompanyCodeGetValueTrim != null ? viewModelCompanyCodeGetValueTrim.length() : 0;
                // Example: "acme " trims to "acme", length 4, so the button is enabled. "" or null
                // give length 0, so it stays false.
                if ((viewModelCompanyCodeGetValueTrimLength)>(0)) {
                    viewModelCompanyCodeNotBlank = true;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<java.lang.Integer> viewModelCompanyCodeError = null;
                if (viewModel != null) {
                    // read viewModel.companyCodeError
                    viewModelCompanyCodeError = viewModel.getCompanyCodeError();
                }
                updateLiveDataRegistration(2, viewModelCompanyCodeError);

                if (viewModelCompanyCodeError != null) {
                    // read viewModel.companyCodeError.getValue()
                    viewModelCompanyCodeErrorGetValue = viewModelCompanyCodeError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs when the error LiveData, the view model or a full refresh is flagged. A null
            // error id is passed through as is.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdField(this.domainField, viewModelCompanyCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.domainField, viewModelCompanyCodeGetValue);
            // Field value and button state update together whenever companyCode, the view model or
            // a full refresh is flagged.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitDomain, viewModelCompanyCodeNotBlank);
        }
        // Bit 0x10 is set only by invalidateAll, so the listener, hint and close icon are not
        // reapplied when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.domainField, (androidx.databinding.InverseBindingListener)domainChangeListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.domainField, this.domainField.getResources().getString(R.string.hint_domain));
            this.header.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close));
        }
        // Executed last so the header's pending bindings, including the icon set above, run within
        // the same pass.
        executeBindingsOn(header);
    }
}
