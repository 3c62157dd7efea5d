/*
 * Binds a bottom-sheet layout to a PulseVm. Views are placed in a bindings array by id or tag,
 * four LiveData values of the view model are observed, and their values are pushed into the title,
 * the rating and confidentiality texts, a RecyclerView and a remark input. State is shared through
 * the 64-bit mDirtyFlags mask: setVariable and the LiveData callbacks OR bits into it under the
 * instance lock, and executeBindings swaps it to zero and refreshes only the groups whose bits
 * were set. Text typed into the remark input flows back into vm.remarks through
 * remarkChangeListener.
 */
package com.ellavia.dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class BottomSheetFenreTixDialogBindingImpl extends BottomSheetFenreTixDialogBinding {

    /**
     * Maps the layout ids of views with no bound expression to fixed slots 7 to 16. Slot 0 is the
     * root and slots 1 to 6 are the six views that carry expressions; those six are found through
     * their tags, which the constructor clears afterwards.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopIcon, 7);
        // scrollView and info take their ids from com.ellavia.domain.R, while the other entries
        // use com.ellavia.android.R.
        sViewsWithIds.put(com.ellavia.domain.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.clNotes, 9);
        sViewsWithIds.put(R.id.iv_badge, 10);
        sViewsWithIds.put(com.ellavia.domain.R.id.info, 11);
        sViewsWithIds.put(R.id.tvHeader, 12);
        sViewsWithIds.put(R.id.ivInfoIcon, 13);
        sViewsWithIds.put(R.id.clList, 14);
        sViewsWithIds.put(R.id.remark, 15);
        sViewsWithIds.put(R.id.btnSubmit, 16);
    }

    public BottomSheetFenreTixDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0, the bound views at 1 to 6 and the id-mapped views
        // at 7 to 16. It must stay above the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private BottomSheetFenreTixDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches LiveData slots 0 to 3 used by updateLiveDataRegistration and onFieldChange.
        // Each cast must follow the parent constructor's parameter order. For example, the first
        // argument btnSubmit is slot 16, tvTitle is slot 1 and tvToRating is slot 5.
        super(bindingComponent, root, 4
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaInputTextField) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The tags on the bound views and the root were needed only to locate them, so they are
        // cleared here and the tag slot is left free.
        this.remarkInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvFromRating.setTag(null);
        this.tvConfidentiality.setTag(null);
        this.tvToRating.setTag(null);
        // setRootTag attaches this binding to root so it can be found from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20). Every guard in executeBindings includes this bit, so
                // the next pass refreshes all views. It is also the only bit that installs the
                // remark listener and the 500-character limit.
                mDirtyFlags = 0x20L;
        }
        // Asks the base class to run executeBindings later instead of right away, so several
        // changes can share one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x20 left by invalidateAll. The lock
        // is the same one the writers use.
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
        // 23 is the binding id of vm
        if (com.ellavia.domain.BR.viewModel == variableId) {
            // A non-null value that is not a PulseVm throws ClassCastException here. A null vm is
            // allowed: every LiveData read then stays null, the texts are set to null, and the
            // title is formatted with a null name and the empty-string resource.
            this.vm = (com.ellavia.dialog.social_pulse.PulseVm) variable;
            synchronized(this) {
                // Flag 4 (0x10) is part of every rebind group except the one-time listener setup,
                // so a new vm re-reads and re-registers all four LiveData.
                mDirtyFlags |= 0x10L;
            }
            // Notifies listeners of this binding's viewModel property, then schedules
            // executeBindings.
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
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is notification, 1 is
        // error message, 2 is employee name and 3 is remarks. Returning true tells the base class
        // a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotification((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.tasks.FenreTixNotification>) object, fieldId);
            case 1 :
                return onChangeVmErrorMessage((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeVmEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotification(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.tasks.FenreTixNotification> VmNotification, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; any other field id is
        // ignored. Flag 0x1 falls inside both the 0x35 title group and the 0x31 rating-text group.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(androidx.lifecycle.LiveData VmErrorMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Flag 0x2 is tested only by the 0x32 group, so a change here resets the
                    // RecyclerView list and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Flag 0x4 lies in 0x35 but not in 0x31, so a new employee name re-formats the
                    // title and leaves the rating texts alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    // Flag 0x8 belongs only to the 0x38 group, which pushes the remark text into
                    // remarkInput.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking a snapshot and zeroing the mask under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read once into a local, so every group in this pass uses the same view model.
        com.ellavia.dialog.social_pulse.PulseVm vm = this.vm;
        java.lang.String vmRemarksGetValue = null;
        androidx.lifecycle.LiveData<com.ellavia.domain.model.tasks.FenreTixNotification> vmNotification = null;
        com.ellavia.domain.model.tasks.FenreTixNotification vmNotificationGetValue = null;
        java.lang.String vmEmployeeNameGetValue = null;
        java.lang.String vmNotificationQuestion = null;
        java.lang.String nullVmNotificationQuestionEmpty = null;
        androidx.lifecycle.LiveData vmErrorMessage = null;
        java.lang.String vmNotificationConfidentialityMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmployeeName = null;
        java.lang.String vmTitle = null;
        java.util.List vmErrorMessageGetValue = null;
        java.lang.String vmNotificationFromWeightageRatingName = null;
        java.lang.String vmNotificationToWeightageRatingName = null;
        boolean nullVmNotificationQuestion = false;

        // 0x3f covers flags 0 to 5. If none of them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 combines notification (0x1), employee name (0x4), vm (0x10) and full refresh
            // (0x20). The title needs both values, so a change in either re-reads both.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (vm != null) {
                        // read vm.pulseNotification
                        vmNotification = vm.getPulseNotification();
                        // read vm.employeeName
                        vmEmployeeName = vm.getEmployeeName();
                    }
                    // Registration runs even when the LiveData is null. The slot then follows
                    // whatever vm currently returns, and an older source is no longer observed for
                    // that slot.
                    updateLiveDataRegistration(0, vmNotification);
                    updateLiveDataRegistration(2, vmEmployeeName);


                    if (vmNotification != null) {
                        // read vm.notification.getValue()
                        vmNotificationGetValue = vmNotification.getValue();
                    }
                    if (vmEmployeeName != null) {
                        // read vm.employeeName.getValue()
                        vmEmployeeNameGetValue = vmEmployeeName.getValue();
                    }


                    // 0x31 leaves out the employee-name bit. It is a subset of 0x35, so
                    // vmNotificationGetValue has already been read whenever this runs. A null
                    // notification value leaves all three strings null.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (vmNotificationGetValue != null) {
                                // read vm.notification.getValue().getConfidentialityMessage()
                                vmNotificationConfidentialityMessage = vmNotificationGetValue.getConfidentialityMessage();
                                // read vm.notification.getValue().getFromWeightageRatingName()
                                vmNotificationFromWeightageRatingName = vmNotificationGetValue.getFromWeightageRatingName();
                                // read vm.notification.getValue().getToWeightageRatingName()
                                vmNotificationToWeightageRatingName = vmNotificationGetValue.getToWeightageRatingName();
                            }
                    }


                    // If there is no notification yet, or its question is null, the question falls
                    // back to the empty-string resource. For example, a null notification gives a
                    // title whose question part is empty.
                    if (vmNotificationGetValue != null) {
                        // read vm.notification.getValue().getQuestion()
                        vmNotificationQuestion = vmNotificationGetValue.getQuestion();
                    }


                    // read vm.notification.getValue().getQuestion() == null
                    nullVmNotificationQuestion = (vmNotificationQuestion) == (null);
                    if((dirtyFlags & 0x35L) != 0) {
                        if(nullVmNotificationQuestion) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read vm.notification.getValue().getQuestion() == null ? @string/empty : vm.notification.getValue().getQuestion()
                        nullVmNotificationQuestionEmpty = ((nullVmNotificationQuestion) ? (this.tvTitle.getResources().getString(R.string.empty)) : (vmNotificationQuestion));
            }

            // 0x32 is vm, full refresh or errorMessage. errorMessage is a raw LiveData and its
            // value is cast to List, so a value of any other type throws ClassCastException here.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.errorMessage
                        vmErrorMessage = vm.getErrorMessage();
                    }
                    updateLiveDataRegistration(1, vmErrorMessage);


                    if (vmErrorMessage != null) {
                        // read vm.errorMessage.getValue()
                        vmErrorMessageGetValue = (java.util.List) vmErrorMessage.getValue();
                    }
            }
            // 0x38 is vm, full refresh or remarks.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.remarks
                        vmRemarks = vm.getRemarks();
                    }
                    updateLiveDataRegistration(3, vmRemarks);


                    if (vmRemarks != null) {
                        // read vm.remarks.getValue()
                        vmRemarksGetValue = vmRemarks.getValue();
                    }
            }
        }
        // The employee name fills the first argument of the social_pulse_title format and the
        // question, or its empty fallback, fills the second, in that order.
        if ((dirtyFlags & 0x35L) != 0) {
            // read String.format(@string/social_pulse_title, vm.employeeName.getValue(), vm.notification.getValue().getQuestion() == null ? @string/empty : vm.notification.getValue().getQuestion())
            vmTitle = java.lang.String.format(tvTitle.getResources().getString(com.ellavia.domain.R.string.social_pulse_title), vmEmployeeNameGetValue, nullVmNotificationQuestionEmpty);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This also runs when remarkChangeListener writes typed text into vm.remarks, because
            // that write sets flag 0x8 through the remarks observer.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.remarkInput, vmRemarksGetValue);
        }
        // Only invalidateAll sets 0x20, so the inverse listener and the 500-character maximum are
        // installed in the first pass and after each invalidateAll, never on ordinary value
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.remarkInput, remarkChangeListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindMaxLength(this.remarkInput, 500);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list comes from vm.errorMessage's value. A null vm or a null value passes null
            // to setRatingsList.
            DialogBindingAdapterKt.setRatingsList(this.recyclerView, vmErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // All three texts come from the same notification value and change only under the 0x31
            // group.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFromRating, vmNotificationFromWeightageRatingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfidentiality, vmNotificationConfidentialityMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToRating, vmNotificationToWeightageRatingName);
        }
    }
    // Writes the remark input back into vm.remarks
    public androidx.databinding.InverseBindingListener remarkChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the input's current text through TextBindingAdapter.getInputText before
            // checking vm, so the text is read even when it will be dropped.
            java.lang.String remarksValue = com.ellavia.essentials.databinding.TextBindingAdapter.getInputText(remarkInput);
            // vm
            com.ellavia.dialog.social_pulse.PulseVm vm = BottomSheetFenreTixDialogBindingImpl.this.vm;
            // vm.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRemarks = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.remarks != null
            boolean vmRemarksJavaLangObjectNull = false;



            // If vm or vm.remarks is null when the text changes, the edit is discarded and nothing
            // is written.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRemarks = vm.getRemarks();

                vmRemarksJavaLangObjectNull = (vmRemarks) != (null);
                if (vmRemarksJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread. It notifies the remarks
                    // observer, which sets flag 0x8.
                    vmRemarks.setValue((remarksValue));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notification
        flag 1 (0x2L): vm.errorMessage
        flag 2 (0x4L): vm.employeeName
        flag 3 (0x8L): vm.remarks
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.notification.getValue().getQuestion() == null ? @string/empty : vm.notification.getValue().getQuestion()
        flag 7 (0x80L): vm.notification.getValue().getQuestion() == null ? @string/empty : vm.notification.getValue().getQuestion()
    flag mapping end*/
}
