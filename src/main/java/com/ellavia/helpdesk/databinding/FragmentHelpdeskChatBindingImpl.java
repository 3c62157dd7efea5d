/*
 * Binds the helpdesk chat screen to a HelpdeskChatVm. Notifications fill the list, messageText
 * fills the input field and decides whether the send button is clickable, and inputHint is shown
 * in the title view. Each of the three LiveData values is observed in its own slot; a change ORs a
 * bit into mDirtyFlags and requests a rebind, and executeBindings consumes the bits and updates
 * only the matching views. Edits flow back into messageText through an inverse listener, and
 * tapping send reaches vm.send() through mCallback1 and _internalCallbackOnClick.
 */
package com.ellavia.helpdesk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.helpdesk.chat.HelpdeskChatVm;
import com.ellavia.helpdesk.generated.callback.OnClickListener;

import java.util.List;

public class FragmentHelpdeskChatBindingImpl extends FragmentHelpdeskChatBinding implements com.ellavia.helpdesk.generated.callback.OnClickListener.Listener {

    /**
     * Slots 5–9 of the mapped array hold views that have ids but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.backIcon, 6);
        sViewsWithIds.put(R.id.bottomView, 7);
        sViewsWithIds.put(R.id.iv_attachment, 8);
        sViewsWithIds.put(R.id.error, 9);
    }
    /**
     * Created after the super call with source id 1 and this object as the listener, so clicks
     * arrive in _internalCallbackOnClick.
     */
    public final OnClickListener mCallback1;
    // Writes the edited message text back into the view model
    public InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(messageInput);
            HelpdeskChatVm vm = FragmentHelpdeskChatBindingImpl.this.mVm;
            // With no view model or no messageText the edit is dropped; otherwise setValue
            // triggers slot 1, and the next pass recomputes whether the send button is clickable.
            if (vm != null) {
                MutableLiveData<String> messageText = vm.messageText;
                if (messageText != null) {
                    messageText.setValue(textString);
                }
            }
        }
    };

    public FragmentHelpdeskChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1–4 are the bound views found by their binding tags, and 5–9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHelpdeskChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots: notifications, messageText and inputHint.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.notificationList.setTag(null);
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ellavia.helpdesk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The source id is not checked because mCallback1 is the only callback created; a click
        // with no view model does nothing.
        HelpdeskChatVm vm = mVm;
        if (vm != null) {
            vm.send();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects every branch, because each group mask in executeBindings
                // includes it.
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
        // The viewModel id is routed through setVm; any other id returns false.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((HelpdeskChatVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(HelpdeskChatVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is part of every group mask, so the next pass re-reads and re-registers all
            // three LiveData values against the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotifications((androidx.lifecycle.LiveData<java.util.List<?>>) object, fieldId);
            case 1 :
                return onChangeVmMessageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInputHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotifications(androidx.lifecycle.LiveData<java.util.List<?>> Vm_notifications, int fieldId) {
        // Only BR._all, as sent for LiveData updates, marks the bit; other field ids return false.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMessageText(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_messageText, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputHint(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_inputHint, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset are one locked step, so changes made while the views update are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        HelpdeskChatVm vm = mVm;
        List vmNotificationsGetValue;
        boolean vmMessageTextGetValueTrimLengthLong0;
        String vmMessageTextGetValue;
        String vmInputHintGetValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData vmNotifications = vm != null ? vm.notifications : null;
                // Registering null when there is no view model drops the observer left on the
                // previous view model's list.
                updateLiveDataRegistration(0, vmNotifications);
                vmNotificationsGetValue = vmNotifications != null ? (List) vmNotifications.getValue() : null;
            } else {
                vmNotificationsGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData vmMessageText = vm != null ? vm.messageText : null;
                updateLiveDataRegistration(1, vmMessageText);
                vmMessageTextGetValue = vmMessageText != null ? (String) vmMessageText.getValue() : null;
                // Example: "  hi " trims to "hi" of length 2, which makes the button clickable;
                // null, "" or "   " give false.
                String vmMessageTextGetValueTrim = vmMessageTextGetValue != null ? vmMessageTextGetValue.trim() : null;
                // sending is only possible with non-blank text
                vmMessageTextGetValueTrimLengthLong0 = (vmMessageTextGetValueTrim != null ? vmMessageTextGetValueTrim.length() : 0) > 0;
            } else {
                vmMessageTextGetValue = null;
                vmMessageTextGetValueTrimLengthLong0 = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData vmInputHint = vm != null ? vm.inputHint : null;
                updateLiveDataRegistration(2, vmInputHint);
                vmInputHintGetValue = vmInputHint != null ? (String) vmInputHint.getValue() : null;
            } else {
                vmInputHintGetValue = null;
            }
        } else {
            vmInputHintGetValue = null;
            vmNotificationsGetValue = null;
            vmMessageTextGetValue = null;
            vmMessageTextGetValueTrimLengthLong0 = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null list is passed when there is no view model or no notifications value.
            HelpdeskBindingAdapterKt.setNotifications(this.notificationList, vmNotificationsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, vmMessageTextGetValue);
            // The third argument sets the view's clickable state along with the listener. The
            // listener stays attached, but the button accepts taps only while the trimmed text is
            // non-empty.
            ViewBindingAdapter.setOnClick(this.sendButton, mCallback1, vmMessageTextGetValueTrimLengthLong0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on the first pass; on each edit it calls
            // messageInputandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The title view shows the inputHint value, which is null when there is no view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmInputHintGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notifications
        flag 1 (0x2L): vm.messageText
        flag 2 (0x4L): vm.inputHint
        flag 3 (0x8L): vm
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
