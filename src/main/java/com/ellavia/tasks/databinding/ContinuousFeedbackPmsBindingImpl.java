/*
 * Binds a continuous-feedback form both ways to a ContinuousFeedbackVm. Eight MutableLiveData from
 * the view model feed field values, a hint, an error and the submit button's enabled state. Two
 * InverseBindingListeners push the radio selection and the message text back into the rating and
 * comment LiveData. Bits 0x1 to 0x80 of mDirtyFlags track the eight LiveData slots in order, 0x100
 * the view model and 0x200 a full rebind. Bits 0x400 and 0x800 exist only inside executeBindings.
 * Changes set bits and request a rebind, and executeBindings refreshes only the views those bits
 * cover.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.tasks.post.ContinuousFeedbackVm;

import app.ui.text.BindingHelpers;

public class ContinuousFeedbackPmsBindingImpl extends ContinuousFeedbackPmsBinding  {

    /**
     * tv_post (slot 7) and moreBtnView (slot 8) are located by id but carry no bound expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_post, 7);
        sViewsWithIds.put(R.id.moreBtnView, 8);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener typeRadioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs when the radio group reports a new selection through the listener attached in
        // executeBindings. It reads the selection with getSelected and writes it into the rating
        // LiveData, which then marks slot 2 dirty.
        @Override
        public final void onChange() {
            // Inverse of viewModel.getRatingLiveData()
            String callbackArg0 = TextBindingAdapter.getSelected(typeRadioGroup);
            // Reads the current model at event time; with no model or no rating LiveData the
            // selection is simply dropped.
            ContinuousFeedbackVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRatingLiveData = viewModel.getRatingLiveData();
                if (viewModelRatingLiveData != null) {
                    viewModelRatingLiveData.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Works the same way for messageField, feeding viewModel.getCommentLiveData() from getInputValue.
     */
    public InverseBindingListener messageFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.getCommentLiveData()
            String callbackArg0 = TextBindingAdapter.getInputValue(messageField);
            // Same null handling as above: without a model or comment LiveData the typed text is
            // not stored.
            ContinuousFeedbackVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelCommentLiveData = viewModel.getCommentLiveData();
                if (viewModelCommentLiveData != null) {
                    // Writing here marks slot 6 dirty through onFieldChange, so the text flows
                    // back out through bindInputValue on the next pass.
                    viewModelCommentLiveData.setValue(callbackArg0);
                }
            }
        }
    };

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final EllaViaInputTextField2 messageField;

    public ContinuousFeedbackPmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ContinuousFeedbackPmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: 1 employee, 2 message, 3 link, 4 radio group, 5 attachment, 6 submit, 7
        // tv_post, 8 moreBtnView, 0 root container.
        super(bindingComponent, root, 8
            , (EllaViaButton) bindings[6]
            , (EllaViaInputTextField2) bindings[5]
            , (EllaViaRadioGroup) bindings[4]
            , (EllaViaInputTextField2) bindings[3]
            , (MaterialCardView) bindings[8]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        this.submitButton.setTag(null);
        this.attachmentField.setTag(null);
        this.typeRadioGroup.setTag(null);
        this.linkField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The message field exists only in this class because the base constructor does not take
        // it.
        this.messageField = (EllaViaInputTextField2) bindings[2];
        this.messageField.setTag(null);
        this.employeeField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x200, so this bit alone refreshes every
                // view and reattaches the static setup.
                mDirtyFlags = 0x200L;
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
        // 25 is the generated id of the view model variable
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((ContinuousFeedbackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ContinuousFeedbackVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every mask from 0x301 to 0x380, so swapping the model re-reads
            // and re-observes all eight LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 message error resource, 1 KPI type, 2 rating, 3 selected KPI name, 4 KPI name,
        // 5 feedback, 6 comment, 7 submit enabled. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageResLiveData((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelKpiTypeLiveData((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRatingLiveData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedKpiNameLiveData((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelKpiNameLiveData((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelFeedbackLiveData((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelCommentLiveData((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSubmitEnabledLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageResLiveData(MutableLiveData<Integer> ViewModelMessageResLiveData, int fieldId) {
        // Only a whole-object change notification (BR._all) marks the slot dirty; other field ids
        // return false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKpiTypeLiveData(MutableLiveData<String> ViewModelKpiTypeLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRatingLiveData(MutableLiveData<String> ViewModelRatingLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedKpiNameLiveData(MutableLiveData<String> ViewModelSelectedKpiNameLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKpiNameLiveData(MutableLiveData<String> ViewModelKpiNameLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackLiveData(MutableLiveData<String> ViewModelFeedbackLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentLiveData(MutableLiveData<String> ViewModelCommentLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabledLiveData(MutableLiveData<Boolean> ViewModelSubmitEnabledLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock so updates made during binding are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContinuousFeedbackVm viewModel = mViewModel;
        Integer viewModelMessageResLiveDataGetValue;
        String linkFieldAndroidStringSelectALinkViewModelKpiTypeLiveDataGetValue;
        String viewModelRatingLiveDataGetValue;
        String viewModelSelectedKpiNameLiveDataGetValue;
        String viewModelKpiNameLiveDataGetValue;
        String viewModelFeedbackLiveDataGetValue;
        boolean viewModelFeedbackLiveDataGetValueLengthInt0;
        String viewModelCommentLiveDataGetValue;
        boolean viewModelSubmitEnabledLiveDataGetValue;

        // 0x3ff covers the ten persistent bits; when none is set, every value keeps its default.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData viewModelMessageResLiveData = (viewModel != null) ? viewModel.getMessageResLiveData() : null;
                // Moves slot 0's observer to the current LiveData, or removes it when that
                // LiveData is null; each block below does the same for its own slot.
                updateLiveDataRegistration(0, viewModelMessageResLiveData);
                viewModelMessageResLiveDataGetValue = (viewModelMessageResLiveData != null) ? (Integer) viewModelMessageResLiveData.getValue() : null;
            } else {
                viewModelMessageResLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelKpiTypeLiveData = (viewModel != null) ? viewModel.getKpiTypeLiveData() : null;
                updateLiveDataRegistration(1, viewModelKpiTypeLiveData);
                String viewModelKpiTypeLiveDataGetValue = (viewModelKpiTypeLiveData != null) ? (String) viewModelKpiTypeLiveData.getValue() : null;
                // The link hint is the select_a_link resource formatted with the KPI type,
                // recomputed whenever that type changes.
                linkFieldAndroidStringSelectALinkViewModelKpiTypeLiveDataGetValue = String.format(this.linkField.getResources().getString(com.ellavia.domain.R.string.select_a_link), viewModelKpiTypeLiveDataGetValue);
            } else {
                linkFieldAndroidStringSelectALinkViewModelKpiTypeLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData viewModelRatingLiveData = (viewModel != null) ? viewModel.getRatingLiveData() : null;
                updateLiveDataRegistration(2, viewModelRatingLiveData);
                viewModelRatingLiveDataGetValue = (viewModelRatingLiveData != null) ? (String) viewModelRatingLiveData.getValue() : null;
            } else {
                viewModelRatingLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelSelectedKpiNameLiveData = (viewModel != null) ? viewModel.getSelectedKpiNameLiveData() : null;
                updateLiveDataRegistration(3, viewModelSelectedKpiNameLiveData);
                viewModelSelectedKpiNameLiveDataGetValue = (viewModelSelectedKpiNameLiveData != null) ? (String) viewModelSelectedKpiNameLiveData.getValue() : null;
            } else {
                viewModelSelectedKpiNameLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelKpiNameLiveData = (viewModel != null) ? viewModel.getKpiNameLiveData() : null;
                updateLiveDataRegistration(4, viewModelKpiNameLiveData);
                viewModelKpiNameLiveDataGetValue = (viewModelKpiNameLiveData != null) ? (String) viewModelKpiNameLiveData.getValue() : null;
            } else {
                viewModelKpiNameLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData viewModelFeedbackLiveData = (viewModel != null) ? viewModel.getFeedbackLiveData() : null;
                updateLiveDataRegistration(5, viewModelFeedbackLiveData);
                viewModelFeedbackLiveDataGetValue = (viewModelFeedbackLiveData != null) ? (String) viewModelFeedbackLiveData.getValue() : null;

                // A null feedback counts as length 0. For example, "" gives 0 > 0, which is false,
                // so 0x400 is set; "abc" gives true and sets 0x800. These bits are set only on the
                // local copy and never reach mDirtyFlags.
                viewModelFeedbackLiveDataGetValueLengthInt0 = (viewModelFeedbackLiveDataGetValue != null ? viewModelFeedbackLiveDataGetValue.length() : 0) > 0;
                if (viewModelFeedbackLiveDataGetValueLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            } else {
                viewModelFeedbackLiveDataGetValue = null;
                viewModelFeedbackLiveDataGetValueLengthInt0 = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData viewModelCommentLiveData = (viewModel != null) ? viewModel.getCommentLiveData() : null;
                updateLiveDataRegistration(6, viewModelCommentLiveData);
                viewModelCommentLiveDataGetValue = (viewModelCommentLiveData != null) ? (String) viewModelCommentLiveData.getValue() : null;
            } else {
                viewModelCommentLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData viewModelSubmitEnabledLiveData = (viewModel != null) ? viewModel.getSubmitEnabledLiveData() : null;
                updateLiveDataRegistration(7, viewModelSubmitEnabledLiveData);
                // A null model, LiveData or value unboxes to false, and that false goes to
                // bindEnable.
                viewModelSubmitEnabledLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabledLiveData != null ? (Boolean) viewModelSubmitEnabledLiveData.getValue() : null);
            } else {
                viewModelSubmitEnabledLiveDataGetValue = false;
            }
        } else {
            viewModelMessageResLiveDataGetValue = null;
            viewModelSelectedKpiNameLiveDataGetValue = null;
            linkFieldAndroidStringSelectALinkViewModelKpiTypeLiveDataGetValue = null;
            viewModelRatingLiveDataGetValue = null;
            viewModelKpiNameLiveDataGetValue = null;
            viewModelCommentLiveDataGetValue = null;
            viewModelFeedbackLiveDataGetValue = null;
            viewModelSubmitEnabledLiveDataGetValue = false;
            viewModelFeedbackLiveDataGetValueLengthInt0 = false;
        }
        // an empty feedback shows the upload hint instead
        if ((dirtyFlags & 0x320L) != 0) {
            if (!viewModelFeedbackLiveDataGetValueLengthInt0) {
                // With an empty or null feedback, the attachment field receives the
                // please_upload_the_document string instead of the value.
                viewModelFeedbackLiveDataGetValue = this.attachmentField.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            viewModelFeedbackLiveDataGetValue = null;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextBindingAdapter.bindEnable(this.submitButton, viewModelSubmitEnabledLiveDataGetValue);
        }
        // One-time setup that runs only on a full rebind: icons, non-focusable picker fields,
        // labels and the two inverse listeners.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingHelpers.setFieldIconFromResource(this.attachmentField, R.drawable.ic_upload, this.attachmentField);
            TextBindingAdapter.bindFocusable(this.attachmentField, false);
            BindingHelpers.setFieldTextFromResource(this.attachmentField, com.ellavia.domain.R.string.add_attachment, this.attachmentField);
            // User input reaches the view model only after this first full pass has attached the
            // listeners.
            TextBindingAdapter.setSelectionListeners(this.typeRadioGroup, typeRadioGroupandroidCheckedButtonAttrChanged);
            BindingHelpers.setFieldIconFromResource(this.linkField, R.drawable.ic_arrow_down, this.linkField);
            TextBindingAdapter.bindFocusable(this.linkField, false);
            TextBindingAdapter.setInputListeners(this.messageField, messageFieldandroidTextAttrChanged);
            BindingHelpers.setFieldTextFromResource(this.messageField, com.ellavia.domain.R.string.message, this.messageField);
            TextBindingAdapter.bindFocusable(this.employeeField, false);
            BindingHelpers.setFieldTextFromResource(this.employeeField, com.ellavia.domain.R.string.employee_, this.employeeField);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Receives either the feedback text or the upload prompt chosen above.
            TextBindingAdapter.bindInputValue(this.attachmentField, viewModelFeedbackLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Writes the rating back into the radio group, closing the loop with the listener that
            // stored it.
            TextBindingAdapter.bindSelected(this.typeRadioGroup, viewModelRatingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextBindingAdapter.bindInputValue(this.linkField, viewModelSelectedKpiNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextBindingAdapter.bindInputHint(this.linkField, linkFieldAndroidStringSelectALinkViewModelKpiTypeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Passes the error message resource id, which can be null when no message is set.
            TextBindingAdapter.bindErrorMsgIdValidated(this.messageField, viewModelMessageResLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextBindingAdapter.bindInputValue(this.messageField, viewModelCommentLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The employee field displays the KPI name value.
            TextBindingAdapter.bindInputValue(this.employeeField, viewModelKpiNameLiveDataGetValue);
        }
    }
}
