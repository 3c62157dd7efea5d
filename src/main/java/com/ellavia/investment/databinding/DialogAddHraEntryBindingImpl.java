/*
 * Binds the LiveData fields of an AddHRAEntryViewModel to the views of an entry dialog, and pushes
 * text typed into seven input fields back into that viewModel. Changes are tracked as bits in
 * mDirtyFlags. Each observed LiveData sets its own bit through onFieldChange, setVariable sets a
 * viewModel bit, and invalidateAll sets a full-refresh bit. executeBindings then takes a snapshot
 * of the flags, clears them, re-reads only the LiveData whose bits are set, re-registers their
 * observers and updates only the views those values feed. The seven InverseBindingListener fields
 * are attached to their inputs only on the full-refresh pass.
 */
package com.ellavia.investment.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.investment.propose.AddHRAEntryViewModel;

import app.ui.text.BindingHelpers;

/**
 * Concrete binding for the dialog layout. The superclass holds the view fields and mViewModel.
 * This class adds dirty-bit tracking, observer registration and the view updates for each LiveData
 * exposed by AddHRAEntryViewModel.
 */
public class DialogAddHraEntryBindingImpl extends DialogAddHraEntryBinding {

    /**
     * Maps view ids to binding slots 22 to 37 for views that have ids but no bound expression.
     * mapBindings uses this table to fill those slots of the bindings array, so the superclass can
     * hand them out as fields. Slots 0 to 21 are found without this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ellavia.android.R.id.top_lt, 22);
        sViewsWithIds.put(com.ellavia.android.R.id.dateErrorMsg, 23);
        sViewsWithIds.put(com.ellavia.android.R.id.clFromDate, 24);
        sViewsWithIds.put(com.ellavia.android.R.id.tvFromDate, 25);
        sViewsWithIds.put(com.ellavia.android.R.id.toLine, 26);
        sViewsWithIds.put(com.ellavia.android.R.id.cl_to_date, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.toDateVal, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.toDateLine, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.clCity, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.viewCity, 31);
        sViewsWithIds.put(com.ellavia.android.R.id.documentPickerView, 32);
        sViewsWithIds.put(com.ellavia.android.R.id.note, 33);
        sViewsWithIds.put(com.ellavia.android.R.id.clAddLandlordDetails, 34);
        sViewsWithIds.put(com.ellavia.android.R.id.iv_add, 35);
        sViewsWithIds.put(com.ellavia.android.R.id.addRemoveText, 36);
        sViewsWithIds.put(com.ellavia.android.R.id.anotherFieldsView, 37);
    }
    /**
     * Two-way path for inputFour. When its text changes, the current input is read and written
     * into the viewModel's amount LiveData. That LiveData's observer then sets bit 0x40000 and
     * rebinds inputFour. With no viewModel, or a null LiveData, the typed value is dropped.
     */
    public InverseBindingListener mProposeViewModelRentAndroidXDatabindingIn = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.amount
            String valueTxtRentAndroi = TextBindingAdapter.getInputValue(inputFour);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelAmount = proposeViewModel.getAmount();
                if (proposeViewModelAmount != null) {
                    proposeViewModelAmount.setValue(valueTxtRentAndroi);
                }
            }
        }
    };
    /**
     * Two-way path for dateInput into documentTitle. The setValue call marks bit 0x20000 through
     * the observer on slot 17, so the next executeBindings writes the same value back into
     * dateInput. Nothing is stored when mViewModel or the LiveData is null.
     */
    public InverseBindingListener mProposeViewModelDocumentTitleAndroidXDataB = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.documentTitle
            String dateInputAndroidTe = TextBindingAdapter.getInputValue(dateInput);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelDocumentTitle = proposeViewModel.getDocumentTitle();
                if (proposeViewModelDocumentTitle != null) {
                    proposeViewModelDocumentTitle.setValue(dateInputAndroidTe);
                }
            }
        }
    };
    /**
     * Two-way path for amountInput. Despite the field name, the text is written into
     * getHolderName(), which matches the forward binding of holderName to amountInput in
     * executeBindings. Both the listener and the forward binding must be changed together if the
     * target field changes.
     */
    public InverseBindingListener mProposeViewModelAmountAndroidXDatabindingIn = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.holderName
            String amountInputAndroid = TextBindingAdapter.getInputValue(amountInput);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelHolderName = proposeViewModel.getHolderName();
                if (proposeViewModelHolderName != null) {
                    proposeViewModelHolderName.setValue(amountInputAndroid);
                }
            }
        }
    };
    /**
     * Two-way path for inputThree into secondaryName, the LiveData observed as slot 15. Its
     * forward binding runs under mask 0x30008000. A null viewModel or LiveData discards the input.
     */
    public InverseBindingListener mProposeViewModelCityNameAndroidXDatabindingI = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.secondaryName
            String inputThreeAndroidT = TextBindingAdapter.getInputValue(inputThree);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelSecondaryName = proposeViewModel.getSecondaryName();
                if (proposeViewModelSecondaryName != null) {
                    proposeViewModelSecondaryName.setValue(inputThreeAndroidT);
                }
            }
        }
    };
    /**
     * Two-way path for inputOne into employeeName, observed as slot 27. This listener only writes
     * the value. Validation errors shown on inputOne come separately from employeeNameError (slot
     * 21).
     */
    public InverseBindingListener mProposeViewModelEmployeeNameAndroidXDatabind = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.employeeName
            String inputOneAndroidTe = TextBindingAdapter.getInputValue(inputOne);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelEmployeeName = proposeViewModel.getEmployeeName();
                if (proposeViewModelEmployeeName != null) {
                    proposeViewModelEmployeeName.setValue(inputOneAndroidTe);
                }
            }
        }
    };
    /**
     * Two-way path for nameInput into secondaryPanNumber, observed as slot 11. The error text for
     * the same input comes from secondaryPanError (slot 19).
     */
    public InverseBindingListener mProposeViewModelSecondaryPanNumberAndroidXD = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.secondaryPanNumber
            String nameInputAndroidText = TextBindingAdapter.getInputValue(nameInput);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelSecondaryPanNumber = proposeViewModel.getSecondaryPanNumber();
                if (proposeViewModelSecondaryPanNumber != null) {
                    proposeViewModelSecondaryPanNumber.setValue(nameInputAndroidText);
                }
            }
        }
    };
    /**
     * Two-way path for inputTwo into panNumber, observed as slot 7. The hint for inputTwo is
     * chosen separately, from isSecondaryRequired.
     */
    public InverseBindingListener mProposeViewModelPanNumberAndroidXDatabindin = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of propose.viewModel.panNumber
            String inputTwoAndroidTe = TextBindingAdapter.getInputValue(inputTwo);
            AddHRAEntryViewModel proposeViewModel = mViewModel;
            if (proposeViewModel != null) {
                MutableLiveData<String> proposeViewModelPanNumber = proposeViewModel.getPanNumber();
                if (proposeViewModelPanNumber != null) {
                    proposeViewModelPanNumber.setValue(inputTwoAndroidTe);
                }
            }
        }
    };
    /**
     * Pending-change bits. Bits 0 to 27 match the 28 local field ids passed to
     * updateLiveDataRegistration and handled in onFieldChange. Bit 28 (0x10000000) means the
     * viewModel was replaced, and bit 29 (0x20000000) means a full refresh. Higher bits exist only
     * inside executeBindings, to record which branch a value took. The initial -1 is overwritten
     * by invalidateAll in the constructor. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root view into a 38-slot array (indices 0 to 37),
     * using sViewsWithIds for the slots that have no bound expression, and then the private
     * constructor casts each slot to its field.
     */
    public DialogAddHraEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * The 28 passed to super is the number of LiveData slots this binding can observe, matching
     * local field ids 0 to 27. The casts assume the layout puts each view type at its slot index.
     * A layout change that moves a view would fail here with a ClassCastException.
     */
    private DialogAddHraEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[19]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[32]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[10]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[9]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[5]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.view.View) bindings[31]
            );
        // Tags left on bound views by the layout are cleared once their slots are resolved, so
        // each view keeps only what the app sets on it later.
        this.amountInput.setTag(null);
        this.dateInput.setTag(null);
        this.nameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.valueLabel.setTag(null);
        this.valueText.setTag(null);
        this.infoLabel.setTag(null);
        this.detailLabel.setTag(null);
        this.noteLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.submitButton.setTag(null);
        this.footerLayout.setTag(null);
        this.statusLabel.setTag(null);
        this.statusText.setTag(null);
        this.inputOne.setTag(null);
        this.inputTwo.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.inputThree.setTag(null);
        this.inputFour.setTag(null);
        this.labelThree.setTag(null);
        this.bottomLayout.setTag(null);
        this.closeIcon.setTag(null);
        // The root gets this binding as its tag so the binding can be found from the root view
        // again.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings, which reads every
        // LiveData, registers every observer and attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with just 0x20000000, under the lock, then schedules a rebind.
     * Every mask tested in executeBindings includes this bit, so the next pass recomputes every
     * value and also runs the one-time listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit of mDirtyFlags is set. The check is done under the same lock that
     * executeBindings uses to clear the flags.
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
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing. The unchecked
     * cast throws ClassCastException if an object of another type is passed with the viewModel id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            mViewModel = (AddHRAEntryViewModel) variable;
            synchronized(this) {
                // Bit 28 is part of every LiveData mask, so a new viewModel makes the next pass
                // re-read and re-register all 28 LiveData slots, dropping observers on the old
                // viewModel's LiveData.
                mDirtyFlags |= 0x10000000L;
            }
            // Tells observers of this binding that the viewModel property changed, then schedules
            // executeBindings.
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration, and each case casts the object to that slot's LiveData type and
     * marks the slot's bit. Returning true asks the base class to schedule a rebind. An id outside
     * 0 to 27 returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProposeViewModelFromDateInvalid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProposeViewModelHolderNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeProposeViewModelIsSectionEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeProposeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProposeViewModelToDateErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeProposeViewModelIsFormValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeProposeViewModelDependentNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeProposeViewModelPanNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeProposeViewModelDocumentMissing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeProposeViewModelDependentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeProposeViewModelIsAmountLimitExceeded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeProposeViewModelSecondaryPanNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeProposeViewModelToDateInvalid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeProposeViewModelDocumentError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeProposeViewModelPanErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeProposeViewModelSecondaryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeProposeViewModelIsEmployeeCodeRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeProposeViewModelDocumentTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeProposeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeProposeViewModelSecondaryPanError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeProposeViewModelFileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeProposeViewModelEmployeeNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeProposeViewModelFromDateErrorRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeProposeViewModelAmountError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeProposeViewModelIsSecondaryRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeProposeViewModelSecondaryNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeProposeViewModelIsNameRequired((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeProposeViewModelEmployeeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, fromDateInvalid. Like every handler below, it sets its bit only when fieldId is
     * BR._all and reports true; any other fieldId leaves the flags alone and reports no change.
     * Bit 0x1 drives the visibility of statusLabel.
     */
    private boolean onChangeProposeViewModelFromDateInvalid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelFromDateInvalid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, holderNameError. Bit 0x2 rebinds the error message on amountInput.
     */
    private boolean onChangeProposeViewModelHolderNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelHolderNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isSectionEnabled. Bit 0x4 re-runs the section block, which decides the visibility of
     * footerLayout together with isNameRequired.
     */
    private boolean onChangeProposeViewModelIsSectionEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsSectionEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, holderName. Bit 0x8 rewrites the text of amountInput.
     */
    private boolean onChangeProposeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelHolderName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, toDateErrorRes. Bit 0x10 resets the text resource shown in infoLabel.
     */
    private boolean onChangeProposeViewModelToDateErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelToDateErrorRes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, isFormValid. Bit 0x20 toggles whether submitButton is enabled.
     */
    private boolean onChangeProposeViewModelIsFormValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsFormValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, dependentNameError. Bit 0x40 updates both the visibility and the text of valueLabel.
     */
    private boolean onChangeProposeViewModelDependentNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelDependentNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, panNumber. Bit 0x80 rewrites the text of inputTwo.
     */
    private boolean onChangeProposeViewModelPanNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelPanNumber, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, documentMissing. Bit 0x100 re-evaluates whether statusText is shown.
     */
    private boolean onChangeProposeViewModelDocumentMissing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelDocumentMissing, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, dependentName. Bit 0x200 sets the plain text of labelThree.
     */
    private boolean onChangeProposeViewModelDependentName(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelDependentName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, isAmountLimitExceeded. Bit 0x400 chooses which hint string inputOne shows.
     */
    private boolean onChangeProposeViewModelIsAmountLimitExceeded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsAmountLimitExceeded, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, secondaryPanNumber. Bit 0x800 rewrites the text of nameInput.
     */
    private boolean onChangeProposeViewModelSecondaryPanNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelSecondaryPanNumber, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, toDateInvalid. Bit 0x1000 shows or hides infoLabel.
     */
    private boolean onChangeProposeViewModelToDateInvalid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelToDateInvalid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, documentError. Bit 0x2000 rebinds the error message on dateInput.
     */
    private boolean onChangeProposeViewModelDocumentError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelDocumentError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, panErrorRes. Bit 0x4000 rebinds the error message on inputTwo.
     */
    private boolean onChangeProposeViewModelPanErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelPanErrorRes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, secondaryName. Bit 0x8000 rewrites the text of inputThree.
     */
    private boolean onChangeProposeViewModelSecondaryName(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelSecondaryName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, isEmployeeCodeRequired. Bit 0x10000 shows or hides bottomLayout.
     */
    private boolean onChangeProposeViewModelIsEmployeeCodeRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsEmployeeCodeRequired, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, documentTitle. Bit 0x20000 rewrites the text of dateInput.
     */
    private boolean onChangeProposeViewModelDocumentTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelDocumentTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, amount. Bit 0x40000 rewrites the text of inputFour.
     */
    private boolean onChangeProposeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, secondaryPanError. Bit 0x80000 rebinds the error message on nameInput.
     */
    private boolean onChangeProposeViewModelSecondaryPanError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelSecondaryPanError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, fileName. Bit 0x100000 updates footerLabel and closeIcon. It is also part of the
     * documentMissing mask, because whether statusText is shown depends on the file name too.
     */
    private boolean onChangeProposeViewModelFileName(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelFileName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, employeeNameError. Bit 0x200000 rebinds the error message on inputOne.
     */
    private boolean onChangeProposeViewModelEmployeeNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelEmployeeNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, fromDateErrorRes. Bit 0x400000 resets the text resource of statusLabel.
     */
    private boolean onChangeProposeViewModelFromDateErrorRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelFromDateErrorRes, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, amountError. Bit 0x800000 rebinds the error message on inputFour.
     */
    private boolean onChangeProposeViewModelAmountError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelAmountError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, isSecondaryRequired. Bit 0x1000000 chooses which hint string inputTwo shows.
     */
    private boolean onChangeProposeViewModelIsSecondaryRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsSecondaryRequired, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, secondaryNameError. Bit 0x2000000 rebinds the error message on inputThree.
     */
    private boolean onChangeProposeViewModelSecondaryNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ProposeViewModelSecondaryNameError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, isNameRequired. Bit 0x4000000 sits in the section mask 0x34000004, so a change
     * re-runs the footerLayout visibility logic rather than binding a view of its own.
     */
    private boolean onChangeProposeViewModelIsNameRequired(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ProposeViewModelIsNameRequired, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, employeeName. Bit 0x8000000 rewrites the text of inputOne.
     */
    private boolean onChangeProposeViewModelEmployeeName(androidx.lifecycle.MutableLiveData<java.lang.String> ProposeViewModelEmployeeName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind schedule after requestRebind. First phase: each LiveData whose
     * mask hits the snapshot is fetched from the viewModel, re-registered under its slot and
     * unboxed. Second phase: derived values such as hints, icons and visibility are computed.
     * Third phase: only the views whose masks hit are written. Branch bits added to the local copy
     * during the first phase steer the second phase.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen under the lock, so a LiveData change arriving during this
        // pass sets fresh bits and schedules another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The viewModel is read once, so a setVariable during this pass affects only the next
        // pass.
        AddHRAEntryViewModel proposeViewModel = mViewModel;
        boolean fromDateInvalid = false;
        String uploadPrompt = null;
        boolean documentMissing;
        int fileNameLength;
        int hasFileName;
        Integer secondaryNameError;
        String panNumber;
        String dependentName;
        Integer documentError;
        Integer panErrorRes;
        String secondaryName;
        boolean isEmployeeCodeRequired;
        String amount;
        int fromDateErrorRes;
        Integer amountError;
        String employeeName;
        String holderName;
        String landlordNameHint;
        boolean toDateInvalid;
        Integer secondaryPanError;
        String landlordPanHint;
        boolean isSectionEnabled;
        int toDateErrorRes;
        String documentTitle;
        String secondaryPanNumber;
        Integer employeeNameError;
        boolean hasDependentNameError;
        Integer holderNameError;
        LiveData fileNameData;
        boolean isFormValid;
        Object dependentNameErrorText;
        Drawable uploadIcon;
        String fileName;

        // 0x3fffffff covers bits 0 to 29. If none is set, the else branch below gives every value
        // its default, and every later mask misses, so no view is touched.
        if ((0x3fffffffL & dirtyFlags) != 0L) {
            // Each mask is that slot's bit plus 0x30000000 (replaced viewModel or full refresh).
            // Example: a change to fromDateInvalid gives a snapshot of 0x1, 0x1 & 0x30000001 is
            // non-zero, slot 0 is re-read, and statusLabel visibility is rebound later.
            if ((dirtyFlags & 0x30000001L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getFromDateInvalid();
                } else {
                    data = null;
                }
                // Points slot 0 at the current LiveData, so a replaced viewModel's old LiveData
                // stops driving this binding. A null here leaves the slot with nothing registered.
                updateLiveDataRegistration(0, data);
                // A null LiveData or a null value unboxes to false, so the from-date error stays
                // hidden without a viewModel.
                fromDateInvalid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getHolderNameError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    holderNameError = (Integer) data.getValue();
                } else {
                    holderNameError = null;
                }
            } else {
                holderNameError = null;
            }
            // The mask adds bit 26 (isNameRequired) to isSectionEnabled's own bit. A change to
            // either flag recomputes footerLayout visibility, since isNameRequired is only read
            // further down, depending on the branch taken here.
            long sectionBlockFlags = dirtyFlags & 0x34000004L;
            if (sectionBlockFlags != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.isSectionEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                isSectionEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (sectionBlockFlags != 0L) {
                    // Records the branch in the local flags. Bit 38 (0x4000000000), set when the
                    // section is disabled, is what later triggers reading isNameRequired.
                    if (isSectionEnabled) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
            } else {
                isSectionEnabled = false;
            }
            if ((dirtyFlags & 0x30000008L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getHolderName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                if (data != null) {
                    holderName = (String) data.getValue();
                } else {
                    holderName = null;
                }
            } else {
                holderName = null;
            }
            if ((dirtyFlags & 0x30000010L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getToDateErrorRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // A null error resource unboxes to 0, and 0 is then passed to infoLabel.setText as
                // a resource id.
                toDateErrorRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                toDateErrorRes = 0;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.isFormValid();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                isFormValid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isFormValid = false;
            }
            long dependentNameBlockFlags = dirtyFlags & 0x30000040L;
            Integer dependentNameErrorValue;
            if (dependentNameBlockFlags != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getDependentNameError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    dependentNameErrorValue = (Integer) data.getValue();
                } else {
                    dependentNameErrorValue = null;
                }
                // Any non-zero resource id counts as an error. Null unboxes to 0. Example: null →
                // false, an id of 5 → true.
                if (ViewDataBinding.safeUnbox(dependentNameErrorValue) != 0) {
                    hasDependentNameError = true;
                } else {
                    hasDependentNameError = false;
                }
                if (dependentNameBlockFlags != 0L) {
                    // Adds bit 43 when there is a dependent-name error, and bit 42 when there is
                    // not.
                    dirtyFlags |= hasDependentNameError ? 8796093022208L : 4398046511104L;
                }
            } else {
                hasDependentNameError = false;
                dependentNameErrorValue = null;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getPanNumber();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    panNumber = (String) data.getValue();
                } else {
                    panNumber = null;
                }
            } else {
                panNumber = null;
            }
            // The mask includes bit 20 (fileName) as well as bit 8, so picking or clearing a file
            // re-evaluates the missing-document message together with documentMissing.
            long documentMissingBlockFlags = dirtyFlags & 0x30100100L;
            if (documentMissingBlockFlags != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getDocumentMissing();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                documentMissing = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (documentMissingBlockFlags != 0L) {
                    // Bit 31 (0x80000000) marks a missing document and gates the file-name check
                    // after the first phase. Bit 30 marks the opposite case.
                    if (documentMissing) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                documentMissing = false;
            }
            if ((0x30000200L & dirtyFlags) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getDependentName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                if (data != null) {
                    dependentName = (String) data.getValue();
                } else {
                    dependentName = null;
                }
            } else {
                dependentName = null;
            }
            long amountLimitFlags = 0x30000400L & dirtyFlags;
            if (amountLimitFlags != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.isAmountLimitExceeded();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                boolean isAmountLimitExceeded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (amountLimitFlags != 0L) {
                    dirtyFlags |= isAmountLimitExceeded ? 2199023255552L : 1099511627776L;
                }
                Resources resources;
                int hintRes;
                // Resources come from inputOne's context. The hint string differs only by whether
                // the amount limit is exceeded, and a null viewModel falls into the else branch
                // because the flag unboxes to false.
                if (isAmountLimitExceeded) {
                    resources = inputOne.getResources();
                    hintRes = com.ellavia.domain.R.string.landlord_name_mandotary;
                } else {
                    resources = inputOne.getResources();
                    hintRes = com.ellavia.domain.R.string.landlord_name;
                }
                landlordNameHint = resources.getString(hintRes);
            } else {
                landlordNameHint = null;
            }
            if ((dirtyFlags & 0x30000800L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getSecondaryPanNumber();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    secondaryPanNumber = (String) data.getValue();
                } else {
                    secondaryPanNumber = null;
                }
            } else {
                secondaryPanNumber = null;
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getToDateInvalid();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                toDateInvalid = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                toDateInvalid = false;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getDocumentError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    documentError = (Integer) data.getValue();
                } else {
                    documentError = null;
                }
            } else {
                documentError = null;
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getPanErrorRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                if (data != null) {
                    panErrorRes = (Integer) data.getValue();
                } else {
                    panErrorRes = null;
                }
            } else {
                panErrorRes = null;
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getSecondaryName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    secondaryName = (String) data.getValue();
                } else {
                    secondaryName = null;
                }
            } else {
                secondaryName = null;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.isEmployeeCodeRequired();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                isEmployeeCodeRequired = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                isEmployeeCodeRequired = false;
            }
            if ((dirtyFlags & 0x30020000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getDocumentTitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    documentTitle = (String) data.getValue();
                } else {
                    documentTitle = null;
                }
            } else {
                documentTitle = null;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getAmount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    amount = (String) data.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getSecondaryPanError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    secondaryPanError = (Integer) data.getValue();
                } else {
                    secondaryPanError = null;
                }
            } else {
                secondaryPanError = null;
            }
            long fileNameBlockFlags = dirtyFlags & 0x30100000L;
            if (fileNameBlockFlags != 0L) {
                if (proposeViewModel != null) {
                    fileNameData = proposeViewModel.getFileName();
                } else {
                    fileNameData = null;
                }
                updateLiveDataRegistration(20, fileNameData);
                if (fileNameData != null) {
                    fileName = (String) fileNameData.getValue();
                } else {
                    fileName = null;
                }
                // Length stands in for emptiness. Example: "rent.pdf" → 8 → hasFileName 1; "" or
                // null → 0 → hasFileName 0.
                if (fileName != null) {
                    fileNameLength = fileName.length();
                } else {
                    fileNameLength = 0;
                }
                if (fileNameLength > 0) {
                    hasFileName = 1;
                } else {
                    hasFileName = 0;
                }
                if (fileNameBlockFlags != 0L) {
                    long flagsWithText;
                    long flagsWithIcon;
                    if (hasFileName != 0) {
                        flagsWithText = dirtyFlags | 0x200000000L;
                        flagsWithIcon = 34359738368L;
                    } else {
                        flagsWithText = dirtyFlags | 0x100000000L;
                        flagsWithIcon = 17179869184L;
                    }
                    // Adds bits 33 and 35 when a file name is present, or bits 32 and 34 when it
                    // is not. Bit 33 is one of the two bits that make the document-missing check
                    // run.
                    dirtyFlags = flagsWithText | flagsWithIcon;
                }
                // With a file chosen, closeIcon shows ic_close; otherwise it shows ic_upload. The
                // drawable is loaded from closeIcon's own context.
                if (hasFileName != 0) {
                    uploadIcon = AppCompatResources.getDrawable(closeIcon.getContext(), com.ellavia.android.R.drawable.ic_close);
                } else {
                    uploadIcon = AppCompatResources.getDrawable(closeIcon.getContext(), com.ellavia.android.R.drawable.ic_upload);
                }
            } else {
                fileNameLength = 0;
                hasFileName = 0;
                uploadIcon = null;
                fileNameData = null;
                fileName = null;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getEmployeeNameError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    employeeNameError = (Integer) data.getValue();
                } else {
                    employeeNameError = null;
                }
            } else {
                employeeNameError = null;
            }
            if ((dirtyFlags & 0x30400000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getFromDateErrorRes();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                fromDateErrorRes = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                fromDateErrorRes = 0;
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getAmountError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(23, data);
                if (data != null) {
                    amountError = (Integer) data.getValue();
                } else {
                    amountError = null;
                }
            } else {
                amountError = null;
            }
            long secondaryRequiredFlags = dirtyFlags & 0x31000000L;
            if (secondaryRequiredFlags != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.isSecondaryRequired();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                boolean isSecondaryRequired = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (secondaryRequiredFlags != 0L) {
                    // Adds bit 37 when a secondary PAN is required, and bit 36 when it is not.
                    dirtyFlags |= isSecondaryRequired ? 137438953472L : 68719476736L;
                }
                Resources resources;
                int hintRes;
                // inputTwo's hint switches between the mandatory and plain PAN strings. False,
                // including the null-viewModel case, gives the plain one.
                if (isSecondaryRequired) {
                    resources = inputTwo.getResources();
                    hintRes = com.ellavia.domain.R.string.landlord_pan_mandotary;
                } else {
                    resources = inputTwo.getResources();
                    hintRes = com.ellavia.domain.R.string.landlord_pan;
                }
                landlordPanHint = resources.getString(hintRes);
            } else {
                landlordPanHint = null;
            }
            if ((0x32000000L & dirtyFlags) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getSecondaryNameError();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(25, data);
                if (data != null) {
                    secondaryNameError = (Integer) data.getValue();
                } else {
                    secondaryNameError = null;
                }
            } else {
                secondaryNameError = null;
            }
            // Besides reading employeeName, each branch here carries the dependent-name error
            // value into dependentNameErrorText, whether or not the employee-name slot is dirty.
            // The later dependent-name step then decides what valueLabel shows.
            if ((dirtyFlags & 0x38000000L) != 0L) {
                LiveData data;
                if (proposeViewModel != null) {
                    data = proposeViewModel.getEmployeeName();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    employeeName = (String) data.getValue();
                    dependentNameErrorText = dependentNameErrorValue;
                } else {
                    dependentNameErrorText = dependentNameErrorValue;
                    employeeName = null;
                }
            } else {
                dependentNameErrorText = dependentNameErrorValue;
                employeeName = null;
            }
        } else {
            // Reached when no bit 0 to 29 is set. Every value gets a neutral default so the
            // compiler sees them assigned, and none of them reaches a view because every later
            // mask misses.
            fileNameLength = 0;
            hasFileName = 0;
            toDateInvalid = false;
            documentMissing = false;
            fromDateErrorRes = 0;
            isSectionEnabled = false;
            isEmployeeCodeRequired = false;
            toDateErrorRes = 0;
            isFormValid = false;
            uploadIcon = null;
            documentError = null;
            documentTitle = null;
            secondaryPanError = null;
            holderName = null;
            secondaryPanNumber = null;
            secondaryName = null;
            landlordPanHint = null;
            panErrorRes = null;
            dependentNameErrorText = null;
            landlordNameHint = null;
            employeeName = null;
            employeeNameError = null;
            fileName = null;
            fileNameData = null;
            amountError = null;
            amount = null;
            dependentName = null;
            secondaryNameError = null;
            panNumber = null;
            hasDependentNameError = false;
            fromDateInvalid = false;
            holderNameError = null;
        }
        boolean showDocumentMissing;
        // Runs when the document is missing (bit 31) or a file name is present (bit 33). The
        // fileName LiveData is fetched again, because the fileName block may have been skipped
        // when only bit 8 changed.
        if ((dirtyFlags & 0x280000000L) != 0L) {
            if (proposeViewModel != null) {
                fileNameData = proposeViewModel.getFileName();
            }
            updateLiveDataRegistration(20, fileNameData);
            if (fileNameData != null) {
                fileName = (String) fileNameData.getValue();
            }
            // The message shows only when the document is flagged missing and the name is empty. A
            // null name falls back to fileNameLength, which is 0 if the fileName block did not
            // run. Example: missing with "" → true; missing with "a.pdf" → false.
            if ((dirtyFlags & 0x80000000L) != 0L && (fileName != null ? fileName.length() : fileNameLength) == 0) {
                showDocumentMissing = true;
            } else {
                showDocumentMissing = false;
            }
        } else {
            showDocumentMissing = false;
        }
        // starts as isNameRequired, then also turns on when the section is enabled
        boolean footerVisible;
        // isNameRequired is read only on the disabled-section branch. When the section is enabled,
        // footerVisible is forced true further down without this read.
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            LiveData data;
            if (proposeViewModel != null) {
                data = proposeViewModel.isNameRequired();
            } else {
                data = null;
            }
            updateLiveDataRegistration(26, data);
            footerVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
        } else {
            footerVisible = false;
        }
        // This uses the same mask as the dependent-name read. When there is no error, the label
        // text becomes the empty string resource. When there is one, the Integer error id stays as
        // the value handed to bindIdOrText.
        long dependentNameFlags = dirtyFlags & 0x30000040L;
        if (dependentNameFlags != 0L) {
            if (!hasDependentNameError) {
                dependentNameErrorText = this.valueLabel.getResources().getString(com.ellavia.android.R.string.empty);
            }
        } else {
            dependentNameErrorText = null;
        }
        boolean documentMissingChanged = (dirtyFlags & 0x30100100L) != 0L;
        // Equivalent to documentMissingChanged && documentMissing && showDocumentMissing. The
        // result is used only when documentMissingChanged is true.
        boolean showDocumentError = !documentMissingChanged || !documentMissing ? false : showDocumentMissing;
        long fileNameFlags = dirtyFlags & 0x30100000L;
        if (fileNameFlags != 0L) {
            // no file picked yet: show the upload prompt instead of a file name
            if (hasFileName == 0) {
                uploadPrompt = footerLabel.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
                fileName = uploadPrompt;
            }
        } else {
            // footerLabel is written only when fileNameFlags is set, so the null assigned on this
            // path never reaches a view.
            fileName = uploadPrompt;
        }
        // Example: isSectionEnabled true → visible. If false, visibility equals isNameRequired.
        // Without a viewModel, both unbox to false and footerLayout is hidden.
        boolean sectionChanged = (dirtyFlags & 0x34000004L) != 0L;
        if (sectionChanged) {
            if (isSectionEnabled) {
                footerVisible = true;
            }
        } else {
            footerVisible = false;
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            // amountInput takes its error id and its value from the holderName pair of LiveData,
            // matching the inverse listener attached to it below.
            TextBindingAdapter.bindErrorMsgIdValidated(this.amountInput, holderNameError);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            TextBindingAdapter.bindInputValue(this.amountInput, holderName);
        }
        // one-time setup, only set by invalidateAll()
        if ((0x20000000L & dirtyFlags) != 0L) {
            // Attaching the inverse listeners only on this pass means each input gets one listener
            // set. The setFieldTextFromResource and setTextFromResource calls apply fixed string
            // resources, so they do not need to be reapplied when LiveData changes.
            TextBindingAdapter.setInputListeners(this.amountInput, mProposeViewModelAmountAndroidXDatabindingIn);
            BindingHelpers.setFieldTextFromResource(this.amountInput, com.ellavia.domain.R.string.address, this.amountInput);
            TextBindingAdapter.setInputListeners(this.dateInput, mProposeViewModelDocumentTitleAndroidXDataB);
            BindingHelpers.setFieldTextFromResource(this.dateInput, com.ellavia.domain.R.string.another_landlord_name, this.dateInput);
            TextBindingAdapter.setInputListeners(this.nameInput, mProposeViewModelSecondaryPanNumberAndroidXD);
            BindingHelpers.setFieldTextFromResource(this.nameInput, com.ellavia.domain.R.string.another_landlord_pan, this.nameInput);
            BindingHelpers.setTextFromResource(this.nameLabel, com.ellavia.domain.R.string.attachment_formatted, this.nameLabel);
            BindingHelpers.setTextFromResource(this.valueText, com.ellavia.domain.R.string.city, this.valueText);
            BindingHelpers.setTextFromResource(this.detailLabel, com.ellavia.domain.R.string.from_date_rent, this.detailLabel);
            BindingHelpers.setTextFromResource(this.noteLabel, com.ellavia.domain.R.string.to_date_rent, this.noteLabel);
            TextBindingAdapter.setInputListeners(this.inputOne, mProposeViewModelEmployeeNameAndroidXDatabind);
            TextBindingAdapter.setInputListeners(this.inputTwo, mProposeViewModelPanNumberAndroidXDatabindin);
            TextBindingAdapter.setInputListeners(this.inputThree, mProposeViewModelCityNameAndroidXDatabindingI);
            BindingHelpers.setFieldTextFromResource(this.inputThree, com.ellavia.domain.R.string.city_name, this.inputThree);
            TextBindingAdapter.setInputListeners(this.inputFour, mProposeViewModelRentAndroidXDatabindingIn);
            BindingHelpers.setFieldTextFromResource(this.inputFour, com.ellavia.domain.R.string.rent, this.inputFour);
        }
        // Each remaining block writes a view only when the slot that feeds it, or a shared bit, is
        // set. A single LiveData change therefore touches only its own view.
        if ((0x30002000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.dateInput, documentError);
        }
        if ((0x30020000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.dateInput, documentTitle);
        }
        if ((0x30080000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.nameInput, secondaryPanError);
        }
        if ((0x30000800L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.nameInput, secondaryPanNumber);
        }
        if (dependentNameFlags != 0L) {
            // valueLabel is shown only for a non-zero error id. Its text is the error id, or the
            // empty string resource when there is no error.
            BaseAdapter.setVisible(this.valueLabel, hasDependentNameError);
            TextBindingAdapter.bindIdOrText(this.valueLabel, dependentNameErrorText);
        }
        if ((0x30001000L & dirtyFlags) != 0L) {
            BaseAdapter.setVisible(this.infoLabel, toDateInvalid);
        }
        if ((0x30000010L & dirtyFlags) != 0L) {
            // toDateErrorRes is a string resource id, so the int overload of setText looks it up
            // in infoLabel's resources.
            this.infoLabel.setText(toDateErrorRes);
        }
        if (fileNameFlags != 0L) {
            // footerLabel shows the chosen file name or the upload prompt, and closeIcon's
            // drawable is switched in the same step, so the two always reflect the same fileName
            // value.
            TextViewBindingAdapter.setText(this.footerLabel, fileName);
            ImageViewBindingAdapter.setImageDrawable(this.closeIcon, uploadIcon);
        }
        if ((0x30000020L & dirtyFlags) != 0L) {
            // The submit button is enabled only while isFormValid is true. A null viewModel or a
            // null value leaves it disabled.
            TextBindingAdapter.bindEnable(this.submitButton, isFormValid);
        }
        if (sectionChanged) {
            BaseAdapter.setVisible(this.footerLayout, footerVisible);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            // statusLabel's visibility follows fromDateInvalid, while its text follows
            // fromDateErrorRes under a separate mask, so either can update without the other.
            BaseAdapter.setVisible(this.statusLabel, fromDateInvalid);
        }
        if ((0x30400000L & dirtyFlags) != 0L) {
            this.statusLabel.setText(fromDateErrorRes);
        }
        if (documentMissingChanged) {
            // statusText is rebound whenever documentMissing or fileName changes. It is visible
            // only when the document is flagged missing and no file name is present.
            BaseAdapter.setVisible(this.statusText, showDocumentError);
        }
        if ((0x30200000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputOne, employeeNameError);
        }
        if ((0x38000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputOne, employeeName);
        }
        if ((0x30000400L & dirtyFlags) != 0L) {
            // The inputOne hint is rebound only when isAmountLimitExceeded changes, on a replaced
            // viewModel, or on a full refresh.
            TextBindingAdapter.bindInputHint(this.inputOne, landlordNameHint);
        }
        if ((0x30004000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputTwo, panErrorRes);
        }
        if ((0x30000080L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputTwo, panNumber);
        }
        if ((0x31000000L & dirtyFlags) != 0L) {
            // The inputTwo hint is rebound only when isSecondaryRequired changes, on a replaced
            // viewModel, or on a full refresh.
            TextBindingAdapter.bindInputHint(this.inputTwo, landlordPanHint);
        }
        if ((0x32000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputThree, secondaryNameError);
        }
        if ((0x30008000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputThree, secondaryName);
        }
        if ((0x30800000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.inputFour, amountError);
        }
        if ((0x30040000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindInputValue(this.inputFour, amount);
        }
        if ((0x30000200L & dirtyFlags) != 0L) {
            // labelThree gets dependentName as plain text. A null value is passed through to the
            // library's setText adapter.
            TextViewBindingAdapter.setText(this.labelThree, dependentName);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            // bottomLayout is visible only while isEmployeeCodeRequired is true. It stays hidden
            // when there is no viewModel.
            BaseAdapter.setVisible(this.bottomLayout, isEmployeeCodeRequired);
        }
    }
}
