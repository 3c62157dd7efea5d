/*
 * Binds the views of an inbox expense detail screen to the LiveData values of an
 * InboxExpenseDetailVm, and carries the user's amount, distance and reimbursable edits back into
 * that view model. A long word of dirty flags records what changed: one bit per observed LiveData
 * (local field ids 0–9), one for a new view model and one for a full invalidation. executeBindings
 * snapshots and clears that word, reads only the values whose bits are set, then updates only the
 * views whose masks match. An included bottom-view binding is invalidated, given the lifecycle
 * owner and executed alongside this one, and methods read or write the flag word inside
 * synchronized(this).
 */
package com.ellavia.expense.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.domain.model.expense.Card;
import com.ellavia.domain.model.expense.InputField;
import com.ellavia.domain.model.expense.inbox.InboxReceiptAmountDetails;
import com.ellavia.domain.model.expense.inbox.InboxReceiptDetail;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.expense.expense.ConstanceKt;
import com.ellavia.expense.expense.databinding.ReceiptBindingAdapterKt;
import com.ellavia.expense.expense.inbox.InboxExpenseDetailVm;
import com.ellavia.expense.generated.callback.OnCheckedChangeListener;

import java.util.List;

import app.ui.text.BindingHelpers;

/**
 * Implementing the checked-change Listener lets mCheckedCallback forward checkbox toggles to
 * _internalCallbackOnCheckedChanged on this instance.
 */
public class FragmentInboxExpenseDetailBindingImpl extends FragmentInboxExpenseDetailBinding implements com.ellavia.expense.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes which binding slots hold included layouts; only slot 40 does, holding one include.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 68 is the total number of view slots, the same count passed to mapBindings, so valid
        // indices run 0–67.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(68);
        // The container in slot 40 hosts the included bottom-view layout, whose binding lands in
        // slot 41 and is later cast to InboxExpenseBottomViewBinding.
        sIncludes.setIncludes(40, 
            new String[] {"inbox_expense_bottom_view"},
            new int[] {41},
            new int[] {com.ellavia.android.R.layout.inbox_expense_bottom_view});
        // Views found by resource id rather than by binding tag; each id is mapped to a fixed slot
        // from 42 to 67, so the slot numbers used in the constructor casts must match these
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ellavia.android.R.id.nestedScrollView, 42);
        sViewsWithIds.put(com.ellavia.android.R.id.header, 43);
        sViewsWithIds.put(com.ellavia.android.R.id.backIcon, 44);
        sViewsWithIds.put(com.ellavia.android.R.id.headerTitle, 45);
        sViewsWithIds.put(com.ellavia.android.R.id.cardTitleMain, 46);
        sViewsWithIds.put(com.ellavia.android.R.id.cardReceiptBy, 47);
        sViewsWithIds.put(com.ellavia.android.R.id.tvReceiptBy, 48);
        sViewsWithIds.put(com.ellavia.android.R.id.detailCard, 49);
        sViewsWithIds.put(com.ellavia.android.R.id.invalidTripBox, 50);
        sViewsWithIds.put(com.ellavia.android.R.id.spaceView, 51);
        sViewsWithIds.put(com.ellavia.android.R.id.btnExceptional, 52);
        sViewsWithIds.put(com.ellavia.android.R.id.tvLimit, 53);
        sViewsWithIds.put(com.ellavia.android.R.id.tvReceipt, 54);
        sViewsWithIds.put(com.ellavia.android.R.id.clImage, 55);
        sViewsWithIds.put(com.ellavia.android.R.id.tvFile, 56);
        sViewsWithIds.put(com.ellavia.android.R.id.ivReceiptBg, 57);
        sViewsWithIds.put(com.ellavia.android.R.id.ivReceipt, 58);
        sViewsWithIds.put(com.ellavia.android.R.id.tvFileNotFound, 59);
        sViewsWithIds.put(com.ellavia.android.R.id.tv_check_in, 60);
        sViewsWithIds.put(com.ellavia.android.R.id.tvProject, 61);
        sViewsWithIds.put(com.ellavia.android.R.id.tvApprovedAmount, 62);
        sViewsWithIds.put(com.ellavia.android.R.id.tvDescription, 63);
        sViewsWithIds.put(com.ellavia.android.R.id.cardOtherDetails, 64);
        sViewsWithIds.put(com.ellavia.android.R.id.cardOtherTitle, 65);
        sViewsWithIds.put(com.ellavia.android.R.id.tvUpdatedOn, 66);
        sViewsWithIds.put(com.ellavia.android.R.id.cardTitle, 67);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener amountInputAndroidTextAttrChanged = new InverseBindingListener() {
        // Inverse listener for the amount field: when the user edits it, the text is copied into
        // vm.amountInput so the view model always holds what is on screen.
        @Override
        public final void onChange() {
            // The text is read through TextBindingAdapter.getInputValue because the field is an
            // EllaViaInputTextField2, not a plain TextView.
            String inputValue = TextBindingAdapter.getInputValue(inputField1);
            // localize variables for thread safety
            InboxExpenseDetailVm vm = mVm;
            // With no view model bound yet, the edit is simply not stored anywhere.
            if (vm != null) {
                MutableLiveData<String> amountInput = vm.getAmountInput();
                if (amountInput != null) {
                    // setValue notifies this binding's own observer, which arrives as local field
                    // 7, sets flag 0x80 and rebinds the field with the text it already shows.
                    amountInput.setValue(inputValue);
                }
            }
        }
    };
    /**
     * Inverse listener for the distance field, written the same way as the amount listener but
     * targeting vm.distance; the write comes back as local field 3 and flag 0x8.
     */
    public InverseBindingListener distanceAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads from the second input field, which is the distance field bound in the 0x1808
            // block.
            String inputValue = TextBindingAdapter.getInputValue(inputField2);
            // localize variables for thread safety
            InboxExpenseDetailVm vm = mVm;
            if (vm != null) {
                MutableLiveData<String> distance = vm.getDistance();
                if (distance != null) {
                    // The same main-thread LiveData setter as the amount listener, so the round
                    // trip back to the field happens on the next binding pass.
                    distance.setValue(inputValue);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 dynamic fields, 0x2 receipt history, 0x4 receipt detail, 0x8 distance, 0x10
     * selected position, 0x20 reimbursable, 0x40 input field, 0x80 amount input, 0x100 status
     * code, 0x200 bottom view, 0x800 new view model, 0x1000 full rebind; the starting -1 is
     * replaced with 0x1000 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Checkbox callback created in the constructor with id 1; it calls back into
     * _internalCallbackOnCheckedChanged.
     */
    public final OnCheckedChangeListener mCheckedCallback;

    /**
     * mapBindings walks the inflated root and fills a 68-entry array, placing tagged views in
     * slots 0–40, the include in 41 and the id-mapped views in 42–67.
     */
    public FragmentInboxExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private FragmentInboxExpenseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of observable local fields, matching ids 0–9 in onFieldChange; each
        // following argument casts one slot to its view type, for example slot 38 is the only one
        // cast to AppCompatCheckBox.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (com.ellavia.expense.databinding.InboxExpenseBottomViewBinding) bindings[41]
            , (androidx.appcompat.widget.AppCompatButton) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[49]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[34]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[33]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.core.widget.NestedScrollView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            );
        // Makes this binding the container of the included bottom-view binding, so rebind requests
        // from the child are routed through this one.
        setContainedBinding(this.inboxExpenseBottomView);
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, leaving the view tags free for other use.
        this.checkBox.setTag(null);
        this.headerLayout.setTag(null);
        this.inputField1.setTag(null);
        this.inputField2.setTag(null);
        this.inputField3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rvDynamicFields.setTag(null);
        this.rvReceiptHistory.setTag(null);
        this.tvReceiptNo.setTag(null);
        this.tvExpenseDate.setTag(null);
        this.tvInvoiceNumber.setTag(null);
        this.tvMerchantLabel.setTag(null);
        this.tvMerchantName.setTag(null);
        this.tvCurrencyLabel.setTag(null);
        this.tvCurrencyCode.setTag(null);
        this.tvConvertedAmount.setTag(null);
        this.tvDescriptionText.setTag(null);
        this.tvPurposeLabel.setTag(null);
        this.tvPurpose.setTag(null);
        this.tvFromLocationLabel.setTag(null);
        this.tvFromLocation.setTag(null);
        this.tvReceiptCode.setTag(null);
        this.tvOdoMeterEndLabel.setTag(null);
        this.tvOdoMeterEnd.setTag(null);
        this.tvOdoMeterStartLabel.setTag(null);
        this.tvOdoMeterStart.setTag(null);
        this.tvExpenseCategory.setTag(null);
        this.tvRateLabel.setTag(null);
        this.tvRate.setTag(null);
        this.tvActionEmployeeName.setTag(null);
        this.tvHoursLabel.setTag(null);
        this.tvHoursMinutes.setTag(null);
        this.tvHeaderReceiptCode.setTag(null);
        this.tvOtherParticipantLabel.setTag(null);
        this.tvOtherParticipant.setTag(null);
        this.tvLocationLabel.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTaxApplicable.setTag(null);
        this.tvToLocationLabel.setTag(null);
        this.tvToLocation.setTag(null);
        this.tvActionDate.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCheckedCallback = new com.ellavia.expense.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first full pass; until it runs, no LiveData is observed and the views show
        // their layout defaults.
        invalidateAll();
    }

    /**
     * Marks everything stale and schedules a new pass for this binding and the included one.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the other bits, which loses nothing because every read
                // mask and apply mask in executeBindings includes 0x1000.
                mDirtyFlags = 0x1000L;
        }
        // The child gets its own invalidation since its flags are kept separately from this
        // binding's.
        inboxExpenseBottomView.invalidateAll();
        // requestRebind only schedules executeBindings; the views update on a later frame, not
        // before this method returns.
        requestRebind();
    }

    /**
     * Reports pending work if any local flag is still set or the included binding has its own
     * pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by the writers, so a flag set by a concurrent change
            // is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the child guards its own flags.
        if (inboxExpenseBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts a layout variable by its BR id and returns whether this binding knows that id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The viewModel variable is routed through setVm so the flag and rebind steps always
        // happen.
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setVm((InboxExpenseDetailVm) variable);
        }
        else if (com.ellavia.domain.BR.constance == variableId) {
            // the constants variable is accepted but not bound to any view
            ConstanceKt constance = (ConstanceKt) variable;
        }
        else {
            // Any other id is reported as not handled, letting the caller know the variable was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x800, which is part of every read mask, so every
     * LiveData of the new model is read and registered on the next pass; a null model unregisters
     * all of them there.
     */
    @Override
    public final void setVm(InboxExpenseDetailVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's viewModel property know it was replaced.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding too, since the LiveData registrations of both
     * bindings observe through the owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inboxExpenseBottomView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id n to its handler, which sets flag 1 shifted left by n;
     * for example id 6, the input field LiveData, sets 0x40.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDynamicFieldItems((LiveData) object, fieldId);
            case 5 :
                return onChangeVmReimbursable((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeVmInputField((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeVmReceiptHistory((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmReceiptDetail((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeVmStatusCode((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeVmDistance((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVmAmountInput((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeVmSelectedPosition((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeBottomView((InboxExpenseBottomViewBinding) object, fieldId);
        }
        // An unknown local field id causes no rebind.
        return false;
    }
    /**
     * Handles local field 0, vm.dynamicFieldItems.
     */
    private boolean onChangeVmDynamicFieldItems(LiveData vmDynamicFieldItems, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change reported for LiveData; returning true tells the
            // base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id is ignored and causes no rebind.
        return false;
    }
    /**
     * Handles local field 1, vm.receiptHistory, with bit 0x2.
     */
    private boolean onChangeVmReceiptHistory(MutableLiveData vmReceiptHistory, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 2, vm.receiptDetail; bit 0x4 drives most of the text and visibility
     * updates.
     */
    private boolean onChangeVmReceiptDetail(MutableLiveData vmReceiptDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 3, vm.distance, with bit 0x8.
     */
    private boolean onChangeVmDistance(MutableLiveData vmDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 4, vm.selectedPosition, with bit 0x10.
     */
    private boolean onChangeVmSelectedPosition(MutableLiveData vmSelectedPosition, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 5, vm.reimbursable, with bit 0x20; the checkbox callback writes to it as
     * well.
     */
    private boolean onChangeVmReimbursable(MutableLiveData vmReimbursable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 6, vm.inputField, with bit 0x40.
     */
    private boolean onChangeVmInputField(MutableLiveData vmInputField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 7, vm.amountInput, with bit 0x80.
     */
    private boolean onChangeVmAmountInput(MutableLiveData vmAmountInput, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles local field 8, vm.statusCode, with bit 0x100.
     */
    private boolean onChangeVmStatusCode(MutableLiveData vmStatusCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the included bottom-view binding; bit 0x200 appears in no read or apply mask, so
     * such a pass only runs executeBindingsOn on the child.
     */
    private boolean onChangeBottomView(InboxExpenseBottomViewBinding bottomView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one binding pass: snapshot the flags, read the changed view-model values, then push
     * them into the views.
     */
    @Override
    public final void executeBindings() {
        // The snapshot is taken and cleared under the lock so changes arriving during the pass set
        // fresh bits and trigger a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same view model even if setVm runs
        // meanwhile.
        InboxExpenseDetailVm vm = mVm;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: null texts, false visibility flags and 0.0 for rate.
        List dynamicFieldItems = null;
        List receiptHistories = null;
        String distanceValue = null;
        Integer selectedPositionValue = null;
        Boolean reimbursableValue = null;
        String amountInputValue = null;
        Integer statusCodeValue = null;
        boolean taxApplicable = false;
        String locationName = null;
        String actionDateFormatted = null;
        String expenseCategoryName = null;
        String projectName = null;
        String invoiceNumber = null;
        String receiptCode = null;
        String currencyCode = null;
        String merchantName = null;
        String hoursMinutes = null;
        String actionEmployeeName = null;
        boolean showOdoMeterRatings = false;
        String description = null;
        String toLocation = null;
        String fromLocation = null;
        double rate = 0.0;
        String purpose = null;
        String otherParticipant = null;
        String odoMeterEndText = null;
        String odoMeterStartText = null;
        String expenseDateText = null;
        String receiptNoText = null;
        String convertedAmountText = null;
        boolean isKmCategory = false;
        boolean isAtCategory = false;
        boolean categoryVisible = false;
        String merchantDisplayName = null;
        String purposeDisplayName = null;
        String locationDisplayName = null;
        String otherParticipantDisplayName = null;
        boolean purposeVisible = false;

        // 0x19ff covers the full-rebind bit, the new-model bit and bits 0x1–0x100; a change from
        // the bottom view alone (0x200) skips all reads.
        if ((dirtyFlags & 0x19ffL) != 0) {
            // Each read block fires on its own bit or on 0x1800, so a new view model or a full
            // rebind rereads everything; for example an amount edit gives 0x80, which only matches
            // the 0x1880 block.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read vm.dynamicFieldItems
                LiveData dynamicFieldItemsData = vm != null ? vm.getDynamicFieldItems() : null;
                // Registers an observer for local field 0 on this LiveData, replacing any earlier
                // one for that id; passing null unregisters it.
                updateLiveDataRegistration(0, dynamicFieldItemsData);
                if (dynamicFieldItemsData != null) {
                    dynamicFieldItems = (List) dynamicFieldItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read vm.receiptHistory
                LiveData receiptHistoryData = vm != null ? vm.getReceiptHistory() : null;
                updateLiveDataRegistration(1, receiptHistoryData);
                if (receiptHistoryData != null) {
                    receiptHistories = (List) receiptHistoryData.getValue();
                }
            }
            // The receipt detail feeds most of the screen, so this block derives every text and
            // visibility flag used in the 0x1804 apply block.
            if ((dirtyFlags & 0x1804L) != 0) {
                // read vm.receiptDetail
                LiveData receiptDetailData = vm != null ? vm.getReceiptDetail() : null;
                updateLiveDataRegistration(2, receiptDetailData);
                InboxReceiptDetail detail = null;
                if (receiptDetailData != null) {
                    detail = (InboxReceiptDetail) receiptDetailData.getValue();
                }
                // These locals stay at null or 0.0 when the detail is missing, so the derived
                // texts still get built.
                InboxReceiptAmountDetails receiptAmountDetails = null;
                double amount = 0.0;
                String receiptDateFormatted = null;
                String categoryType = null;
                // A null detail leaves all these fields at their defaults and hides the views
                // driven by its flags.
                if (detail != null) {
                    taxApplicable = detail.isTaxApplicable();
                    locationName = detail.getLocationName();
                    actionDateFormatted = detail.getActionDateFormatted();
                    receiptAmountDetails = detail.getReceiptAmountDetails();
                    expenseCategoryName = detail.getExpenseCategoryName();
                    projectName = detail.getProjectName();
                    amount = detail.getAmount();
                    invoiceNumber = detail.getInvoiceNumber();
                    receiptDateFormatted = detail.getReceiptDateFormatted();
                    categoryType = detail.getCategoryType();
                    receiptCode = detail.getReceiptCode();
                    currencyCode = detail.getCurrencyCode();
                    merchantName = detail.getMerchantName();
                    hoursMinutes = detail.getHoursMinutes();
                    actionEmployeeName = detail.getActionEmployeeName();
                }
                double odoMeterEnd = 0.0;
                double odoMeterStart = 0.0;
                // The amount details are read only when the detail supplied them, so the odometer,
                // location and rate values default to 0.0 or null.
                if (receiptAmountDetails != null) {
                    odoMeterEnd = receiptAmountDetails.getOdoMeterEnd();
                    showOdoMeterRatings = receiptAmountDetails.getShowOdoMeterRatings();
                    description = receiptAmountDetails.getGetDescription();
                    toLocation = receiptAmountDetails.getToLocation();
                    fromLocation = receiptAmountDetails.getFromLocation();
                    odoMeterStart = receiptAmountDetails.getOdoMeterStart();
                    rate = receiptAmountDetails.getRate();
                    purpose = receiptAmountDetails.getGetPurpose();
                    otherParticipant = receiptAmountDetails.getGetOtherParticipant();
                }
                // A null category name counts as not empty, so it stays visible; only an empty
                // string hides it.
                boolean categoryEmpty = expenseCategoryName != null ? expenseCategoryName.isEmpty() : false;
                // Joins the resource text with the raw double, so an amount of 12.5 gives the
                // label then " 12.5", and an amount of 100 gives " 100.0".
                convertedAmountText = tvConvertedAmount.getResources().getString(com.ellavia.domain.R.string.converted_amount) + " " + amount;
                // String concatenation turns a null receipt date into the literal text "null"
                // after the label.
                expenseDateText = tvExpenseDate.getResources().getString(com.ellavia.domain.R.string.expense_date_format) + " "
                        + receiptDateFormatted;
                String receiptNoFormat = tvReceiptNo.getResources().getString(com.ellavia.domain.R.string.receipt_no_format);
                // The receipt-number resource is used as a format pattern with the receipt code as
                // its only argument.
                receiptNoText = String.format(receiptNoFormat, receiptCode);
                // Only the exact codes "KM" and "AT" set a category flag; any other or null type
                // leaves both false.
                if (categoryType != null) {
                    isKmCategory = categoryType.equals("KM");
                    isAtCategory = categoryType.equals("AT");
                }
                // String.valueOf on a double always shows a decimal part, so an odometer reading
                // of 1500 appears as "1500.0".
                odoMeterEndText = String.valueOf(odoMeterEnd);
                odoMeterStartText = String.valueOf(odoMeterStart);
                // Inverted here so the apply block can pass a plain visibility flag.
                categoryVisible = !categoryEmpty;
            }
            // Reads the distance text for the second input field.
            if ((dirtyFlags & 0x1808L) != 0) {
                // read vm.distance
                LiveData distanceData = vm != null ? vm.getDistance() : null;
                updateLiveDataRegistration(3, distanceData);
                if (distanceData != null) {
                    distanceValue = (String) distanceData.getValue();
                }
            }
            // Reads the selected position, which is later passed as the error value of the
            // distance field.
            if ((dirtyFlags & 0x1810L) != 0) {
                // read vm.selectedPosition
                LiveData selectedPositionData = vm != null ? vm.getSelectedPosition() : null;
                updateLiveDataRegistration(4, selectedPositionData);
                if (selectedPositionData != null) {
                    selectedPositionValue = (Integer) selectedPositionData.getValue();
                }
            }
            // Reads the reimbursable flag for the checkbox; it may be null when the LiveData has
            // no value yet.
            if ((dirtyFlags & 0x1820L) != 0) {
                // read vm.reimbursable
                LiveData reimbursableData = vm != null ? vm.getReimbursable() : null;
                updateLiveDataRegistration(5, reimbursableData);
                if (reimbursableData != null) {
                    reimbursableValue = (Boolean) reimbursableData.getValue();
                }
            }
            // Reads the input field holder whose cards supply the label texts for merchant,
            // purpose, other participant and location.
            if ((dirtyFlags & 0x1840L) != 0) {
                // read vm.inputField
                LiveData inputFieldData = vm != null ? vm.getInputField() : null;
                updateLiveDataRegistration(6, inputFieldData);
                InputField inputFieldValue = null;
                if (inputFieldData != null) {
                    inputFieldValue = (InputField) inputFieldData.getValue();
                }
                Card location = null;
                Card merchant = null;
                Card purposeCard = null;
                Card otherParticipantCard = null;
                // Each card is optional; a missing one leaves its label text null.
                if (inputFieldValue != null) {
                    location = inputFieldValue.getLocation();
                    merchant = inputFieldValue.getMerchant();
                    purposeCard = inputFieldValue.getPurpose();
                    otherParticipantCard = inputFieldValue.getOtherParticipant();
                }
                if (location != null) {
                    locationDisplayName = location.getDisplayName();
                }
                merchantDisplayName = merchant != null ? merchant.getDisplayName() : null;
                if (purposeCard != null) {
                    purposeDisplayName = purposeCard.getDisplayName();
                }
                if (otherParticipantCard != null) {
                    otherParticipantDisplayName = otherParticipantCard.getDisplayName();
                }
                // Like the category check, a null purpose name keeps the purpose label visible and
                // only an empty name hides it.
                purposeVisible = !(purposeDisplayName != null ? purposeDisplayName.isEmpty() : false);
            }
            // Reads the amount text for the first input field.
            if ((dirtyFlags & 0x1880L) != 0) {
                // read vm.amountInput
                LiveData amountInputData = vm != null ? vm.getAmountInput() : null;
                updateLiveDataRegistration(7, amountInputData);
                if (amountInputData != null) {
                    amountInputValue = (String) amountInputData.getValue();
                }
            }
            // Reads the status code, which becomes the error value of the amount field.
            if ((dirtyFlags & 0x1900L) != 0) {
                // read vm.statusCode
                LiveData statusCodeData = vm != null ? vm.getStatusCode() : null;
                updateLiveDataRegistration(8, statusCodeData);
                if (statusCodeData != null) {
                    statusCodeValue = (Integer) statusCodeData.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1820L) != 0) {
            // On the first pass the checked state is applied before the checkbox listener is
            // attached below, so the initial value does not flow back into the view model.
            TextBindingAdapter.bindChecked(this.checkBox, reimbursableValue);
        }
        // Bit 0x1000 is set only by invalidateAll, so listeners and field label texts are
        // installed on the first pass and on later full rebinds, not on every change.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Attaches the checkbox callback; the second listener slot is left null.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, mCheckedCallback, null);
            // Wires the amount inverse listener so user edits reach vm.amountInput.
            TextBindingAdapter.setInputListeners(this.inputField1, amountInputAndroidTextAttrChanged);
            EllaViaInputTextField2 amountField = this.inputField1;
            // The amount field gets its text from the amount string resource through
            // BindingHelpers.setFieldTextFromResource, with the field passed as both target and
            // last argument.
            BindingHelpers.setFieldTextFromResource(amountField, com.ellavia.domain.R.string.amount, amountField);
            // Wires the distance inverse listener so user edits reach vm.distance.
            TextBindingAdapter.setInputListeners(this.inputField2, distanceAndroidTextAttrChanged);
            EllaViaInputTextField2 distanceField = this.inputField2;
            // The distance field gets its text from the distance_non_required resource in the same
            // way.
            BindingHelpers.setFieldTextFromResource(distanceField, com.ellavia.domain.R.string.distance_non_required, distanceField);
            EllaViaInputTextField2 projectField = this.inputField3;
            // The project field gets its text from the project resource; it has no inverse
            // listener, so its value only flows from the view model to the view.
            BindingHelpers.setFieldTextFromResource(projectField, com.ellavia.domain.R.string.project, projectField);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // The status code may be null; TextBindingAdapter.bindErrorMsgIdValidated receives it
            // unchanged.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField1, statusCodeValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Applied after the inverse listener is attached above, so on a full pass the amount
            // text is set with the listener already in place.
            TextBindingAdapter.bindInputValue(this.inputField1, amountInputValue);
        }
        // With type "KM" the distance field, rate and from/to locations get a true flag, while
        // "AT" flags currency, converted amount, hours and location instead.
        if ((dirtyFlags & 0x1804L) != 0) {
            // The distance input's visibility follows the KM category while its text comes from
            // vm.distance in the 0x1808 block.
            BaseAdapter.setVisibleGone(this.inputField2, isKmCategory);
            // The project name goes into the third input field's value rather than a plain
            // TextView.
            TextBindingAdapter.bindInputValue(this.inputField3, projectName);
            TextViewBindingAdapter.setText(this.tvReceiptNo, receiptNoText);
            TextViewBindingAdapter.setText(this.tvExpenseDate, expenseDateText);
            TextViewBindingAdapter.setText(this.tvInvoiceNumber, invoiceNumber);
            TextViewBindingAdapter.setText(this.tvMerchantName, merchantName);
            BaseAdapter.setVisibleGone(this.tvCurrencyLabel, isAtCategory);
            BaseAdapter.setVisibleGone(this.tvCurrencyCode, isAtCategory);
            TextViewBindingAdapter.setText(this.tvCurrencyCode, currencyCode);
            BaseAdapter.setVisibleGone(this.tvConvertedAmount, isAtCategory);
            TextViewBindingAdapter.setText(this.tvConvertedAmount, convertedAmountText);
            TextViewBindingAdapter.setText(this.tvDescriptionText, description);
            TextViewBindingAdapter.setText(this.tvPurpose, purpose);
            BaseAdapter.setVisibleGone(this.tvFromLocationLabel, isKmCategory);
            BaseAdapter.setVisibleGone(this.tvFromLocation, isKmCategory);
            TextViewBindingAdapter.setText(this.tvFromLocation, fromLocation);
            TextViewBindingAdapter.setText(this.tvReceiptCode, receiptCode);
            // Both odometer labels and values follow showOdoMeterRatings, which stays false when
            // the amount details are missing.
            BaseAdapter.setVisibleGone(this.tvOdoMeterEndLabel, showOdoMeterRatings);
            BaseAdapter.setVisibleGone(this.tvOdoMeterEnd, showOdoMeterRatings);
            TextViewBindingAdapter.setText(this.tvOdoMeterEnd, odoMeterEndText);
            BaseAdapter.setVisibleGone(this.tvOdoMeterStartLabel, showOdoMeterRatings);
            BaseAdapter.setVisibleGone(this.tvOdoMeterStart, showOdoMeterRatings);
            TextViewBindingAdapter.setText(this.tvOdoMeterStart, odoMeterStartText);
            BaseAdapter.setVisibleGone(this.tvExpenseCategory, categoryVisible);
            TextViewBindingAdapter.setText(this.tvExpenseCategory, expenseCategoryName);
            BaseAdapter.setVisibleGone(this.tvRateLabel, isKmCategory);
            // Rate is a double passed to TextBindingAdapter.bindAmount; it is 0.0 when no amount
            // details exist.
            TextBindingAdapter.bindAmount(this.tvRate, rate);
            BaseAdapter.setVisibleGone(this.tvRate, isKmCategory);
            TextViewBindingAdapter.setText(this.tvActionEmployeeName, actionEmployeeName);
            BaseAdapter.setVisibleGone(this.tvHoursLabel, isAtCategory);
            BaseAdapter.setVisibleGone(this.tvHoursMinutes, isAtCategory);
            TextViewBindingAdapter.setText(this.tvHoursMinutes, hoursMinutes);
            // The receipt code is shown in two places, the body and the header.
            TextViewBindingAdapter.setText(this.tvHeaderReceiptCode, receiptCode);
            TextViewBindingAdapter.setText(this.tvOtherParticipant, otherParticipant);
            BaseAdapter.setVisibleGone(this.tvLocationLabel, isAtCategory);
            BaseAdapter.setVisibleGone(this.tvLocation, isAtCategory);
            TextViewBindingAdapter.setText(this.tvLocation, locationName);
            // The tax row follows the taxApplicable flag, which defaults to false without a
            // detail.
            BaseAdapter.setVisibleGone(this.tvTaxApplicable, taxApplicable);
            BaseAdapter.setVisibleGone(this.tvToLocationLabel, isKmCategory);
            BaseAdapter.setVisibleGone(this.tvToLocation, isKmCategory);
            TextViewBindingAdapter.setText(this.tvToLocation, toLocation);
            TextViewBindingAdapter.setText(this.tvActionDate, actionDateFormatted);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The second input field's error value comes from vm.selectedPosition, not from
            // vm.statusCode.
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputField2, selectedPositionValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Sets the distance text after its error value in the same pass.
            TextBindingAdapter.bindInputValue(this.inputField2, distanceValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // Hands the dynamic field list, possibly null, to the list adapter helper for the
            // dynamic fields list.
            ReceiptBindingAdapterKt.setInboxDynamicFieldItems(this.rvDynamicFields, dynamicFieldItems);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Hands the receipt history list, possibly null, to the history list helper.
            ReceiptBindingAdapterKt.setInboxReceiptHistories(this.rvReceiptHistory, receiptHistories);
        }
        // Label texts come from the input field cards, so they can change without the receipt
        // detail changing.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.tvMerchantLabel, merchantDisplayName);
            BaseAdapter.setVisibleGone(this.tvPurposeLabel, purposeVisible);
            TextViewBindingAdapter.setText(this.tvPurposeLabel, purposeDisplayName);
            TextViewBindingAdapter.setText(this.tvOtherParticipantLabel, otherParticipantDisplayName);
            TextViewBindingAdapter.setText(this.tvLocationLabel, locationDisplayName);
        }
        // Runs on every pass, including bottom-view-only passes where no bit in this binding's
        // masks matched.
        ViewDataBinding.executeBindingsOn(this.inboxExpenseBottomView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(boolean isChecked) {
        // localize variables for thread safety
        InboxExpenseDetailVm vm = mVm;
        // Without a view model the toggle is not recorded, and the checkbox keeps its new state
        // until the next rebind.
        if (vm != null) {
            // Writing reimbursable comes back as local field 5 and flag 0x20, so bindChecked then
            // reapplies the same value.
            vm.getReimbursable().setValue(isChecked);
        }
    }
}
