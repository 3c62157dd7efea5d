/*
 * Binds a TaxItem to its row with two-way amount editing. The tax name and its error come from
 * plain getters, while the amount text and amount error come from LiveData that the binding
 * observes. Bits in mDirtyFlags record what changed (0x1 amount-error LiveData, 0x2 amount
 * LiveData, 0x4 new item, 0x8 full invalidation), and executeBindings updates only the views whose
 * inputs changed. Typing in the amount field runs the inverse listener, which pushes the text into
 * the amount LiveData; that change sets 0x2 and rebinds the field. Listener attachment and field
 * resource setup run only on full invalidation.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.R;
import com.ellavia.domain.model.expense.Tax;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.model.TaxItem;

import app.ui.text.BindingHelpers;

public class ItemTaxBindingImpl extends ItemTaxBinding {

    /**
     * Maps the add and remove icon ids to slots 3 and 4 of the five-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.add, 3);
        sViewsWithIds.put(com.ellavia.android.R.id.remove, 4);
    }
    // Writes the amount field's text back into the tax item's amount LiveData
    public InverseBindingListener amountTextFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the field text through TextBindingAdapter. Nothing is written if the item or
            // its amount LiveData is null.
            java.lang.String callbackArg0 = TextBindingAdapter.getInputValue(amountField);
            TaxItem taxItem = mTaxItem;
            boolean taxItemJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> taxItemAmountLiveData = null;

            taxItemJavaLangObjectNull = (taxItem) != (null);
            if (taxItemJavaLangObjectNull) {

                taxItemAmountLiveData = taxItem.getAmountLiveData();

                if (taxItemAmountLiveData != null) {
                    taxItemAmountLiveData.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Starts at -1, so bindings count as pending until invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;

    public ItemTaxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTaxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, both registered during executeBindings: field 0 is the
        // amount-error LiveData and field 1 the amount LiveData.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (EllaViaInputTextField2) bindings[2]
            , (EllaViaInputTextField2) bindings[1]
            , (ImageView) bindings[4]
            );
        this.amountField.setTag(null);
        this.nameField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings (0xc, 0xd, 0xe). A full pass
                // therefore rebinds everything and also runs the setup block that only 0x8
                // triggers.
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
        if (com.ellavia.domain.BR.item == variableId) {
            setTaxItem((TaxItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTaxItem(TaxItem TaxItem) {
        this.mTaxItem = TaxItem;
        synchronized(this) {
            // 0x4 passes 0xc, 0xd and 0xe, so a new item rebinds the name, both errors and the
            // amount and re-registers both LiveData observers. It skips the 0x8 setup, so
            // listeners stay attached from the first pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 (amount error) sets 0x1 and field 1 (amount) sets 0x2. Returning true
        // makes the base class schedule a rebind. Only the whole-object change id is accepted.
        switch (localFieldId) {
            case 0 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == com.ellavia.domain.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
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
        TaxItem taxItem = mTaxItem;
        int nameFieldState;
        String expenseTaxName;
        Integer amountFieldState;
        String taxItemAmountInput;

        if ((dirtyFlags & 0xfL) != 0) {
            // The name and its error come from plain getters, so they refresh only on a new item
            // or full invalidation (mask 0xc), never on LiveData changes.
            if ((dirtyFlags & 0xcL) != 0) {
                Tax taxItemTax;
                if (taxItem != null) {
                    taxItemTax = taxItem.getTax();
                    nameFieldState = taxItem.getTaxErrorId();
                } else {
                    taxItemTax = null;
                    // A null item gives error id 0 and a null tax name.
                    nameFieldState = 0;
                }
                if (taxItemTax != null) {
                    expenseTaxName = taxItemTax.getExpenseTaxName();
                } else {
                    expenseTaxName = null;
                }
            } else {
                nameFieldState = 0;
                expenseTaxName = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData amountFieldStateLiveData;
                if (taxItem != null) {
                    amountFieldStateLiveData = taxItem.getAmountErrorIdLiveData();
                } else {
                    amountFieldStateLiveData = null;
                }
                // Moves the slot-0 observer to the new item's error LiveData, or drops it when
                // that is null. Changes reach onFieldChange only while a lifecycle owner is set on
                // this binding.
                updateLiveDataRegistration(0, amountFieldStateLiveData);
                if (amountFieldStateLiveData != null) {
                    // Reads the value now; a LiveData that was never set returns null, which is
                    // passed to bindErrorMsgIdValidated unchanged.
                    amountFieldState = (Integer) amountFieldStateLiveData.getValue();
                } else {
                    amountFieldState = null;
                }
            } else {
                amountFieldState = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData amountLiveData;
                if (taxItem != null) {
                    amountLiveData = taxItem.getAmountLiveData();
                } else {
                    amountLiveData = null;
                }
                // Same registration pattern for slot 1, tracking the amount text.
                updateLiveDataRegistration(1, amountLiveData);
                if (amountLiveData != null) {
                    taxItemAmountInput = (String) amountLiveData.getValue();
                } else {
                    taxItemAmountInput = null;
                }
            } else {
                taxItemAmountInput = null;
            }
        } else {
            taxItemAmountInput = null;
            expenseTaxName = null;
            nameFieldState = 0;
            amountFieldState = null;
        }
        // Example: an error update sets only 0x1, which passes 0xd here but fails 0xe and 0xc, so
        // only the amount error is rebound.
        if ((dirtyFlags & 0xdL) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.amountField, amountFieldState);
        }
        // Example: typing leads to 0x2 through the inverse listener and the amount LiveData, which
        // passes only this mask, so just the amount text is rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapter.bindInputValue(this.amountField, taxItemAmountInput);
        }
        // Runs once per full invalidation: attaches the inverse listener and applies the field
        // resources and the dropdown icon. A new item alone does not repeat this.
        if ((dirtyFlags & 0x8L) != 0) {
            TextBindingAdapter.setInputListeners(this.amountField, this.amountTextFieldandroidTextAttrChanged);
            EllaViaInputTextField2 amountField = this.amountField;
            BindingHelpers.setFieldTextFromResource(amountField, R.string.amount_required, amountField);
            EllaViaInputTextField2 nameField = this.nameField;
            BindingHelpers.setFieldIconFromResource(nameField, com.ellavia.android.R.drawable.ic_arrow_down, nameField);
            EllaViaInputTextField2 nameFieldForText = this.nameField;
            BindingHelpers.setFieldTextFromResource(nameFieldForText, R.string.tax_name_required, nameFieldForText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.nameField, nameFieldState);
            TextBindingAdapter.bindInputValue(this.nameField, expenseTaxName);
        }
    }
}
