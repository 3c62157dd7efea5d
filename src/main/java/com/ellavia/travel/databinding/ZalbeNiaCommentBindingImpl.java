/*
 * Keeps the approval comment form in step with ZalbeNiaVm through the dirty mask in mDirtyFlags.
 * setViewModel and the three change handlers set bits, and executeBindings clears them under the
 * lock, then re-reads and re-observes only the affected LiveData and updates the views that depend
 * on it. Text typed into the comment field flows back into remarks through inverseBindingListener,
 * which the full-refresh pass installs along with the field's label.
 */
package com.ellavia.travel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

/**
 * Binds the comment layout to ZalbeNiaVm. isApproved chooses the button flags, selectedTab
 * drives enabling and validation, and remarks is two-way bound to the comment field.
 */
public class ZalbeNiaCommentBindingImpl extends ZalbeNiaCommentBinding  {

    /**
     * Slot 4 is the title view found by id. Slots 0 to 3 are the root, etComment, btnReject and
     * btnApprove, found by tag, so mapBindings is asked for 5 slots.
     */
    @SuppressLint("UseSparseArrays")
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.ellavia.android.R.id.tv_title, 4);
    }

    public ZalbeNiaCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ZalbeNiaCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 remarks, 1 selectedTab, 2 isApproved.
        super(bindingComponent, root, 3
                , (EllaViaButton) bindings[3]
                , (EllaViaButton) bindings[2]
                , (EllaViaInputTextField2) bindings[1]
                , (AppCompatTextView) bindings[4]
                );
        this.btnApprove.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.btnReject.setTag(null);
        this.etComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 falls within every group mask and is the only bit that sets the comment label and
     * attaches the input listeners, so it must be set at construction.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only BR.vm is accepted, and it goes through setViewModel. Other ids return false, and a
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((com.ellavia.travel.approval.ZalbeNiaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x19, 0x1a and 0x1c but not in the 0x10-only step. A swapped view model
     * therefore refreshes all values without attaching the input listeners a second time.
     */
    @Override
    public final void setViewModel(@Nullable com.ellavia.travel.approval.ZalbeNiaVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, and unknown slots give false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only when fieldId is BR._all, ORing in 0x1 for remarks, 0x2 for
     * selectedTab or 0x4 for isApproved.
     */
    private boolean onChangeViewModelRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelIsApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApproved, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change arriving during the pass is
     * kept for the next one. For example, flags of 0x2 match only mask 0x1a, so just the enable
     * state and validation are refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        com.ellavia.travel.approval.ZalbeNiaVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsApproved = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;
        java.lang.Integer viewModelSelectedTabGetValue = null;
        boolean viewModelSelectedTabUnboxViewModelSelectedTabInt0Int0 = false;
        java.lang.Boolean viewModelIsApprovedGetValue = null;
        java.lang.String viewModelRemarksGetValue = null;
        boolean viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue = false;
        boolean viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValueNotViewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // A missing view model or LiveData leaves the remarks value null, and that null is
            // then passed to bindInputValue.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks = viewModel.getRemarks();
                    }
                    updateLiveDataRegistration(0, viewModelRemarks);


                    if (viewModelRemarks != null) {
                        // read viewModel.remarks.getValue()
                        viewModelRemarksGetValue = viewModelRemarks.getValue();
                    }
            }
            // safeUnbox reads a null tab as 0, so the flag is true when selectedTab holds 0 or
            // nothing, and false for a tab of 1 or any other value.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTab
                            viewModelSelectedTab = viewModel.getSelectedTab();
                        }
                        updateLiveDataRegistration(1, viewModelSelectedTab);


                        if (viewModelSelectedTab != null) {
                            // read viewModel.selectedTab.getValue()
                            viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                        }


                        // read ViewModelSelectedTab == 0
                        viewModelSelectedTabUnboxViewModelSelectedTabInt0Int0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue) == 0);
            }
            // A null isApproved unboxes to false, so the approve flag is false and the reject flag
            // is true.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApproved
                        viewModelIsApproved = viewModel.isApproved();
                    }
                    updateLiveDataRegistration(2, viewModelIsApproved);


                    if (viewModelIsApproved != null) {
                        // read viewModel.isApproved.getValue()
                        viewModelIsApprovedGetValue = viewModelIsApproved.getValue();
                    }


                    // read ViewModelIsApproved.getValue()
                    viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprovedGetValue);


                    // read !ViewModelIsApproved.getValue()
                    viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValueNotViewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue = !viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue;
            }
        }
        // The two buttons always receive opposite flags, taken from isApproved.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.btnApprove, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue));
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.btnReject, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValueNotViewModelIsApprovedGetValueUnboxViewModelIsApprovedGetValue));
        }
        // Both buttons get the same enable flag. The comment field gets the raw Integer, which may
        // be null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnApprove, viewModelSelectedTabUnboxViewModelSelectedTabInt0Int0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.btnReject, viewModelSelectedTabUnboxViewModelSelectedTabInt0Int0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.etComment, viewModelSelectedTabGetValue);
        }
        // Runs only on a full refresh, so the label and listeners are set once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(etComment, com.ellavia.domain.R.string.comment, etComment);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.etComment, inverseBindingListener);
        }
        // Runs for a remarks change, a new view model or a full refresh.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.etComment, viewModelRemarksGetValue);
        }
    }
    /**
     * Copies the field's current input into remarks only when both the view model and its LiveData
     * exist; otherwise the text is dropped. The write can set bit 0x1, so a following pass may
     * push the same value back into etComment.
     */
    @Nullable
    public androidx.databinding.InverseBindingListener inverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String etCommentGetInputValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(etComment);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.travel.approval.ZalbeNiaVm viewModel = mViewModel;
            // viewModel.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemarks = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRemarks = viewModel.getRemarks();

                boolean viewModelRemarksJavaLangObjectNull = false;

                viewModelRemarksJavaLangObjectNull = (viewModelRemarks) != (null);
                if (viewModelRemarksJavaLangObjectNull) {



                    viewModelRemarks.setValue((etCommentGetInputValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarks
        flag 1 (0x2L): viewModel.selectedTab
        flag 2 (0x4L): viewModel.isApproved
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
