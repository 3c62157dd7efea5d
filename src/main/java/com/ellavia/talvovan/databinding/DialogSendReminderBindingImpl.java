/*
 * Binds the send-reminder dialog to a WorkflowSendReminderVm using dirty bits. Bits 0x1, 0x2 and
 * 0x4 mark the error-message, selected-id and message LiveData, 0x8 a new view model and 0x10 a
 * full refresh. Bits 0x20 to 0x100 record local branch results inside executeBindings. The
 * selected id chooses the send button's text. The error value both enables the button and shows an
 * error on the comment field. Text typed into the comment field is written back to the message
 * LiveData.
 */
package com.ellavia.talvovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderVm;

import app.ui.text.BindingHelpers;

public class DialogSendReminderBindingImpl extends DialogSendReminderBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view lacks a binding tag, so it takes slot 3 of the four-slot bindings
        // array; slot 0 is the root layout, 1 the comment field and 2 the send button.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // Inverse binding: pushes the text of the comment field back into the view model
    public InverseBindingListener commentChangeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If the view model or its message LiveData is null, the typed text is discarded.
            String callbackArg_0 = TextBindingAdapter.getInputValue(commentField);
            // localize variables for thread safety
            WorkflowSendReminderVm vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmMessage = vm.getMessage();
                if (vmMessage != null) {
                    vmMessage.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogSendReminderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSendReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: 0 is the error message, 1 the selected id and 2 the
        // message.
        super(bindingComponent, root, 3
            , (EllaViaButton) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.sendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.commentField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id other than viewModel is rejected with false and leaves the binding untouched.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((WorkflowSendReminderVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(WorkflowSendReminderVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets one bit: 0 sets 0x1, 1 sets 0x2 and 2 sets 0x4; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmErrorMessage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmSelectedId((LiveData) object, fieldId);
            case 2 :
                return onChangeVmMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmErrorMessage(MutableLiveData VmErrorMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedId(LiveData VmSelectedId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessage(MutableLiveData VmMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so updates that arrive during binding mark
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final WorkflowSendReminderVm vm = mVm;
        boolean vmErrorMessageIsZero = false;
        Integer vmErrorMessageValue = null;
        int vmSelectedIdValue = 0;
        boolean vmSelectedIdIsZero = false;
        String vmMessageValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData vmErrorMessage = vm != null ? vm.getErrorMessage() : null;
                updateLiveDataRegistration(0, vmErrorMessage);
                if (vmErrorMessage != null) {
                    vmErrorMessageValue = (Integer) vmErrorMessage.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing error value counts as no
                // error and later enables the button.
                if (ViewDataBinding.safeUnbox(vmErrorMessageValue) == 0) {
                    vmErrorMessageIsZero = true;
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData vmSelectedId = vm != null ? vm.getSelectedId() : null;
                updateLiveDataRegistration(1, vmSelectedId);
                // A null selected id also unboxes to 0. Bit 0x100 then records a zero id and 0x80
                // a non-zero id, for the text choice below.
                vmSelectedIdValue = ViewDataBinding.safeUnbox(vmSelectedId != null ? (Integer) vmSelectedId.getValue() : null);
                vmSelectedIdIsZero = vmSelectedIdValue == 0;
                if (vmSelectedIdIsZero) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Mask 0x1c means message, view model or refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData vmMessage = vm != null ? vm.getMessage() : null;
                updateLiveDataRegistration(2, vmMessage);
                if (vmMessage != null) {
                    vmMessageValue = (String) vmMessage.getValue();
                }
            }
        }

        // button text: 0 -> undo, 1 -> cancel, otherwise send
        String sendButtonText;
        // Runs only for a non-zero id: 1 selects the cancel string and any other value the send
        // string, with 0x40 or 0x20 recording which.
        if ((dirtyFlags & 0x80L) != 0) {
            boolean vmSelectedIdIsOne = vmSelectedIdValue == 1;
            dirtyFlags |= vmSelectedIdIsOne ? 0x40L : 0x20L;
            sendButtonText = this.sendButton.getResources()
                    .getString(vmSelectedIdIsOne ? com.ellavia.domain.R.string.cancel : com.ellavia.domain.R.string.send);
        } else {
            sendButtonText = null;
        }

        // A zero id overrides the text with the undo string. Example: id 0 gives undo, 1 gives
        // cancel, 2 gives send. If the selected-id group did not change, the text is null and the
        // same mask skips the bind below.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (vmSelectedIdIsZero) {
                sendButtonText = this.sendButton.getResources().getString(com.ellavia.domain.R.string.undo);
            }
        } else {
            sendButtonText = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.bindBtnText(this.sendButton, sendButtonText);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The button is enabled exactly when the error value is 0 or null, and the same value
            // goes to the field as its error resource id.
            TextBindingAdapter.bindEnable(this.sendButton, vmErrorMessageIsZero);
            TextBindingAdapter.bindErrorMsgIdValidated(this.commentField, vmErrorMessageValue);
        }
        // Set up once per full refresh: the field label from resources and the listeners that call
        // commentChangeListener.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingHelpers.setFieldTextFromResource(this.commentField,
                    com.ellavia.domain.R.string.reminder_comment, this.commentField);
            TextBindingAdapter.setInputListeners(this.commentField, commentChangeListener);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.bindInputValue(this.commentField, vmMessageValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
