/*
 * Binds one InboxVariableItem to the approval row. It keeps a bit set of pending changes, observes
 * the item's amountLive and selectionIndex LiveData, and on each rebind pushes only the affected
 * values into amountInput and the variableName hint. setItem and the LiveData callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and
 * writes only the views their masks guard. Text typed into amountInput flows the other way,
 * through amountChangeListener into item.amountLive.
 */
package com.ellavia.variable.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public class ItemVariableApprovalBindingImpl extends ItemVariableApprovalBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 11 of the array built by mapBindings. Slots 0 to 2 hold the
        // root and the tagged amountInput and variableName views, which is why the constructor
        // clears exactly those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chip, 3);
        sViewsWithIds.put(R.id.headingVariable, 4);
        sViewsWithIds.put(R.id.headingComment, 5);
        sViewsWithIds.put(R.id.commentValue, 6);
        sViewsWithIds.put(R.id.attachment, 7);
        sViewsWithIds.put(R.id.totalEligibility, 8);
        sViewsWithIds.put(R.id.totalEligibilityValue, 9);
        sViewsWithIds.put(R.id.amountInFinancialYear, 10);
        sViewsWithIds.put(R.id.amountInFinancialYearValue, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns 12 slots, indices 0 to 11. That array must
     * cover every index the private constructor casts.
     */
    public ItemVariableApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 2 is the number of LiveData slots: slot 0 for item.amountLive and slot 1 for
     * item.selectionIndex, matching the cases in onFieldChange. The casts follow the base
     * constructor's parameter order, so bindings[6] becomes commentValue, bindings[2] becomes
     * variableName and bindings[1] becomes amountInput.
     */
    private ItemVariableApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags the layout placed on these views, now that mapBindings has
        // located them.
        this.amountInput.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.variableName.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned. It sets the initial-binding flag so that
        // the first executeBindings writes every view and installs the input listener.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with flag 3 (0x8) instead of ORing into them. Every mask in
     * executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) includes 0x8, so the next rebind refreshes
     * everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the 0x8 left by the constructor until
     * the first executeBindings clears it.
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
     * Only the BR.model id is accepted; any other id returns false and changes nothing. The value
     * is cast to InboxVariableItem, so an object of another type throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.model == variableId) {
            setItem((com.ellavia.variable.model.InboxVariableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 2 (0x4), which is in the 0xd, 0xe and 0xc masks. That makes executeBindings
     * re-register both LiveData slots on the new item and re-read the hint. A null item is
     * accepted and leaves the bound values null or false.
     */
    @Override
    public final void setItem(com.ellavia.variable.model.InboxVariableItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies under the same BR.model id that setVariable accepts, then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(com.ellavia.domain.BR.model);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered LiveData emits. localFieldId is the slot passed
     * to updateLiveDataRegistration: 0 for amountLive, 1 for selectionIndex. Returning true tells
     * the base class a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAmountLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemSelectionIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id reported for a LiveData emission, sets flag 0 (0x1). Other ids return
     * false and cause no rebind. onChangeItemSelectionIndex below follows the same rule with flag
     * 1 (0x2).
     */
    private boolean onChangeItemAmountLive(androidx.lifecycle.MutableLiveData<String> ItemAmountLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectionIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemSelectionIndex, int fieldId) {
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
        // Copies and zeroes the pending bits under the lock. A change reported while views are
        // being written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountLiveValue = null;
        java.lang.Integer selectionIndexValue = null;
        java.lang.String variableNameReadStringStringFormatStringVarVariableName = null;
        com.ellavia.domain.model.inbox.VariableRequestDetail variableRequestDetailItem = null;
        boolean documentRequiredOnRequest = false;
        com.ellavia.variable.model.InboxVariableItem item = this.item;

        // item.amountLive
        androidx.lifecycle.MutableLiveData<String> itemAmountLive = null;
        // item.selectionIndex
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemSelectionIndex = null;

        // 0xf covers flags 0 to 3. Example: only amountLive emits, so dirtyFlags is 0x1. 0x1 & 0xd
        // is nonzero, so the amount is re-read, while 0x1 & 0xe and 0x1 & 0xc are zero, so the
        // error state and the hint are left untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.amountLive
                        itemAmountLive = item.getAmountLive();
                    }
                    // Registers slot 0 on the current item's amountLive, replacing any observer on
                    // a previous item's LiveData. With a null item the slot is emptied and
                    // amountLiveValue stays null.
                    updateLiveDataRegistration(0, itemAmountLive);


                if (itemAmountLive != null) {
                    // read item.amountLive.getValue()
                    amountLiveValue = itemAmountLive.getValue();
                }
            }
            // 0xe means selectionIndex, item or initial binding. The Integer read here may be null
            // and is passed on unchanged.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.selectionIndex
                        itemSelectionIndex = item.getSelectionIndex();
                    }
                    updateLiveDataRegistration(1, itemSelectionIndex);


                if (itemSelectionIndex != null) {
                    // read item.selectionIndex.getValue()
                    selectionIndexValue = itemSelectionIndex.getValue();
                }
            }
            // 0xc means item or initial binding only. documentRequiredOnRequest is a plain getter,
            // not LiveData, so a change inside the same item shows only after setItem or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read item.item
                        variableRequestDetailItem = item.getItem();
                    }


                    if (variableRequestDetailItem != null) {
                        // read item.item.documentRequiredOnRequest
                        documentRequiredOnRequest = variableRequestDetailItem.getDocumentRequiredOnRequest();
                    }
                // Chooses between the attachment_formatted and attachment strings from
                // variableName's resources. A null item or null detail leaves
                // documentRequiredOnRequest false, which selects attachment.
                if((dirtyFlags & 0xcL) != 0) {
                    if(documentRequiredOnRequest) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read documentRequiredOnRequest ? attachment_formatted : attachment
                    variableNameReadStringStringFormatStringVarVariableName = ((documentRequiredOnRequest) ? (variableName.getResources().getString(com.ellavia.domain.R.string.attachment_formatted)) : (variableName.getResources().getString(com.ellavia.domain.R.string.attachment)));
            }
        }
        // The hint is written to variableName only when the item or initial bit is set, using the
        // string chosen above.
        if ((dirtyFlags & 0xcL) != 0) {

            TextBindingAdapter.bindFormattedHint(this.variableName, variableNameReadStringStringFormatStringVarVariableName);
        }
        // Runs for flags 1, 2 or 3 and hands the possibly null selectionIndex value to
        // bindErrorMsgIdValidated on amountInput.
        if ((dirtyFlags & 0xeL) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.amountInput, selectionIndexValue);
        }
        // Runs for flags 0, 2 or 3. Because amountChangeListener writes typed text into
        // amountLive, that text comes back through slot 0 and reaches this call again.
        if ((dirtyFlags & 0xdL) != 0) {

            TextBindingAdapter.bindInputValue(this.amountInput, amountLiveValue);
        }
        // Listeners are installed only on the initial binding (0x8). setItem does not set this
        // bit, so later rebinds keep the same amountChangeListener.
        if ((dirtyFlags & 0x8L) != 0) {

            TextBindingAdapter.setInputListeners(this.amountInput, this.amountChangeListener);
        }
    }
    // Inverse binding: writes the input's text back into item.amountLive
    public InverseBindingListener amountChangeListener = new InverseBindingListener() {
        // Reads amountInput's text through TextBindingAdapter.getInputValue and stores it in
        // item.amountLive. Nothing is written when item or its amountLive is null.
        @Override
        public void onChange() {
            // amountInput.getInputValue()
            java.lang.String itemGetAmountLiveGetInputValue = TextBindingAdapter.getInputValue(amountInput);
            // item
            com.ellavia.variable.model.InboxVariableItem item = ItemVariableApprovalBindingImpl.this.item;
            // item != null
            boolean itemAmountLiveGetInputValueJavaLangObjectNull = false;
            itemAmountLiveGetInputValueJavaLangObjectNull = (item) != (null);
            if (itemAmountLiveGetInputValueJavaLangObjectNull) {
                // item.amountLive
                androidx.lifecycle.MutableLiveData<String> itemAmountLive = null;
                itemAmountLive = item.getAmountLive();
                // itemAmountLive != null
                boolean itemAmountLiveJavaLangObjectNull = false;
                itemAmountLiveJavaLangObjectNull = (itemAmountLive) != (null);
                if (itemAmountLiveJavaLangObjectNull) {
                    // LiveData requires setValue on the main thread. The emission reaches slot 0,
                    // sets flag 0 and schedules a rebind of amountInput's value.
                    itemAmountLive.setValue(((java.lang.String) (itemGetAmountLiveGetInputValue)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): item.amountLive
        flag 1 (0x2L): item.selectionIndex
        flag 2 (0x4L): item
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): item.item.documentRequiredOnRequest ? attachment_formatted : attachment
        flag 5 (0x20L): item.item.documentRequiredOnRequest ? attachment_formatted : attachment
      flag mapping end*/
}
