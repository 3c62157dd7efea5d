/*
 * Binds a ResumeShortlistingVm to a comment sheet made of a comment input field, a submit button
 * and a title. A bitmask of dirty flags records what changed: the finalStatus LiveData (0x1), the
 * message LiveData (0x2), the view model itself (0x4) or everything (0x8). executeBindings copies
 * and clears that mask, then refreshes only the views whose masks match. finalStatus drives
 * whether the button is enabled and the field's error state. message is pushed into the field, and
 * commentChangeListener writes typed text back into message, so the comment is bound both ways.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm;

public class ResumeStatusUpdateCommentBindingImpl extends ResumeStatusUpdateCommentBinding  {

    /**
     * Gives the title view slot 3 of the bindings array so mapBindings can locate it; it carries
     * no binding expression, unlike the tagged views in slots 0 to 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.tv_title, 3);
    }
    // writes the text typed in the comment field back into viewModel.message
    public androidx.databinding.InverseBindingListener commentChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before any null check, so it is fetched even when there is no view
            // model, and then simply dropped.
            String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(commentField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ResumeShortlistingVm viewModel = mViewModel;
            // viewModel.message != null
            boolean viewModelCommentFieldJavaLangObjectNull = false;
            // viewModel.message
            MutableLiveData<String> viewModelCommentField = null;

            // When either the view model or its message LiveData is null, nothing is stored and
            // the typed text lives only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCommentField = viewModel.getMessage();

                viewModelCommentFieldJavaLangObjectNull = (viewModelCommentField) != (null);
                if (viewModelCommentFieldJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The write also notifies
                    // observers of message, including this binding through local field 1, which
                    // then pushes the same text back into the field.
                    viewModelCommentField.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ResumeStatusUpdateCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: 0 the root layout, 1 the comment field, 2 the submit
        // button and 3 the title from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ResumeStatusUpdateCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 is finalStatus and
        // slot 1 is message, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views.
        this.submitButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.commentField.setTag(null);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x8, so the first pass also runs the
        // one-time field setup.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Each of the masks 0xd, 0xe and 0x8 in executeBindings
                // contains 0x8, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model causes finalStatus and message to be
            // re-read and their observers moved to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its @Bindable viewModel changed, then queues the
        // rebind.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinalStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinalStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFinalStatus, int fieldId) {
        // Only the BR._all id marks finalStatus dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFinalStatus = null;
        java.lang.Integer viewModelFinalStatusGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        com.ellavia.inbox.details.resume_shortlist.ResumeShortlistingVm viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFinalStatusGetValueInt0 = false;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8. For example, after setViewModel alone the flags are 0x4, and
            // 0x4 & 0xd is non-zero, so finalStatus is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.finalStatus
                    viewModelFinalStatus = viewModel.getFinalStatus();
                }
                // Runs even when the value is null, so the previous model's finalStatus stops
                // triggering this binding.
                updateLiveDataRegistration(0, viewModelFinalStatus);


                // A missing model, LiveData or value leaves the Integer null. safeUnbox turns null
                // into 0, which enables the button; a status of 3 gives false and disables it.
                if (viewModelFinalStatus != null) {
                    // read the value of viewModel.finalStatus
                    viewModelFinalStatusGetValue = viewModelFinalStatus.getValue();
                }


                // read safeUnbox(value of viewModel.finalStatus) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelFinalStatusGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinalStatusGetValue) == 0;
            }
            // 0xe = 0x2 | 0x4 | 0x8, meaning message changed, the model changed or everything was
            // invalidated.
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 1 is the message LiveData that onFieldChange routes to
                    // onChangeViewModelMessage.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read the value of viewModel.message
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        // Applies the finalStatus results. The raw Integer, which may be null, goes to the error
        // binding, and the unboxed test goes to the button.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindEnable(this.submitButton, androidxDatabindingViewDataBindingSafeUnboxViewModelFinalStatusGetValueInt0);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, viewModelFinalStatusGetValue);
        }
        // Only invalidateAll sets 0x8, so a new view model does not install the label or the input
        // listener a second time.
        if ((dirtyFlags & 0x8L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(this.commentField, com.ellavia.domain.R.string.comment, this.commentField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
        }
        // Runs for a message change, a new model or a full refresh; with no model the field is
        // given null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.commentField, viewModelMessageGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getFinalStatus()
        flag 1 (0x2L): viewModel.getMessage()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
