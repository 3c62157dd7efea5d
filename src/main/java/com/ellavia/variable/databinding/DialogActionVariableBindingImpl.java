/*
 * Binds the action dialog layout to an ActionVariableVm. The constructor finds the views in the
 * inflated tree, clears their tags and schedules a full bind. setVariable and the three LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then updates only the views that depend on them. The comment field is
 * two-way: commentFieldcommentAttrChanged writes the typed text back into viewModel.comment.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ellavia.domain.R;

public class DialogActionVariableBindingImpl extends DialogActionVariableBinding  {

    /**
     * The four binding slots are the root ConstraintLayout (0), commentField (1), secondaryButton
     * (2) and primaryButton (3); no includes or id-mapped views are passed.
     */
    public DialogActionVariableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogActionVariableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the LiveData slots 0 to 2 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            );
        // The tags used to find these views are cleared once the views are mapped, and setRootTag
        // then stores this binding on the root.
        this.primaryButton.setTag(null);
        this.commentField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already all ones from its initializer at this point, and invalidateAll
        // narrows it to the initial-binding bit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone is enough for a full pass, because every group mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves everything unchanged and returns
        // false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.variable.inbox.ActionVariableVm) variable;
            synchronized(this) {
                // Bit 0x8 is in all three group masks, so a new view model makes the next pass
                // re-read and re-register all three LiveData fields.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateLiveDataRegistration: 0 is
        // comment, 1 is rejected and 2 is commentError.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRejected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCommentError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRejected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRejected, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCommentError, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentGetValue = null;
        boolean viewModelRejectedGetValueBoolean = false;
        boolean viewModelRejectedGetValueBooleanViewModelRejectedGetValueNegate = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCommentErrorGetValueInt0IntegerNull0 = false;
        com.ellavia.variable.inbox.ActionVariableVm viewModel = mViewModel;
        java.lang.Boolean viewModelRejectedGetValue = null;
        java.lang.Integer viewModelCommentErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRejected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCommentError = null;

        // 0x1f is the union of all five bits, so when none is set no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is comment (0x1), viewModel (0x8) and initial (0x10); a change to rejected
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Registration runs even when viewModelComment is null, so slot 0 always
                    // follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rejected
                        viewModelRejected = viewModel.getRejected();
                    }
                    updateLiveDataRegistration(1, viewModelRejected);


                    // A null value unboxes to false, so when rejected is null or false the primary
                    // button is shown and the secondary button is hidden.
                    if (viewModelRejected != null) {
                        // read viewModel.rejected.getValue()
                        viewModelRejectedGetValue = viewModelRejected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rejected.getValue())
                    viewModelRejectedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRejectedGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rejected.getValue())
                    viewModelRejectedGetValueBooleanViewModelRejectedGetValueNegate = !viewModelRejectedGetValueBoolean;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentError
                        viewModelCommentError = viewModel.getCommentError();
                    }
                    updateLiveDataRegistration(2, viewModelCommentError);


                    // A null error unboxes to 0, which compares equal to 0, so a missing error
                    // counts as no error.
                    if (viewModelCommentError != null) {
                        // read viewModel.commentError.getValue()
                        viewModelCommentErrorGetValue = viewModelCommentError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentError.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCommentErrorGetValueInt0IntegerNull0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCommentErrorGetValue) == 0;
            }
        }
        // For example, rejected = true hides primaryButton and shows secondaryButton; the two are
        // always set to opposite visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.primaryButton, viewModelRejectedGetValueBooleanViewModelRejectedGetValueNegate);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.secondaryButton, viewModelRejectedGetValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // primaryButton is enabled only when commentError's value is 0 or null; the same value
            // also drives commentField's error message.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.primaryButton, androidxDatabindingViewDataBindingSafeUnboxViewModelCommentErrorGetValueInt0IntegerNull0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelCommentErrorGetValue);
        }
        // Runs only on the initial bind: it applies the comment and then comments string resources
        // to commentField, installs the inverse listener and enables secondaryButton
        // unconditionally.
        if ((dirtyFlags & 0x10L) != 0) {

            com.ellavia.essentials.widget.EllaViaInputTextField2 commentView = this.commentField;
            app.ui.text.BindingHelpers.setFieldTextFromResource(commentView, R.string.comment, commentView);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentFieldcommentAttrChanged);
            com.ellavia.essentials.widget.EllaViaInputTextField2 commentsView = this.commentField;
            app.ui.text.BindingHelpers.setFieldTextFromResource(commentsView, R.string.comments, commentsView);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondaryButton, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the current comment value into the field on the initial bind, when the view
            // model changes or when comment changes.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGetValue);
        }
    }


    @NonNull
    public InverseBindingListener commentFieldcommentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField)
            //         back into viewModel.comment
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.variable.inbox.ActionVariableVm viewModel = mViewModel;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.getComment();
                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    // Setting the value can notify the observer registered on slot 0, which marks
                    // bit 0x1 and leads to a bind that writes the same text back into the field.
                    viewModelComment.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.rejected
        flag 2 (0x4L): viewModel.commentError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
