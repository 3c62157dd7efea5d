/*
 * Binds the comment layout to a PipApprovalCommentVm in both directions. isLoading, errorMsgId and
 * commentText LiveData drive button visibility, enabled state, the input's error and its text, and
 * inputChangeListener writes edits from the input back into commentText. Changes reach
 * executeBindings through bits in mDirtyFlags: setViewModel sets 0x8, the three observers set 0x1,
 * 0x2 and 0x4, and invalidateAll sets 0x10. The field label and input listeners are applied only
 * on the 0x10 pass.
 */
package com.ellavia.pip.databinding;

import android.view.View;

import com.ellavia.essentials.databinding.BaseAdapter;

import app.ui.text.BindingHelpers;

public class PipApprovalCommentBindingImpl extends PipApprovalCommentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title is found by id and stored in slot 4, which becomes the titleText constructor
        // argument.
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 4);
    }

    public PipApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, the three bound views at 1 to 3, and the title found by id at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PipApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: isLoading (0), errorMsgId (1) and commentText (2).
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.confirmButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.commentInput.setTag(null);
        setRootTag(root);
        // Runs the one-time 0x10 setup of the input's label and listeners on the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask (0x19, 0x1a, 0x1c and 0x10 itself), so the
                // whole layout, including the one-time input setup, is applied again.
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; any other id returns false and is ignored.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.pipApproval.PipApprovalCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.pipApproval.PipApprovalCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 re-reads all three LiveData from the new view model but does not include
            // 0x10, so the input listeners stay as they were set up.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case returns true only for a LiveData value change (BR._all), which sets that
        // field's bit and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsgId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsgId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorMsgId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCommentText, int fieldId) {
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
            // Bits set while this pass is running stay in mDirtyFlags and are picked up by the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.pipApproval.PipApprovalCommentVm viewModel = mViewModel;
        boolean viewModelIsLoadingInverse = false;
        boolean viewModelErrorMsgIdIsZero = false;
        java.lang.Integer viewModelErrorMsgIdGetValue = null;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsLoadingGetValueBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.String viewModelCommentTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorMsgId = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValueBoolean = viewModelIsLoading.getValue();
                    }

                // read ViewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValueBoolean);
                // read !ViewModel.isLoading.getValue()
                viewModelIsLoadingInverse = !viewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMsgId
                        viewModelErrorMsgId = viewModel.getErrorMsgId();
                    }
                    updateLiveDataRegistration(1, viewModelErrorMsgId);


                    if (viewModelErrorMsgId != null) {
                        // read viewModel.errorMsgId.getValue()
                        viewModelErrorMsgIdGetValue = viewModelErrorMsgId.getValue();
                    }

                // buttons are enabled only while there is no error message
                viewModelErrorMsgIdIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorMsgIdGetValue) == 0;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentText
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    updateLiveDataRegistration(2, viewModelCommentText);


                    if (viewModelCommentText != null) {
                        // read viewModel.commentText.getValue()
                        viewModelCommentTextGetValue = viewModelCommentText.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The two buttons receive opposite values, so their visibility always switches in
            // opposite directions.
            BaseAdapter.setVisibleGone(this.confirmButton, viewModelIsLoadingGetValue);
            BaseAdapter.setVisibleGone(this.cancelButton, viewModelIsLoadingInverse);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.confirmButton, viewModelErrorMsgIdIsZero);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.cancelButton, viewModelErrorMsgIdIsZero);
            // The raw Integer, which may be null, goes to the input, while the buttons get only
            // the derived zero test.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentInput, viewModelErrorMsgIdGetValue);
        }
        // This block runs only on an invalidateAll pass, so the label text and input listeners are
        // not reinstalled when the view model or a LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellavia.essentials.widget.EllaViaInputTextField2 textView = this.commentInput;
            // The label comes from the comment string resource, with the same field passed as both
            // arguments.
            BindingHelpers.setFieldTextFromResource(textView, com.ellavia.domain.R.string.comment, textView);
            // Connects inputChangeListener, so user edits flow back to commentText.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentInput, inputChangeListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the input from commentText; with no view model or no value this passes null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentInput, viewModelCommentTextGetValue);
        }
    }
    /**
     * Reverse direction of the two-way binding: when the input reports a change, its current text
     * is stored into the view model.
     */
    public androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the input field's text back into viewModel.commentText
            java.lang.String inputValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentInput);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.commentText != null
            boolean viewModelCommentTextNotNull = false;
            // viewModel.commentText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCommentText = null;
            // viewModel
            com.ellavia.pipApproval.PipApprovalCommentVm viewModel = mViewModel;



            // With no view model, or no commentText LiveData, the edit is dropped and nothing is
            // stored.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelCommentText = viewModel.getCommentText();

                viewModelCommentTextNotNull = (viewModelCommentText) != (null);
                if (viewModelCommentTextNotNull) {




                    // setValue notifies the observer on local field 2, which sets bit 0x4 and
                    // pushes the same text back through bindInputValue.
                    viewModelCommentText.setValue(inputValue);
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.errorMsgId
        flag 2 (0x4L): viewModel.commentText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
