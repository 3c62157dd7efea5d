/*
 * Binds the action dialog's view model to its views. setVariable, LiveData change callbacks and
 * invalidateAll each set bits in mDirtyFlags and request a rebind; executeBindings then reads and
 * clears those bits to update only the affected views. Comment text flows both ways, the rejected
 * flag picks which button each visibility call gets, and the error resource drives the field error
 * and the cancel button's enabled state.
 */
package com.ellavia.talvovan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.ellavia.domain.R;

public class DialogActionTalvoVanBindingImpl extends DialogActionTalvoVanBinding {

    // Writes the text typed into the comment field back to viewModel.getComment()
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String comment = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            com.ellavia.talvovan.ActionTalvoVanVm viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelSetCommentComment = false;
            // Typed text is dropped when there is no view model or when its comment LiveData is
            // null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getComment()
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = viewModel.getComment();

                viewModelSetCommentComment = (viewModelComment) != (null);
                if (viewModelSetCommentComment) {


                    viewModelComment.setValue(((java.lang.String) (comment)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 comment, 0x2 rejected, 0x4 error resource, 0x8 view model, 0x10 full rebind; the
     * constructor's invalidateAll replaces the all-ones start with 0x10.
     */
    public long mDirtyFlags = -1L;

    public DialogActionTalvoVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings finds 4 views: index 0 is the root ConstraintLayout, 1 the comment field, 2
        // submit and 3 cancel, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogActionTalvoVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 comment, 1 rejected, 2 error resource.
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            );
        this.cancelButton.setTag(null);
        this.commentField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests, so
                // this one bit redoes all the work on its own.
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
        // Only BR.viewModel is accepted, and any other id returns false. Bit 0x8 lies in all three
        // LiveData masks, so a new model re-reads every value but skips the 0x10-only setup.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.talvovan.ActionTalvoVanVm) variable;
            synchronized(this) {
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
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRejected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only fieldId 0 marks the slot dirty; the two handlers below follow the same rule with
        // 0x2 and 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelRejected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRejected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change arriving mid-bind sets fresh bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.talvovan.ActionTalvoVanVm viewModel = mViewModel;
        java.lang.Integer viewModelErrorResGet = null;
        java.lang.String viewModelCommentGet = null;
        boolean viewModel_rejectedGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRejectedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelErrorResGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRejected = null;
        java.lang.Boolean viewModelRejectedGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelErrorRes = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask joins a slot bit with 0x8 and 0x10: 0x19 for comment, 0x1a for rejected,
            // 0x1c for error. A rejected-only change (0x2) therefore skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getComment()
                    viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.getComment()
                    viewModelComment = viewModel.getComment();
                }
                // Registers slot 0 to the LiveData read now, so its later changes return through
                // onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelComment);


                if (viewModelComment != null) {
                    // read viewModel.getComment().getValue()
                    viewModelCommentGet = viewModelComment.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.getRejected()
                    viewModelRejected = null;
                if (viewModel != null) {
                    // read viewModel.getRejected()
                    viewModelRejected = viewModel.getRejected();
                }
                updateLiveDataRegistration(1, viewModelRejected);


                // With no model or no value the Boolean stays null, and safeUnbox below turns it
                // into false, so cancel gets true and submit gets false.
                if (viewModelRejected != null) {
                    // read viewModel.getRejected().getValue()
                    viewModelRejectedGet = viewModelRejected.getValue();
                }

                // read safeUnbox(viewModel.getRejected().getValue())
                viewModel_rejectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRejectedGet);
                // read !(safeUnbox(viewModel.getRejected().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelRejectedGet = !(viewModel_rejectedGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.getErrorRes()
                    viewModelErrorRes = null;
                if (viewModel != null) {
                    // read viewModel.getErrorRes()
                    viewModelErrorRes = viewModel.getErrorRes();
                }
                updateLiveDataRegistration(2, viewModelErrorRes);


                // A null error resource unboxes to 0 below, which counts as no error; for example,
                // null or 0 gives true, and any nonzero resource id gives false.
                if (viewModelErrorRes != null) {
                    // read viewModel.getErrorRes().getValue()
                    viewModelErrorResGet = viewModelErrorRes.getValue();
                }

                // read safeUnbox(viewModel.getErrorRes().getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelErrorResGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorResGet) == 0;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Cancel gets the negated rejected flag and submit gets the flag itself, so the two
            // buttons always receive opposite values.
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelRejectedGet);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.submitButton, viewModel_rejectedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Cancel is enabled only while there is no error resource; the field receives the raw
            // Integer, which may be null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorResGet);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelErrorResGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, R.string.comment, this.commentField);
            // Runs only on a full rebind, so the listener is installed once per invalidateAll
            // rather than on every change.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, R.string.comments, this.commentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the comment value into the field when the comment or the model changes; what
            // the user types comes back through commentChangeListener.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGet);
        }
    }
}
