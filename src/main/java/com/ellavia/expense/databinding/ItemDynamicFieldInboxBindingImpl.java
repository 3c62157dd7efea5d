/*
 * Shows a DynamicFieldItem as two texts through TextViewBindingAdapter.setText: the card's display
 * name as the label and the item's value LiveData as the value. Only the value LiveData is
 * observed, as local field 0. A change to it sets bit 0x1 and re-sets just the value text, while a
 * new item (0x2) or a full invalidation (0x4) also re-reads the card and its display name.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.expense.Card;
import com.ellavia.expense.expense.model.DynamicFieldItem;

public class ItemDynamicFieldInboxBindingImpl extends ItemDynamicFieldInboxBinding  {

    public ItemDynamicFieldInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots found by tags: the root layout at 0, the label at 1 and the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDynamicFieldInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the value LiveData at slot 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both the 0x7 and 0x6 masks, so the first pass sets both texts.
                mDirtyFlags = 0x4L;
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
            // 0x2 falls in both masks, so replacing the item updates the label as well as the
            // value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> DynamicFieldValue = (MutableLiveData<?>) object;
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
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
        LiveData<String> dynamicFieldValue = null;
        DynamicFieldItem dynamicField = mDynamicField;
        String dynamicFieldCard2DisplayName = null;
        String dynamicFieldValueGetValue = null;
        Card dynamicFieldCard = null;

        // Any bit re-reads the value, but only 0x2 or 0x4 re-read the label.
        if ((dirtyFlags & 0x7L) != 0) {

                // A value change alone (0x1) skips this. A card changed on the same item therefore
                // shows only after the item is set again or the binding is invalidated.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (dynamicField != null) {
                            // read dynamicField.card
                            dynamicFieldCard = dynamicField.card;
                        }

                        if (dynamicFieldCard != null) {
                            // read dynamicField.card.displayName
                            dynamicFieldCard2DisplayName = dynamicFieldCard.getDisplayName();
                        }
                }

                if (dynamicField != null) {
                    // read dynamicField.value
                    dynamicFieldValue = dynamicField.value;
                }
                // Registers even with null so the previous item's observer is removed. With a
                // lifecycle owner set, value updates then arrive at onFieldChange slot 0.
                updateLiveDataRegistration(0, dynamicFieldValue);

                if (dynamicFieldValue != null) {
                    // read dynamicField.value.getValue()
                    dynamicFieldValueGetValue = dynamicFieldValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing item, LiveData or value all end as null text here.
            TextViewBindingAdapter.setText(this.valueText, dynamicFieldValueGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, dynamicFieldCard2DisplayName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicField.value
        flag 1 (0x2L): dynamicField
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
