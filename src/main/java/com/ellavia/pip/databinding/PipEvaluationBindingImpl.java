/*
 * Binds seven LiveData values of PipEvaluationVm and one click callback to an evaluation form:
 * loading swaps a veil against the content, approval data fills date, reason and remarks texts,
 * the attachment name drives several visibilities, and the attachment list feeds a recycler. Each
 * LiveData has its own local id 0-6 and dirty bit; setViewModel adds 0x80 and invalidateAll sets
 * only 0x100. Each value group is re-read when its own bit, 0x80 or 0x100 is set. executeBindings
 * takes and clears the flags under the lock, reads the changed values, then applies them to views.
 * Setup that needs no view model, such as the calendar drawable, focusability and field texts from
 * resources, runs only on a full rebind.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.domain.model.performance.PipApproval;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.pip.generated.callback.OnClickListener;
import com.ellavia.pipApproval.databinding.PipBindingAdapterKt;
import com.ellavia.pipApproval.evaluation.PipEvaluationVm;
import com.skydoves.androidveil.VeilRecyclerFrameView;

import app.helpers.AppHelpers;
import app.ui.text.BindingHelpers;

import java.util.List;

public class PipEvaluationBindingImpl extends PipEvaluationBinding implements OnClickListener.Listener {

    /**
     * Maps views that carry no binding expression to bindings slots 17-24, after the tagged views
     * in 0-16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits 0-6: observed LiveData fields, bit 7: view model, bit 8: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Views only this class holds, taken from slots 11, 2-7 and 9 in the constructor.
     */
    public final EllaViaInputTextField2 remarksInput;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView startDateText;
    public final AppCompatTextView endDateText;
    public final AppCompatTextView improvementReasonText;
    public final AppCompatTextView expectedStandardText;
    public final AppCompatTextView pipReasonText;
    public final AppCompatTextView feedbackQuestionText;
    /**
     * The single click callback; it is attached to extensionDateIcon only during a full rebind.
     */
    public final OnClickListener iconClickListener;

    static {
        sViewsWithIds.put(R.id.viewActivityLog, 17);
        sViewsWithIds.put(R.id.viewAllDetails, 18);
        sViewsWithIds.put(R.id.needFeedback, 19);
        sViewsWithIds.put(R.id.improvement_performance, 20);
        sViewsWithIds.put(R.id.no_scope_for_improvement, 21);
        sViewsWithIds.put(R.id.extend_pip, 22);
        sViewsWithIds.put(R.id.imageRecycler1, 23);
        sViewsWithIds.put(R.id.errorMsg, 24);
    }

    public PipEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 slots: 0-16 for tagged views and 17-24 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private PipEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields, matching ids 0-6 used below; improvementLabel is filled from
        // slot 17 (viewActivityLog) and scopeLabel from slot 18 (viewAllDetails).
        super(bindingComponent, root, 7
            , (EllaViaButton) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[8]
            , (RecyclerView) bindings[12]
            , (VeilRecyclerFrameView) bindings[1]
            , (AppCompatTextView) bindings[24]
            , (EllaViaInputTextField2) bindings[10]
            , (RadioButton) bindings[22]
            , (AppCompatImageView) bindings[16]
            , (ConstraintLayout) bindings[23]
            , (RadioButton) bindings[20]
            , (RadioGroup) bindings[19]
            , (RadioButton) bindings[21]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            );
        this.submitButton.setTag(null);
        this.attachmentLabel.setTag(null);
        this.fileNameText.setTag(null);
        this.attachmentsRecycler.setTag(null);
        this.loadingVeil.setTag(null);
        this.extensionDateField.setTag(null);
        this.extensionDateIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.remarksInput = (EllaViaInputTextField2) bindings[11];
        this.remarksInput.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[2];
        this.contentLayout.setTag(null);
        this.startDateText = (AppCompatTextView) bindings[3];
        this.startDateText.setTag(null);
        this.endDateText = (AppCompatTextView) bindings[4];
        this.endDateText.setTag(null);
        this.improvementReasonText = (AppCompatTextView) bindings[5];
        this.improvementReasonText.setTag(null);
        this.expectedStandardText = (AppCompatTextView) bindings[6];
        this.expectedStandardText.setTag(null);
        this.pipReasonText = (AppCompatTextView) bindings[7];
        this.pipReasonText.setTag(null);
        this.feedbackQuestionText = (AppCompatTextView) bindings[9];
        this.feedbackQuestionText.setTag(null);
        this.characterCountText.setTag(null);
        setRootTag(root);
        // Created after the views are stored and before invalidateAll, so the first
        // executeBindings finds it ready to attach; the id 1 comes back as sourceId in
        // _internalCallbackOnClick.
        iconClickListener = new OnClickListener(this, 1);
        // Leaves only 0x100 set, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PipEvaluationVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raised under the lock, so a running pass either took the flags already or leaves
            // this bit for the next one.
            mDirtyFlags |= 0x80L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step, so changes arriving while views update raise fresh
        // bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PipEvaluationVm viewModel = mViewModel;
        boolean viewModelLoadingValue = false;
        boolean viewModelNotLoading = false;
        String viewModelAttachmentNameValue = null;
        boolean viewModelAttachmentNameValueLengthIsEmpty = false;
        boolean viewModelAttachmentNameValueLengthNotEmpty = false;
        String viewModelApprovalDataGetValueRemarks = null;
        String viewModelApprovalDataGetValuePipReasonTag = null;
        String viewModelApprovalDataGetValueStartDateValue = null;
        String viewModelApprovalDataGetValueAttachedFileName = null;
        String viewModelApprovalDataGetValuePerformanceImprovementReason = null;
        String viewModelApprovalDataGetValueEndDateValue = null;
        String viewModelApprovalDataGetValuePerformanceExpectedStandard = null;
        boolean viewModelDateEnabledGetValue = false;
        String viewModelDateTextGetValue = null;
        String feedbackQuestion = null;
        List viewModelAttachmentsDataGetValue = null;

        // 0x1ff is any input bit; each inner mask is one LiveData bit plus 0x180, the view model
        // and full-rebind bits.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registering moves the observer to the LiveData the view model now returns, or
                // removes it when that is null.
                updateLiveDataRegistration(0, viewModelLoading);
                // A missing LiveData or null value becomes false, so the content counts as loaded.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                viewModelNotLoading = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingValue));
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelAttachmentName = null;
                if (viewModel != null) {
                    viewModelAttachmentName = viewModel.attachmentName;
                }
                updateLiveDataRegistration(1, viewModelAttachmentName);
                if (viewModelAttachmentName != null) {
                    viewModelAttachmentNameValue = (String) viewModelAttachmentName.getValue();
                }
                // A null name counts as length 0, the same as an empty one.
                int viewModelAttachmentNameValueLength = viewModelAttachmentNameValue != null ? viewModelAttachmentNameValue.length() : 0;
                viewModelAttachmentNameValueLengthIsEmpty = viewModelAttachmentNameValueLength == 0;
                viewModelAttachmentNameValueLengthNotEmpty = viewModelAttachmentNameValueLength > 0;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelApprovalData = null;
                if (viewModel != null) {
                    viewModelApprovalData = viewModel.approvalData;
                }
                updateLiveDataRegistration(2, viewModelApprovalData);
                PipApproval viewModelApprovalDataGetValue = null;
                if (viewModelApprovalData != null) {
                    viewModelApprovalDataGetValue = (PipApproval) viewModelApprovalData.getValue();
                }
                // With no approval value every one of the seven strings stays null and is passed
                // on as null.
                if (viewModelApprovalDataGetValue != null) {
                    viewModelApprovalDataGetValueRemarks = viewModelApprovalDataGetValue.getRemarks();
                    viewModelApprovalDataGetValuePipReasonTag = viewModelApprovalDataGetValue.getPipReasonTag();
                    viewModelApprovalDataGetValueStartDateValue = viewModelApprovalDataGetValue.getStartDateValue();
                    viewModelApprovalDataGetValueAttachedFileName = viewModelApprovalDataGetValue.getAttachedFileName();
                    viewModelApprovalDataGetValuePerformanceImprovementReason = viewModelApprovalDataGetValue.getPerformanceImprovementReason();
                    viewModelApprovalDataGetValueEndDateValue = viewModelApprovalDataGetValue.getEndDateValue();
                    viewModelApprovalDataGetValuePerformanceExpectedStandard = viewModelApprovalDataGetValue.getPerformanceExpectedStandard();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelDateEnabled = null;
                if (viewModel != null) {
                    viewModelDateEnabled = viewModel.dateEnabled;
                }
                updateLiveDataRegistration(3, viewModelDateEnabled);
                // A missing LiveData or null value gives false.
                viewModelDateEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDateEnabled != null ? (Boolean) viewModelDateEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(4, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextGetValue = (String) viewModelDateText.getValue();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelEmployeeName = null;
                if (viewModel != null) {
                    viewModelEmployeeName = viewModel.employeeName;
                }
                updateLiveDataRegistration(5, viewModelEmployeeName);
                String viewModelEmployeeNameGetValue = viewModelEmployeeName != null ? (String) viewModelEmployeeName.getValue() : null;
                // Rebuilt whenever the employee name changes; the format string comes from
                // feedbackQuestionText's resources and the name, possibly null, is the only
                // argument.
                feedbackQuestion = String.format(this.feedbackQuestionText.getResources().getString(com.ellavia.domain.R.string.what_do_you_you_think), viewModelEmployeeNameGetValue);
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData viewModelAttachmentsData = null;
                if (viewModel != null) {
                    viewModelAttachmentsData = viewModel.attachmentsData;
                }
                updateLiveDataRegistration(6, viewModelAttachmentsData);
                if (viewModelAttachmentsData != null) {
                    viewModelAttachmentsDataGetValue = (List) viewModelAttachmentsData.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            // Name "a.pdf" (length 5) gives isEmpty false and notEmpty true, so submitButton gets
            // false and the next three views get true; a null or empty name reverses every value.
            BaseAdapter.setVisibleGone(this.submitButton, viewModelAttachmentNameValueLengthIsEmpty);
            BaseAdapter.setVisibleGone(this.attachmentLabel, viewModelAttachmentNameValueLengthNotEmpty);
            BaseAdapter.setVisibleGone(this.extensionDateIcon, viewModelAttachmentNameValueLengthNotEmpty);
            BaseAdapter.setVisibleGone(this.characterCountText, viewModelAttachmentNameValueLengthNotEmpty);
            // characterCountText is given the attachment name string itself.
            TextViewBindingAdapter.setText(this.characterCountText, viewModelAttachmentNameValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Nothing in this block reads the view model, so it is applied once per full rebind
            // rather than on each change.
            TextBindingAdapter.bindEnable(this.submitButton, true);
            AppHelpers.setDrawableFromRes(this.extensionDateField, R.drawable.ic_calendar);
            TextBindingAdapter.bindFocusable(this.extensionDateField, false);
            BindingHelpers.setFieldTextFromResource(this.extensionDateField, com.ellavia.domain.R.string.approver_pip_extension_date, this.extensionDateField);
            // Clicks on the icon reach _internalCallbackOnClick through iconClickListener.
            this.extensionDateIcon.setOnClickListener(iconClickListener);
            BindingHelpers.setFieldTextFromResource(this.remarksInput, com.ellavia.domain.R.string.approver_remarks, this.remarksInput);
            TextBindingAdapter.bindFocusable(this.remarksInput, false);
        }
        // All seven approval strings are applied together because they come from one PipApproval
        // value.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, viewModelApprovalDataGetValueAttachedFileName);
            TextBindingAdapter.bindInputValue(this.remarksInput, viewModelApprovalDataGetValueRemarks);
            TextViewBindingAdapter.setText(this.startDateText, viewModelApprovalDataGetValueStartDateValue);
            TextViewBindingAdapter.setText(this.endDateText, viewModelApprovalDataGetValueEndDateValue);
            TextViewBindingAdapter.setText(this.improvementReasonText, viewModelApprovalDataGetValuePerformanceImprovementReason);
            TextViewBindingAdapter.setText(this.expectedStandardText, viewModelApprovalDataGetValuePerformanceExpectedStandard);
            TextViewBindingAdapter.setText(this.pipReasonText, viewModelApprovalDataGetValuePipReasonTag);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Receives null when the view model, its LiveData or the value is absent.
            PipBindingAdapterKt.evaluationAttachments(this.attachmentsRecycler, viewModelAttachmentsDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Veil and content get opposite values from the same loading read.
            BaseAdapter.setVisibleGone(this.loadingVeil, viewModelLoadingValue);
            BaseAdapter.setVisibleGone(this.contentLayout, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The date field's visibility follows dateEnabled, false when it is missing.
            BaseAdapter.setVisibleGone(this.extensionDateField, viewModelDateEnabledGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapter.bindInputValue(this.extensionDateField, viewModelDateTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Runs only with 0x1a0, the same mask that builds feedbackQuestion, so the text is
            // never set from a stale null.
            TextViewBindingAdapter.setText(this.feedbackQuestionText, feedbackQuestion);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x100 alone runs every guarded block because
                // each mask includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateLiveDataRegistration: 0 loading, 1 attachment name, 2 approval
        // data, 3 date enabled, 4 date text, 5 employee name, 6 attachments; returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeAttachmentName((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeApprovalData((LiveData) object, fieldId);
            case 3 :
                return onChangeDateEnabled((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeDateText((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeEmployeeName((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeAttachmentsData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id returns false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentName(MutableLiveData ViewModelAttachmentName, int fieldId) {
        // Same rule, bit 0x2.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprovalData(LiveData ViewModelApprovalData, int fieldId) {
        // Same rule, bit 0x4.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateEnabled(MutableLiveData ViewModelDateEnabled, int fieldId) {
        // Same rule, bit 0x8.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateText(MutableLiveData ViewModelDateText, int fieldId) {
        // Same rule, bit 0x10.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmployeeName(MutableLiveData ViewModelEmployeeName, int fieldId) {
        // Same rule, bit 0x20.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAttachmentsData(LiveData ViewModelAttachmentsData, int fieldId) {
        // Same rule, bit 0x40.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; other ids return false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((PipEvaluationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not examined because iconClickListener (id 1) is the only callback created
        // here; with no view model the click is dropped.
        PipEvaluationVm viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.showPicker(callbackArg);
        }
    }
}
