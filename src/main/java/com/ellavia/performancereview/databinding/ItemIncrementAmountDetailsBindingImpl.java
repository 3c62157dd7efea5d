/*
 * Binds one increment-amount row to an IncrementAmountDetailsItem whose eight MutableLiveData
 * members each own one dirty bit and one observer slot. These members are document file name,
 * variable amount, add and remove button visibility, two positions, remarks and pay component.
 * setItem or an observer callback sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later snapshots and clears the bits, re-reads only the members whose own bit, the item bit or
 * the all-bindings bit is set, and writes the values into the views. The two input fields are
 * two-way: their InverseBindingListeners write typed text back into item.remarks and
 * item.variableAmount, which then fires the same observer path.
 */
package com.ellavia.performancereview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;

public class ItemIncrementAmountDetailsBindingImpl extends ItemIncrementAmountDetailsBinding {

    /**
     * Maps ids of views that take no binding expression to their slots in the bindings array, 9 to
     * 11; tagged views fill slots 0 to 8, with the root ConstraintLayout at slot 0.
     */
    public static final SparseIntArray viewIdIndices;
    static {
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.type_border, 9);
        viewIdIndices.put(R.id.documentLy, 10);
        viewIdIndices.put(R.id.uploadFile, 11);
    }

    public ItemIncrementAmountDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 12-slot array, which the private
        // constructor unpacks by slot index; the 12 must cover the highest slot, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndices));
    }

    private ItemIncrementAmountDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observed LiveData slots, ids 0 to 7, which must match the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                );
        // Clearing the tags that mapBindings used to find bound views leaves each view's tag null
        // for other code.
        this.imageViewArrow.setTag(null);
        this.imageViewClose.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        this.inputAmount.setTag(null);
        this.inputPercentage.setTag(null);
        this.textViewLabel.setTag(null);
        this.textViewValue.setTag(null);
        this.imageViewIcon.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full pass, so the views get values only once executeBindings runs.
        setRootTag(root);
        // Field initializers, including mDirtyFlags at all ones, run before this constructor body,
        // so the 0x200 set by invalidateAll is the real starting state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the all-bindings bit alone is enough because every
                // mask in executeBindings includes 0x200, so a full pass re-reads all eight
                // members and also runs the one-time setup block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or observer has changed something that
        // executeBindings has not yet consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id changes nothing and returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.performancereview.model.IncrementAmountDetailsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.ellavia.performancereview.model.IncrementAmountDetailsItem Item) {
        // Bit 0x100 is in every member mask (0x301 through 0x380), so a new item re-reads and
        // re-registers all eight LiveData. With a null item each read falls back to null, false or
        // the upload prompt text.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells property listeners the item changed; requestRebind only
        // schedules executeBindings, so several changes in a row can share one pass.
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case N must stay paired
        // with the member registered at slot N in executeBindings; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDocumentFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVariableAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemAddButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemPayComponentPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemRemoveButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemVariableAmountPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemPayComponent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole value changed
    private boolean onChangeItemDocumentFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ItemDocumentFileName, int fieldId) {
        // Each handler below sets only its own bit from the flag mapping, so a change to one
        // LiveData later rebinds just the views that read it. Returning true makes the base class
        // request a rebind, and other field ids are ignored.
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVariableAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ItemVariableAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemAddButtonVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayComponentPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemPayComponentPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemoveButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemRemoveButtonVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> ItemRemarks, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVariableAmountPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemVariableAmountPosition, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayComponent(androidx.lifecycle.MutableLiveData<java.lang.String> ItemPayComponent, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copy and zero the bits under the lock: a change that lands while the views are being
        // written sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> itemDocumentFileName = null;
        java.lang.String itemDocumentFileNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemAddButtonVisible = null;
        java.lang.String itemDocumentText = null;
        androidx.lifecycle.LiveData<java.lang.String> itemVariableAmount = null;
        int itemDocumentFileNameLength = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> itemPayComponentPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemRemoveButtonVisible = null;
        boolean itemRemoveButtonVisibleGetValue = false;
        java.lang.Integer itemPayComponentPositionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemRemarks = null;
        java.lang.String itemRemarksGetValue = null;
        java.lang.String itemVariableAmountGetValue = null;
        boolean itemAddButtonVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> itemVariableAmountPosition = null;
        java.lang.Integer itemVariableAmountPositionGetValue = null;
        boolean itemDocumentFileNameLengthInt0 = false;
        java.lang.String itemPayComponentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemPayComponent = null;
        // mItem is read once, so the whole pass works on one item even if setItem runs meanwhile.
        com.ellavia.performancereview.model.IncrementAmountDetailsItem item = mItem;

        // Each member block runs when its own bit, the item bit 0x100 or the all bit 0x200 is set;
        // 0x301 is the document-file-name case.
        if ((dirtyFlags & 0x301L) != 0) {


                if (item != null) {
                    // read item.documentFileName
                    itemDocumentFileName = item.getDocumentFileName();
                }
                // Called even when the item or member is null, so the observer on a previously
                // bound LiveData is dropped rather than left firing into this row.
                updateLiveDataRegistration(0, itemDocumentFileName);


                if (itemDocumentFileName != null) {
                    // read item.documentFileName.getValue()
                    itemDocumentFileNameGetValue = itemDocumentFileName.getValue();
                }


                // A null value keeps the length at 0, so null and an empty string are handled
                // alike. For example, "report.pdf" gives length 10 and is shown as is, while null
                // or "" leaves the length at 0 and the title shows the please_upload_document
                // string instead.
                if (itemDocumentFileNameGetValue != null) {
                    // read item.documentFileName.getValue().length()
                    itemDocumentFileNameLength = itemDocumentFileNameGetValue.length();
                }


                // read item.documentFileName.getValue().length() > 0
                itemDocumentFileNameLengthInt0 = (itemDocumentFileNameLength) > (0);
            // Records in the local copy of the bits which branch was taken: 0x800 for a non-empty
            // name and 0x400 for an empty one.
            if((dirtyFlags & 0x301L) != 0) {
                if(itemDocumentFileNameLengthInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // the file name when there is one, else the upload prompt
                itemDocumentText = ((itemDocumentFileNameLengthInt0) ? (itemDocumentFileNameGetValue) : (this.textViewTitle.getResources().getString(com.ellavia.domain.R.string.please_upload_document)));
        }
        if ((dirtyFlags & 0x302L) != 0) {


                if (item != null) {
                    // read item.variableAmount
                    itemVariableAmount = item.getVariableAmount();
                }
                // Slot 1 pairs with case 1, onChangeItemVariableAmount; the value read here is
                // shown in inputPercentage further down.
                updateLiveDataRegistration(1, itemVariableAmount);


                if (itemVariableAmount != null) {
                    // read item.variableAmount.getValue()
                    itemVariableAmountGetValue = itemVariableAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {


                if (item != null) {
                    // read item.addButtonVisible
                    itemAddButtonVisible = item.getAddButtonVisible();
                }
                updateLiveDataRegistration(2, itemAddButtonVisible);


                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet gives
                // false for the arrow's visibility instead of failing on unboxing.
                if (itemAddButtonVisible != null) {
                    // read item.addButtonVisible.getValue()
                    itemAddButtonVisibleGetValue = ViewDataBinding.safeUnbox(itemAddButtonVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {


                if (item != null) {
                    // read item.payComponentPosition
                    itemPayComponentPosition = item.getPayComponentPosition();
                }
                updateLiveDataRegistration(3, itemPayComponentPosition);


                // The Integer stays boxed and is null when the item, the LiveData or its value is
                // missing; it goes as is to bindErrorMsgIdValidated for inputPercentage.
                if (itemPayComponentPosition != null) {
                    // read item.payComponentPosition.getValue()
                    itemPayComponentPositionGetValue = itemPayComponentPosition.getValue();
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {


                if (item != null) {
                    // read item.removeButtonVisible
                    itemRemoveButtonVisible = item.getRemoveButtonVisible();
                }
                updateLiveDataRegistration(4, itemRemoveButtonVisible);


                if (itemRemoveButtonVisible != null) {
                    // read item.removeButtonVisible.getValue()
                    itemRemoveButtonVisibleGetValue = ViewDataBinding.safeUnbox(itemRemoveButtonVisible.getValue());
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {


                if (item != null) {
                    // read item.remarks
                    itemRemarks = item.getRemarks();
                }
                updateLiveDataRegistration(5, itemRemarks);


                // The remarks value ends up in inputAmount; views are paired with members by the
                // write calls below, not by their names.
                if (itemRemarks != null) {
                    // read item.remarks.getValue()
                    itemRemarksGetValue = itemRemarks.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {


                if (item != null) {
                    // read item.variableAmountPosition
                    itemVariableAmountPosition = item.getVariableAmountPosition();
                }
                updateLiveDataRegistration(6, itemVariableAmountPosition);


                // This position drives the error binding of inputAmount, while
                // payComponentPosition drives inputPercentage.
                if (itemVariableAmountPosition != null) {
                    // read item.variableAmountPosition.getValue()
                    itemVariableAmountPositionGetValue = itemVariableAmountPosition.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {


                if (item != null) {
                    // read item.payComponent
                    itemPayComponent = item.getPayComponent();
                }
                updateLiveDataRegistration(7, itemPayComponent);


                if (itemPayComponent != null) {
                    // read item.payComponent.getValue()
                    itemPayComponentGetValue = itemPayComponent.getValue();
                }
        }

        // Writes run after all reads, and each is gated by the same mask as its read block, so a
        // view is only touched when its source may have changed. For example, when remarks emits,
        // only bit 0x20 is set, so only the 0x320 write runs and inputAmount alone gets new text.
        if ((dirtyFlags & 0x304L) != 0) {

            BaseAdapter.setVisible(this.imageViewArrow, itemAddButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            BaseAdapter.setVisible(this.imageViewClose, itemRemoveButtonVisibleGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.textViewTitle, itemDocumentText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.inputAmount, itemVariableAmountPositionGetValue);
        }
        // Runs only on a full invalidate (0x200), that is, the first pass after construction or a
        // later invalidateAll. It sets the fixed resource texts, attaches the two inverse
        // listeners and loads the upload icon. Setting the item alone (0x100) does not rerun it.
        if ((dirtyFlags & 0x200L) != 0) {

            app.ui.text.BindingHelpers.setFieldTextFromResource(this.inputAmount, com.ellavia.domain.R.string.comments_format, this.inputAmount);
            // The listener attached here is inputAmountandroidTextAttrChanged, so text typed into
            // inputAmount flows back into item.remarks.
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputAmount, inputAmountandroidTextAttrChanged);
            app.ui.text.BindingHelpers.setFieldTextFromResource(this.inputPercentage, com.ellavia.domain.R.string.pay_variable_formatted, this.inputPercentage);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.inputPercentage, inputPercentageandroidTextAttrChanged);
            app.ui.text.BindingHelpers.setTextFromResource(this.textViewLabel, com.ellavia.domain.R.string.pay_component_formatted, this.textViewLabel);
            app.ui.text.BindingHelpers.setTextFromResource(this.textViewValue, com.ellavia.domain.R.string.select_pay_component, this.textViewValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageViewIcon, (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageViewIcon.getContext(), R.drawable.ic_upload)));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Writing remarks into the same field the inverse listener reads closes the two-way
            // loop; the value stored after a user edit comes back here through bindInputValue.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputAmount, itemRemarksGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindErrorMsgIdValidated(this.inputPercentage, itemPayComponentPositionGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.inputPercentage, itemVariableAmountGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null pay component reaches setText as null.
            TextViewBindingAdapter.setText(this.textViewValue, itemPayComponentGetValue);
        }
    }
    // Listener Stub Implementations
    public InverseBindingListener inputAmountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the inputAmount text changes: it reads the field's value with getInputValue
        // and stores it in item.remarks.
        @Override
        public void onChange() {
            // Inverse of: TextBindingAdapter.getInputValue(inputAmount)
            //         is item.remarks.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputAmount);
            // item.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> itemRemarks = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.ellavia.performancereview.model.IncrementAmountDetailsItem item = mItem;
            // item.remarks != null
            boolean itemRemarksJavaLangObjectNull = false;



            // With no item, or an item whose remarks LiveData is null, the typed text is dropped
            // and nothing is stored.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemRemarks = item.getRemarks();

                itemRemarksJavaLangObjectNull = (itemRemarks) != (null);
                if (itemRemarksJavaLangObjectNull) {




                    // setValue notifies the slot-5 observer, which sets bit 0x20 and schedules a
                    // pass that writes the value back into inputAmount. MutableLiveData.setValue
                    // must be called on the main thread.
                    itemRemarks.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for inputPercentage: its text goes into item.variableAmount and returns through
     * the slot-1 observer and bit 0x2.
     */
    public InverseBindingListener inputPercentageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: TextBindingAdapter.getInputValue(inputPercentage)
            //         is item.variableAmount.setValue(callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(inputPercentage);
            // item
            com.ellavia.performancereview.model.IncrementAmountDetailsItem item = mItem;
            // item.variableAmount != null
            boolean itemVariableAmountJavaLangObjectNull = false;
            // item.variableAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> itemVariableAmount = null;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemVariableAmount = item.getVariableAmount();

                itemVariableAmountJavaLangObjectNull = (itemVariableAmount) != (null);
                if (itemVariableAmountJavaLangObjectNull) {




                    itemVariableAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.documentFileName
        flag 1 (0x2L): item.variableAmount
        flag 2 (0x4L): item.addButtonVisible
        flag 3 (0x8L): item.payComponentPosition
        flag 4 (0x10L): item.removeButtonVisible
        flag 5 (0x20L): item.remarks
        flag 6 (0x40L): item.variableAmountPosition
        flag 7 (0x80L): item.payComponent
        flag 8 (0x100L): item
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): item.documentFileName is empty
        flag 11 (0x800L): item.documentFileName is not empty
    flag mapping end*/
}
