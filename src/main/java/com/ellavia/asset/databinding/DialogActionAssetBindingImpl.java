/*
 * Keeps the action dialog's views in step with an ActionAssetVm through three LiveData values:
 * comment, isReject and errorRes. Setting the view model, or a change in any observed LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only the views tied to them. Edits typed into the comment
 * field flow the other way, through commentChangeListener into viewModel.comment.
 */
package com.ellavia.asset.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.ellavia.domain.R;

public class DialogActionAssetBindingImpl extends DialogActionAssetBinding  {

    /**
     * Pending-work bits guarded by synchronized(this): 0x1 to 0x4 follow the three LiveData slots,
     * 0x8 the view model and 0x10 a full refresh. The field starts with all bits set, but the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public DialogActionAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // Finds four views, as cast in the private constructor: index 0 is the root
            // ConstraintLayout, 1 the comment field, 2 the secondary button and 3 the action
            // button.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
        }
        private DialogActionAssetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 3 passed up is the number of LiveData observer slots, indexes 0 to 2, shared by
            // updateLiveDataRegistration and onFieldChange.
            super(bindingComponent, root, 3
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[3]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
                , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
                );
            // Clears the tags that mapBindings used to locate each bound view.
            this.actionButton.setTag(null);
            this.commentField.setTag(null);
            ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
            this.secondaryButton.setTag(null);
            setRootTag(root);
            // Forces a first binding pass, so every view gets its initial state even before a view
            // model is set.
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Assigns rather than ORs. 0x10 alone selects every block in executeBindings,
                    // because every mask used there includes that bit.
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
            // Only the viewModel id is accepted; any other id returns false and leaves the binding
            // unchanged. A value that is not an ActionAssetVm throws ClassCastException.
            if (com.ellavia.domain.BR.viewModel == variableId) {
                this.mViewModel = (com.ellavia.asset.inbox.ActionAssetVm) variable;
                synchronized(this) {
                    // Bit 0x8 makes the next pass re-read all three LiveData fields from the new
                    // view model, since the masks 0x19, 0x1a and 0x1c all contain it.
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
            // Called when an observed LiveData changes. Returning true makes the base class
            // schedule a rebind, and this happens only for a BR._all change. Slot 0 (comment) maps
            // to bit 0x1, slot 1 (isReject) to 0x2 and slot 2 (errorRes) to 0x4.
            switch (localFieldId) {
                case 0 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelComment = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
                }
                case 1 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelIsReject = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    return false;
                }
                case 2 : {
                    androidx.lifecycle.MutableLiveData<?> viewModelErrorRes = (androidx.lifecycle.MutableLiveData<?>) object;
                    if (fieldId == com.ellavia.domain.BR._all) {
                        synchronized(this) {
                                mDirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing under the lock means a change that arrives during this pass
                // sets fresh bits and triggers another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorRes = null;
            java.lang.Integer viewModelErrorResGetValue = null;
            java.lang.String viewModelCommentGetValue = null;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            boolean viewModelErrorResIsZero = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsReject = null;
            com.ellavia.asset.inbox.ActionAssetVm viewModel = mViewModel;
            java.lang.Boolean viewModelIsRejectGetValue = null;
            java.lang.Boolean viewModelIsRejectGetValueInverse = null;
            boolean viewModelIsRejectGetValueUnbox = false;
            boolean viewModelIsRejectGetValueInverseUnbox = false;
            int viewModelErrorResGetValueUnbox = 0;

            if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is comment (0x1) plus viewModel (0x8) plus full refresh (0x10); 0x1a and
                // 0x1c below follow the same pattern for isReject and errorRes.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        // Moves the slot 0 observer to the current comment LiveData, or drops it
                        // when the view model or its comment is null, so later changes come back
                        // through onFieldChange as slot 0.
                        updateLiveDataRegistration(0, viewModelComment);


                        if (viewModelComment != null) {
                            // read viewModel.comment.getValue()
                            viewModelCommentGetValue = viewModelComment.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isReject
                            viewModelIsReject = viewModel.isReject();
                        }
                        updateLiveDataRegistration(1, viewModelIsReject);


                        if (viewModelIsReject != null) {
                            // read viewModel.isReject.getValue()
                            viewModelIsRejectGetValue = viewModelIsReject.getValue();
                        }


                        // safeUnbox turns a null Boolean into false. Example: isReject null or
                        // false gives unbox false and inverse true, so the action button is passed
                        // true and the secondary button false; isReject true swaps them.
                        viewModelIsRejectGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRejectGetValue);
                            // read !viewModel.isReject.getValue()
                            viewModelIsRejectGetValueInverse = !viewModelIsRejectGetValueUnbox;
                        viewModelIsRejectGetValueInverseUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRejectGetValueInverse);
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorRes
                            viewModelErrorRes = viewModel.getErrorRes();
                        }
                        updateLiveDataRegistration(2, viewModelErrorRes);


                        if (viewModelErrorRes != null) {
                            // read viewModel.errorRes.getValue()
                            viewModelErrorResGetValue = viewModelErrorRes.getValue();
                        }


                        // A null errorRes unboxes to 0, which counts as no error. Example:
                        // errorRes null or 0 enables the action button. Any other value, such as
                        // 5, disables it, and the boxed value is what the comment field receives.
                        viewModelErrorResGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorResGetValue);
                            // read viewModel.errorRes.getValue() == 0
                            viewModelErrorResIsZero = (((viewModelErrorResGetValueUnbox) == (0)));
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.actionButton, viewModelIsRejectGetValueInverseUnbox);
                com.ellavia.essentials.databinding.BaseAdapter.setVisibleGone(this.secondaryButton, viewModelIsRejectGetValueUnbox);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.actionButton, viewModelErrorResIsZero);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelErrorResGetValue);
            }
            // Only a full refresh sets 0x10. The input listener, the field's text resources and
            // the secondary button's enabled state are therefore applied on the first pass and
            // after invalidateAll, not on each LiveData change.
            if ((dirtyFlags & 0x10L) != 0) {

                app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, R.string.comment, this.commentField);
                // Registers commentChangeListener, which is how edits in the field reach
                // viewModel.comment.
                com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
                app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, R.string.comments, this.commentField);
                com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.secondaryButton, true);

            }
            if ((dirtyFlags & 0x19L) != 0) {

                // A null comment, whether from a missing view model or an unset LiveData, is
                // passed on as null.
                com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelCommentGetValue);
            }
        }
        // Writes the edited comment back into viewModel.comment
        public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text first, then writes it only if both the view model and
            // its comment LiveData exist; otherwise the edit is not stored.
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ellavia.asset.inbox.ActionAssetVm viewModel = mViewModel;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    // When the slot 0 observer is active, this setValue comes back as a slot 0
                    // change and marks bit 0x1, which rebinds the field with the value just
                    // written.
                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
        /* flag mapping
            flag 0 (0x1L): viewModel.comment
            flag 1 (0x2L): viewModel.isReject
            flag 2 (0x4L): viewModel.errorRes
            flag 3 (0x8L): viewModel
            flag 4 (0x10L): null
        flag mapping end*/
}
