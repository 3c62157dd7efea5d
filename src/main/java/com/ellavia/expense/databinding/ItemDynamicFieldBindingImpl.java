/*
 * Binds one DynamicFieldItem to an input field in both directions. executeBindings pushes the
 * item's hint, error message id and value LiveData into the field, and chooses the field's
 * visibility from showAmount and the item's card. The inverse listener copies typed text back into
 * the value LiveData. The three LiveData objects are observed as local fields 0 to 2, each with
 * its own dirty bit, so a change to one re-applies only the setters that depend on it. Setting a
 * new item or invalidating sets bits that cover all of them, and the text listener is installed
 * only on a full invalidation.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.expense.Card;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.model.DynamicFieldItem;

public class ItemDynamicFieldBindingImpl extends ItemDynamicFieldBinding  {

    // Inverse binding: writes the text of valueInput back into dynamicField.value
    public InverseBindingListener valueInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String inputValue = TextBindingAdapter.getInputValue(valueInput);
            // Read when the text changes rather than captured at install time, so the text goes
            // into whichever item is bound at that moment.
            DynamicFieldItem dynamicField = mDynamicField;
            // dynamicField.value != null
            boolean dynamicFieldValueJavaLangObjectNull = false;
            // dynamicField.value
            MutableLiveData<String> dynamicFieldValue = null;

            dynamicFieldValueJavaLangObjectNull = (dynamicField) != (null);
            if (dynamicFieldValueJavaLangObjectNull) {

                dynamicFieldValue = dynamicField.value;

                dynamicFieldValueJavaLangObjectNull = (dynamicFieldValue) != (null);
                if (dynamicFieldValueJavaLangObjectNull) {
                    dynamicFieldValue.setValue(inputValue);
                }
            }
        }
    };

    public ItemDynamicFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A 2-slot array found by tags: the root at 0 and the input at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemDynamicFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: hint at slot 0, errorMsgId at 1 and value at 2, matching the
        // updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (EllaViaInputTextField2) bindings[1]
            );
        this.valueInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask of executeBindings and is the only bit that installs
                // the text listener.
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
        // 11 is the variable id of the bound DynamicFieldItem
        if (com.ellavia.domain.BR.item == variableId) {
            setDynamicField((DynamicFieldItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDynamicField(DynamicFieldItem DynamicField) {
        this.mDynamicField = DynamicField;
        synchronized(this) {
            // Bit 0x8 is in every data mask (0x19, 0x18, 0x1a, 0x1c), so a new item re-reads
            // everything. It is not 0x10, so the installed listener is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot sets only its own bit. A hint change (0x1) reaches just the 0x19 work, an
        // error change (0x2) just 0x1a, and a value change (0x4) just 0x1c; visibility is not
        // recomputed.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> DynamicFieldHint = (MutableLiveData<?>) object;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                MutableLiveData<?> DynamicFieldErrorMsgId = (MutableLiveData<?>) object;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                MutableLiveData<?> DynamicFieldValue = (MutableLiveData<?>) object;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicFieldItem dynamicField = mDynamicField;
        String dynamicFieldHintGetValue = null;
        boolean dynamicFieldShowAmount = false;
        Integer dynamicFieldErrorMsgIdGetValue = null;
        String dynamicFieldValueGetValue = null;
        Card dynamicFieldCard = null;
        boolean dynamicFieldCardVisibleOnAmount = false;
        boolean valueInputVisibleCardEnable = false;
        boolean valueInputVisible = false;

        // 0x1f covers every bit stored in mDirtyFlags; the two choice bits 0x20 and 0x40 exist
        // only in this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    LiveData<String> dynamicFieldHint = null;
                    if (dynamicField != null) {
                        // read dynamicField.hint
                        dynamicFieldHint = dynamicField.hint;
                    }
                    updateLiveDataRegistration(0, dynamicFieldHint);

                    if (dynamicFieldHint != null) {
                        // read dynamicField.hint.getValue()
                        dynamicFieldHintGetValue = dynamicFieldHint.getValue();
                    }
                }
                // Visibility depends on plain fields of the item rather than on LiveData, so only
                // 0x8 or 0x10 lead here. The bit chosen below decides which card property is read.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (dynamicField != null) {
                            // read dynamicField.showAmount
                            dynamicFieldShowAmount = dynamicField.showAmount;
                        }
                        // For example, an item with showAmount true turns 0x8 into 0x48, so only
                        // visibleOnAmount is read; with false it becomes 0x28 and only enable is
                        // read.
                        if(dynamicFieldShowAmount) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData<Integer> dynamicFieldErrorMsgId = null;
                    if (dynamicField != null) {
                        // read dynamicField.errorMsgId
                        dynamicFieldErrorMsgId = dynamicField.errorMsgId;
                    }
                    // Re-registering with a null LiveData, as happens when the item is null,
                    // removes the observer left on the previous item.
                    updateLiveDataRegistration(1, dynamicFieldErrorMsgId);

                    if (dynamicFieldErrorMsgId != null) {
                        // read dynamicField.errorMsgId.getValue()
                        dynamicFieldErrorMsgIdGetValue = dynamicFieldErrorMsgId.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData<String> dynamicFieldValue = null;
                    if (dynamicField != null) {
                        // read dynamicField.value
                        dynamicFieldValue = dynamicField.value;
                    }
                    updateLiveDataRegistration(2, dynamicFieldValue);

                    if (dynamicFieldValue != null) {
                        // read dynamicField.value.getValue()
                        dynamicFieldValueGetValue = dynamicFieldValue.getValue();
                    }
                }
        }
        // Reached only when one of the choice bits was added above, that is, when the item was set
        // or everything was invalidated.
        if ((dirtyFlags & 0x60L) != 0) {
                if (dynamicField != null) {
                    // read dynamicField.card
                    dynamicFieldCard = dynamicField.card;
                }
                // A null card leaves both card values false, so valueInputVisible ends false
                // whichever branch applies.
                if ((dirtyFlags & 0x20L) != 0 && dynamicFieldCard != null) {
                    // read dynamicField.card.enable
                    valueInputVisibleCardEnable = dynamicFieldCard.isEnable();
                }
                if ((dirtyFlags & 0x40L) != 0 && dynamicFieldCard != null) {
                    // read dynamicField.card.visibleOnAmount
                    dynamicFieldCardVisibleOnAmount = dynamicFieldCard.isVisibleOnAmount();
                }
        }
        // A null item also gives false, since showAmount keeps its false default and the card
        // stays null.
        if ((dirtyFlags & 0x18L) != 0) {
                // read dynamicField.showAmount ? dynamicField.card.visibleOnAmount : dynamicField.card.enable
                valueInputVisible = dynamicFieldShowAmount ? dynamicFieldCardVisibleOnAmount : valueInputVisibleCardEnable;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BaseAdapter.setVisibleGone(this.valueInput, valueInputVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The id passed is null when the item or its LiveData is missing or holds no value.
            TextBindingAdapter.bindErrorMsgIdValidated(this.valueInput, dynamicFieldErrorMsgIdGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.bindInputValue(this.valueInput, dynamicFieldValueGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed once per full invalidation; item and LiveData changes do not reinstall it.
            TextBindingAdapter.setInputListeners(this.valueInput, valueInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A null hint, for instance from a missing item, is passed on as it is.
            TextBindingAdapter.bindInputHint(this.valueInput, dynamicFieldHintGetValue);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x10 before the
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicField.hint
        flag 1 (0x2L): dynamicField.errorMsgId
        flag 2 (0x4L): dynamicField.value
        flag 3 (0x8L): dynamicField
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): dynamicField.showAmount is false, use dynamicField.card.enable
        flag 6 (0x40L): dynamicField.showAmount is true, use dynamicField.card.visibleOnAmount
    flag mapping end*/
}
