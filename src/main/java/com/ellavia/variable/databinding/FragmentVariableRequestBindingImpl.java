/*
 * Binds the variable request layout to a VariableRequestVm, with the request_header layout
 * included as a child binding. The constructor maps views through sIncludes and sViewsWithIds,
 * registers the child binding, creates the click callback and requests a full bind. Changes to the
 * view model, to its monthYearLabel and submitEnabled LiveData or to the header binding set bits
 * in mDirtyFlags. executeBindings applies only the affected views and then runs the header's own
 * bindings. Invalidation, pending checks and the lifecycle owner are also passed on to the header.
 */
package com.ellavia.variable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.android.R;

public class FragmentVariableRequestBindingImpl extends FragmentVariableRequestBinding implements com.ellavia.variable.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 binding slots; the include inside slot 0 tagged "request_header" fills slot
        // 5 with a binding for R.layout.request_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {5},
            new int[] {com.ellavia.android.R.layout.request_header});
        // Views found by id fill slots 6 to 10; slots 1 to 4 are not listed here, and they are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 6);
        sViewsWithIds.put(R.id.clMonthYear, 7);
        sViewsWithIds.put(R.id.divider_MonthYear, 8);
        sViewsWithIds.put(R.id.details, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
    }
    // listeners
    public final com.ellavia.variable.generated.callback.OnClickListener mClickCallback;

    public FragmentVariableRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVariableRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 covers slot 0 (requestHeader), slot 1 (monthYearLabel) and slot 2 (submitEnabled),
        // which are the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            , (com.ellavia.handbook.databinding.RequestHeaderBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clParent.setTag(null);
        this.hsSubmit.setTag(null);
        // Registers the header as a contained child binding, so it is tracked in slot 0.
        setContainedBinding(this.requestHeader);
        this.tvMonthLabel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tvYearLabel.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new com.ellavia.variable.generated.callback.OnClickListener(this, 1);
        // mClickCallback is assigned before this call, so it already exists when the initial bind
        // attaches it to clParent.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every group mask in executeBindings, so setting it alone yields
                // a full pass.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so both bindings redo a full bind together.
        requestHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this binding or the header has dirty flags.
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.variable.request.VariableRequestVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.variable.request.VariableRequestVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x1a and 0x1c, so a new model re-reads and re-registers
            // monthYearLabel and submitEnabled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the header so that both bindings observe their LiveData
        // under one lifecycle.
        requestHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestHeader((com.ellavia.handbook.databinding.RequestHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMonthYearLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestHeader(com.ellavia.handbook.databinding.RequestHeaderBinding RequestHeader, int fieldId) {
        // Bit 0x1 is in none of the masks in executeBindings; the header is still brought up to
        // date by executeBindingsOn at the end of every pass.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthYearLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthYearLabel, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthYearLabelGetValue = null;
        int viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLength = 0;
        boolean viewModelSubmitEnabledGetValueBoolean = false;
        com.ellavia.variable.request.VariableRequestVm viewModel = mViewModel;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthYearLabel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        boolean viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLengthGreaterThan0 = false;

        // 0x1e is monthYearLabel (0x2), submitEnabled (0x4), viewModel (0x8) and initial (0x10).
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is monthYearLabel, viewModel and initial; a change to submitEnabled alone skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthYearLabel
                        viewModelMonthYearLabel = viewModel.getMonthYearLabel();
                    }
                    updateLiveDataRegistration(1, viewModelMonthYearLabel);


                    if (viewModelMonthYearLabel != null) {
                        // read viewModel.monthYearLabel.getValue()
                        viewModelMonthYearLabelGetValue = viewModelMonthYearLabel.getValue();
                    }


                    // read viewModel.monthYearLabel.getValue().length()
                    viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLength = ((viewModelMonthYearLabelGetValue != null) ? (viewModelMonthYearLabelGetValue.length()) : 0);


                    // read viewModel.monthYearLabel.getValue().length() > 0
                    viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLengthGreaterThan0 = (viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLength) > (0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Registration runs even with a null LiveData, so slot 2 always follows the
                    // current view model.
                    updateLiveDataRegistration(2, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    viewModelSubmitEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
        }
        // Runs only on the initial bind: it attaches the click callback and applies the
        // pay_month_men resource to both labels. The 0x1a block below runs later in the same pass,
        // so setText on tvYearLabel comes after the resource helper.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clParent.setOnClickListener(mClickCallback);
            androidx.appcompat.widget.AppCompatTextView monthLabel = this.tvMonthLabel;
            app.ui.text.BindingHelpers.setTextFromResource(monthLabel, com.ellavia.domain.R.string.pay_month_men, monthLabel);
            androidx.appcompat.widget.AppCompatTextView yearLabel = this.tvYearLabel;
            app.ui.text.BindingHelpers.setTextFromResource(yearLabel, com.ellavia.domain.R.string.pay_month_men, yearLabel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.hsSubmit, viewModelSubmitEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvMonthLabel is visible only when the label is non-empty, and tvYearLabel shows the
            // label text, or null when there is none.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.tvMonthLabel, viewModelMonthYearLabelGetValueViewModelMonthYearLabelGetValueLengthGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearLabel, viewModelMonthYearLabelGetValue);
        }
        // The header's pending bindings are executed on every pass, after this binding's own views
        // are updated.
        executeBindingsOn(this.requestHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestHeader
        flag 1 (0x2L): viewModel.monthYearLabel
        flag 2 (0x4L): viewModel.submitEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
