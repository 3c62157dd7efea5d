/*
 * Binds CompanyVm to the company code form in both directions. Text typed into companyNameInput is
 * written through the inverse listener into viewModel.companyCode. That change sets a dirty bit,
 * and executeBindings writes the value back to the field and enables submit when it is non-empty.
 * The companyCodeError LiveData feeds the field's error, and the included header gets a close
 * icon. Invalidation, the lifecycle owner and execution are all passed on to the header.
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
import com.ellavia.android.forgotpass.ui.CompanyVm;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class FragmentCompanyNameBindingImpl extends FragmentCompanyNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 9 slots: 0 the root, 1 companyNameInput, 2 submit, 3 the header_login
        // include, and 4 to 8 views mapped by id only, including tv_by_mobile.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // header_login is included at the root, slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"header_login"},
            new int[] {3},
            new int[] {com.ellavia.android.R.layout.header_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.portion_guideline, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_by_mobile, 8);
    }
    // two-way binding: pushes the typed company code back into viewModel.companyCode
    public InverseBindingListener companyNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If viewModel or companyCode is null, the typed text goes nowhere. setValue must run
            // on the main thread.
            String text = TextBindingAdapter.getInputText(FragmentCompanyNameBindingImpl.this.companyNameInput);
            CompanyVm viewModel = FragmentCompanyNameBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCompanyCode = viewModel.getCompanyCode();
                if (viewModelCompanyCode != null) {
                    viewModelCompanyCode.setValue(text);
                }
            }
        }
    };

    public FragmentCompanyNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[6] is handed over as portionGuideline and bindings[5] as rightGuideline, and
     * tv_by_mobile from slot 8 becomes tvByMobile.
     */
    private FragmentCompanyNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: 0 header, 1 viewModel.companyCode, and 2
        // viewModel.companyCodeError.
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
        // Routes the header's rebind requests through this binding.
        setContainedBinding(this.header);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submit.setTag(null);
        this.companyNameInput.setTag(null);
        setRootTag(root);
        // The first pass has only 0x10L set, and with the header also invalidated it runs every
        // branch below.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Keeps the included header in step whenever the whole form is reset.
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
        // The form counts as pending while the header still has work.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.viewModel = (CompanyVm) variable;
            synchronized(this) {
                // 0x8L is in all three masks 0x1eL, 0x1aL and 0x1cL, so a new view model refreshes
                // everything it feeds.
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
        // The header observes with this form's lifecycle owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields are 0 for the header, 1 for companyCode and 2 for companyCodeError. Unknown
        // ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLogin((com.ellavia.android.login.databinding.HeaderLoginBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLogin(com.ellavia.android.login.databinding.HeaderLoginBinding HeaderLogin, int fieldId) {
        // 0x1L matches none of the masks below, so a header change only leads to
        // executeBindingsOn(header).
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCompanyCode, int fieldId) {
        // 0x2L triggers the 0x1aL branch: button enabling and the input value.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCompanyCodeError, int fieldId) {
        // 0x4L triggers the 0x1cL branch, which rebinds the error id.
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
        java.lang.Integer viewModelCompanyCodeError = null;
        LiveData<String> viewModelCompanyCode1 = null;
        LiveData<Integer> viewModelCompanyCodeError1 = null;
        java.lang.String viewModelCompanyCode2 = null;
        boolean viewModelCompanyCodeNotEmpty = false;

        synchronized(this) {
            // Reading and clearing together under the lock means bits raised mid-pass schedule
            // another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.android.forgotpass.ui.CompanyVm viewModel = this.viewModel;
        if ((dirtyFlags & 0x1eL) != 0) {
                // 0x1aL covers companyCode, viewModel and full rebind. Example: an error-only
                // change, 0x4L, gives 0 here and skips rereading the code.
                long companyCodeFlags = dirtyFlags & 0x1aL;
                if (companyCodeFlags != 0) {
                    if (viewModel != null) {
                        // read viewModel.companyCode
                        viewModelCompanyCode1 = viewModel.getCompanyCode();
                    }
                    // Also called with null, which drops the observer on slot 1 when the view
                    // model goes away.
                    updateLiveDataRegistration(1, viewModelCompanyCode1);

                    if (viewModelCompanyCode1 != null) {
                        // read viewModel.companyCode.getValue()
                        viewModelCompanyCode2 = viewModelCompanyCode1.getValue();
                    }
                    // Unlike the password form, there is no trim: " " has length 1 and counts as
                    // non-empty, enabling submit. A null value counts as 0.
                    if ((viewModelCompanyCode2 != null ? viewModelCompanyCode2.length() : 0) > 0) {
                        viewModelCompanyCodeNotEmpty = true;
                    }
                    if (companyCodeFlags != 0) {
                        // Adds 0x40L or 0x20L to the local copy only, while mDirtyFlags keeps its
                        // cleared value.
                        dirtyFlags |= viewModelCompanyCodeNotEmpty ? 0x40L : 0x20L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.companyCodeError
                            viewModelCompanyCodeError1 = viewModel.getCompanyCodeError();
                        }
                        // Slot 2 tracks the error LiveData, and passing null stops that tracking.
                        updateLiveDataRegistration(2, viewModelCompanyCodeError1);

                        if (viewModelCompanyCodeError1 != null) {
                            // read viewModel.companyCodeError.getValue()
                            viewModelCompanyCodeError = viewModelCompanyCodeError1.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, because the close icon, input listener and hint do not
            // depend on the view model.
            this.header.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close));
            TextBindingAdapter.setInputListeners(this.companyNameInput, companyNameInputandroidTextAttrChanged);
            TextBindingAdapter.bindInputHint(this.companyNameInput, this.companyNameInput.getResources().getString(R.string.title_cp_hint));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.bindEnable(this.submit, viewModelCompanyCodeNotEmpty);
            TextBindingAdapter.bindInputValue(this.companyNameInput, viewModelCompanyCode2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null Integer reaches the adapter unchanged when there is no error LiveData or no
            // value in it.
            TextBindingAdapter.bindErrorMsgIdField(this.companyNameInput, viewModelCompanyCodeError);
        }
        // Runs the header's pending bindings last, after the drawable has been set above.
        executeBindingsOn(header);
    }
    // dirty flags: 0x1L header, 0x2L viewModel.companyCode, 0x4L viewModel.companyCodeError,
    // 0x8L viewModel, 0x10L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
