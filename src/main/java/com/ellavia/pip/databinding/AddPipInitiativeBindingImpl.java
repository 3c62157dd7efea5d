/*
 * Keeps the initiative form in step with a PipInitiativeVm. Four LiveData of the view model sit in
 * observer slots 0 to 3. A change to one sets the matching bit in mDirtyFlags, and executeBindings
 * re-reads only the dirty values and writes them into the due-date field, the initiative text
 * field and the two buttons. Text typed into initiativeField2 goes back to the view model's
 * initiative message through textChangeListener. A new view model sets bit 0x10 and full
 * invalidation sets 0x20. Either one forces every value to be applied again, and 0x20 also
 * reapplies the static labels and icons.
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
import com.ellavia.pipApproval.PipInitiativeVm;

import app.ui.text.BindingHelpers;

public class AddPipInitiativeBindingImpl extends AddPipInitiativeBinding {

    /**
     * Maps the more-button view id to slot 5, so mapBindings finds that view by its id. The index
     * must match bindings[5] in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreBtnView, 5);
    }
    // views
    public final EllaViaInputTextField2 initiativeField2;
    // listeners
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.initiativeMessage
            //         is vm.initiativeMessage.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextBindingAdapter.getInputValue(initiativeField2);
            // localize variables for thread safety
            // vm
            PipInitiativeVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.initiativeMessage
            MutableLiveData<String> vmAgenda = null;
            // vm.initiativeMessage != null
            boolean vmAgendaJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmAgenda = vm.getInitiativeMessage();

                vmAgendaJavaLangObjectNull = (vmAgenda) != (null);
                if (vmAgendaJavaLangObjectNull) {

                    // This setValue fires onChangeVmInitiativeMessage, which sets bit 0x8 and
                    // schedules initiativeField2 to be rebound from that LiveData.
                    vmAgenda.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): vm.dueDate
        flag 1 (0x2L): vm.refreshTrigger
        flag 2 (0x4L): vm.isValid
        flag 3 (0x8L): vm.initiativeMessage
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
    public AddPipInitiativeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills six slots: the root layout at 0, the tagged views at 1 to 4 and the more-button
        // view at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * Reserves 4 observer slots to match the LiveData ids 0 to 3 used by onFieldChange and
     * updateLiveDataRegistration.
     */
    private AddPipInitiativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (EllaViaButton) bindings[3]
            , (EllaViaButton) bindings[4]
            , (EllaViaInputTextField2) bindings[2]
            , (MaterialCardView) bindings[5]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.initiativeField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The editable text field is declared only in this subclass, so it is taken from slot 1
        // here. The base class's initiativeField, in slot 2, is the non-focusable due-date field.
        this.initiativeField2 = (EllaViaInputTextField2) bindings[1];
        this.initiativeField2.setTag(null);
        // Links the root view to this binding and marks everything dirty, so the first pass
        // applies the values, the labels and the inverse listener.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the initial -1 with only the full-rebind bit 0x20, which every read mask in
     * executeBindings contains.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still pending.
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
     * Only the vm id is accepted; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vm == variableId) {
            setVm((PipInitiativeVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of every per-property mask from 0x31 to 0x38. All four LiveData
     * are therefore re-read and re-registered for the new model, while the static block keyed on
     * 0x20 is skipped.
     */
    @Override
    public final void setVm(PipInitiativeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    /**
     * Slot N here is the same N that executeBindings passes to updateLiveDataRegistration. An
     * unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDueDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmRefreshTrigger((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsValid((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVmInitiativeMessage((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers after it, this one reacts only to BR._all. It sets a single bit, 0x1
     * through 0x8, and returns true so a rebind is scheduled.
     */
    private boolean onChangeVmDueDate(MutableLiveData<String> VmDueDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshTrigger(MutableLiveData<Integer> VmRefreshTrigger, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsValid(MutableLiveData<Boolean> VmIsValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInitiativeMessage(MutableLiveData<String> VmInitiativeMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty LiveData first, re-registering each in its slot, and then writes the values
     * into the views. Each write is guarded by the same mask as its read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during the pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmDueDateD = null;
        PipInitiativeVm vm = mVm;
        String vmInitiativeMessageD = null;
        Integer vmRefreshTriggerD = null;
        boolean vmIsValidD = false;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is dueDate's bit 0x1 plus vm 0x10 and full 0x20. For example, a lone isValid
            // change (0x4) gives 0x4 & 0x31 = 0, so the due date is neither re-read nor rebound.
            if ((dirtyFlags & 0x31L) != 0) {
                    LiveData vmDueDate = null;
                    if (vm != null) {
                        // read vm.dueDate
                        vmDueDate = vm.getDueDate();
                    }
                    updateLiveDataRegistration(0, vmDueDate);
                    if (vmDueDate != null) {
                        vmDueDateD = (String) vmDueDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    LiveData vmRefreshTrigger = null;
                    if (vm != null) {
                        // read vm.refreshTrigger
                        vmRefreshTrigger = vm.getRefreshMessages();
                    }
                    // The value from getRefreshMessages is registered in slot 1, so its changes
                    // reach onChangeVmRefreshTrigger and set bit 0x2.
                    updateLiveDataRegistration(1, vmRefreshTrigger);
                    if (vmRefreshTrigger != null) {
                        vmRefreshTriggerD = (Integer) vmRefreshTrigger.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    LiveData vmIsValid = null;
                    if (vm != null) {
                        // read vm.isValid
                        vmIsValid = vm.isValid();
                    }
                    updateLiveDataRegistration(2, vmIsValid);
                    // A null model, LiveData or value unboxes to false, which disables both
                    // buttons.
                    vmIsValidD = ViewDataBinding.safeUnbox(vmIsValid != null ? (Boolean) vmIsValid.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    LiveData vmInitiativeMessage = null;
                    if (vm != null) {
                        // read vm.initiativeMessage
                        vmInitiativeMessage = vm.getInitiativeMessage();
                    }
                    updateLiveDataRegistration(3, vmInitiativeMessage);
                    if (vmInitiativeMessage != null) {
                        vmInitiativeMessageD = (String) vmInitiativeMessage.getValue();
                    }
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.bindEnable(this.primaryButton, vmIsValidD);
            TextBindingAdapter.bindEnable(this.secondaryButton, vmIsValidD);
        }
        // static attributes, applied only on a full rebind
        if ((dirtyFlags & 0x20L) != 0) {
            // initiativeField is used as a date display: it gets the calendar icon and the
            // due-date label, and it is not focusable.
            BindingHelpers.setFieldIconFromResource(initiativeField, R.drawable.ic_calendar, initiativeField);
            TextBindingAdapter.bindFocusable(this.initiativeField, false);
            BindingHelpers.setFieldTextFromResource(initiativeField, com.ellavia.domain.R.string.due_date, initiativeField);
            // Because the inverse listener is attached only here, it is set on each full rebind
            // and never on setVm.
            TextBindingAdapter.setInputListeners(this.initiativeField2, this.textChangeListener);
            BindingHelpers.setFieldTextFromResource(initiativeField2, com.ellavia.domain.R.string.enter_an_initiative, initiativeField2);
            this.initiativeField2.setMaxLength(500);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Shows vm.dueDate in initiativeField whenever its bit, vm or a full rebind is set.
            TextBindingAdapter.bindInputValue(this.initiativeField, vmDueDateD);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The refresh Integer goes unchanged to the error binding of initiativeField2 and may
            // be null.
            TextBindingAdapter.bindErrorMsgIdValidated(this.initiativeField2, vmRefreshTriggerD);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextBindingAdapter.bindInputValue(this.initiativeField2, vmInitiativeMessageD);
        }
    }
}
