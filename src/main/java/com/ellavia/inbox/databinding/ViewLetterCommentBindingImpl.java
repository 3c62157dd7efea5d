/*
 * Binds a letter-comment layout to a LetterCommentVm: the vm's approved, comment and stateCode
 * LiveData drive the cancel and send buttons and the comment field, and text typed into the field
 * is written back into comment. Setters and LiveData callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later snapshots those bits and reapplies just the affected
 * views. Bit 0x1 marks approved, 0x2 comment, 0x4 stateCode, 0x8 the vm itself and 0x10 a full
 * invalidation, and each view group is re-evaluated when its own bit, the vm bit or the full bit
 * is set. Every access to the flags is guarded by synchronized(this).
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewLetterCommentBindingImpl extends ViewLetterCommentBinding {

    /**
     * Views that have ids but no expressions, mapped to their slot in the bindings array that
     * mapBindings fills; slots 0 to 3 are the root and the three bound views, so the seven slots
     * run 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.cl_header, 4);
        sViewsWithIds.put(com.ellavia.android.R.id.btn_close, 5);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 6);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener commentFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.d()
            //         is viewModel.comment.k((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            // localize variables for thread safety
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel
            com.ellavia.inbox.details.offerletter.LetterCommentVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // stateCode
    private static final int LOCAL_VSTUB_STATECODE = 0x2;
    // comment
    private static final int LOCAL_VSTUB_COMMENT = 0x1;
    // approved
    private static final int LOCAL_VSTUB_APPROVED = 0x0;
    /**
     * Starts as all ones, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows it to 0x10, a bit that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public ViewLetterCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are collected from the layout: 0 root, 1 commentField, 2 sendButton, 3
        // cancelButton, and 4 to 6 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewLetterCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, indexed by the LOCAL_VSTUB
        // constants; the remaining arguments hand the typed views to the base binding's fields.
        super(bindingComponent, root, 3
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared on the root and bound views once mapBindings has used them to find the
        // views; invalidateAll then schedules the first full bind.
        this.cancelButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.sendButton.setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because bit 0x10 alone is enough: every
                // mask in executeBindings includes it, so all views, the hint text and the input
                // listeners are reapplied.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added while a bind is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known; any other id returns false and leaves state
            // untouched.
            if (com.ellavia.domain.BR.viewModel == variableId) {
                setViewModel((com.ellavia.inbox.details.offerletter.LetterCommentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.ellavia.inbox.details.offerletter.LetterCommentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next bind re-read all three LiveData from the new vm and move
            // observation onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration slot; an unknown slot returns false, so no
        // rebind is caused.
        switch (localFieldId) {
            case LOCAL_VSTUB_STATECODE :
                return onChangeViewModelStateCode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case LOCAL_VSTUB_APPROVED :
                return onChangeViewModelApproved((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case LOCAL_VSTUB_COMMENT :
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStateCode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStateCode, int fieldId) {
        // Only a whole-value change (BR._all) marks stateCode dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproved(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelApproved, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelApproved = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValueInvJavaLangBooleanFalse2 = false;
        com.ellavia.inbox.details.offerletter.LetterCommentVm viewModel = mViewModel;
        java.lang.String viewModelCommentGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeEquals0 = false;
        androidx.lifecycle.LiveData viewModelStateCode = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeGetValue = null;
        androidx.lifecycle.LiveData viewModelComment = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStateCode = 0;

        // 0x1f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.approved
                            viewModelApproved = viewModel.getApproved();
                        }
                        // Moves observation in the approved slot to the current LiveData, or stops
                        // it when the vm or its approved is null.
                        updateLiveDataRegistration(LOCAL_VSTUB_APPROVED, viewModelApproved);


                        // A null vm, LiveData or value unboxes to false, so cancelButton gets
                        // false and sendButton gets true; with approved true, the two values swap.
                        if (viewModelApproved != null) {
                            // read viewModel.approved.d()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValue = (java.lang.Boolean) viewModelApproved.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.approved.d())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValue);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.approved.d())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValueInvJavaLangBooleanFalse2 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        // Same slot switch as for approved, here for comment, so a replaced vm's
                        // comment stops triggering rebinds.
                        updateLiveDataRegistration(LOCAL_VSTUB_COMMENT, viewModelComment);


                        if (viewModelComment != null) {
                            // read viewModel.comment.d()
                            viewModelCommentGetValue = (java.lang.String) viewModelComment.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stateCode
                            viewModelStateCode = viewModel.getStateCode();
                        }
                        updateLiveDataRegistration(LOCAL_VSTUB_STATECODE, viewModelStateCode);


                        // A null stateCode unboxes to 0, and only 0 enables the buttons: a value
                        // of 0 or null gives true, and a value of 2 gives false.
                        if (viewModelStateCode != null) {
                            // read viewModel.stateCode.d()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeGetValue = (java.lang.Integer) viewModelStateCode.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateCode.d())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateCode = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stateCode.d()) == 0
                        androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeEquals0 = androidxDatabindingViewDataBindingSafeUnboxViewModelStateCode == 0;
                }
        }
        // Visibility depends only on approved and enablement only on stateCode; each is applied
        // when its own bit, the vm bit or the full bit is set.
        if ((dirtyFlags & 0x19L) != 0) {

            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValue);
            com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.sendButton, androidxDatabindingViewDataBindingSafeUnboxViewModelApprovedBooleanValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelApprovedGetValueInvJavaLangBooleanFalse2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.cancelButton, androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeEquals0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.sendButton, androidxDatabindingViewDataBindingSafeUnboxViewModelStateCodeEquals0);
        }
        // The hint text and the field's input listeners are set only on a full invalidation, not
        // when the vm or its data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(commentField, com.ellavia.domain.R.string.comment, commentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes comment's value into the field, and passes null when the vm or its LiveData
            // is missing.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGetValue);
        }
    }
}
