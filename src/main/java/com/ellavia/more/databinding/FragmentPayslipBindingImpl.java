/*
 * Binds a payslip screen to a PayslipVm by watching four LiveData slots and driving the submit
 * button, the content layout, the empty view and the payslip list from them. The slots hold the
 * formSixteenEnabled flag, the password flag (registered in slots 1 and 2) and the payslip list.
 * Input changes set bits 0x1 to 0x20 in mDirtyFlags (slots 0 to 3, then view model, then full
 * invalidation) and request a rebind. executeBindings takes and clears the bits under the lock,
 * reads only what the marked inputs need, and writes only to views whose mask matches. Bits 0x40
 * to 0x200 are set during the pass to record which way the password flag went for the empty-view
 * and content groups.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaEmptyView;
import com.ellavia.essentials.widget.VerticalSwipeRefreshLayout;
import com.ellavia.more.payslip.PayslipVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

public class FragmentPayslipBindingImpl extends FragmentPayslipBinding {

    /**
     * Places the views with these ids at slots 5 to 10 of the eleven-slot bindings array. Slots 0
     * to 4 are the root, contentLayout, submitButton, payslipList and the empty view, per the
     * constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 7);
        sViewsWithIds.put(R.id.form12, 8);
        sViewsWithIds.put(R.id.swipe_layout, 9);
        sViewsWithIds.put(R.id.formMessage, 10);
    }
    /**
     * Empty view at slot 4, made visible by executeBindings only under the empty-list conditions
     * computed there.
     */
    public final EllaViaEmptyView mboundView4;

    public FragmentPayslipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentPayslipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four LiveData slots: 0 for formSixteenEnabled, 1 and 2 for isPasswordEnabled, and 3 for
        // payslips, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[6]
            , (EllaViaButton) bindings[8]
            , (EllaViaButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (VeilRecyclerFrameView) bindings[3]
            , (VerticalSwipeRefreshLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[10]
            );
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (EllaViaEmptyView) bindings[4];
        this.mboundView4.setTag(null);
        this.payslipList.setTag(null);
        setRootTag(root);
        // Called last so that the scheduled rebind sees every view field assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every input mask in executeBindings (0x31, 0x3e, 0x3a, 0x36,
                // 0x38). The first pass therefore reads all inputs and also runs the bindEnable
                // call on submitButton.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some input, or the all-ones start value, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false without touching the binding.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((PayslipVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(PayslipVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every input mask, so a new view model rereads all four LiveData values
            // and re-registers their observers; because it is not 0x20, bindEnable is not re-run.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the bit 1 << localFieldId for the slot given to
        // updateLiveDataRegistration; for example, slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormSixteenEnabledAndroidxLifecycleLiveData((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordEnabled((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPasswordEnabledAndroidxLifecycleMutableLiveData((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeViewModelPayslipsAndroidxLifecycleLiveData((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormSixteenEnabledAndroidxLifecycleLiveData(MutableLiveData<?> ViewModelFormSixteenEnabledAndroidxLifecycleLiveData, int fieldId) {
        // Only a BR._all change counts; other field ids return false and leave the flags as they
        // are.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordEnabled(LiveData<?> ViewModelPasswordEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPasswordEnabledAndroidxLifecycleMutableLiveData(MutableLiveData<?> ViewModelIsPasswordEnabledAndroidxLifecycleMutableLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayslipsAndroidxLifecycleLiveData(LiveData<?> ViewModelPayslipsAndroidxLifecycleLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so updates arriving mid-pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayslipVm viewModel = mViewModel;
        boolean formSixteenVisible;
        boolean passwordDisabled;
        LiveData viewModelPayslips;
        List viewModelPayslipsGetValue;
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means formSixteenEnabled, the view model or full invalidation changed.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelFormSixteenEnabled;
                if (viewModel != null) {
                    // read vm.formSixteenEnabled
                    viewModelFormSixteenEnabled = viewModel.getFormSixteenEnabled();
                } else {
                    viewModelFormSixteenEnabled = null;
                }
                updateLiveDataRegistration(0, viewModelFormSixteenEnabled);
                // read safeUnbox(vm.formSixteenEnabled.getValue())
                formSixteenVisible = ViewDataBinding.safeUnbox(viewModelFormSixteenEnabled != null ? (Boolean) viewModelFormSixteenEnabled.getValue() : null);
            } else {
                formSixteenVisible = false;
            }
            // 0x3e covers every input except formSixteenEnabled, because both the content and
            // empty-view groups depend on the password flag.
            if ((dirtyFlags & 0x3eL) != 0) {
                LiveData<Boolean> viewModelPasswordEnabled;
                if (viewModel != null) {
                    // read vm.passwordEnabled
                    viewModelPasswordEnabled = viewModel.isPasswordEnabled();
                } else {
                    viewModelPasswordEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelPasswordEnabled);
                // read !(safeUnbox(vm.passwordEnabled.getValue()))
                passwordDisabled = !ViewDataBinding.safeUnbox(viewModelPasswordEnabled != null ? viewModelPasswordEnabled.getValue() : null);
                // For the empty-view group (0x3a), records 0x80 when the password is disabled and
                // 0x40 otherwise. Example: a null value gives passwordDisabled true, so 0x80 is
                // set.
                if((dirtyFlags & 0x3aL) != 0) {
                    if(passwordDisabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Makes the same split for the content group (0x36): 0x200 when disabled, 0x100
                // otherwise.
                if((dirtyFlags & 0x36L) != 0) {
                    if(passwordDisabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                passwordDisabled = false;
            }
            // 0x38 covers payslips, the view model and full invalidation; a password-only change
            // does not reread the list here.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read vm.payslips
                    viewModelPayslips = viewModel.getPayslips();
                } else {
                    viewModelPayslips = null;
                }
                updateLiveDataRegistration(3, viewModelPayslips);
                if (viewModelPayslips != null) {
                    // read vm.payslips.getValue()
                    viewModelPayslipsGetValue = (List) viewModelPayslips.getValue();
                } else {
                    viewModelPayslipsGetValue = null;
                }
            } else {
                viewModelPayslips = null;
                viewModelPayslipsGetValue = null;
            }
        } else {
            formSixteenVisible = false;
            viewModelPayslips = null;
            passwordDisabled = false;
            viewModelPayslipsGetValue = null;
        }
        boolean isPasswordEnabledValue;
        // Slot 2 is read only in the disabled branch of the content group. Otherwise its value is
        // false and slot 2 keeps its earlier registration.
        if ((dirtyFlags & 0x200L) != 0) {
            LiveData viewModelIsPasswordEnabled;
            if (viewModel != null) {
                // read vm.isPasswordEnabled
                viewModelIsPasswordEnabled = viewModel.isPasswordEnabled();
            } else {
                viewModelIsPasswordEnabled = null;
            }
            updateLiveDataRegistration(2, viewModelIsPasswordEnabled);
            // read safeUnbox(vm.isPasswordEnabled.getValue())
            isPasswordEnabledValue = ViewDataBinding.safeUnbox(viewModelIsPasswordEnabled != null ? (Boolean) viewModelIsPasswordEnabled.getValue() : null);
        } else {
            isPasswordEnabledValue = false;
        }
        boolean payslipsEmpty;
        // The list size is checked only when the password is disabled for the empty-view group,
        // and this branch also reads the list after a password-only change that skipped the 0x38
        // step. Example: payslips null gives size 0, so payslipsEmpty is true.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read vm.payslips
                viewModelPayslips = viewModel.getPayslips();
            }
            updateLiveDataRegistration(3, viewModelPayslips);
            if (viewModelPayslips != null) {
                // read vm.payslips.getValue()
                viewModelPayslipsGetValue = (List) viewModelPayslips.getValue();
            }
            // read (vm.payslips.getValue()).size() == 0
            if ((viewModelPayslipsGetValue != null ? viewModelPayslipsGetValue.size() : 0) == 0) {
                payslipsEmpty = true;
            } else {
                payslipsEmpty = false;
            }
        } else {
            payslipsEmpty = false;
        }
        // the empty view shows only when the password gate is off and there are no payslips
        long dirtyEmptyViewFlags = dirtyFlags & 0x3aL;
        // The result survives only when the empty-view group is dirty and the password is
        // disabled; in every other case it becomes false.
        if (dirtyEmptyViewFlags == 0 || !passwordDisabled) {
            payslipsEmpty = false;
        }
        long dirtyContentFlags = dirtyFlags & 0x36L;
        // contentVisible is isPasswordEnabledValue when the content group is dirty and the
        // password is disabled, and false in every other case.
        boolean contentVisible = dirtyContentFlags != 0 ? passwordDisabled ? isPasswordEnabledValue : false : false;
        if ((dirtyFlags & 0x31L) != 0) {
            BaseAdapter.setVisibleGone(this.submitButton, formSixteenVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation (0x20), which includes the constructor's first pass;
            // setViewModel does not repeat it.
            TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        if (dirtyContentFlags != 0) {
            BaseAdapter.setVisibleGone(this.contentLayout, contentVisible);
        }
        if (dirtyEmptyViewFlags != 0) {
            BaseAdapter.setVisibleGone(this.mboundView4, payslipsEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives null when the view model, its LiveData or the value is null.
            MoreBindingAdapterKt.setPayslips(this.payslipList, viewModelPayslipsGetValue);
        }
    }
    /**
     * All ones at construction, until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
