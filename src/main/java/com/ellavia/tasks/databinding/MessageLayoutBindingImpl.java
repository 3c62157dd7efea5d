/*
 * Two-way binds a message input to NewMessageVm. executeBindings pushes the view model's message
 * LiveData into the field, feeds the selected-position LiveData to the field's error binding and
 * sets whether the send button is enabled. messageChangeListener writes edits back into the
 * message LiveData. Changes arrive through setVariable (bit 0x4), onFieldChange for either
 * LiveData (0x1 message, 0x2 selected position) and invalidateAll (0x8). executeBindings consumes
 * these bits under the instance lock and re-registers both LiveData observers, so swapping the
 * view model moves observation to its LiveData objects.
 */
package com.ellavia.tasks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;

public class MessageLayoutBindingImpl extends MessageLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id; slot 0 is the root, 1 the message field and 2 the send
        // button.
        sViewsWithIds.put(R.id.top_lt, 3);
        sViewsWithIds.put(R.id.commentTitle, 4);
        sViewsWithIds.put(R.id.commentLayout, 5);
    }
    // Writes the field's text back into viewModel.getMessage()
    public androidx.databinding.InverseBindingListener messageChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field's current text through the same adapter class that writes it in
            // executeBindings.
            java.lang.String callbackArg_0 = TextBindingAdapter.getInputValue(messageField);
            // viewModel
            com.ellavia.tasks.wishpackage.NewMessageVm viewModel = mViewModel;
            // viewModel.getMessage()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMessage() != null
            boolean viewModelMessageJavaLangObjectNull = false;



            // A null view model or a null message LiveData drops the edit: nothing is stored and
            // no error is raised.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Setting the value notifies the LiveData's observers, which can include this
                    // binding's slot 0; that sets bit 0x1 and schedules a rebind of the field.
                    viewModelMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public MessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private MessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.getMessage() and slot 1 is
        // viewModel.getSelectedPosition().
        super(bindingComponent, root, 2
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.messageField.setTag(null);
        this.sendButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone attaches the input listener and sets the field's text resource,
                // and since masks 0xf, 0xe and 0xd all contain it, every other output is
                // recomputed as well.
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
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.tasks.wishpackage.NewMessageVm) variable;
            synchronized(this) {
                // Bit 0x4 marks a new view model; the next pass reads both LiveData objects from
                // it afresh.
                mDirtyFlags |= 0x4L;
            }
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
        // Slot ids match the registrations in executeBindings: 0 for the message LiveData, 1 for
        // the selected position. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only the whole-object change id marks the binding dirty; any other field id returns
        // false and requests nothing.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes arriving during the pass set bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        com.ellavia.tasks.wishpackage.NewMessageVm viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        boolean viewModelSelectedPositionInvertGetValueSafeUnboxInt0 = false;
        int viewModelSelectedPositionGetValueSafeUnboxInt = 0;
        boolean messageNotNull = false;

        // Message-dependent work runs on any of the four change bits.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }
                // Moves slot 0's observer to the current message LiveData, or clears it when null,
                // so an earlier view model's message no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.getMessage().getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }

                // read viewModel.getMessage().getValue().length()
                messageNotNull = (((viewModelMessageGetValue) != (null) ? (viewModelMessageGetValue.length()) : (0))) > (0);
            // Picks a branch bit that lives only in this pass: 0x20 when there is text, 0x10 when
            // there is none. Only 0x20 leads to the selected position being read for the button.
            if((dirtyFlags & 0xfL) != 0) {
                if(messageNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The error binding needs the selected position whenever it, the view model or a full
            // refresh changed, whatever the message is.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedPosition()
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.getSelectedPosition().getValue()
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }
            }
        }

        // With text present, the position is read (again, if the block above already read it) and
        // unboxed. safeUnbox turns a null Integer into 0, so a missing value counts as position 0.
        // Example: value 0 gives true, value 2 gives false.
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedPosition()
                    viewModelSelectedPosition = viewModel.getSelectedPosition();
                }
                updateLiveDataRegistration(1, viewModelSelectedPosition);


                if (viewModelSelectedPosition != null) {
                    // read viewModel.getSelectedPosition().getValue()
                    viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedPosition().getValue())
                viewModelSelectedPositionGetValueSafeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedPosition().getValue()) == 0
                viewModelSelectedPositionInvertGetValueSafeUnboxInt0 = viewModelSelectedPositionGetValueSafeUnboxInt == 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {

                // read messageNotNull ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSelectedPosition().getValue()) == 0 : false
                viewModelSelectedPositionInvertGetValueSafeUnboxInt0 = messageNotNull ? viewModelSelectedPositionInvertGetValueSafeUnboxInt0 : false;
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the raw Integer, which is null when the view model, the LiveData or its
            // value is null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.messageField, viewModelSelectedPositionGetValue);
        }
        // Mask 0xd leaves out bit 0x2, so a selected-position change alone does not rewrite the
        // field's text.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.messageField, viewModelMessageGetValue);
        }
        // The listener and the text resource are applied once per full refresh, not on data
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.messageField, messageChangeListener);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.messageField, com.ellavia.domain.R.string.message, this.messageField);
        }
        // The button state depends on both LiveData values and the view model, so any of the four
        // change bits reapplies it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.sendButton.setEnable(viewModelSelectedPositionInvertGetValueSafeUnboxInt0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
