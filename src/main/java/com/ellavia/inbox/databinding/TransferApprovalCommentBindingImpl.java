/*
 * Binds a TransferCommentVm to a sheet with approve and reject buttons and a comment field. Three
 * LiveData fields are observed: approved (slot 0, flag 0x1), selectedAction (slot 1, flag 0x2) and
 * comment (slot 2, flag 0x4). A new model sets 0x8 and a full refresh sets 0x10. approved decides
 * which single button is shown. selectedAction decides whether both buttons are enabled and the
 * field's error state. comment is bound both ways: bindInputValue pushes it into the field, and
 * commentChangeListener writes typed text back.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ellavia.inbox.details.transferApproval.TransferCommentVm;

public class TransferApprovalCommentBindingImpl extends TransferApprovalCommentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title gets slot 4 and carries no binding expression.
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 4);
    }
    // writes the text typed in the comment field back into viewModel.comment
    public androidx.databinding.InverseBindingListener commentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the null checks and dropped when there is no model.
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TransferCommentVm viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentFieldJavaLangObjectNull = false;
            // viewModel.comment
            MutableLiveData<String> viewModelCommentField = null;

            // Nothing is stored when either the view model or its comment LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentField = viewModel.getComment();

                viewModelCommentFieldJavaLangObjectNull = (viewModelCommentField) != (null);
                if (viewModelCommentFieldJavaLangObjectNull) {




                    // setValue must be called on the main thread. It notifies slot 2, so this
                    // binding rebinds the field with the text it just received.
                    viewModelCommentField.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public TransferApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root, 1 the comment field, 2 the secondary button, 3 the primary
        // button and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TransferApprovalCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.primaryButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask below, so the first pass binds everything and
                // sets up the field.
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

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of the wrong type makes the cast throw.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.transferApproval.TransferCommentVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.inbox.details.transferApproval.TransferCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so all three LiveData fields move to the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAction((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApproved, int fieldId) {
        // Only BR._all marks approved dirty; other ids return false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAction(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedAction, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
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
        // Copy and clear under the lock so concurrent changes set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelApproved = null;
        boolean viewModelApprovedGetValue = false;
        boolean viewModelNotApproved = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedAction = null;
        java.lang.Integer viewModelSelectedActionGetValue = null;
        boolean viewModelSelectedActionIsZero = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        com.ellavia.inbox.details.transferApproval.TransferCommentVm viewModel = mViewModel;
        java.lang.String viewModelCommentGetValue = null;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10: approved changed, a new model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.approved
                        viewModelApproved = viewModel.getApproved();
                    }
                    // Registration runs even for null. A null LiveData or value then unboxes to
                    // false, which hides primary and shows secondary.
                    updateLiveDataRegistration(0, viewModelApproved);


                    // read safeUnbox(value of viewModel.approved)
                    viewModelApprovedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelApproved != null ? (java.lang.Boolean) viewModelApproved.getValue() : null);
                    // read !safeUnbox(value of viewModel.approved)
                    viewModelNotApproved = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelApprovedGetValue));
            }
            // 0x1a = 0x2 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAction
                        viewModelSelectedAction = viewModel.getSelectedAction();
                    }
                    // safeUnbox maps a missing selectedAction to 0, so both buttons start enabled;
                    // a value of 2 disables both.
                    updateLiveDataRegistration(1, viewModelSelectedAction);


                    if (viewModelSelectedAction != null) {
                        // read the value of viewModel.selectedAction
                        viewModelSelectedActionGetValue = viewModelSelectedAction.getValue();
                    }


                    // read safeUnbox(value of viewModel.selectedAction) == 0
                    viewModelSelectedActionIsZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedActionGetValue) == 0;
            }
            // 0x1c = 0x4 | 0x8 | 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Slot 2 is the LiveData that commentChangeListener writes into.
                    updateLiveDataRegistration(2, viewModelComment);


                    if (viewModelComment != null) {
                        // read the value of viewModel.comment
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
        }
        // approved and viewModelNotApproved are always opposites, so exactly one of the two
        // buttons gets a true visibility value.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.primaryButton, viewModelApprovedGetValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.secondaryButton, viewModelNotApproved);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.primaryButton, viewModelSelectedActionIsZero);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondaryButton, viewModelSelectedActionIsZero);
            // The raw Integer, which may be null, goes to the error binding, while the buttons use
            // the unboxed test.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelSelectedActionGetValue);
        }
        // Only invalidateAll sets 0x10, so the label and input listener are installed once, not
        // again for each new model.
        if ((dirtyFlags & 0x10L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
        }
        // The field receives null when there is no model or no comment.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getApproved()
        flag 1 (0x2L): viewModel.getSelectedAction()
        flag 2 (0x4L): viewModel.getComment()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
