/*
 * Keeps a quick-expense form layout and a QuickVm in step in both directions. setVm and
 * invalidateAll set bits in dirtyFlags and ask for a rebind. Each observed LiveData reports back
 * through onFieldChange, which sets that field's bit. executeBindings then snapshots and clears
 * the bits, rereads only the dirty LiveData values, moves observers to them and pushes text, error
 * ids, visibility and enabled state into the views. The seven inverse listeners copy typed text
 * back into vm LiveData, and the header and two upload-box layouts get the lifecycle owner,
 * invalidation and execution from this binding.
 */
package com.ellavia.expense.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.card.MaterialCardView;
import com.ellavia.android.R;
import com.ellavia.domain.model.expense.Category;
import com.ellavia.domain.model.expense.CategoryPolicy;
import com.ellavia.domain.model.expense.IdText;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.ExpenseType;
import com.ellavia.expense.expense.quick.QuickVm;
import com.ellavia.handbook.databinding.RequestHeaderBinding;

import app.ui.text.BindingHelpers;

/**
 * Reads the current vm from the inherited mVm field in every inverse listener and at the start of
 * each executeBindings pass; the superclass constructor receives the mapped views and included
 * bindings.
 */
public class FragmentQuickBindingImpl extends FragmentQuickBinding  {

    /**
     * Sized 28 to match the slot count that the constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        // Slot 0, the root ConstraintLayout, hosts the request_header layout, whose binding object
        // is stored in slot 17.
        sIncludes.setIncludes(0, 
            new String[] {"request_header"},
            new int[] {17},
            new int[] {R.layout.request_header});
        // Slots 4 and 9 each host a view_upload_box layout, with their bindings in slots 18 and
        // 19; these are the two ViewUploadBoxBinding arguments passed to the superclass.
        sIncludes.setIncludes(4, 
            new String[] {"view_upload_box"},
            new int[] {18},
            new int[] {R.layout.view_upload_box});
        sIncludes.setIncludes(9, 
            new String[] {"view_upload_box"},
            new int[] {19},
            new int[] {R.layout.view_upload_box});
        // Views that have an id but no binding expression get slots 20 to 27, so mapBindings can
        // still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jobDetailCardView, 20);
        sViewsWithIds.put(com.ellavia.domain.R.id.title, 21);
        sViewsWithIds.put(R.id.dateBox, 22);
        sViewsWithIds.put(R.id.categoryPurposeBox, 23);
        sViewsWithIds.put(R.id.categoryBox, 24);
        sViewsWithIds.put(R.id.currencyBox, 25);
        sViewsWithIds.put(R.id.appCompatTextView, 26);
        sViewsWithIds.put(R.id.btnSelectLocation, 27);
    }
    // views
    public final AppCompatTextView mboundView15;
    /**
     * Slot 7 text view, shown only when the selected policy id is not -1, and filled from that id.
     */
    public final AppCompatTextView mboundView7;
    /**
     * Slot 8 card, visible only when the expense type is QUICK_MILEAGE.
     */
    public final MaterialCardView mboundView8;
    // listeners
    public InverseBindingListener amountInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Sends the amount field's text into vm.taxPercent, the same LiveData that
            // executeBindings binds back into inputAmount, so both directions use one value. A
            // null vm or null LiveData drops the edit silently.
            String value = TextBindingAdapter.getInputValue(inputAmount);
            QuickVm vmValue = mVm;
            // The listener is attached during the first full rebind, which can run before any vm
            // is set, so this null check is what keeps early edits from throwing.
            if (vmValue != null) {
                MutableLiveData<String> vmTaxPercent = vmValue.getTaxPercent();
                if (vmTaxPercent != null) {
                    vmTaxPercent.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputDistance text into vm.amountText, which executeBindings binds back into
     * inputDistance.
     */
    public InverseBindingListener distanceInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputDistance);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmAmountText = vmValue.getAmountText();
                if (vmAmountText != null) {
                    vmAmountText.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputFrom text into vm.nameText; that field's error id comes separately from
     * vm.nameError.
     */
    public InverseBindingListener fromInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputFrom);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmNameText = vmValue.getNameText();
                if (vmNameText != null) {
                    vmNameText.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputOdometerEnd text into vm.tag, the LiveData that also supplies that field's
     * displayed text.
     */
    public InverseBindingListener odometerEndInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputOdometerEnd);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmTag = vmValue.getTag();
                if (vmTag != null) {
                    vmTag.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputOdometerStart text into vm.costCenter, which is bound back into the same field.
     */
    public InverseBindingListener odometerStartInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputOdometerStart);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmCostCenter = vmValue.getCostCenter();
                if (vmCostCenter != null) {
                    vmCostCenter.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputPurpose text into vm.title, which is bound back into the same field.
     */
    public InverseBindingListener purposeInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputPurpose);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmTitle = vmValue.getTitle();
                if (vmTitle != null) {
                    vmTitle.setValue(value);
                }
            }
        }
    };
    /**
     * Copies inputTo text into vm.noteText, which is bound back into the same field.
     */
    public InverseBindingListener toInverseListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextBindingAdapter.getInputValue(inputTo);
            QuickVm vmValue = mVm;
            if (vmValue != null) {
                MutableLiveData<String> vmNoteText = vmValue.getNoteText();
                if (vmNoteText != null) {
                    vmNoteText.setValue(value);
                }
            }
        }
    };
    // one bit per observed field, bit 24 for vm, bit 25 for a full rebind
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and fills 28 slots, placed as sIncludes and
     * sViewsWithIds describe. The private constructor then hands those slots out.
     */
    public FragmentQuickBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentQuickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable field ids, 0 to 22, that onFieldChange and
        // updateLiveDataRegistration share.
        super(bindingComponent, root, 23
            , (EllaViaInputTextField2) bindings[6]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[26]
            , (EllaViaButton) bindings[16]
            , (AppCompatTextView) bindings[27]
            , (ConstraintLayout) bindings[24]
            , (LinearLayout) bindings[23]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[22]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[5]
            , (EllaViaInputTextField2) bindings[1]
            , (EllaViaInputTextField2) bindings[14]
            , (EllaViaInputTextField2) bindings[10]
            , (EllaViaInputTextField2) bindings[13]
            , (EllaViaInputTextField2) bindings[12]
            , (EllaViaInputTextField2) bindings[2]
            , (EllaViaInputTextField2) bindings[11]
            , (RequestHeaderBinding) bindings[17]
            , (MaterialCardView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (ViewUploadBoxBinding) bindings[18]
            , (ViewUploadBoxBinding) bindings[19]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it,
        // which leaves the view's tag free.
        this.inputAmount.setTag(null);
        this.amountLayout.setTag(null);
        this.submitButton.setTag(null);
        this.inputCategory.setTag(null);
        this.inputCurrency.setTag(null);
        this.inputDate.setTag(null);
        this.inputDistance.setTag(null);
        this.inputFrom.setTag(null);
        this.inputOdometerEnd.setTag(null);
        this.inputOdometerStart.setTag(null);
        this.inputPurpose.setTag(null);
        this.inputTo.setTag(null);
        // Makes this binding the container of the header binding, so rebind requests from the
        // header go through this binding.
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (MaterialCardView) bindings[8];
        this.mboundView8.setTag(null);
        ((LinearLayout) bindings[9]).setTag(null);
        setContainedBinding(this.attachmentUploadBox);
        setContainedBinding(this.receiptUploadBox);
        // Ties this binding to its root view, so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones dirtyFlags with the full-rebind bit alone, then schedules
        // the first pass; that pass attaches the listeners, labels and icons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns instead of ORing. Bit 25 on its own is enough, because every mask in
        // executeBindings includes it, so every block runs and every LiveData is reread.
        synchronized(this) {
                dirtyFlags = 0x2000000L;
        }
        // The included bindings keep their own flags, so each one is invalidated separately.
        requestHeader.invalidateAll();
        attachmentUploadBox.invalidateAll();
        receiptUploadBox.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits 1, 14 and 15, which are set only by
            // the included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        if (attachmentUploadBox.hasPendingBindings()) {
            return true;
        }
        if (receiptUploadBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for both known ids. For the expenseType id, a value of another type throws
        // ClassCastException from the cast, while null passes.
        if (com.ellavia.domain.BR.expenseType == variableId) {
            // the type variable is only checked, not stored
            ExpenseType type = (ExpenseType) variable;
        }
        else if (com.ellavia.domain.BR.viewModel == variableId) {
            // A value of the wrong type fails the cast here before setVm runs.
            setVm((QuickVm) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(QuickVm Vm) {
        // Stored outside the lock; executeBindings copies mVm into a local once per pass.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 24 is in every field mask in executeBindings, so a new vm makes every LiveData
            // be reread and its observer move to the new vm's LiveData.
            dirtyFlags |= 0x1000000L;
        }
        // Lets observers of this binding's viewModel property learn of the swap.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData is only observed once a lifecycle owner is set, so the included bindings need
        // the same owner for their own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        this.requestHeader.setLifecycleOwner(lifecycleOwner);
        this.attachmentUploadBox.setLifecycleOwner(lifecycleOwner);
        this.receiptUploadBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; ids 1, 14 and 15 belong to
        // the header and the two upload boxes. Returning true marks this binding dirty and leads
        // to a rebind, while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeExpenseTypeLiveData((androidx.lifecycle.MutableLiveData<com.ellavia.expense.expense.ExpenseType>) object, fieldId);
            case 1 :
                return onChangeRequestHeader((com.ellavia.handbook.databinding.RequestHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCategoryLiveData((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.Category>) object, fieldId);
            case 4 :
                return onChangeNoteTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCostCenterLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCurrencyLiveData((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.IdText>) object, fieldId);
            case 7 :
                return onChangeNoteErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeCategoryPolicyLiveData((androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.CategoryPolicy>) object, fieldId);
            case 9 :
                return onChangeAmountTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSelectedTaxIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeNameErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeTagLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeDateTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeAttachmentUploadBox((com.ellavia.expense.databinding.ViewUploadBoxBinding) object, fieldId);
            case 15 :
                return onChangeReceiptUploadBox((com.ellavia.expense.databinding.ViewUploadBoxBinding) object, fieldId);
            case 16 :
                return onChangeFormValidLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeTaxPercentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeSelectedExpensePolicyIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeSelectedPolicyIdLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeNameTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeCostCenterErrorLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeQuantityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Ids outside 0 to 22 are ignored.
        return false;
    }
    /**
     * Bit 0 (0x1), the expense type. This handler and every handler below count only BR._all; any
     * specific property id returns false and sets nothing. This bit drives the amountLayout and
     * mileage card visibility and the header title.
     */
    private boolean onChangeExpenseTypeLiveData(androidx.lifecycle.MutableLiveData<com.ellavia.expense.expense.ExpenseType> ExpenseTypeLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2), the header binding. No field block tests this bit, but the rebind it triggers
     * reaches executeBindingsOn for the header at the end of the pass.
     */
    private boolean onChangeRequestHeader(com.ellavia.handbook.databinding.RequestHeaderBinding RequestHeader, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4): vm.title supplies inputPurpose's text.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8): the selected category's name supplies inputCategory's text.
     */
    private boolean onChangeCategoryLiveData(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.Category> CategoryLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10): vm.noteText supplies inputTo's text.
     */
    private boolean onChangeNoteTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> NoteTextLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20): vm.costCenter supplies inputOdometerStart's text.
     */
    private boolean onChangeCostCenterLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> CostCenterLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40): the selected currency's text supplies inputCurrency.
     */
    private boolean onChangeCurrencyLiveData(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.IdText> CurrencyLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80): vm.noteError supplies inputTo's error id.
     */
    private boolean onChangeNoteErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> NoteErrorLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100): the category policy decides whether both odometer fields are visible.
     */
    private boolean onChangeCategoryPolicyLiveData(androidx.lifecycle.MutableLiveData<com.ellavia.domain.model.expense.CategoryPolicy> CategoryPolicyLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200): vm.amountText supplies inputDistance's text.
     */
    private boolean onChangeAmountTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> AmountTextLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400): vm.selectedTaxId drives both the visibility and the text of the slot 15
     * view.
     */
    private boolean onChangeSelectedTaxIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedTaxIdLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800): vm.nameError supplies inputFrom's error id.
     */
    private boolean onChangeNameErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> NameErrorLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000): vm.tag supplies inputOdometerEnd's text.
     */
    private boolean onChangeTagLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TagLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000): vm.dateText supplies inputDate's text.
     */
    private boolean onChangeDateTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> DateTextLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000), one upload box binding; like bit 1, it only leads to the executeBindingsOn
     * calls at the end of a pass.
     */
    private boolean onChangeAttachmentUploadBox(com.ellavia.expense.databinding.ViewUploadBoxBinding AttachmentUploadBox, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000), the other upload box binding, handled the same way as bit 14.
     */
    private boolean onChangeReceiptUploadBox(com.ellavia.expense.databinding.ViewUploadBoxBinding ReceiptUploadBox, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000): vm.formValid enables or disables the submit button.
     */
    private boolean onChangeFormValidLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FormValidLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000): vm.taxPercent supplies inputAmount's text.
     */
    private boolean onChangeTaxPercentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TaxPercentLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000): vm.selectedExpensePolicyId supplies inputOdometerEnd's error id.
     */
    private boolean onChangeSelectedExpensePolicyIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedExpensePolicyIdLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000): vm.selectedPolicyId drives both the visibility and the text of the slot 7
     * view.
     */
    private boolean onChangeSelectedPolicyIdLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedPolicyIdLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000): vm.nameText supplies inputFrom's text.
     */
    private boolean onChangeNameTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> NameTextLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000): vm.costCenterError supplies inputOdometerStart's error id.
     */
    private boolean onChangeCostCenterErrorLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CostCenterErrorLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000), the highest field bit: vm.quantity supplies inputPurpose's error id.
     */
    private boolean onChangeQuantityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> QuantityLiveData, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // the views are being updated therefore sets a fresh bit for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // If vm is null, every LiveData below resolves to null, so text and error ids bind as null
        // and the boolean states bind as false.
        QuickVm vm = this.mVm;
        String titleValue;
        String noteTextValue;
        String costCenterValue;
        String currencyText;
        boolean taxIdSelected;
        Integer selectedPolicyIdValue;
        boolean odometerRequired;
        Integer nameErrorValue;
        boolean formValid;
        String taxPercentValue;
        boolean policyIdSelected;
        Integer quantityValue;
        String headerTitle;
        boolean isQuickAmount;
        boolean categoryNameMissing;
        String amountTextValue;
        Integer costCenterErrorValue;
        boolean isQuickMileage;
        Integer noteErrorValue;
        Integer selectedTaxIdValue;
        String nameTextValue;
        String dateTextValue;
        String tagValue;
        Integer selectedExpensePolicyIdValue;
        String expenseCategoryName;

        // 0x37f3ffd covers the LiveData bits 0, 2 to 13 and 16 to 22, plus bits 24 and 25. A pass
        // flagged only by bits 1, 14 or 15 skips every vm read.
        if ((dirtyFlags & 0x37f3ffdL) != 0L) {
            // Every block ORs its own bit with 0x3000000, so it runs when that LiveData changed,
            // when the vm was replaced, or when a full rebind was requested.
            long expenseTypeDirty = dirtyFlags & 0x3000001L;
            if (expenseTypeDirty != 0L) {
                // read vm.expenseType
                LiveData expenseTypeLiveData = vm != null ? vm.getExpenseType() : null;
                // Moves slot 0's observer to this LiveData and drops any earlier one; a null
                // LiveData simply unregisters the slot.
                updateLiveDataRegistration(0, expenseTypeLiveData);
                ExpenseType type = expenseTypeLiveData != null ? (ExpenseType) expenseTypeLiveData.getValue() : null;
                // Example: QUICK_MILEAGE gives isQuickMileage true and isQuickAmount false. A null
                // type or a null vm makes both false, which later hides amountLayout and the
                // mileage card.
                isQuickMileage = type == ExpenseType.QUICK_MILEAGE;
                isQuickAmount = type == ExpenseType.QUICK_AMOUNT;
                if (expenseTypeDirty != 0L) {
                    // Records the branch as bit 27 for mileage or bit 26 otherwise, on the local
                    // copy only; this.dirtyFlags is left alone.
                    dirtyFlags |= isQuickMileage ? 0x8000000L : 0x4000000L;
                }
                // Any type other than QUICK_MILEAGE, including null, selects the add_amount title.
                headerTitle = getRoot().getResources()
                        .getString(isQuickMileage ? com.ellavia.domain.R.string.add_mileage : com.ellavia.domain.R.string.add_amount);
            } else {
                headerTitle = null;
                isQuickAmount = false;
                isQuickMileage = false;
            }
            if ((dirtyFlags & 0x3000004L) != 0L) {
                // read vm.title
                LiveData titleLiveData = vm != null ? vm.getTitle() : null;
                updateLiveDataRegistration(2, titleLiveData);
                // The null checks keep a missing vm or missing LiveData from throwing; in that
                // case the bound text is null.
                titleValue = titleLiveData != null ? (String) titleLiveData.getValue() : null;
            } else {
                titleValue = null;
            }
            long categoryDirty = dirtyFlags & 0x3000008L;
            if (categoryDirty != 0L) {
                // read vm.selectedCategory
                LiveData categoryLiveData = vm != null ? vm.getSelectedCategory() : null;
                updateLiveDataRegistration(3, categoryLiveData);
                Category category = categoryLiveData != null ? (Category) categoryLiveData.getValue() : null;
                // Example: a null category and a category with a null name both make
                // categoryNameMissing true, and that value is later replaced by R.string.empty.
                expenseCategoryName = category != null ? category.getExpenseCategoryName() : null;
                categoryNameMissing = expenseCategoryName == null;
                if (categoryDirty != 0L) {
                    dirtyFlags |= categoryNameMissing ? 0x20000000L : 0x10000000L;
                }
            } else {
                expenseCategoryName = null;
                categoryNameMissing = false;
            }
            if ((dirtyFlags & 0x3000010L) != 0L) {
                // read vm.noteText
                LiveData noteTextLiveData = vm != null ? vm.getNoteText() : null;
                updateLiveDataRegistration(4, noteTextLiveData);
                noteTextValue = noteTextLiveData != null ? (String) noteTextLiveData.getValue() : null;
            } else {
                noteTextValue = null;
            }
            if ((dirtyFlags & 0x3000020L) != 0L) {
                // read vm.costCenter
                LiveData costCenterLiveData = vm != null ? vm.getCostCenter() : null;
                updateLiveDataRegistration(5, costCenterLiveData);
                costCenterValue = costCenterLiveData != null ? (String) costCenterLiveData.getValue() : null;
            } else {
                costCenterValue = null;
            }
            if ((dirtyFlags & 0x3000040L) != 0L) {
                // read vm.selectedCurrency
                LiveData currencyLiveData = vm != null ? vm.getSelectedCurrency() : null;
                updateLiveDataRegistration(6, currencyLiveData);
                IdText currency = currencyLiveData != null ? (IdText) currencyLiveData.getValue() : null;
                currencyText = currency != null ? currency.getText() : null;
            } else {
                currencyText = null;
            }
            if ((dirtyFlags & 0x3000080L) != 0L) {
                // read vm.noteError
                LiveData noteErrorLiveData = vm != null ? vm.getNoteError() : null;
                updateLiveDataRegistration(7, noteErrorLiveData);
                noteErrorValue = noteErrorLiveData != null ? (Integer) noteErrorLiveData.getValue() : null;
            } else {
                noteErrorValue = null;
            }
            if ((dirtyFlags & 0x3000100L) != 0L) {
                // read vm.categoryPolicy
                LiveData categoryPolicyLiveData = vm != null ? vm.getCategoryPolicy() : null;
                updateLiveDataRegistration(8, categoryPolicyLiveData);
                CategoryPolicy policy = categoryPolicyLiveData != null ? (CategoryPolicy) categoryPolicyLiveData.getValue() : null;
                // A null policy counts as not requiring the odometer, which hides both odometer
                // fields.
                odometerRequired = policy != null ? policy.isOdometerRequired() : false;
            } else {
                odometerRequired = false;
            }
            if ((dirtyFlags & 0x3000200L) != 0L) {
                // read vm.amountText
                LiveData amountTextLiveData = vm != null ? vm.getAmountText() : null;
                updateLiveDataRegistration(9, amountTextLiveData);
                amountTextValue = amountTextLiveData != null ? (String) amountTextLiveData.getValue() : null;
            } else {
                amountTextValue = null;
            }
            if ((dirtyFlags & 0x3000400L) != 0L) {
                // read vm.selectedTaxId
                LiveData selectedTaxIdLiveData = vm != null ? vm.getSelectedTaxId() : null;
                updateLiveDataRegistration(10, selectedTaxIdLiveData);
                selectedTaxIdValue = selectedTaxIdLiveData != null ? (Integer) selectedTaxIdLiveData.getValue() : null;
                // safeUnbox turns null into 0, so a null id counts as selected; only exactly -1
                // hides the tax view. Example: -1 gives false and the view is gone; 7 gives true
                // and the view is visible.
                taxIdSelected = ViewDataBinding.safeUnbox(selectedTaxIdValue) != -1;
            } else {
                selectedTaxIdValue = null;
                taxIdSelected = false;
            }
            if ((dirtyFlags & 0x3000800L) != 0L) {
                // read vm.nameError
                LiveData nameErrorLiveData = vm != null ? vm.getNameError() : null;
                updateLiveDataRegistration(11, nameErrorLiveData);
                nameErrorValue = nameErrorLiveData != null ? (Integer) nameErrorLiveData.getValue() : null;
            } else {
                nameErrorValue = null;
            }
            if ((dirtyFlags & 0x3001000L) != 0L) {
                // read vm.tag
                LiveData tagLiveData = vm != null ? vm.getTag() : null;
                updateLiveDataRegistration(12, tagLiveData);
                tagValue = tagLiveData != null ? (String) tagLiveData.getValue() : null;
            } else {
                tagValue = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0L) {
                // read vm.getDateText()
                LiveData dateTextLiveData = vm != null ? vm.getDateText() : null;
                updateLiveDataRegistration(13, dateTextLiveData);
                dateTextValue = dateTextLiveData != null ? (String) dateTextLiveData.getValue() : null;
            } else {
                dateTextValue = null;
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                // read vm.formValid
                LiveData formValidLiveData = vm != null ? vm.getFormValid() : null;
                updateLiveDataRegistration(16, formValidLiveData);
                // A null Boolean unboxes to false, which leaves the submit button disabled.
                formValid = ViewDataBinding.safeUnbox(formValidLiveData != null ? (Boolean) formValidLiveData.getValue() : null);
            } else {
                formValid = false;
            }
            if ((dirtyFlags & 0x3020000L) != 0L) {
                // read vm.taxPercent
                LiveData taxPercentLiveData = vm != null ? vm.getTaxPercent() : null;
                updateLiveDataRegistration(17, taxPercentLiveData);
                taxPercentValue = taxPercentLiveData != null ? (String) taxPercentLiveData.getValue() : null;
            } else {
                taxPercentValue = null;
            }
            if ((dirtyFlags & 0x3040000L) != 0L) {
                // read vm.selectedExpensePolicyId
                LiveData selectedExpensePolicyIdLiveData = vm != null ? vm.getSelectedExpensePolicyId() : null;
                updateLiveDataRegistration(18, selectedExpensePolicyIdLiveData);
                selectedExpensePolicyIdValue = selectedExpensePolicyIdLiveData != null ? (Integer) selectedExpensePolicyIdLiveData.getValue() : null;
            } else {
                selectedExpensePolicyIdValue = null;
            }
            if ((dirtyFlags & 0x3080000L) != 0L) {
                // read vm.selectedPolicyId
                LiveData selectedPolicyIdLiveData = vm != null ? vm.getSelectedPolicyId() : null;
                updateLiveDataRegistration(19, selectedPolicyIdLiveData);
                selectedPolicyIdValue = selectedPolicyIdLiveData != null ? (Integer) selectedPolicyIdLiveData.getValue() : null;
                // Applies the same -1 rule to the policy id: null unboxes to 0, so only -1 hides
                // the slot 7 view.
                policyIdSelected = ViewDataBinding.safeUnbox(selectedPolicyIdValue) != -1;
            } else {
                selectedPolicyIdValue = null;
                policyIdSelected = false;
            }
            if ((dirtyFlags & 0x3100000L) != 0L) {
                // read vm.nameText
                LiveData nameTextLiveData = vm != null ? vm.getNameText() : null;
                updateLiveDataRegistration(20, nameTextLiveData);
                nameTextValue = nameTextLiveData != null ? (String) nameTextLiveData.getValue() : null;
            } else {
                nameTextValue = null;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                // read vm.costCenterError
                LiveData costCenterErrorLiveData = vm != null ? vm.getCostCenterError() : null;
                updateLiveDataRegistration(21, costCenterErrorLiveData);
                costCenterErrorValue = costCenterErrorLiveData != null ? (Integer) costCenterErrorLiveData.getValue() : null;
            } else {
                costCenterErrorValue = null;
            }
            if ((dirtyFlags & 0x3400000L) != 0L) {
                // read vm.quantity
                LiveData quantityLiveData = vm != null ? vm.getQuantity() : null;
                updateLiveDataRegistration(22, quantityLiveData);
                quantityValue = quantityLiveData != null ? (Integer) quantityLiveData.getValue() : null;
            } else {
                quantityValue = null;
            }
        } else {
            selectedExpensePolicyIdValue = null;
            tagValue = null;
            taxPercentValue = null;
            dateTextValue = null;
            amountTextValue = null;
            nameErrorValue = null;
            nameTextValue = null;
            expenseCategoryName = null;
            categoryNameMissing = false;
            selectedPolicyIdValue = null;
            titleValue = null;
            costCenterErrorValue = null;
            taxIdSelected = false;
            policyIdSelected = false;
            noteTextValue = null;
            costCenterValue = null;
            headerTitle = null;
            selectedTaxIdValue = null;
            noteErrorValue = null;
            quantityValue = null;
            formValid = false;
            isQuickMileage = false;
            odometerRequired = false;
            isQuickAmount = false;
            currencyText = null;
        }
        // Mask 0x3000008 combines bit 3 with the vm and full-rebind bits, so the category text is
        // rebound on a category change, a vm swap or a full rebind.
        long categoryBindingDirty = dirtyFlags & 0x3000008L;
        if (categoryBindingDirty != 0L) {
            // a missing category name shows the empty string resource
            if (categoryNameMissing) {
                expenseCategoryName = this.inputCategory.getResources().getString(R.string.empty);
            }
        } else {
            expenseCategoryName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x3020000L) != 0L) {
            // The amount field shows vm.taxPercent, the same LiveData that its inverse listener
            // writes.
            TextBindingAdapter.bindInputValue(this.inputAmount, taxPercentValue);
        }
        // Only a full rebind (bit 25) runs this block. Listeners, labels and icons are therefore
        // set at construction and after invalidateAll, but not on a vm swap or a LiveData change.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            TextBindingAdapter.setInputListeners(this.inputAmount, amountInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputAmount, com.ellavia.domain.R.string.amount_required, this.inputAmount);
            // Category, currency and date get icons and labels but no inverse listener, so their
            // values change only through the vm.
            app.ui.text.BindingHelpers.setFieldIconFromResource(this.inputCategory, R.drawable.ic_arrow_down, this.inputCategory);
            BindingHelpers.setFieldTextFromResource(this.inputCategory, com.ellavia.domain.R.string.category, this.inputCategory);
            app.ui.text.BindingHelpers.setFieldIconFromResource(this.inputCurrency, R.drawable.ic_arrow_down, this.inputCurrency);
            BindingHelpers.setFieldTextFromResource(this.inputCurrency, com.ellavia.domain.R.string.currency_required, this.inputCurrency);
            app.ui.text.BindingHelpers.setFieldIconFromResource(this.inputDate, R.drawable.ic_calendar, this.inputDate);
            BindingHelpers.setFieldTextFromResource(this.inputDate, com.ellavia.domain.R.string.expense_date_required, this.inputDate);
            TextBindingAdapter.setInputListeners(this.inputDistance, distanceInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputDistance, com.ellavia.domain.R.string.distance, this.inputDistance);
            TextBindingAdapter.setInputListeners(this.inputFrom, fromInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputFrom, com.ellavia.domain.R.string.from, this.inputFrom);
            TextBindingAdapter.setInputListeners(this.inputOdometerEnd, odometerEndInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputOdometerEnd, com.ellavia.domain.R.string.odo_meter_end_reading, this.inputOdometerEnd);
            TextBindingAdapter.setInputListeners(this.inputOdometerStart, odometerStartInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputOdometerStart, com.ellavia.domain.R.string.odo_meter_start_reading, this.inputOdometerStart);
            TextBindingAdapter.setInputListeners(this.inputPurpose, purposeInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputPurpose, com.ellavia.domain.R.string.purpose, this.inputPurpose);
            TextBindingAdapter.setInputListeners(this.inputTo, toInverseListener);
            BindingHelpers.setFieldTextFromResource(this.inputTo, com.ellavia.domain.R.string.to, this.inputTo);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            // Example: QUICK_AMOUNT shows amountLayout and hides the mileage card, QUICK_MILEAGE
            // does the reverse, and any other type hides both.
            BaseAdapter.setVisibleGone(this.amountLayout, isQuickAmount);
            this.requestHeader.setTitle(headerTitle);
            BaseAdapter.setVisibleGone(this.mboundView8, isQuickMileage);
        }
        if ((dirtyFlags & 0x3010000L) != 0L) {
            // The button is enabled only when vm.formValid holds true.
            TextBindingAdapter.bindEnable(this.submitButton, formValid);
        }
        if (categoryBindingDirty != 0L) {
            // When this runs, the value is either the category name or the empty-string resource,
            // never null.
            TextBindingAdapter.bindInputValue(this.inputCategory, expenseCategoryName);
        }
        if ((dirtyFlags & 0x3000040L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputCurrency, currencyText);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputDate, dateTextValue);
        }
        if ((dirtyFlags & 0x3000200L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputDistance, amountTextValue);
        }
        if ((dirtyFlags & 0x3000800L) != 0L) {
            // Error ids and texts use separate bits and separate blocks, so a new error id does
            // not rewrite the field's text, and new text does not reset the error.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputFrom, nameErrorValue);
        }
        if ((dirtyFlags & 0x3100000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputFrom, nameTextValue);
        }
        if ((dirtyFlags & 0x3000100L) != 0L) {
            // Both odometer fields share one visibility, taken from the category policy's odometer
            // flag.
            BaseAdapter.setVisibleGone(this.inputOdometerEnd, odometerRequired);
            BaseAdapter.setVisibleGone(this.inputOdometerStart, odometerRequired);
        }
        if ((dirtyFlags & 0x3040000L) != 0L) {
            // inputOdometerEnd takes its error id from vm.selectedExpensePolicyId and its text
            // from vm.tag.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputOdometerEnd, selectedExpensePolicyIdValue);
        }
        if ((dirtyFlags & 0x3001000L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputOdometerEnd, tagValue);
        }
        if ((dirtyFlags & 0x3200000L) != 0L) {
            // inputOdometerStart takes its error id from vm.costCenterError and its text from
            // vm.costCenter.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputOdometerStart, costCenterErrorValue);
        }
        if ((dirtyFlags & 0x3000020L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputOdometerStart, costCenterValue);
        }
        if ((dirtyFlags & 0x3400000L) != 0L) {
            // inputPurpose takes its error id from vm.quantity and its text from vm.title.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputPurpose, quantityValue);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputPurpose, titleValue);
        }
        if ((dirtyFlags & 0x3000080L) != 0L) {
            // inputTo takes its error id from vm.noteError and its text from vm.noteText.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputTo, noteErrorValue);
        }
        if ((dirtyFlags & 0x3000010L) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputTo, noteTextValue);
        }
        if ((dirtyFlags & 0x3000000L) != 0L) {
            // Runs on a vm swap or a full rebind and passes the current mVm to both upload boxes,
            // so their own bindings follow the new vm.
            executeBindingsOn(this.requestHeader);
            this.attachmentUploadBox.setQuickVm(mVm);
            this.receiptUploadBox.setQuickVm(mVm);
        }
        if ((dirtyFlags & 0x3000400L) != 0L) {
            // Visibility and text both come from the same snapshot value, so they cannot disagree
            // within one pass.
            BaseAdapter.setVisibleGone(this.mboundView15, taxIdSelected);
            TextBindingAdapter.bindIdText(this.mboundView15, selectedTaxIdValue);
        }
        if ((dirtyFlags & 0x3080000L) != 0L) {
            // The policy id view follows the same pattern as the tax id view, from its own
            // snapshot value.
            BaseAdapter.setVisibleGone(this.mboundView7, policyIdSelected);
            TextBindingAdapter.bindIdText(this.mboundView7, selectedPolicyIdValue);
        }
        // The included bindings are executed on every pass, so changes flagged only by bits 1, 14
        // or 15 are applied here even when no vm block ran.
        ViewDataBinding.executeBindingsOn(this.requestHeader);
        ViewDataBinding.executeBindingsOn(this.attachmentUploadBox);
        ViewDataBinding.executeBindingsOn(this.receiptUploadBox);
    }
}
