package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.domain.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.feedback.survey.SurveyFeedbackVm;
import com.ellavia.feedback.survey.databinding.FeedBackBindingAdapterKt;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Binds a SurveyFeedbackVm to the survey screen in both directions. Five LiveData values of the
 * model (feedback items, selected index, form validity, confidentiality message, comment) are
 * observed in slots 0 to 4. A change in slot n sets bit 1<<n, setViewModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings takes and clears these bits, re-reads only the values
 * whose own bit or a model-level bit is set, and updates only the views tied to them. Edits in the
 * comments input flow back through commentsInputValueAttrChanged into the model's comment
 * LiveData.
 */
public class FragmentSurveyFeedbackBindingImpl extends FragmentSurveyFeedbackBinding {

    // inverse binding event handlers
    public InverseBindingListener commentsInputValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.comment
            String callbackArg = TextBindingAdapter.getInputValue(commentsInput);
            SurveyFeedbackVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelComment = viewModel.getComment();
                if (viewModelComment != null) {
                    viewModelComment.setValue(callbackArg);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x10 follow the five observed LiveData slots, 0x20 a new model and 0x40 a full
     * refresh; -1 is replaced by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept only in this class; it shows the confidentiality message text.
     */
    public final AppCompatTextView titleText;

    public FragmentSurveyFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root layout, 1 veil frame, 2 survey card, 3 title text, 4 item list, 5
        // comments input.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private FragmentSurveyFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 5 reserves one observer slot for each LiveData the bindings read.
        super(bindingComponent, root, 5, (CardView) bindings[2], (RecyclerView) bindings[4],
                (EllaViaInputTextField2) bindings[5], (VeilRecyclerFrameView) bindings[1]);
        this.surveyCard.setTag(null);
        this.surveyItemsList.setTag(null);
        this.commentsInput.setTag(null);
        this.veilFrame.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (AppCompatTextView) bindings[3];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((SurveyFeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SurveyFeedbackVm viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Each per-value mask below includes 0x20, so a new model makes all five values be
            // re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is also in each per-value mask, and it alone selects the listener and hint
            // setup block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of each updateLiveDataRegistration call in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedbackItems((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedIndex((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelConfidentialityMessage((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelComment((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackItems(LiveData ViewModelFeedbackItems, int fieldId) {
        // Each of these handlers reacts only to BR._all, the id a LiveData value change is
        // reported with, and sets the bit of its own slot.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(MutableLiveData ViewModelSelectedIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(MutableLiveData ViewModelIsFormValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfidentialityMessage(MutableLiveData ViewModelConfidentialityMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(MutableLiveData ViewModelComment, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelFeedbackItemsGetValue = null;
        LiveData viewModelSelectedIndex = null;
        LiveData viewModelIsFormValid = null;
        LiveData viewModelFeedbackItems = null;
        SurveyFeedbackVm viewModel = mViewModel;
        LiveData viewModelComment = null;
        boolean viewModelIsFormValidGetValueInvViewModelIsFormValidGetValue = false;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        java.lang.String viewModelConfidentialityMessageGetValue = null;
        java.lang.String viewModelCommentGetValue = null;
        LiveData viewModelConfidentialityMessage = null;
        boolean viewModelConfidentialityMessageGetValueViewModelConfidentialityMessageGetValue = false;
        boolean androidViewModelConfidentialityMessageGetValueViewVISIBLEGONE = false;

        // 0x7f is the union of all seven bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: a change to the feedback list sets 0x1, so only this read block (0x61) and
            // the item list update below run; with a new model (0x20), all five read blocks run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackItems
                        viewModelFeedbackItems = viewModel.getFeedbackItems();
                    }
                    // Re-registers slot 0 on each pass through this block, so a replaced or null
                    // model detaches the old LiveData.
                    updateLiveDataRegistration(0, viewModelFeedbackItems);

                    if (viewModelFeedbackItems != null) {
                        // read viewModel.feedbackItems.getValue()
                        viewModelFeedbackItemsGetValue = (List) viewModelFeedbackItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.getSelectedIndex();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedIndex);

                    if (viewModelSelectedIndex != null) {
                        // read viewModel.selectedIndex.getValue()
                        viewModelSelectedIndexGetValue = (java.lang.Integer) viewModelSelectedIndex.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    // A missing LiveData or a null value unboxes to false, so the negated flag is
                    // true; only a stored true gives false.
                    updateLiveDataRegistration(2, viewModelIsFormValid);

                    // read !viewModel.isFormValid.getValue()
                    viewModelIsFormValidGetValueInvViewModelIsFormValidGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsFormValid != null
                            ? (java.lang.Boolean) viewModelIsFormValid.getValue() : null)));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confidentialityMessage
                        viewModelConfidentialityMessage = viewModel.getConfidentialityMessage();
                    }
                    updateLiveDataRegistration(3, viewModelConfidentialityMessage);

                    if (viewModelConfidentialityMessage != null) {
                        // read viewModel.confidentialityMessage.getValue()
                        viewModelConfidentialityMessageGetValue = (java.lang.String) viewModelConfidentialityMessage.getValue();
                    }

                    // read viewModel.confidentialityMessage.getValue().isEmpty()
                    viewModelConfidentialityMessageGetValueViewModelConfidentialityMessageGetValue = viewModelConfidentialityMessageGetValue != null
                            ? viewModelConfidentialityMessageGetValue.isEmpty() : false;

                    // read !viewModel.confidentialityMessage.getValue().isEmpty()
                    androidViewModelConfidentialityMessageGetValueViewVISIBLEGONE = !viewModelConfidentialityMessageGetValueViewModelConfidentialityMessageGetValue;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateLiveDataRegistration(4, viewModelComment);

                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = (java.lang.String) viewModelComment.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // The card's visibility and the title's text both follow the confidentiality message,
            // so they change together.
            BaseAdapter.setVisibleGone(this.surveyCard, androidViewModelConfidentialityMessageGetValueViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleText, viewModelConfidentialityMessageGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives null when no model or list is present.
            FeedBackBindingAdapterKt.setSurveyItems(this.surveyItemsList, viewModelFeedbackItemsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The selected index, possibly null, is passed to the comments input's error handling.
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentsInput, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs again after each edit the listener writes into the comment LiveData, carrying
            // the text just typed.
            TextBindingAdapter.bindInputValue(this.commentsInput, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only a full refresh (0x40) reaches here; setViewModel alone does not reinstall the
            // listener, which reads mViewModel at call time anyway.
            TextBindingAdapter.setInputListeners(this.commentsInput, commentsInputValueAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.commentsInput, R.string.comments, this.commentsInput);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The veil frame's flag is the negation of isFormValid, so it is true while the form
            // is not valid.
            BaseAdapter.setVisibleGone(this.veilFrame, viewModelIsFormValidGetValueInvViewModelIsFormValidGetValue);
        }
    }
}
