/*
 * Binds one input field to a TravelDynamicItem in both directions. Going out, executeBindings
 * copies the item's display name as hint, its focusable flag and the current value of its
 * inputValue LiveData into the field. Going back, inputValueListener reads the field's text and
 * writes it into that same LiveData. The LiveData is observed in slot 0, so its changes mark bit
 * 0x1 and rebind the value. Bit 0x2 marks a new item, and bit 0x4 a full refresh that also
 * installs the listener and the length cap.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TravelDynamicItemBindingImpl extends TravelDynamicItemBinding  {

    // writes the field's text back into travelDynamicItem.inputValue
    public androidx.databinding.InverseBindingListener inputValueListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputField);
            // travelDynamicItem != null
            boolean travelDynamicItemJavaLangObjectNull = false;
            // travelDynamicItem
            com.ellavia.domain.model.travel.TravelDynamicItem travelDynamicItem = mTravelDynamicItem;
            // travelDynamicItem.inputValue
            androidx.lifecycle.MutableLiveData<java.lang.String> travelDynamicItemInputValue = null;



            // Nothing is written when the item or its inputValue is null; the typed text is then
            // dropped rather than stored anywhere.
            travelDynamicItemJavaLangObjectNull = (travelDynamicItem) != (null);
            if (travelDynamicItemJavaLangObjectNull) {




                travelDynamicItemInputValue = travelDynamicItem.getInputValue();

                boolean travelDynamicItemInputValueJavaLangObjectNull = false;
                travelDynamicItemInputValueJavaLangObjectNull = (travelDynamicItemInputValue) != (null);
                if (travelDynamicItemInputValueJavaLangObjectNull) {


                    // setValue on the LiveData observed in slot 0 can feed back through
                    // onFieldChange as bit 0x1, so a later pass binds this text back into the
                    // field.
                    travelDynamicItemInputValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public TravelDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The only view, at index 0, becomes inputField; no views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private TravelDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot used for inputValue.
        super(bindingComponent, root, 1
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[0]
            );
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 alone triggers every block in executeBindings, including the one-time
                // listener and max-length setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.item id is accepted; other ids return false.
        if (com.ellavia.domain.BR.item == variableId) {
            setTravelDynamicItem((com.ellavia.domain.model.travel.TravelDynamicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTravelDynamicItem(@Nullable com.ellavia.domain.model.travel.TravelDynamicItem TravelDynamicItem) {
        this.mTravelDynamicItem = TravelDynamicItem;
        synchronized (this) {
            // Bit 0x2 re-reads display name and focusable, re-registers the inputValue LiveData
            // and rebinds the value, but does not reinstall listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; any other slot id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTravelDynamicItemInputValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTravelDynamicItemInputValue(androidx.lifecycle.MutableLiveData<java.lang.String> TravelDynamicItemInputValue, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the superclass
        // a rebind is needed.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock lets changes arriving during this pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travelDynamicItemDisplayName = null;
        com.ellavia.domain.model.travel.TravelDynamicItem travelDynamicItem = mTravelDynamicItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> travelDynamicItemInputValue = null;
        java.lang.String travelDynamicItemInputValueGet = null;
        boolean travelDynamicItemFocusable = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: typing sets only 0x1. Since 0x1 & 0x6 is 0, display name and focusable are
            // neither re-read nor re-applied, while the value block under 0x7 still runs.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (travelDynamicItem != null) {
                        // read travelDynamicItem.displayName
                        travelDynamicItemDisplayName = travelDynamicItem.getDisplayName();
                        // read travelDynamicItem.focusable
                        travelDynamicItemFocusable = travelDynamicItem.getFocusable();
                    }
            }
            // read travelDynamicItem.inputValue
            travelDynamicItemInputValue = null;
            if (travelDynamicItem != null) {
                // read travelDynamicItem.inputValue
                travelDynamicItemInputValue = travelDynamicItem.getInputValue();
            }

            // Re-registering moves the slot-0 observer to the current item's LiveData, so
            // replacing the item stops updates from the old one; a null LiveData leaves the slot
            // without an observer.
            updateLiveDataRegistration(0, travelDynamicItemInputValue);


            if (travelDynamicItemInputValue != null) {
                // read travelDynamicItem.inputValue.getValue()
                travelDynamicItemInputValueGet = travelDynamicItemInputValue.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputHint(this.inputField, travelDynamicItemDisplayName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.inputField, travelDynamicItemFocusable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null is passed when the item, its LiveData or the LiveData's value is null.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputField, travelDynamicItemInputValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputField, inputValueListener);
            // The listener and the 250-character cap are applied only on a full refresh, which the
            // constructor's invalidateAll guarantees for the first pass.
            this.inputField.setMaxLength(250);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
