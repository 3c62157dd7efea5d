/*
 * Keeps a question input, its save button and its error message in step with an AddQuestionVm, in
 * both directions. Changes to getErrorResId and getCommentText arrive through onFieldChange and
 * set dirty bits. executeBindings refetches only the matching LiveData and pushes the text, the
 * error and the save button's enabled state to the views. Edits in the input flow the other way,
 * through questionInputandroidTextAttrChanged into getCommentText. The label, the input listeners
 * and a 200-character limit are set up only on the full-rebind bit.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.AddQuestionVm;

import app.ui.text.BindingHelpers;

public class ViewDialogAddQuestionBindingImpl extends ViewDialogAddQuestionBinding  {

    /**
     * Slots 3 and 4 hold the button bar and the cancel button, which are found by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener questionInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into viewModel.getCommentText()
            String callbackArg_0 = TextBindingAdapter.getInputValue(questionInput);
            // The model is read at call time, so an edit made with no model set is dropped, and a
            // later setViewModel redirects edits to the new model.
            AddQuestionVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentText = viewModel.getCommentText();
                if (viewModelCommentText != null) {
                    // The new value comes back through local field 1, sets bit 0x2 and triggers a
                    // pass that rebinds the text and the save button's state.
                    viewModelCommentText.setValue(callbackArg_0);
                }
            }
        }
    };

    public ViewDialogAddQuestionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewDialogAddQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: id 0 for errorResId and id 1 for commentText.
        super(bindingComponent, root, 2
            , (EllaViaButton) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (EllaViaButton) bindings[4]
            , (EllaViaInputTextField2) bindings[1]
            );
        this.saveButton.setTag(null);
        // The root layout in slot 0 has its tag cleared but is not kept in a field.
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        this.questionInput.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass also runs the one-time input setup at the end
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in all three masks (0xd, 0xe and 0x8), so a full rebind redoes every
                // step.
                mDirtyFlags = 0x8L;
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
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((AddQuestionVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(AddQuestionVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe but not in 0x8. A new model therefore refetches both
            // LiveData without repeating the one-time input setup.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is an Integer LiveData and id 1 a String LiveData, matching the registrations in
        // executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorResId((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelCommentText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorResId(MutableLiveData<Integer> ViewModelErrorResId, int fieldId) {
        // Bit 0x1 is read only by mask 0xd, which updates the error message.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentText(MutableLiveData<String> ViewModelCommentText, int fieldId) {
        // Bit 0x2 is read by mask 0xe, which rebinds the input text and the save button.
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps changes that arrive
            // during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelErrorResIdGetValue = null;
        MutableLiveData<String> viewModelCommentText = null;
        AddQuestionVm viewModel = mViewModel;
        String viewModelCommentTextGetValue = null;
        LiveData<Integer> viewModelErrorResId = null;
        boolean viewModelValidateComment3 = false;
        boolean viewModelCommentTextNotEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 plus 0x4 plus 0x1: full rebind, new model, or error id change.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getErrorResId()
                        viewModelErrorResId = viewModel.getErrorResId();
                    }
                    updateLiveDataRegistration(0, viewModelErrorResId);


                    if (viewModelErrorResId != null) {
                        // read viewModel.getErrorResId().getValue()
                        viewModelErrorResIdGetValue = viewModelErrorResId.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getCommentText()
                        viewModelCommentText = viewModel.getCommentText();
                    }
                    // The registration under id 1 follows the current model, null included.
                    updateLiveDataRegistration(1, viewModelCommentText);


                    if (viewModelCommentText != null) {
                        // read viewModel.getCommentText().getValue()
                        viewModelCommentTextGetValue = viewModelCommentText.getValue();
                    }


                    // Example: the text "Why?" has length 4, so the local bit 0x20 is added. Null
                    // or empty text gives length 0 and the bit 0x10. Both bits exist only in this
                    // local copy and never in mDirtyFlags.
                    viewModelCommentTextNotEmpty = (viewModelCommentTextGetValue != null ? viewModelCommentTextGetValue.length() : 0) > 0;
                    if (viewModelCommentTextNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
        }
        // validateComment() is only consulted for a non-empty comment
        if ((dirtyFlags & 0x20L) != 0 && viewModel != null) {
            // With a null model this is skipped and the result stays false, even for non-empty
            // text.
            viewModelValidateComment3 = viewModel.validateComment();
        }
        // For empty text, or when no text-related bit is set, the save button gets false and
        // validateComment is not consulted.
        if ((dirtyFlags & 0xeL) == 0 || !viewModelCommentTextNotEmpty) {
            viewModelValidateComment3 = false;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Enabled state is recomputed only under mask 0xe, so a change to getErrorResId alone
            // (bit 0x1) does not re-run validateComment.
            TextBindingAdapter.bindEnable(this.saveButton, viewModelValidateComment3);
            TextBindingAdapter.bindInputValue(this.questionInput, viewModelCommentTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the model or its error LiveData is null.
            TextBindingAdapter.bindErrorMsgIdValidated(this.questionInput, viewModelErrorResIdGetValue);
        }
        // Runs only when bit 0x8 is set, which happens through invalidateAll, never through
        // setViewModel or a LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            EllaViaInputTextField2 questionInput = this.questionInput;
            BindingHelpers.setFieldTextFromResource(questionInput, com.ellavia.domain.R.string.question, questionInput);
            TextBindingAdapter.setInputListeners(this.questionInput, questionInputandroidTextAttrChanged);
            // The input accepts at most 200 characters.
            this.questionInput.setMaxLength(200);
        }
    }
    // dirty flag: 0x1 errorResId, 0x2 commentText, 0x4 view model, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
