/*
 * Binds a dialog layout to an ActionRequestVm: it observes 21 LiveData values of the view model
 * and copies them into input fields, labels, an icon, and the visibility and enabled state of
 * views. It also pushes edits from six input widgets back into MutableLiveData fields of the same
 * view model. Changes arrive through onFieldChange or setActionRequestVm, which only set bits in
 * the shared dirtyFlags mask under a lock and ask for a rebind. executeBindings later snapshots
 * and clears that mask, recomputes only the values whose bits are set, and writes only the
 * affected views. The constructor must end with invalidateAll so the first pass also installs the
 * listeners and fixed labels, and a click on the footer row reaches the view model through
 * _internalCallbackOnClick.
 */
package com.ellavia.inbox.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.inbox.details.ActionRequestVm;
import com.ellavia.inbox.generated.callback.OnClickListener;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;

/**
 * Implements OnClickListener.Listener so the single OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class DialogActionRequestBindingImpl extends DialogActionRequestBinding implements OnClickListener.Listener {

    /**
     * Maps three layout view ids to slots 21, 22 and 23 of the array that mapBindings fills. Those
     * views take part in no expression here, but the base constructor still receives them by those
     * slot numbers.
     */
    public static final SparseIntArray sViewIdToResId;
    /**
     * Built once with source id 1 and attached to rootLayoutFooter during a full invalidation.
     * Every click it reports is routed to _internalCallbackOnClick.
     */
    public final OnClickListener clickListener;
    /**
     * Read from bindings slot 8 in the constructor and written only with the approver reason text
     * during executeBindings.
     */
    public final AppCompatTextView labelTextView;
    /**
     * Bit mask of pending work, touched only inside synchronized(this). Bits 0–20 mark a changed
     * LiveData by its local id (bit n is 1L << n), bit 21 (0x200000) marks a new view model, and
     * bit 22 (0x400000) marks a full invalidation. Example: a change to the LiveData registered
     * under id 8 sets 256. Bits above 22 are added only to the local copy inside executeBindings.
     */
    public long dirtyFlags;

    /**
     * Two-way path from remarksField back to the view model: the field's current input is stored
     * in vm.remarks. Nothing is written while the view model or that LiveData is null. The value
     * this field displays comes from getTitleLiveData in executeBindings, and this listener is
     * installed only on a full invalidation.
     */
    public InverseBindingListener titleInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(remarksField);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.remarks;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Same pattern for commentEditText, but its text is read with
     * TextViewBindingAdapter.getTextString and stored in vm.formattedDate. The text it displays is
     * set from getStartDateObservable.
     */
    public InverseBindingListener commentInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(commentEditText);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.formattedDate;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Copies dateField's input into vm.requestType. The value the field shows is set from
     * getReviewReasonLiveData.
     */
    public InverseBindingListener approverReasonListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(dateField);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.requestType;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Copies employeeField's input into vm.description. The value the field shows is set from
     * getLoanAmountLiveData.
     */
    public InverseBindingListener emiCountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(employeeField);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.description;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Copies reasonField's input into vm.lwdDays. The value the field shows is set from
     * getExpectedCommitteeDateLiveData.
     */
    public InverseBindingListener loanAmountListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(reasonField);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.lwdDays;
                if (liveData != null) {
                    liveData.setValue(value);
                }
            }
        }
    };

    /**
     * Unlike the other listeners, this one reads the selected option of optionGroup rather than
     * typed text and stores it in vm.amount. The selection shown is set from
     * getAvailableRecoveryDaysLiveData.
     */
    public InverseBindingListener recoveryDaysListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String selection = TextBindingAdapter.getSelected(optionGroup);
            ActionRequestVm vm = actionRequestVm;
            if (vm != null) {
                MutableLiveData<String> liveData = vm.amount;
                if (liveData != null) {
                    liveData.setValue(selection);
                }
            }
        }
    };

    static {
        // The numbers are indices into the 24-slot Object[] built by mapBindings. The private
        // constructor reads slot 21 as the scroll view, 22 as the divider and 23 as the button
        // container.
        sViewIdToResId = new SparseIntArray();
        sViewIdToResId.put(R.id.scroll_view, 21);
        sViewIdToResId.put(R.id.divider, 22);
        sViewIdToResId.put(R.id.cl_buttons, 23);
    }

    public DialogActionRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the view array once and hands it to the private constructor. The size 24 covers
        // slots 0–23, the highest index read there being 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewIdToResId));
    }

    private DialogActionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of local observables. It matches localFieldId values 0–20 in
        // onFieldChange and the ids executeBindings passes to updateLiveDataRegistration. The view
        // arguments must stay in the order the base constructor expects them.
        super(bindingComponent, root, 21,
                (com.ellavia.essentials.widget.EllaViaButton) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[23],
                (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[14],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (View) bindings[22],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[13],
                (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12],
                (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9],
                (androidx.appcompat.widget.AppCompatImageView) bindings[18],
                (com.google.android.material.textfield.TextInputLayout) bindings[1],
                (com.ellavia.essentials.widget.EllaViaRadioGroup) bindings[10],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[6],
                (com.ellavia.essentials.widget.EllaViaButton) bindings[19],
                (androidx.core.widget.NestedScrollView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]);
        // All bits are set until invalidateAll at the end of the constructor replaces the whole
        // value with 0x400000.
        this.dirtyFlags = -1;
        // Resets the tag of each bound view to null. setRootTag afterwards records this binding on
        // the root view.
        this.buttonPrimary.setTag(null);
        this.remarksField.setTag(null);
        this.commentEditText.setTag(null);
        this.contentLayout.setTag(null);
        this.contentTitle.setTag(null);
        this.dateField.setTag(null);
        this.employeeField.setTag(null);
        this.reasonField.setTag(null);
        this.imageView3.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Assigned here because labelTextView is a field of this class, not one filled by the base
        // constructor.
        this.labelTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.labelTextView.setTag(null);
        this.layoutEmiCount.setTag(null);
        this.optionGroup.setTag(null);
        this.rootLayoutFooter.setTag(null);
        this.secondaryButton.setTag(null);
        this.textView.setTag(null);
        this.textView16.setTag(null);
        this.textView18.setTag(null);
        this.textView2.setTag(null);
        this.titleInputText.setTag(null);
        this.tvCommentLabel.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only click source.
        this.clickListener = new OnClickListener(this, 1);
        // Must run last: it sets the full-invalidation bit, which makes the first executeBindings
        // install the listeners and labels, and it requests the first rebind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings has work to do. The check takes the same lock as
        // every writer of dirtyFlags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 22 is set. Every recompute block tests a mask that contains 0x600000, so
            // this one bit recomputes every value. The one-time setup block is keyed on 0x400000
            // alone, so only this bit reaches it.
            this.dirtyFlags = 4194304;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local id to a handler that marks bit 1L << localFieldId. Each id is the
        // number executeBindings gave to updateLiveDataRegistration for that LiveData. Ids outside
        // 0–20 return false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeActionRequestVmErrorLiveData((MutableLiveData<?>) object, fieldId);
            case 1:
                return onChangeActionRequestVmRecoveryDaysLiveData((MutableLiveData<?>) object, fieldId);
            case 2:
                return onChangeActionRequestVmPayrollApprovalLiveData((MutableLiveData<?>) object, fieldId);
            case 3:
                return onChangeActionRequestVmTitleLiveData((MutableLiveData<?>) object, fieldId);
            case 4:
                return onChangeActionRequestVmAvailableRecoveryDatesLiveData((MutableLiveData<?>) object, fieldId);
            case 5:
                return onChangeActionRequestVmVisibleCommentLiveData((MutableLiveData<?>) object, fieldId);
            case 6:
                return onChangeActionRequestVmRecoveryDaysObservable((MutableLiveData<?>) object, fieldId);
            case 7:
                return onChangeActionRequestVmStartDateObservable((MutableLiveData<?>) object, fieldId);
            case 8:
                return onChangeActionRequestVmLoanAmountLiveData((MutableLiveData<?>) object, fieldId);
            case 9:
                return onChangeActionRequestVmEmiCountLiveData((MutableLiveData<?>) object, fieldId);
            case 10:
                return onChangeActionRequestVmApproverReasonLiveData((MutableLiveData<?>) object, fieldId);
            case 11:
                return onChangeActionRequestVmReviewReasonLiveData((MutableLiveData<?>) object, fieldId);
            case 12:
                return onChangeActionRequestVmExpectedCommitteeDateLiveData((MutableLiveData<?>) object, fieldId);
            case 13:
                return onChangeActionRequestVmAvailableRecoveryDaysLiveData((MutableLiveData<?>) object, fieldId);
            case 14:
                return onChangeActionRequestVmIsInputEnableLiveData((MutableLiveData<?>) object, fieldId);
            case 15:
                return onChangeActionRequestVmIsContentExpandableLiveData((MutableLiveData<?>) object, fieldId);
            case 16:
                return onChangeActionRequestVmServiceYearLiveData((MutableLiveData<?>) object, fieldId);
            case 17:
                return onChangeActionRequestVmCommentLiveData((MutableLiveData<?>) object, fieldId);
            case 18:
                return onChangeActionRequestVmApiErrorMsgLiveData((MutableLiveData<?>) object, fieldId);
            case 19:
                return onChangeActionRequestVmIsReadOnlyLiveData((MutableLiveData<?>) object, fieldId);
            case 20:
                return onChangeActionRequestVmAttachmentUpdatedLiveData((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below follows the same rule. Only fieldId 0, the whole-value change a LiveData
     * observer reports, sets the bit. Any other fieldId returns false and leaves dirtyFlags alone,
     * and returning true lets the base class schedule a rebind. Id 0 is the contentExpandable
     * LiveData; bit 1 wakes the masks 0x640009, 0x779d29 and 0x608001, so it affects the secondary
     * button, primary enablement and the remarks hint.
     */
    private boolean onChangeActionRequestVmErrorLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 (id 1, recovery days) appears only in mask 0x600002, so it refreshes the text on
     * textView2 and nothing else.
     */
    private boolean onChangeActionRequestVmRecoveryDaysLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 (id 2, payroll approval) only feeds notPayrollApproval, which enables or disables
     * dateField and employeeField.
     */
    private boolean onChangeActionRequestVmPayrollApprovalLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 (id 3, title) is in 0x600008, 0x640009 and 0x779d29. A title change therefore
     * refreshes remarksField, the secondary button and the primary button.
     */
    private boolean onChangeActionRequestVmTitleLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 (id 4, available recovery dates) refreshes the icon and the text under it together.
     */
    private boolean onChangeActionRequestVmAvailableRecoveryDatesLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 (id 5, visibleComment) sits in 0x779d29 and 0x6800a0. It drives both primary
     * enablement and the visibility of tvCommentLabel.
     */
    private boolean onChangeActionRequestVmVisibleCommentLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 (id 6) only refreshes the calendar-day text on textView18.
     */
    private boolean onChangeActionRequestVmRecoveryDaysObservable(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Bit 128 (id 7, start date) wakes 0x6800a0 for the start-date views and footer label, and
     * 0x600080 for commentEditText's text.
     */
    private boolean onChangeActionRequestVmStartDateObservable(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bit 256 (id 8, loan amount) refreshes employeeField and, through 0x779d29, primary
     * enablement.
     */
    private boolean onChangeActionRequestVmLoanAmountLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Bit 512 (id 9) only refreshes the relieve-date text on titleInputText.
     */
    private boolean onChangeActionRequestVmEmiCountLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Bit 1024 (id 10, approver reason) refreshes labelTextView and primary enablement.
     */
    private boolean onChangeActionRequestVmApproverReasonLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Bit 2048 (id 11, review reason) refreshes dateField's value and primary enablement.
     */
    private boolean onChangeActionRequestVmReviewReasonLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Bit 4096 (id 12, expected committee date) refreshes reasonField and primary enablement.
     */
    private boolean onChangeActionRequestVmExpectedCommitteeDateLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Bit 8192 (id 13) only refreshes optionGroup's selection.
     */
    private boolean onChangeActionRequestVmAvailableRecoveryDaysLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Bit 16384 (id 14, inputEnable) only affects contentLayout visibility through mask 0x684000.
     */
    private boolean onChangeActionRequestVmIsInputEnableLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Bit 32768 (id 15, serviceYear) changes the remarks hint and primary enablement.
     */
    private boolean onChangeActionRequestVmIsContentExpandableLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Bit 65536 (id 16, comment) refreshes dateField's error text and the empty-comment check.
     */
    private boolean onChangeActionRequestVmServiceYearLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Bit 131072 (id 17, API error message) refreshes employeeField's error text and the last
     * check of the attachment path.
     */
    private boolean onChangeActionRequestVmCommentLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Bit 262144 (id 18, error) wakes remarksField's error, the secondary button and primary
     * enablement.
     */
    private boolean onChangeActionRequestVmApiErrorMsgLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Bit 524288 (id 19, read-only) swaps the two buttons and affects every visibility that needs
     * notReadOnly.
     */
    private boolean onChangeActionRequestVmIsReadOnlyLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Bit 1048576 (id 20, attachmentUpdated) shows or hides dateField and employeeField and
     * selects the attachment path of primary enablement.
     */
    private boolean onChangeActionRequestVmAttachmentUpdatedLiveData(MutableLiveData<?> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. Any other id returns false, telling the caller the variable
        // does not belong to this layout. The cast requires the value to be an ActionRequestVm or
        // null.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setActionRequestVm((ActionRequestVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActionRequestVm(com.ellavia.inbox.details.ActionRequestVm ActionRequestVm) {
        // The reference is stored before bit 21 is set. Every recompute mask contains 0x200000, so
        // the next pass reads from the new model and moves all 21 registrations to its LiveData.
        this.actionRequestVm = ActionRequestVm;
        synchronized (this) {
            this.dirtyFlags |= 0x200000;
        }
        // Observers of this binding's viewModel property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Runs as the scheduled pass. It first reads the observed LiveData, then derives booleans
        // in dependency order, then writes the views. Branch bits ORed into the local copy record
        // which side of a condition was taken, so a later step reads a LiveData only when the
        // branch it belongs to was chosen.
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and the shared mask cleared in one locked step. A change that
            // arrives during this pass sets bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local so every block uses the same reference. A null model leaves each
        // LiveData null and each derived value at its default.
        ActionRequestVm actionRequestVm = this.actionRequestVm;
        // Value of bit 30, the branch bit for contentExpandable being true. It is reused when that
        // branch is recorded again further down.
        long contentExpandableFlag = 1073741824L;
        LiveData visibleCommentLiveData;
        LiveData loanAmountLiveData;
        boolean hasStartDate;
        LiveData approverReasonLiveData;
        LiveData reviewReasonLiveData;
        LiveData expectedCommitteeDateLiveData;
        boolean serviceYear;
        boolean inputEnable;
        LiveData serviceYearLiveData;
        LiveData commentLiveData;
        LiveData apiErrorMsgLiveData;
        boolean notReadOnly;
        LiveData isReadOnlyLiveData;
        Boolean isReadOnlyValue;
        boolean notReadOnlyUnboxed;
        boolean contentExpandable;
        LiveData titleLiveData;
        boolean notPayrollApproval;
        boolean visibleComment;
        LiveData contentExpandableLiveData;
        boolean hasAvailableRecoveryDates;
        String startDate;
        Boolean attachmentUpdatedValue;
        Boolean serviceYearValue;
        boolean isReadOnly;
        Boolean contentExpandableValue;
        Boolean visibleCommentValue;
        String relieveDateText;
        String recoveryDaysText;
        String calendarDayText;
        LiveData attachmentUpdatedLiveData;
        boolean attachmentUpdated;
        String availableRecoveryDays;
        String availableRecoveryDates;
        Drawable uploadIcon;
        String approverReason;
        String expectedCommitteeDate;
        LiveData errorLiveData;
        String title;
        String loanAmount;
        String comment;
        String reviewReason;
        Integer error;
        String apiErrorMsg;
        // Each observed LiveData owns one dirty bit; the higher bits record which branch of a condition was taken.
        if ((0x7fffffL & dirtyFlags) != 0L) {
            // 0x640009 covers ids 0, 3 and 18 plus bits 21–22, because secondaryEnabled depends on
            // contentExpandable, the title and the error. The result goes into bit 30 when true or
            // bit 29 when false, and that later decides whether the title check is applied.
            long contentExpandableDirty = 0x640009L & dirtyFlags;
            if (contentExpandableDirty != 0L) {
                if (actionRequestVm != null) {
                    contentExpandableLiveData = actionRequestVm.getContentExpandableLiveData();
                } else {
                    contentExpandableLiveData = null;
                }
                // Registering under id 0 routes later value changes to onFieldChange with
                // localFieldId 0. Passing null drops any earlier observation in that slot.
                updateLiveDataRegistration(0, contentExpandableLiveData);
                if (contentExpandableLiveData != null) {
                    contentExpandableValue = (Boolean) contentExpandableLiveData.getValue();
                } else {
                    contentExpandableValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value behaves like false
                // in every check below.
                contentExpandable = ViewDataBinding.safeUnbox(contentExpandableValue);
                if (contentExpandableDirty != 0L) {
                    dirtyFlags |= contentExpandable ? 1073741824L : 536870912L;
                }
            } else {
                contentExpandableLiveData = null;
                contentExpandableValue = null;
                contentExpandable = false;
            }
            if ((dirtyFlags & 0x600002L) != 0L) {
                LiveData liveData;
                if (actionRequestVm != null) {
                    liveData = actionRequestVm.getRecoveryDaysLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                String value = liveData != null ? (String) liveData.getValue() : null;
                // Formats the notice_recovery_days resource with the raw value, using textView2's
                // Resources. The result is only shown on textView2.
                recoveryDaysText = String.format(textView2.getResources().getString(com.ellavia.domain.R.string.notice_recovery_days), value);
            } else {
                recoveryDaysText = null;
            }
            if ((dirtyFlags & 0x600004L) != 0L) {
                LiveData liveData;
                if (actionRequestVm != null) {
                    liveData = actionRequestVm.getPayrollApprovalLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                // A null or false payroll flag yields true, leaving dateField and employeeField
                // editable. Only an explicit true disables them.
                notPayrollApproval = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                notPayrollApproval = false;
            }
            if ((dirtyFlags & 0x600008L) != 0L) {
                if (actionRequestVm != null) {
                    titleLiveData = actionRequestVm.getTitleLiveData();
                } else {
                    titleLiveData = null;
                }
                updateLiveDataRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.getValue();
                } else {
                    title = null;
                }
            } else {
                titleLiveData = null;
                title = null;
            }
            long recoveryDatesDirty = 0x600010L & dirtyFlags;
            if (recoveryDatesDirty != 0L) {
                LiveData liveData;
                if (actionRequestVm != null) {
                    liveData = actionRequestVm.getAvailableRecoveryDatesLiveData();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    availableRecoveryDates = (String) liveData.getValue();
                } else {
                    availableRecoveryDates = null;
                }
                // Null and empty both count as no dates, because null is treated as length 0.
                // Example: "" gives false, which selects the upload icon and the placeholder text.
                if ((availableRecoveryDates != null ? availableRecoveryDates.length() : 0) > 0) {
                    hasAvailableRecoveryDates = true;
                } else {
                    hasAvailableRecoveryDates = false;
                }
                if (recoveryDatesDirty != 0L) {
                    long iconFlags;
                    long textFlags;
                    if (hasAvailableRecoveryDates) {
                        iconFlags = dirtyFlags | 0x1000000L;
                        textFlags = 288230376151711744L;
                    } else {
                        iconFlags = dirtyFlags | 0x800000L;
                        textFlags = 144115188075855872L;
                    }
                    dirtyFlags = iconFlags | textFlags;
                }
                // ic_close is used when dates exist, otherwise ic_upload. The drawable is resolved
                // with imageView3's own context.
                uploadIcon = AppCompatResources.getDrawable(imageView3.getContext(), hasAvailableRecoveryDates ? R.drawable.ic_close : R.drawable.ic_upload);
            } else {
                uploadIcon = null;
                availableRecoveryDates = null;
                hasAvailableRecoveryDates = false;
            }
            // 0x779d29 gathers every LiveData that primary enablement reads (ids 0, 3, 5, 8, 10,
            // 11, 12, 15, 16, 17, 18, 20) plus bits 21–22. visibleComment chooses the chain that
            // follows: bit 28 when true leads to the committee-date checks, and bit 27 when false
            // leads to the attachment checks.
            long visibleCommentDirty = dirtyFlags & 0x779d29L;
            if (visibleCommentDirty != 0L) {
                if (actionRequestVm != null) {
                    visibleCommentLiveData = actionRequestVm.getVisibleCommentLiveData();
                } else {
                    visibleCommentLiveData = null;
                }
                updateLiveDataRegistration(5, visibleCommentLiveData);
                if (visibleCommentLiveData != null) {
                    visibleCommentValue = (Boolean) visibleCommentLiveData.getValue();
                } else {
                    visibleCommentValue = null;
                }
                visibleComment = ViewDataBinding.safeUnbox(visibleCommentValue);
                if (visibleCommentDirty != 0L) {
                    if (visibleComment) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                visibleCommentValue = null;
                visibleComment = false;
                visibleCommentLiveData = null;
            }
            if ((dirtyFlags & 0x600040L) != 0L) {
                LiveData liveData;
                if (actionRequestVm != null) {
                    liveData = actionRequestVm.getRecoveryDaysObservable();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                String value = liveData != null ? (String) liveData.getValue() : null;
                calendarDayText = String.format(textView18.getResources().getString(com.ellavia.domain.R.string.calendar_day), value);
            } else {
                calendarDayText = null;
            }
            // 0x6800a0 is ids 5, 7 and 19 plus bits 21–22. showStartDate needs the date and the
            // read-only flag, and showFooter also needs visibleComment. A non-empty date sets bit
            // 46, an empty or null one bit 45.
            long startDateDirty = dirtyFlags & 0x6800a0L;
            if (startDateDirty != 0L) {
                LiveData liveData;
                if (actionRequestVm != null) {
                    liveData = actionRequestVm.getStartDateObservable();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    startDate = (String) liveData.getValue();
                } else {
                    startDate = null;
                }
                if ((startDate != null ? startDate.length() : 0) > 0) {
                    hasStartDate = true;
                } else {
                    hasStartDate = false;
                }
                if (startDateDirty != 0L) {
                    dirtyFlags |= hasStartDate ? 70368744177664L : 35184372088832L;
                }
            } else {
                startDate = null;
                hasStartDate = false;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                if (actionRequestVm != null) {
                    loanAmountLiveData = actionRequestVm.getLoanAmountLiveData();
                } else {
                    loanAmountLiveData = null;
                }
                updateLiveDataRegistration(8, loanAmountLiveData);
                if (loanAmountLiveData != null) {
                    loanAmount = (String) loanAmountLiveData.getValue();
                } else {
                    loanAmount = null;
                }
            } else {
                loanAmount = null;
                loanAmountLiveData = null;
            }
            if ((dirtyFlags & 0x600200L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getEmiCountLiveData() : null;
                updateLiveDataRegistration(9, liveData);
                String value = liveData != null ? (String) liveData.getValue() : null;
                // The emi-count value is formatted into the relieve_date resource and shown on
                // titleInputText.
                relieveDateText = String.format(titleInputText.getResources().getString(com.ellavia.domain.R.string.relieve_date), value);
            } else {
                relieveDateText = null;
            }
            if ((0x600400L & dirtyFlags) != 0L) {
                if (actionRequestVm != null) {
                    approverReasonLiveData = actionRequestVm.getApproverReasonLiveData();
                } else {
                    approverReasonLiveData = null;
                }
                updateLiveDataRegistration(10, approverReasonLiveData);
                if (approverReasonLiveData != null) {
                    approverReason = (String) approverReasonLiveData.getValue();
                } else {
                    approverReason = null;
                }
            } else {
                approverReasonLiveData = null;
                approverReason = null;
            }
            if ((dirtyFlags & 0x600800L) != 0L) {
                reviewReasonLiveData = actionRequestVm != null ? actionRequestVm.getReviewReasonLiveData() : null;
                updateLiveDataRegistration(11, reviewReasonLiveData);
                if (reviewReasonLiveData != null) {
                    reviewReason = (String) reviewReasonLiveData.getValue();
                } else {
                    reviewReason = null;
                }
            } else {
                reviewReason = null;
                reviewReasonLiveData = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                expectedCommitteeDateLiveData = actionRequestVm != null ? actionRequestVm.getExpectedCommitteeDateLiveData() : null;
                updateLiveDataRegistration(12, expectedCommitteeDateLiveData);
                if (expectedCommitteeDateLiveData != null) {
                    expectedCommitteeDate = (String) expectedCommitteeDateLiveData.getValue();
                } else {
                    expectedCommitteeDate = null;
                }
            } else {
                expectedCommitteeDateLiveData = null;
                expectedCommitteeDate = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getAvailableRecoveryDaysLiveData() : null;
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    availableRecoveryDays = (String) liveData.getValue();
                } else {
                    availableRecoveryDays = null;
                }
            } else {
                availableRecoveryDays = null;
            }
            // 0x684000 is ids 14 and 19 plus bits 21–22, exactly the inputs of showContent. A true
            // value sets bit 48, which later forces a fresh read of the read-only flag.
            long inputEnableDirty = dirtyFlags & 0x684000L;
            if (inputEnableDirty != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getInputEnableLiveData() : null;
                updateLiveDataRegistration(14, liveData);
                inputEnable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (inputEnableDirty != 0L) {
                    dirtyFlags |= inputEnable ? 281474976710656L : 140737488355328L;
                }
            } else {
                inputEnable = false;
            }
            if ((dirtyFlags & 0x608001L) != 0L) {
                if (actionRequestVm != null) {
                    serviceYearLiveData = actionRequestVm.getServiceYearLiveData();
                } else {
                    serviceYearLiveData = null;
                }
                updateLiveDataRegistration(15, serviceYearLiveData);
                if (serviceYearLiveData != null) {
                    serviceYearValue = (Boolean) serviceYearLiveData.getValue();
                } else {
                    serviceYearValue = null;
                }
                serviceYear = ViewDataBinding.safeUnbox(serviceYearValue);
                // 0x80000608001 adds bit 43 to ids 0 and 15, because the no-comment, no-attachment
                // path also needs serviceYear. True sets bit 26 and false sets bit 25, and bit 25
                // later makes contentExpandable be read.
                if ((dirtyFlags & 0x80000608001L) != 0L) {
                    if (serviceYear) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                serviceYearLiveData = null;
                serviceYearValue = null;
                serviceYear = false;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                commentLiveData = actionRequestVm != null ? actionRequestVm.getCommentLiveData() : null;
                updateLiveDataRegistration(16, commentLiveData);
                if (commentLiveData != null) {
                    comment = (String) commentLiveData.getValue();
                } else {
                    comment = null;
                }
            } else {
                commentLiveData = null;
                comment = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                apiErrorMsgLiveData = actionRequestVm != null ? actionRequestVm.getApiErrorMsgLiveData() : null;
                updateLiveDataRegistration(17, apiErrorMsgLiveData);
                if (apiErrorMsgLiveData != null) {
                    apiErrorMsg = (String) apiErrorMsgLiveData.getValue();
                } else {
                    apiErrorMsg = null;
                }
            } else {
                apiErrorMsgLiveData = null;
                apiErrorMsg = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                errorLiveData = actionRequestVm != null ? actionRequestVm.getErrorLiveData() : null;
                updateLiveDataRegistration(18, errorLiveData);
                if (errorLiveData != null) {
                    error = (Integer) errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                errorLiveData = null;
                error = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                isReadOnlyLiveData = actionRequestVm != null ? actionRequestVm.getIsReadOnlyLiveData() : null;
                updateLiveDataRegistration(19, isReadOnlyLiveData);
                if (isReadOnlyLiveData != null) {
                    isReadOnlyValue = (Boolean) isReadOnlyLiveData.getValue();
                } else {
                    isReadOnlyValue = null;
                }
                // notReadOnly is the plain negation, so a null read-only value counts as editable.
                // Example: null gives false, notReadOnly becomes true, and the primary button is
                // shown.
                isReadOnly = ViewDataBinding.safeUnbox(isReadOnlyValue);
                notReadOnly = !isReadOnly;
                notReadOnlyUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(notReadOnly));
            } else {
                isReadOnlyLiveData = null;
                isReadOnlyValue = null;
                isReadOnly = false;
                notReadOnly = false;
                notReadOnlyUnboxed = false;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                attachmentUpdatedLiveData = actionRequestVm != null ? actionRequestVm.getAttachmentUpdatedLiveData() : null;
                updateLiveDataRegistration(20, attachmentUpdatedLiveData);
                if (attachmentUpdatedLiveData != null) {
                    attachmentUpdatedValue = (Boolean) attachmentUpdatedLiveData.getValue();
                } else {
                    attachmentUpdatedValue = null;
                }
                attachmentUpdated = ViewDataBinding.safeUnbox(attachmentUpdatedValue);
                // Only when visibleComment was false (bit 27) does the attachment value pick a
                // branch: bit 44 for an updated attachment, bit 43 otherwise.
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (attachmentUpdated) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            } else {
                attachmentUpdated = false;
                attachmentUpdatedLiveData = null;
                attachmentUpdatedValue = null;
            }
        } else {
            // None of bits 0–22 changed, so every LiveData reference and derived value takes its
            // default before the branch checks below.
            attachmentUpdatedValue = null;
            serviceYearValue = null;
            recoveryDaysText = null;
            startDate = null;
            uploadIcon = null;
            titleLiveData = null;
            contentExpandableLiveData = null;
            availableRecoveryDates = null;
            hasAvailableRecoveryDates = false;
            hasStartDate = false;
            serviceYear = false;
            serviceYearLiveData = null;
            comment = null;
            apiErrorMsg = null;
            isReadOnly = false;
            notReadOnly = false;
            relieveDateText = null;
            notReadOnlyUnboxed = false;
            attachmentUpdatedLiveData = null;
            calendarDayText = null;
            availableRecoveryDays = null;
            approverReason = null;
            contentExpandableValue = null;
            errorLiveData = null;
            error = null;
            apiErrorMsgLiveData = null;
            commentLiveData = null;
            inputEnable = false;
            visibleComment = false;
            title = null;
            expectedCommitteeDateLiveData = null;
            expectedCommitteeDate = null;
            reviewReasonLiveData = null;
            notPayrollApproval = false;
            visibleCommentValue = null;
            visibleCommentLiveData = null;
            loanAmount = null;
            loanAmountLiveData = null;
            isReadOnlyLiveData = null;
            approverReasonLiveData = null;
            reviewReason = null;
            contentExpandable = false;
            isReadOnlyValue = null;
            attachmentUpdated = false;
        }
        // Bits 48 (inputEnable true) and 46 (start date present) each need notReadOnly. When the
        // view model is null, the read falls back to the LiveData and value taken above.
        if ((dirtyFlags & 0x1400000000000L) != 0L) {
            LiveData liveData = actionRequestVm != null ? actionRequestVm.getIsReadOnlyLiveData() : isReadOnlyLiveData;
            updateLiveDataRegistration(19, liveData);
            isReadOnly = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : isReadOnlyValue);
            notReadOnly = !isReadOnly;
        }
        // Without dates, textView shows the please_upload_the_document string instead of the empty
        // value. A non-empty value is shown unchanged.
        if ((dirtyFlags & 0x600010L) != 0L) {
            if (!hasAvailableRecoveryDates) {
                availableRecoveryDates = textView.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            availableRecoveryDates = null;
        }
        long startDateVisibilityDirty = dirtyFlags & 0x6800a0L;
        boolean showStartDate;
        // showStartDate is hasStartDate && notReadOnly. Example: a non-empty start date with a
        // null read-only value gives true and sets bit 52, while an empty date gives false and
        // sets bit 51.
        if (startDateVisibilityDirty != 0L) {
            if (hasStartDate) {
                showStartDate = notReadOnly;
            } else {
                showStartDate = false;
            }
            if (startDateVisibilityDirty != 0L) {
                if (showStartDate) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        } else {
            showStartDate = false;
        }
        // showContent is inputEnable && notReadOnly. It is false whenever none of ids 14, 19 or
        // bits 21–22 were dirty.
        boolean showContent = (dirtyFlags & 0x684000L) == 0L || !inputEnable ? false : notReadOnly;
        // With the start-date row shown, visibleComment is read again so showFooter below uses its
        // current value.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            LiveData liveData = actionRequestVm != null ? actionRequestVm.getVisibleCommentLiveData() : visibleCommentLiveData;
            updateLiveDataRegistration(5, liveData);
            visibleComment = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : visibleCommentValue);
            if ((dirtyFlags & 0x779d29L) != 0L) {
                if (visibleComment) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        boolean showFooter;
        // The footer label appears only when the start-date row is shown and visibleComment is
        // true.
        if ((dirtyFlags & 0x6800a0L) != 0L && showStartDate) {
            showFooter = visibleComment;
        } else {
            showFooter = false;
        }
        boolean hasExpectedCommitteeDate;
        // Bits 28 and 27 are the two visibleComment branches. Each pulls in only the LiveData its
        // own chain needs.
        if ((dirtyFlags & 0x18000000L) != 0L) {
            long committeeDateDirty = dirtyFlags & 0x10000000L;
            if (committeeDateDirty != 0L) {
                // Committee-date branch: a non-empty expected committee date sets bit 32, which
                // makes the error be read next. An empty or null date sets bit 31.
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getExpectedCommitteeDateLiveData() : expectedCommitteeDateLiveData;
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    expectedCommitteeDate = (String) liveData.getValue();
                }
                if ((expectedCommitteeDate != null ? expectedCommitteeDate.length() : 0) > 0) {
                    hasExpectedCommitteeDate = true;
                } else {
                    hasExpectedCommitteeDate = false;
                }
                if (committeeDateDirty != 0L) {
                    dirtyFlags |= hasExpectedCommitteeDate ? 4294967296L : 2147483648L;
                }
            } else {
                hasExpectedCommitteeDate = false;
            }
            long attachmentDirty = dirtyFlags & 0x8000000L;
            // Attachment branch: chooses bit 44 when the attachment was updated, otherwise bit 43,
            // for the checks that follow.
            if (attachmentDirty != 0L) {
                if (actionRequestVm != null) {
                    attachmentUpdatedLiveData = actionRequestVm.getAttachmentUpdatedLiveData();
                }
                updateLiveDataRegistration(20, attachmentUpdatedLiveData);
                attachmentUpdated = ViewDataBinding.safeUnbox(attachmentUpdatedLiveData != null ? (Boolean) attachmentUpdatedLiveData.getValue() : attachmentUpdatedValue);
                if (attachmentDirty != 0L) {
                    if (attachmentUpdated) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
            }
        } else {
            hasExpectedCommitteeDate = false;
        }
        boolean hasLoanAmount;
        boolean noError;
        // 0x180100000000 is bits 44, 43 and 32. The loan amount is read only on the
        // updated-attachment path, serviceYear only on the not-updated path, and the error only
        // after a committee date was found.
        if ((dirtyFlags & 0x180100000000L) != 0L) {
            long loanAmountDirty = dirtyFlags & 0x100000000000L;
            if (loanAmountDirty != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getLoanAmountLiveData() : loanAmountLiveData;
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    loanAmount = (String) liveData.getValue();
                }
                if ((loanAmount != null ? loanAmount.length() : 0) > 0) {
                    hasLoanAmount = true;
                } else {
                    hasLoanAmount = false;
                }
                if (loanAmountDirty != 0L) {
                    dirtyFlags |= hasLoanAmount ? 72057594037927936L : 36028797018963968L;
                }
            } else {
                hasLoanAmount = false;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getServiceYearLiveData() : serviceYearLiveData;
                updateLiveDataRegistration(15, liveData);
                serviceYear = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : serviceYearValue);
                if ((dirtyFlags & 0x80000608001L) != 0L) {
                    dirtyFlags |= serviceYear ? 67108864L : 33554432L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (actionRequestVm != null) {
                    errorLiveData = actionRequestVm.getErrorLiveData();
                }
                updateLiveDataRegistration(18, errorLiveData);
                if (errorLiveData != null) {
                    error = (Integer) errorLiveData.getValue();
                }
                // safeUnbox maps a null Integer to 0, so a missing error counts as none. Example:
                // null gives 0 and noError true, while 5 gives false.
                noError = ViewDataBinding.safeUnbox(error) == 0;
            } else {
                noError = false;
            }
        } else {
            hasLoanAmount = false;
            noError = false;
        }
        long committeeDateValidDirty = dirtyFlags & 0x10000000L;
        boolean committeeDateValid;
        // committeeDateValid is date present && no error. Bit 42, set when it holds, makes the
        // approver reason the last condition.
        if (committeeDateValidDirty != 0L) {
            if (hasExpectedCommitteeDate) {
                committeeDateValid = noError;
            } else {
                committeeDateValid = false;
            }
            if (committeeDateValidDirty != 0L) {
                dirtyFlags |= committeeDateValid ? 4398046511104L : 2199023255552L;
            }
        } else {
            committeeDateValid = false;
        }
        boolean primaryEnabled;
        // Bits 56, 42 and 25 each select one extra read. The error is read when a loan amount
        // exists, the approver reason after a valid committee date, and contentExpandable when
        // serviceYear was false.
        if ((dirtyFlags & 0x100040002000000L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getContentExpandableLiveData() : contentExpandableLiveData;
                updateLiveDataRegistration(0, liveData);
                contentExpandable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : contentExpandableValue);
                if ((dirtyFlags & 0x640009L) != 0L) {
                    dirtyFlags |= !contentExpandable ? 536870912L : contentExpandableFlag;
                }
            }
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getApproverReasonLiveData() : approverReasonLiveData;
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    approverReason = (String) liveData.getValue();
                }
                // On the committee-date path the primary button also needs a non-empty approver
                // reason. Null or empty leaves it disabled.
                if ((approverReason != null ? approverReason.length() : 0) > 0) {
                    primaryEnabled = true;
                } else {
                    primaryEnabled = false;
                }
            } else {
                primaryEnabled = false;
            }
            if ((dirtyFlags & 0x100000000000000L) != 0L) {
                if (actionRequestVm != null) {
                    errorLiveData = actionRequestVm.getErrorLiveData();
                }
                updateLiveDataRegistration(18, errorLiveData);
                if (errorLiveData != null) {
                    error = (Integer) errorLiveData.getValue();
                }
                noError = ViewDataBinding.safeUnbox(error) == 0;
            }
        } else {
            primaryEnabled = false;
        }
        String commentHint;
        boolean commentMandatory;
        // commentMandatory is serviceYear || contentExpandable, so contentExpandable only matters
        // when serviceYear is false. The hint uses comments_format when the comment is mandatory
        // and comments otherwise.
        if ((dirtyFlags & 0x80000608001L) != 0L) {
            if (serviceYear) {
                commentMandatory = true;
            } else {
                commentMandatory = contentExpandable;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                // On the no-attachment path, bit 38 (mandatory) or bit 37 records whether the
                // title must be checked before enabling the primary button.
                dirtyFlags |= commentMandatory ? 274877906944L : 137438953472L;
            }
            if ((dirtyFlags & 0x608001L) != 0L) {
                dirtyFlags |= commentMandatory ? 18014398509481984L : 9007199254740992L;
            }
            if ((dirtyFlags & 0x608001L) != 0L) {
                commentHint = this.remarksField.getResources()
                        .getString(commentMandatory ? com.ellavia.domain.R.string.comments_format : com.ellavia.domain.R.string.comments);
            } else {
                commentHint = null;
            }
        } else {
            commentMandatory = false;
            commentHint = null;
        }
        // Drops the committee-date result unless the visibleComment branch was taken and both the
        // date and error checks passed. The paths without a visible comment overwrite
        // primaryEnabled further down.
        if ((dirtyFlags & 0x10000000L) == 0L || !committeeDateValid) {
            primaryEnabled = false;
        }
        long loanAmountValidDirty = dirtyFlags & 0x100000000000L;
        boolean loanAmountValid;
        // loanAmountValid is loan amount present && no error. Bit 34 then leads to reading the
        // review reason.
        if (loanAmountValidDirty != 0L) {
            if (hasLoanAmount) {
                loanAmountValid = noError;
            } else {
                loanAmountValid = false;
            }
            if (loanAmountValidDirty != 0L) {
                dirtyFlags |= loanAmountValid ? 17179869184L : 8589934592L;
            }
        } else {
            loanAmountValid = false;
        }
        boolean hasTitle;
        boolean hasReviewReason;
        // Covers bits 29, 30, 34, 37 and 38. The title is read when contentExpandable is true (30)
        // or a mandatory comment applies (38), and the review reason after a valid loan amount
        // (34). The error is read when either title check is skipped (29, 37).
        if ((dirtyFlags & 0x6460000000L) != 0L) {
            long titleDirty = dirtyFlags & 0x4040000000L;
            if (titleDirty != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getTitleLiveData() : titleLiveData;
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                }
                if ((title != null ? title.length() : 0) > 0) {
                    hasTitle = true;
                } else {
                    hasTitle = false;
                }
                if (titleDirty != 0L) {
                    // A present title sets bit 50, which makes the error be read so titleValid can
                    // combine both.
                    dirtyFlags |= hasTitle ? 1125899906842624L : 562949953421312L;
                }
            } else {
                hasTitle = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                LiveData liveData = actionRequestVm != null ? actionRequestVm.getReviewReasonLiveData() : reviewReasonLiveData;
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    reviewReason = (String) liveData.getValue();
                }
                if ((reviewReason != null ? reviewReason.length() : 0) > 0) {
                    hasReviewReason = true;
                } else {
                    hasReviewReason = false;
                }
            } else {
                hasReviewReason = false;
            }
            if ((dirtyFlags & 0x2020000000L) != 0L) {
                if (actionRequestVm != null) {
                    errorLiveData = actionRequestVm.getErrorLiveData();
                }
                updateLiveDataRegistration(18, errorLiveData);
                if (errorLiveData != null) {
                    error = (Integer) errorLiveData.getValue();
                }
                noError = ViewDataBinding.safeUnbox(error) == 0;
            }
        } else {
            hasTitle = false;
            hasReviewReason = false;
        }
        long reviewReasonDirty = dirtyFlags & 0x100000000000L;
        // hasReviewReason now means loan amount valid && review reason present. Bit 40, set when
        // that holds, leads to reading the comment.
        if (reviewReasonDirty != 0L) {
            if (!loanAmountValid) {
                hasReviewReason = false;
            }
            if (reviewReasonDirty != 0L) {
                dirtyFlags |= hasReviewReason ? 1099511627776L : 549755813888L;
            }
        } else {
            hasReviewReason = false;
        }
        boolean commentValid;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            LiveData liveData = actionRequestVm != null ? actionRequestVm.getCommentLiveData() : commentLiveData;
            updateLiveDataRegistration(16, liveData);
            if (liveData != null) {
                comment = (String) liveData.getValue();
            }
            // commentValid is true only when the comment is empty or null. The same value is shown
            // as dateField's error text, so an empty value means no message.
            if ((comment != null ? comment.length() : 0) == 0) {
                commentValid = true;
            } else {
                commentValid = false;
            }
        } else {
            commentValid = false;
        }
        if ((dirtyFlags & 0x4000000000000L) != 0L) {
            LiveData liveData = actionRequestVm != null ? actionRequestVm.getErrorLiveData() : errorLiveData;
            updateLiveDataRegistration(18, liveData);
            if (liveData != null) {
                error = (Integer) liveData.getValue();
            }
            if (ViewDataBinding.safeUnbox(error) == 0) {
                noError = true;
            } else {
                noError = false;
            }
        }
        long commentValidDirty = dirtyFlags & 0x100000000000L;
        // commentValid is narrowed to also require hasReviewReason. Bit 36, set when that holds,
        // leads to the API error check.
        if (commentValidDirty != 0L) {
            if (!hasReviewReason) {
                commentValid = false;
            }
            if (commentValidDirty != 0L) {
                dirtyFlags |= commentValid ? 68719476736L : 34359738368L;
            }
        } else {
            commentValid = false;
        }
        boolean titleValid;
        // titleValid is title present && no error. It is used for the secondary button and for the
        // mandatory-comment case.
        if ((dirtyFlags & 0x4040000000L) != 0L && hasTitle) {
            titleValid = noError;
        } else {
            titleValid = false;
        }
        boolean secondaryDirty = (dirtyFlags & 0x640009L) != 0L;
        // The secondary button needs titleValid when contentExpandable is true and only noError
        // otherwise. It is false if none of ids 0, 3, 18 or bits 21–22 changed. Example:
        // contentExpandable false and error null gives enabled.
        boolean secondaryEnabled = secondaryDirty ? contentExpandable ? titleValid : noError : false;
        // No-attachment path: a mandatory comment replaces noError with titleValid, otherwise
        // noError keeps the plain error check.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            if (commentMandatory) {
                noError = titleValid;
            }
        } else {
            noError = false;
        }
        boolean apiErrorValid;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            LiveData liveData = actionRequestVm != null ? actionRequestVm.getApiErrorMsgLiveData() : apiErrorMsgLiveData;
            updateLiveDataRegistration(17, liveData);
            if (liveData != null) {
                apiErrorMsg = (String) liveData.getValue();
            }
            // apiErrorValid is true only for an empty or null API error message, the same text
            // shown as employeeField's error.
            if ((apiErrorMsg != null ? apiErrorMsg.length() : 0) == 0) {
                apiErrorValid = true;
            } else {
                apiErrorValid = false;
            }
        } else {
            apiErrorValid = false;
        }
        // Keeps apiErrorValid only on the updated-attachment path, where every earlier check in
        // that chain must have passed.
        if ((dirtyFlags & 0x100000000000L) == 0L || !commentValid) {
            apiErrorValid = false;
        }
        // With visibleComment false, an updated attachment makes noError the end of the full
        // chain: loan amount present, no error, review reason present, empty comment and empty API
        // error message.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (attachmentUpdated) {
                noError = apiErrorValid;
            }
        } else {
            noError = false;
        }
        long primaryEnabledDirty = dirtyFlags & 0x779d29L;
        // When visibleComment is false, the primary button's enablement comes from noError. When
        // it is true, the committee-date result computed earlier stays. Example: visibleComment
        // false, attachment not updated, serviceYear and contentExpandable false, error null gives
        // enabled.
        if (primaryEnabledDirty != 0L) {
            if (!visibleComment) {
                primaryEnabled = noError;
            }
        } else {
            primaryEnabled = false;
        }
        // Read-only swaps which button is visible: the primary button when editable, the secondary
        // button when read-only.
        if ((dirtyFlags & 0x680000L) != 0L) {
            BaseAdapter.setVisibility(buttonPrimary, notReadOnlyUnboxed);
            BaseAdapter.setVisibility(secondaryButton, isReadOnly);
        }
        if (primaryEnabledDirty != 0L) {
            TextBindingAdapter.bindEnable(buttonPrimary, primaryEnabled);
        }
        // remarksField shows an error resource taken from the error LiveData's Integer value.
        if ((0x640000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setErrorRes(this.remarksField, error);
        }
        if ((dirtyFlags & 0x600008L) != 0L) {
            TextBindingAdapter.setInputValue(this.remarksField, title);
        }
        // Only a full invalidation reaches this block. Listeners, fixed labels and the footer
        // click listener are installed then, not on each data change.
        if ((0x400000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputListener(this.remarksField, titleInputListener);
            // Null before-change, on-change and after-change callbacks leave only the inverse
            // listener attached to commentEditText.
            TextViewBindingAdapter.setTextWatcher(commentEditText, null, null, null, commentInputListener);
            AppCompatTextView approverReasonLabel = this.contentTitle;
            BindingHelpers.bindText(approverReasonLabel, com.ellavia.domain.R.string.approver_reason, approverReasonLabel);
            TextBindingAdapter.setInputListener(this.dateField, approverReasonListener);
            EllaViaInputTextField2 emiCountInput = this.dateField;
            BindingHelpers.bindLabel(emiCountInput, com.ellavia.domain.R.string.no_of_emi, emiCountInput);
            TextBindingAdapter.setInputListener(this.employeeField, emiCountListener);
            EllaViaInputTextField2 loanAmountInput = this.employeeField;
            BindingHelpers.bindLabel(loanAmountInput, com.ellavia.domain.R.string.loan_amount_star, loanAmountInput);
            TextBindingAdapter.setInputListener(this.reasonField, loanAmountListener);
            EllaViaInputTextField2 recoveryDaysInput = this.reasonField;
            BindingHelpers.bindLabel(recoveryDaysInput, com.ellavia.domain.R.string.notice_recovery_rel_days, recoveryDaysInput);
            TextBindingAdapter.setSelectionListener(optionGroup, recoveryDaysListener);
            // Clicks on the footer row reach _internalCallbackOnClick through the listener created
            // in the constructor.
            rootLayoutFooter.setOnClickListener(clickListener);
            AppCompatTextView attachmentLabel = this.textView16;
            UiHelpers.applyText(attachmentLabel, com.ellavia.domain.R.string.attachment, attachmentLabel);
        }
        if ((0x608001L & dirtyFlags) != 0L) {
            // The hint follows commentMandatory and is refreshed whenever id 0, id 15 or bits
            // 21–22 change.
            TextBindingAdapter.setHint(this.remarksField, commentHint);
        }
        if ((0x600080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(commentEditText, startDate);
        }
        if ((0x684000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisibility(contentLayout, showContent);
        }
        if ((0x700000L & dirtyFlags) != 0L) {
            // dateField and employeeField are shown only while attachmentUpdated is true.
            BaseAdapter.setVisibility(this.dateField, attachmentUpdated);
            BaseAdapter.setVisibility(this.employeeField, attachmentUpdated);
        }
        if ((dirtyFlags & 0x600004L) != 0L) {
            // Both fields are editable unless the payroll approval flag is true.
            TextBindingAdapter.setInputEnabled(this.dateField, notPayrollApproval);
            TextBindingAdapter.setInputEnabled(this.employeeField, notPayrollApproval);
        }
        if ((0x610000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setErrorText(this.dateField, comment);
        }
        if ((0x600800L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputValue(this.dateField, reviewReason);
        }
        if ((0x620000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setErrorText(this.employeeField, apiErrorMsg);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            TextBindingAdapter.setInputValue(this.employeeField, loanAmount);
        }
        if ((0x601000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setInputValue(this.reasonField, expectedCommitteeDate);
        }
        if ((0x600010L & dirtyFlags) != 0L) {
            // The icon and the text are refreshed together because both derive from the same dates
            // value.
            ImageViewBindingAdapter.setImageDrawable(imageView3, uploadIcon);
            TextViewBindingAdapter.setText(textView, availableRecoveryDates);
        }
        if ((0x600400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelTextView, approverReason);
        }
        if ((0x680080L & dirtyFlags) != 0L) {
            // The three start-date views share showStartDate. Their mask checks ids 7 and 19 plus
            // bits 21–22.
            BaseAdapter.setVisibility(layoutEmiCount, showStartDate);
            BaseAdapter.setVisibility(textView18, showStartDate);
            BaseAdapter.setVisibility(titleInputText, showStartDate);
        }
        if ((0x602000L & dirtyFlags) != 0L) {
            TextBindingAdapter.setSelected(optionGroup, availableRecoveryDays);
        }
        // secondaryDirty was computed from the same mask that produced secondaryEnabled, so the
        // button is written only when that value was recomputed.
        if (secondaryDirty) {
            TextBindingAdapter.bindEnable(secondaryButton, secondaryEnabled);
        }
        if ((dirtyFlags & 0x600040L) != 0L) {
            TextViewBindingAdapter.setText(textView18, calendarDayText);
        }
        if ((dirtyFlags & 0x600002L) != 0L) {
            TextViewBindingAdapter.setText(textView2, recoveryDaysText);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            TextViewBindingAdapter.setText(titleInputText, relieveDateText);
        }
        if ((dirtyFlags & 0x6800a0L) != 0L) {
            // The footer label's visibility uses showFooter, which needs the start-date row shown
            // and visibleComment true.
            BaseAdapter.setVisibility(tvCommentLabel, showFooter);
        }
    }

    // Click callback of the document row
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The view model is read at click time. A click before setActionRequestVm, or after it was
        // set to null, does nothing.
        com.ellavia.inbox.details.ActionRequestVm actionRequestVm = this.actionRequestVm;
        if (actionRequestVm != null) {
            actionRequestVm.onDocumentClick();
        }
    }
}
