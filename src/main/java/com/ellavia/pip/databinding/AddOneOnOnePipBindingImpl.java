/*
 * Keeps the one-on-one form in step with a PipOneOnOneVm. Seven LiveData properties of the view
 * model each sit in their own observer slot, 0 to 6. When one changes, onFieldChange sets the
 * matching bit in mDirtyFlags and the base class schedules executeBindings. That pass re-reads
 * only the affected values and writes them into the fields and buttons. Text typed into the agenda
 * field flows back the other way, through textChangeListener, into vm.agenda. A new view model
 * sets bit 0x80 and full invalidation sets 0x100; either one forces every value to be applied
 * again, and 0x100 also reapplies the static labels and icons.
 */
package com.ellavia.pip.databinding;

import android.util.SparseIntArray;
import android.view.View;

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
import com.ellavia.pipApproval.PipOneOnOneVm;

import app.ui.text.BindingHelpers;

public class AddOneOnOnePipBindingImpl extends AddOneOnOnePipBinding {

    /**
     * Maps the more-button view id to binding slot 8, so mapBindings finds that view by its id
     * instead of by a tag. The index must match bindings[8] in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreBtnView, 8);
    }
    // views
    public final EllaViaInputTextField2 agendaField;
    // listeners
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.agenda
            //         is vm.agenda.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(agendaField);
            // localize variables for thread safety
            // vm
            PipOneOnOneVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.agenda
            MutableLiveData<String> vmAgenda = null;
            // vm.agenda != null
            boolean vmAgendaJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAgenda = vm.getAgenda();

                vmAgendaJavaLangObjectNull = (vmAgenda) != (null);
                if (vmAgendaJavaLangObjectNull) {

                    // setValue is LiveData's main-thread setter. The change it makes fires
                    // onChangeVmAgenda, which sets bit 0x4 and schedules agendaField to be rebound
                    // from vm.agenda.
                    vmAgenda.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): vm.refreshTrigger
        flag 1 (0x2L): vm.employee
        flag 2 (0x4L): vm.agenda
        flag 3 (0x8L): vm.checkOutTime
        flag 4 (0x10L): vm.requestDate
        flag 5 (0x20L): vm.checkInTime
        flag 6 (0x40L): vm.isValid
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
    flag mapping end*/
    public AddOneOnOnePipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and fills a nine-entry array. Tagged views land at their
        // tag index, the more-button view lands at 8 through sViewsWithIds, and index 0 holds the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Hands the located views to the base class and reserves 7 observer slots, one for each
     * LiveData id 0 to 6 used in onFieldChange and updateLiveDataRegistration. Changing one count
     * without the others breaks registration.
     */
    private AddOneOnOnePipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (EllaViaButton) bindings[6]
            , (EllaViaButton) bindings[7]
            , (EllaViaInputTextField2) bindings[5]
            , (EllaViaInputTextField2) bindings[4]
            , (EllaViaInputTextField2) bindings[3]
            , (MaterialCardView) bindings[8]
            , (EllaViaInputTextField2) bindings[1]
            );
        // The tags were needed only to locate the views; clearing them frees each view's tag slot.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.endTimeField.setTag(null);
        this.startTimeField.setTag(null);
        this.dueDateField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.oneOnOneWithField.setTag(null);
        // The agenda field is declared only in this subclass, so it is taken from slot 2 here
        // instead of through the base constructor.
        this.agendaField = (EllaViaInputTextField2) bindings[2];
        this.agendaField.setTag(null);

        // Links the root view to this binding, then marks everything dirty. The first
        // executeBindings therefore applies all values, all static attributes and the inverse
        // listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, including the initial -1, with only the full-rebind bit 0x100. Every
     * mask in executeBindings contains 0x100, so that one bit is enough to refresh every value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do. The lock keeps this read
     * consistent with writers that set bits on other threads.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the vm variable id. Any other id returns false, so the caller knows the value
     * was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vm == variableId) {
            setVm((PipOneOnOneVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80. Every per-property mask, 0x181 through 0x1c0, contains
     * 0x80, so the next pass re-reads and re-registers all seven LiveData of the new model. The
     * static block stays skipped because 0x100 is not set.
     */
    @Override
    public final void setVm(PipOneOnOneVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding's vm property are told of the new model before the rebind is
        // scheduled.
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    /**
     * A change in observer slot N goes to the handler for the LiveData that executeBindings
     * registered under the same N. An unknown slot returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshTrigger((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmEmployee((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmAgenda((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmCheckOutTime((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmRequestDate((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmCheckInTime((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmIsValid((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the six handlers after it, this one reacts only to the whole-object change id BR._all.
     * It sets its single bit (0x1 here, up to 0x40 for isValid) and returns true so the base class
     * schedules a rebind. Any other field id returns false.
     */
    private boolean onChangeVmRefreshTrigger(MutableLiveData<Integer> VmRefreshTrigger, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmployee(MutableLiveData<String> VmEmployee, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgenda(MutableLiveData<String> VmAgenda, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckOutTime(MutableLiveData<String> VmCheckOutTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRequestDate(MutableLiveData<String> VmRequestDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckInTime(MutableLiveData<String> VmCheckInTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(MutableLiveData<Boolean> VmIsValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty LiveData and re-registers it in its slot;
     * then it writes the values it read into the views, with each write guarded by the same mask
     * as its read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a change that arrives
        // mid-pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against one instance
        // even if setVm runs meanwhile.
        PipOneOnOneVm vm = mVm;
        Integer vmRefreshTriggerD = null;
        String vmEmployeeD = null;
        String vmAgendaD = null;
        String vmCheckOutTimeD = null;
        String vmRequestDateD = null;
        String vmCheckInTimeD = null;
        boolean vmIsValidD = false;

        // 0x1ff covers all nine bits. When none is set, no LiveData is read and every local keeps
        // its null or false default.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x181 is this property's own bit 0x1 plus vm 0x80 and full 0x100. For example,
            // after setVm the flags are 0x80, and 0x80 & 0x181 is nonzero, so refreshTrigger is
            // re-read; a lone agenda change (0x4) skips this block. The masks below follow the
            // same pattern.
            if ((dirtyFlags & 0x181L) != 0) {
                    LiveData vmRefreshTrigger = null;
                    if (vm != null) {
                        // read vm.refreshTrigger
                        vmRefreshTrigger = vm.getRefreshTrigger();
                    }
                    // Re-registering points slot 0's observer at the current LiveData, or drops it
                    // when that is null. After the view model is replaced, the old model's
                    // LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmRefreshTrigger);
                    if (vmRefreshTrigger != null) {
                        vmRefreshTriggerD = (Integer) vmRefreshTrigger.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData vmEmployee = null;
                    if (vm != null) {
                        // read vm.employee
                        vmEmployee = vm.getEmployee();
                    }
                    updateLiveDataRegistration(1, vmEmployee);
                    if (vmEmployee != null) {
                        vmEmployeeD = (String) vmEmployee.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData vmAgenda = null;
                    if (vm != null) {
                        // read vm.agenda
                        vmAgenda = vm.getAgenda();
                    }
                    updateLiveDataRegistration(2, vmAgenda);
                    if (vmAgenda != null) {
                        vmAgendaD = (String) vmAgenda.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData vmCheckOutTime = null;
                    if (vm != null) {
                        // read vm.checkOutTime
                        vmCheckOutTime = vm.getCheckOutTime();
                    }
                    updateLiveDataRegistration(3, vmCheckOutTime);
                    if (vmCheckOutTime != null) {
                        vmCheckOutTimeD = (String) vmCheckOutTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData vmRequestDate = null;
                    if (vm != null) {
                        // read vm.requestDate
                        vmRequestDate = vm.getRequestDate();
                    }
                    updateLiveDataRegistration(4, vmRequestDate);
                    if (vmRequestDate != null) {
                        vmRequestDateD = (String) vmRequestDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData vmCheckInTime = null;
                    if (vm != null) {
                        // read vm.checkInTime
                        vmCheckInTime = vm.getCheckInTime();
                    }
                    updateLiveDataRegistration(5, vmCheckInTime);
                    if (vmCheckInTime != null) {
                        vmCheckInTimeD = (String) vmCheckInTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData vmIsValid = null;
                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    updateLiveDataRegistration(6, vmIsValid);
                    // safeUnbox turns a null Boolean into false, so with no view model, no
                    // LiveData or no value, both buttons end up disabled.
                    vmIsValidD = ViewDataBinding.safeUnbox(vmIsValid != null ? (Boolean) vmIsValid.getValue() : null);
            }
        }

        // Both buttons share the one isValid value. They are updated only when isValid, vm or a
        // full rebind is dirty.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextBindingAdapter.bindEnable(this.primaryButton, vmIsValidD);
            TextBindingAdapter.bindEnable(this.secondaryButton, vmIsValidD);
        }
        // static attributes, applied only on a full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            BindingHelpers.setFieldIconFromResource(endTimeField, R.drawable.ic_icon_time, endTimeField);
            TextBindingAdapter.bindFocusable(this.endTimeField, false);
            BindingHelpers.setFieldTextFromResource(endTimeField, com.ellavia.domain.R.string.end_time_, endTimeField);
            BindingHelpers.setFieldIconFromResource(startTimeField, R.drawable.ic_icon_time, startTimeField);
            TextBindingAdapter.bindFocusable(this.startTimeField, false);
            BindingHelpers.setFieldTextFromResource(startTimeField, com.ellavia.domain.R.string.start_time_, startTimeField);
            BindingHelpers.setFieldIconFromResource(dueDateField, R.drawable.ic_calendar, dueDateField);
            TextBindingAdapter.bindFocusable(this.dueDateField, false);
            BindingHelpers.setFieldTextFromResource(dueDateField, com.ellavia.domain.R.string.due_date, dueDateField);
            // The inverse listener is attached only in this block, so it is in place from the
            // first pass after construction. A later setVm does not attach it again.
            TextBindingAdapter.setInputListeners(this.agendaField, textChangeListener);
            BindingHelpers.setFieldTextFromResource(agendaField, com.ellavia.domain.R.string.agenda_, agendaField);
            this.agendaField.setMaxLength(500);
            TextBindingAdapter.bindFocusable(this.oneOnOneWithField, false);
            BindingHelpers.setFieldTextFromResource(oneOnOneWithField, com.ellavia.domain.R.string.one_on_one_with, oneOnOneWithField);
        }
        // The end time field shows vm.checkOutTime and the start time field shows vm.checkInTime.
        // Each is rewritten only when its own bit, vm or a full rebind is set.
        if ((dirtyFlags & 0x188L) != 0) {
            TextBindingAdapter.bindInputValue(this.endTimeField, vmCheckOutTimeD);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextBindingAdapter.bindInputValue(this.startTimeField, vmCheckInTimeD);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextBindingAdapter.bindInputValue(this.dueDateField, vmRequestDateD);
        }
        // The refreshTrigger Integer is passed unchanged to the agenda field's error binding. It
        // may be null when there is no view model or no value.
        if ((dirtyFlags & 0x181L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.agendaField, vmRefreshTriggerD);
        }
        // This write also follows the user's own edits, because the inverse listener's setValue
        // raises bit 0x4.
        if ((dirtyFlags & 0x184L) != 0) {
            TextBindingAdapter.bindInputValue(this.agendaField, vmAgendaD);
        }
        // The one-on-one-with field shows vm.employee and is rewritten on an employee, vm or full
        // change.
        if ((dirtyFlags & 0x182L) != 0) {
            TextBindingAdapter.bindInputValue(this.oneOnOneWithField, vmEmployeeD);
        }
    }
}
