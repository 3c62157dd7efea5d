/*
 * Connects the amount form's layout to its base binding and carries typed text back into the
 * amount view model. The public constructor maps 33 view slots, with slot 0 the root
 * ConstraintLayout and slots 1 to 32 the base class's views, then clears their tags and calls
 * invalidateAll. The next executeBindings pass attaches four inverse listeners, each of which
 * reads mAmountVm at the moment its field changes. No data flows from the view models into the
 * views, and setting a view model schedules no rebind.
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ellavia.essentials.databinding.TextBindingAdapter;

import com.ellavia.expense.expense.report.AmountVm;
import com.ellavia.expense.expense.report.CreateReportVm;

/**
 * The amount form's binding. Its layout, fragment_amount, holds the 32 views of the base binding in
 * the order of its constructor, each by slot. What the user types into the amount, merchant, purpose and
 * description fields goes into the amount view model (two-way, its view-to-model half); the amount screen
 * fills the rest itself, and the two view models are kept for it.
 */
public class FragmentAmountBindingImpl extends FragmentAmountBinding {

    /**
     * Pending-work bits, read and written only under this object's lock. It starts with every bit
     * set, invalidateAll narrows it to 0x1, and executeBindings clears it to 0; 0x1 is the only
     * bit any method tests.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final InverseBindingListener amountInputInverseListener = new InverseBindingListener() {
        // Called when amountInput's text changes; the field's current value is written to the view
        // model's taxAmount.
        @Override
        public void onChange() {
            // The field is copied into a local once, so the null test and the write use the same
            // object even if setAmountVm replaces it between them.
            AmountVm vm = mAmountVm;
            // With no view model set, the change is dropped. Because setAmountVm triggers no
            // rebind, earlier text is not copied over when a view model arrives later.
            if (vm != null) vm.getTaxAmount().setValue(TextBindingAdapter.getInputValue(amountInput));
        }
    };
    /**
     * Same pattern as amountInput: vendorInput's text goes to remarksText.
     */
    private final InverseBindingListener vendorInputInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AmountVm vm = mAmountVm;
            if (vm != null) vm.getRemarksText().setValue(TextBindingAdapter.getInputValue(vendorInput));
        }
    };
    /**
     * remarkInput's text goes to projectName, by the same null-guarded pattern.
     */
    private final InverseBindingListener remarkInputInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AmountVm vm = mAmountVm;
            if (vm != null) vm.getProjectName().setValue(TextBindingAdapter.getInputValue(remarkInput));
        }
    };
    /**
     * descriptionInput's text goes to goodsText, by the same null-guarded pattern.
     */
    private final InverseBindingListener descriptionInputInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AmountVm vm = mAmountVm;
            if (vm != null) vm.getGoodsText().setValue(TextBindingAdapter.getInputValue(descriptionInput));
        }
    };

    /**
     * mapBindings walks root and fills an array of 33 slots from the layout's binding tags. The
     * two nulls supply no included-layout table and no id-only view table.
     */
    public FragmentAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, null));
    }

    /**
     * Casts each slot to its view type and passes slots 1 to 32 to the base constructor in its
     * parameter order. A slot that holds a view of another type fails here with
     * ClassCastException.
     */
    private FragmentAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no Observable or LiveData values, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
                , (android.view.View) bindings[5]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[6]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[13]
                , (com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[14]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[15]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[16]
                , (com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[17]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[18]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[19]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[20]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[21]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[22]
                , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[23]
                , (com.google.android.material.card.MaterialCardView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[1]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[2]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaChipsLayout) bindings[3]).setTag(null);
        ((androidx.appcompat.widget.AppCompatCheckBox) bindings[4]).setTag(null);
        ((android.view.View) bindings[5]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[6]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[7]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[8]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[13]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[14]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[15]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[16]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaAutoCompleteField) bindings[17]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[18]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[19]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[20]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[21]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[22]).setTag(null);
        ((com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[23]).setTag(null);
        ((com.google.android.material.card.MaterialCardView) bindings[24]).setTag(null);
        ((androidx.appcompat.widget.AppCompatImageView) bindings[25]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[26]).setTag(null);
        ((androidx.recyclerview.widget.RecyclerView) bindings[27]).setTag(null);
        ((androidx.recyclerview.widget.RecyclerView) bindings[28]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[29]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[30]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[31]).setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) bindings[32]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it. It
        // comes after the slot tags are cleared, so clearing slot 0 cannot undo it.
        setRootTag(root);
        // Marks the first pass as pending and requests a rebind, so the listeners are attached on
        // the next scheduled or forced executeBindings, not in this constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the bit rather than OR-ing it in, which loses nothing because 0x1 is the
            // only bit executeBindings checks.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll. Setting either view model never makes it true.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so binding by variable id sets nothing. The view models
        // arrive only through setAmountVm and setCreateReportVm.
        return false;
    }

    @Override
    public void setAmountVm(AmountVm amountVm) {
        // Only stores the reference, with no dirty bit and no rebind. The listeners see the new
        // view model at their next text change because they read this field then.
        this.mAmountVm = amountVm;
    }

    @Override
    public void setCreateReportVm(CreateReportVm createReportVm) {
        this.mCreateReportVm = createReportVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a change to react to, and false means no
        // rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock while the view work runs outside it. An
        // invalidateAll that lands during the work therefore leaves a fresh bit and a new pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the first pass attaches the typed text's listeners
        if ((dirtyFlags & 0x1L) != 0L) {
            // Runs again on any later pass that follows invalidateAll.
            // TextBindingAdapter.setInputListener hooks each field's text changes to its listener.
            TextBindingAdapter.setInputListener(this.amountInput, amountInputInverseListener);
            TextBindingAdapter.setInputListener(this.vendorInput, vendorInputInverseListener);
            TextBindingAdapter.setInputListener(this.remarkInput, remarkInputInverseListener);
            TextBindingAdapter.setInputListener(this.descriptionInput, descriptionInputInverseListener);
        }
    }
}
