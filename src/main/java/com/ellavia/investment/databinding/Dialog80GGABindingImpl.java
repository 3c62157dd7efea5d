/*
 * Binds a dialog layout of five input fields, several labels and a done button to an
 * AddExemptionVm whose state lives in sixteen MutableLiveData properties. Each change is recorded
 * as a bit in mDirtyFlags: bits 0–15 stand for the LiveData slots and are set by onFieldChange,
 * bit 16 is set by setVariable when a view model is assigned, and bit 17 is set by invalidateAll.
 * requestRebind later leads to executeBindings, which snapshots and clears the bits, re-reads only
 * the sources whose bits are set, re-registers their observers and pushes the values into the
 * views. Five inverse listeners carry text typed into the input fields back into the matching
 * LiveData, which gives two-way binding.
 */
package com.ellavia.investment.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.investment.propose.AddExemptionVm;

import app.ui.text.BindingHelpers;
import app.util.UiHelpers;

public class Dialog80GGABindingImpl extends Dialog80GGABinding  {

    /**
     * Maps the ids of six layout views to fixed slots in the array that mapBindings fills, so the
     * constructor can pick those views out by position. For example, R.id.toLine lands at index 19
     * and is passed as the plain View argument, and R.id.top_lt lands at index 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_lt, 14);
        sViewsWithIds.put(R.id.selectFundType, 15);
        sViewsWithIds.put(R.id.dateErrorMsg, 16);
        sViewsWithIds.put(R.id.paymentModeLayout, 17);
        sViewsWithIds.put(R.id.clFromDate, 18);
        sViewsWithIds.put(R.id.toLine, 19);
    }

    /**
     * Public entry point. mapBindings walks the root view into a 20-slot array (indexes 0–19)
     * using the layout's tags and the id table above, and the private constructor then consumes
     * that array.
     */
    public Dialog80GGABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private Dialog80GGABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed as the local field count reserves one observer slot per LiveData property,
        // matching slots 0–15 used by updateLiveDataRegistration and onFieldChange. The array
        // entries are handed over in the order the base constructor declares its view parameters,
        // so reordering either side would put views into the wrong fields.
        super(bindingComponent, root, 16
            , (EllaViaInputTextField2) bindings[5]
            , (EllaViaInputTextField2) bindings[11]
            , (EllaViaInputTextField2) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.ellavia.essentials.widget.EllaViaButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (EllaViaInputTextField2) bindings[3]
            , (EllaViaInputTextField2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that each view
        // is held in a field.
        this.nameField.setTag(null);
        this.panField.setTag(null);
        this.addressField.setTag(null);
        this.titleLabel.setTag(null);
        this.doneBtn.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.amountField.setTag(null);
        this.dateField.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later. invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with bit 17 alone instead of OR-ing it in. Nothing is lost by this,
     * because every read mask in executeBindings includes 0x20000, so all sixteen sources are
     * re-read. Bit 17 is also the only trigger for the block that attaches the input listeners and
     * sets the fixed texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, meaning an executeBindings pass is still owed. The read
     * uses the same lock as every writer of mDirtyFlags.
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
     * Accepts only the viewModel variable id. Any other id leaves all state untouched and returns
     * false, so the caller can tell the variable was not handled. Assigning any value, even the
     * same object or null, sets bit 16, which is part of every read mask, so all sixteen LiveData
     * sources are re-read and re-registered on the next pass. The one-time listener block, which
     * needs bit 17, is skipped. notifyPropertyChanged informs anything observing this binding
     * itself.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the view model variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            this.mViewModel = (com.ellavia.investment.propose.AddExemptionVm) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // a field id of 0 means the whole observed object changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number this class passed to updateLiveDataRegistration for that
        // LiveData, so this switch must mirror those registrations exactly: slot 4 is amount, slot
        // 14 is dateTypeIndex, and so on. Each cast matches the type read in executeBindings. An
        // unknown slot returns false, so the base class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPanErrorId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFundTypeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsValidationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDateErrorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFundTypeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelHolderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDateError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelEmployeeCodeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFormattedDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPaymentModeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPanNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDateTypeIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelEmployeeCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a whole-value change (BR._all) sets the
     * slot's bit, 1 << slot: slot 0 sets 0x1 and slot 15 sets 0x8000. Returning true asks the base
     * class to schedule a rebind, and any other fieldId is ignored. Slot 0, panErrorId, feeds the
     * error shown on dateField.
     */
    private boolean onChangeViewModelPanErrorId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPanErrorId, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: fundTypeTitle controls the visibility and text of label3 and the end
     * drawable of label7.
     */
    private boolean onChangeViewModelFundTypeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFundTypeTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsValidationEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateErrorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDateErrorVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: amount becomes the text of addressField.
     */
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFundTypeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFundTypeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: holderName becomes the text of nameField.
     */
    private boolean onChangeViewModelHolderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHolderName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDateError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeCodeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEmployeeCodeError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: formattedDate drives titleLabel's end drawable and label6.
     */
    private boolean onChangeViewModelFormattedDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentModeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPaymentModeTitle, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: description becomes the text of panField.
     */
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPanNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPanNumber, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: dateTypeIndex is passed as the error id for panField.
     */
    private boolean onChangeViewModelDateTypeIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDateTypeIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmployeeCode, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and earns another pass instead of being
        // wiped. All the locals above start as null or false, so a source skipped by its mask
        // hands on no stale value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setVariable on another thread cannot swap the view
        // model partway through this pass.
        AddExemptionVm viewModel = mViewModel;
        MutableLiveData<Integer> viewModelPanErrorId = null;
        Integer viewModelPanErrorIdGetValue = null;
        MutableLiveData<String> viewModelFundTypeTitle = null;
        String viewModelFundTypeTitleGetValue = null;
        boolean viewModelFundTypeTitleGetValueLengthGt0 = false;
        Drawable fundTypeDrawableEnd = null;
        MutableLiveData<Boolean> viewModelIsValidationEnabled = null;
        boolean viewModelIsValidationEnabledGetValue = false;
        String amountFieldHint = null;
        String nameFieldHint = null;
        String titleLabelHint = null;
        String dateFieldHint = null;
        MutableLiveData<Boolean> viewModelDateErrorVisible = null;
        boolean viewModelDateErrorVisibleGetValue = false;
        MutableLiveData<String> viewModelAmount = null;
        String viewModelAmountGetValue = null;
        MutableLiveData<Integer> viewModelFundTypeError = null;
        Integer viewModelFundTypeErrorGetValue = null;
        MutableLiveData<String> viewModelHolderName = null;
        String viewModelHolderNameGetValue = null;
        MutableLiveData<Integer> viewModelDateError = null;
        Integer viewModelDateErrorGetValue = null;
        MutableLiveData<Integer> viewModelEmployeeCodeError = null;
        Integer viewModelEmployeeCodeErrorGetValue = null;
        MutableLiveData<String> viewModelFormattedDate = null;
        String viewModelFormattedDateGetValue = null;
        boolean viewModelFormattedDateGetValueLengthGt0 = false;
        Drawable dateDrawableEnd = null;
        MutableLiveData<Boolean> viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGetValue = false;
        MutableLiveData<String> viewModelPaymentModeTitle = null;
        String viewModelPaymentModeTitleGetValue = null;
        boolean viewModelPaymentModeTitleGetValueLengthGt0 = false;
        Drawable paymentModeDrawableEnd = null;
        MutableLiveData<String> viewModelDescription = null;
        String viewModelDescriptionGetValue = null;
        MutableLiveData<String> viewModelPanNumber = null;
        String viewModelPanNumberGetValue = null;
        MutableLiveData<Integer> viewModelDateTypeIndex = null;
        Integer viewModelDateTypeIndexGetValue = null;
        MutableLiveData<String> viewModelEmployeeCode = null;
        String viewModelEmployeeCodeGetValue = null;

        // 0x3ffff covers bits 0–17. When none of them is set there is nothing to read, and every
        // setter further down is skipped as well.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each read block uses the same mask pattern: 0x30000 (a new view model or a full
            // invalidate) plus the source's own bit, here 0x1 for panErrorId.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panErrorId
                        viewModelPanErrorId = viewModel.getPanErrorId();
                    }
                    // Registering again on every pass lets slot 0 follow a LiveData object that
                    // the view model has replaced. With a null view model it registers null, so
                    // nothing is observed in that slot and the value stays null.
                    updateLiveDataRegistration(0, viewModelPanErrorId);


                    if (viewModelPanErrorId != null) {
                        // read viewModel.panErrorId.getValue()
                        viewModelPanErrorIdGetValue = viewModelPanErrorId.getValue();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fundTypeTitle
                        viewModelFundTypeTitle = viewModel.getFundTypeTitle();
                    }
                    updateLiveDataRegistration(1, viewModelFundTypeTitle);


                    // A null LiveData or a null value counts as length 0, so the title is treated
                    // as empty. For example, null or "" gives false, which hides label3 and gives
                    // label7 ic_arrow_down. "ABC" gives true, which shows label3 with that text
                    // and swaps in transparent_bg.
                    if (viewModelFundTypeTitle != null) {
                        // read viewModel.fundTypeTitle.getValue()
                        viewModelFundTypeTitleGetValue = viewModelFundTypeTitle.getValue();
                    }


                    // read viewModel.fundTypeTitle.getValue().length()
                    viewModelFundTypeTitleGetValueLengthGt0 = ((viewModelFundTypeTitleGetValue != null) ? viewModelFundTypeTitleGetValue.length() : 0) > 0;
                if((dirtyFlags & 0x30002L) != 0) {
                    if(viewModelFundTypeTitleGetValueLengthGt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                    // read viewModel.fundTypeTitle.getValue().length() > 0 ? @drawable/transparent_bg : @drawable/ic_arrow_down
                    fundTypeDrawableEnd = viewModelFundTypeTitleGetValueLengthGt0 ? AppCompatResources.getDrawable(label7.getContext(), R.drawable.transparent_bg) : AppCompatResources.getDrawable(label7.getContext(), R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidationEnabled
                        viewModelIsValidationEnabled = viewModel.isValidationEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIsValidationEnabled);


                    // safeUnbox turns a null LiveData or a null value into false, which selects
                    // the non-mandatory string for each of the four hints resolved just below.
                    viewModelIsValidationEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsValidationEnabled != null ? viewModelIsValidationEnabled.getValue() : null);
                if((dirtyFlags & 0x30004L) != 0) {
                    if(viewModelIsValidationEnabledGetValue) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.isValidationEnabled.getValue() ? @string/mandatory_name : @string/name
                    amountFieldHint = amountField.getResources().getString(viewModelIsValidationEnabledGetValue ? com.ellavia.domain.R.string.mandatory_name : com.ellavia.domain.R.string.name);
                    // read viewModel.isValidationEnabled.getValue() ? @string/mand_address : @string/address
                    nameFieldHint = nameField.getResources().getString(viewModelIsValidationEnabledGetValue ? com.ellavia.domain.R.string.mand_address : com.ellavia.domain.R.string.address);
                    // read viewModel.isValidationEnabled.getValue() ? @string/mand_date : @string/date
                    titleLabelHint = titleLabel.getResources().getString(viewModelIsValidationEnabledGetValue ? com.ellavia.domain.R.string.mand_date : com.ellavia.domain.R.string.date);
                    // read viewModel.isValidationEnabled.getValue() ? @string/mandatory_pan : @string/pan
                    dateFieldHint = dateField.getResources().getString(viewModelIsValidationEnabledGetValue ? com.ellavia.domain.R.string.mandatory_pan : com.ellavia.domain.R.string.pan);
            }
            // Slot 3, bit 0x8: a null value unboxes to false and leaves label2 gone.
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateErrorVisible
                        viewModelDateErrorVisible = viewModel.getDateErrorVisible();
                    }
                    updateLiveDataRegistration(3, viewModelDateErrorVisible);


                    viewModelDateErrorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelDateErrorVisible != null ? viewModelDateErrorVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateLiveDataRegistration(4, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountGetValue = viewModelAmount.getValue();
                    }
            }
            // Slot 5, bit 0x20: fundTypeError is passed as the error id for nameField.
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fundTypeError
                        viewModelFundTypeError = viewModel.getFundTypeError();
                    }
                    updateLiveDataRegistration(5, viewModelFundTypeError);


                    if (viewModelFundTypeError != null) {
                        // read viewModel.fundTypeError.getValue()
                        viewModelFundTypeErrorGetValue = viewModelFundTypeError.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.holderName
                        viewModelHolderName = viewModel.getHolderName();
                    }
                    updateLiveDataRegistration(6, viewModelHolderName);


                    if (viewModelHolderName != null) {
                        // read viewModel.holderName.getValue()
                        viewModelHolderNameGetValue = viewModelHolderName.getValue();
                    }
            }
            // Slot 7, bit 0x80: dateError is passed as the error id for addressField.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateError
                        viewModelDateError = viewModel.getDateError();
                    }
                    updateLiveDataRegistration(7, viewModelDateError);


                    if (viewModelDateError != null) {
                        // read viewModel.dateError.getValue()
                        viewModelDateErrorGetValue = viewModelDateError.getValue();
                    }
            }
            // Slot 8, bit 0x100: employeeCodeError is passed as the error id for amountField.
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employeeCodeError
                        viewModelEmployeeCodeError = viewModel.getEmployeeCodeError();
                    }
                    updateLiveDataRegistration(8, viewModelEmployeeCodeError);


                    if (viewModelEmployeeCodeError != null) {
                        // read viewModel.employeeCodeError.getValue()
                        viewModelEmployeeCodeErrorGetValue = viewModelEmployeeCodeError.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedDate
                        viewModelFormattedDate = viewModel.getFormattedDate();
                    }
                    updateLiveDataRegistration(9, viewModelFormattedDate);


                    // Same emptiness rule as fundTypeTitle. An empty or null date hides label6 and
                    // shows ic_calendar at the end of titleLabel. A non-empty date shows label6
                    // with the text and uses transparent_bg. The drawable is loaded with
                    // titleLabel's context.
                    if (viewModelFormattedDate != null) {
                        // read viewModel.formattedDate.getValue()
                        viewModelFormattedDateGetValue = viewModelFormattedDate.getValue();
                    }


                    // read viewModel.formattedDate.getValue().length()
                    viewModelFormattedDateGetValueLengthGt0 = ((viewModelFormattedDateGetValue != null) ? viewModelFormattedDateGetValue.length() : 0) > 0;
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelFormattedDateGetValueLengthGt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read viewModel.formattedDate.getValue().length() > 0 ? @drawable/transparent_bg : @drawable/ic_calendar
                    dateDrawableEnd = viewModelFormattedDateGetValueLengthGt0 ? AppCompatResources.getDrawable(titleLabel.getContext(), R.drawable.transparent_bg) : AppCompatResources.getDrawable(titleLabel.getContext(), R.drawable.ic_calendar);
            }
            // Slot 10, bit 0x400: a null submitEnabled unboxes to false, so doneBtn is disabled
            // until the view model sets true.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateLiveDataRegistration(10, viewModelSubmitEnabled);


                    viewModelSubmitEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentModeTitle
                        viewModelPaymentModeTitle = viewModel.getPaymentModeTitle();
                    }
                    updateLiveDataRegistration(11, viewModelPaymentModeTitle);


                    // Same emptiness rule again, for label4 and label5. Here the resource id is
                    // chosen first and then loaded once with label4's context.
                    if (viewModelPaymentModeTitle != null) {
                        // read viewModel.paymentModeTitle.getValue()
                        viewModelPaymentModeTitleGetValue = viewModelPaymentModeTitle.getValue();
                    }


                    // read viewModel.paymentModeTitle.getValue().length()
                    viewModelPaymentModeTitleGetValueLengthGt0 = ((viewModelPaymentModeTitleGetValue != null) ? viewModelPaymentModeTitleGetValue.length() : 0) > 0;
                if((dirtyFlags & 0x30800L) != 0) {
                    if(viewModelPaymentModeTitleGetValueLengthGt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // read viewModel.paymentModeTitle.getValue().length() > 0 ? @drawable/transparent_bg : @drawable/ic_arrow_down
                    paymentModeDrawableEnd = AppCompatResources.getDrawable(label4.getContext(), viewModelPaymentModeTitleGetValueLengthGt0 ? R.drawable.transparent_bg : R.drawable.ic_arrow_down);
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(12, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
            // Slot 13, bit 0x2000: panNumber becomes the text of dateField.
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.panNumber
                        viewModelPanNumber = viewModel.getPanNumber();
                    }
                    updateLiveDataRegistration(13, viewModelPanNumber);


                    if (viewModelPanNumber != null) {
                        // read viewModel.panNumber.getValue()
                        viewModelPanNumberGetValue = viewModelPanNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTypeIndex
                        viewModelDateTypeIndex = viewModel.getDateTypeIndex();
                    }
                    updateLiveDataRegistration(14, viewModelDateTypeIndex);


                    if (viewModelDateTypeIndex != null) {
                        // read viewModel.dateTypeIndex.getValue()
                        viewModelDateTypeIndexGetValue = viewModelDateTypeIndex.getValue();
                    }
            }
            // Slot 15, bit 0x8000: employeeCode becomes the text of amountField.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employeeCode
                        viewModelEmployeeCode = viewModel.getEmployeeCode();
                    }
                    updateLiveDataRegistration(15, viewModelEmployeeCode);


                    if (viewModelEmployeeCode != null) {
                        // read viewModel.employeeCode.getValue()
                        viewModelEmployeeCodeGetValue = viewModelEmployeeCode.getValue();
                    }
            }
        }
        // From here on, each view update is gated by the same mask as the read that produced its
        // value, so no setter ever sees a value that this pass did not read.
        if ((dirtyFlags & 0x30020L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.nameField, viewModelFundTypeErrorGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextBindingAdapter.bindInputValue(this.nameField, viewModelHolderNameGetValue);
        }
        // Bit 17 alone gates this block, and it is set only by invalidateAll, including the
        // constructor's call. It attaches the five inverse listeners and sets fixed texts for
        // panField, addressField, label4 and label7. Assigning a new view model does not rerun it.
        // The existing listeners still work because they read mViewModel when they fire.
        if ((dirtyFlags & 0x20000L) != 0) {
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.nameField, addressChangedListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.panField, amountChangedListener);
            BindingHelpers.setFieldTextFromResource(this.panField, com.ellavia.domain.R.string.mand_amount, this.panField);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.addressField, transactionIdChangedListener);
            BindingHelpers.setFieldTextFromResource(this.addressField, com.ellavia.domain.R.string.transaction_id, this.addressField);
            app.ui.text.BindingHelpers.setTextFromResource(this.label4, com.ellavia.domain.R.string.mand_payment_mode, this.label4);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.amountField, nameChangedListener);
            com.ellavia.essentials.databinding.TextBindingAdapter.setInputListeners(this.dateField, panChangedListener);
            app.ui.text.BindingHelpers.setTextFromResource(this.label7, com.ellavia.domain.R.string.select_fund, this.label7);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The four hints switch together on isValidationEnabled. nameField takes the
            // mand_address/address pair, titleLabel takes mand_date/date through
            // bindFormattedHint, amountField takes mandatory_name/name, and dateField takes
            // mandatory_pan/pan.
            TextBindingAdapter.bindInputHint(this.nameField, nameFieldHint);
            TextBindingAdapter.bindFormattedHint(this.titleLabel, titleLabelHint);
            TextBindingAdapter.bindInputHint(this.amountField, amountFieldHint);
            TextBindingAdapter.bindInputHint(this.dateField, dateFieldHint);
        }
        // panField's error comes from dateTypeIndex, while its text comes from description under a
        // separate bit.
        if ((dirtyFlags & 0x34000L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.panField, viewModelDateTypeIndexGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextBindingAdapter.bindInputValue(this.panField, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.addressField, viewModelDateErrorGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextBindingAdapter.bindInputValue(this.addressField, viewModelAmountGetValue);
        }
        // formattedDate updates three things in one step: titleLabel's end drawable, plus label6's
        // visibility and text.
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.titleLabel, dateDrawableEnd);
            BaseAdapter.setVisibleGone(this.label6, viewModelFormattedDateGetValueLengthGt0);
            TextViewBindingAdapter.setText(this.label6, viewModelFormattedDateGetValue);
        }
        // The enabled state of doneBtn follows submitEnabled only.
        if ((dirtyFlags & 0x30400L) != 0) {
            TextBindingAdapter.bindEnable(this.doneBtn, viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            BaseAdapter.setVisibleGone(this.label2, viewModelDateErrorVisibleGetValue);
        }
        // label3 shows the fund type title and label7 carries its end drawable, so both change
        // together whenever fundTypeTitle changes.
        if ((dirtyFlags & 0x30002L) != 0) {
            BaseAdapter.setVisibleGone(this.label3, viewModelFundTypeTitleGetValueLengthGt0);
            TextViewBindingAdapter.setText(this.label3, viewModelFundTypeTitleGetValue);
            TextViewBindingAdapter.setDrawableEnd(this.label7, fundTypeDrawableEnd);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.label4, paymentModeDrawableEnd);
            BaseAdapter.setVisibleGone(this.label5, viewModelPaymentModeTitleGetValueLengthGt0);
            TextViewBindingAdapter.setText(this.label5, viewModelPaymentModeTitleGetValue);
        }
        // amountField's error comes from employeeCodeError.
        if ((dirtyFlags & 0x30100L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.amountField, viewModelEmployeeCodeErrorGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextBindingAdapter.bindInputValue(this.amountField, viewModelEmployeeCodeGetValue);
        }
        // dateField's error comes from panErrorId and its text from panNumber, each under its own
        // bit.
        if ((dirtyFlags & 0x30001L) != 0) {
            TextBindingAdapter.bindErrorMsgIdValidated(this.dateField, viewModelPanErrorIdGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            TextBindingAdapter.bindInputValue(this.dateField, viewModelPanNumberGetValue);
        }
    }
    /**
     * Two-way path for nameField: it reads the field's current input and writes it into
     * holderName. The view model and the LiveData are fetched when the listener fires, and if
     * either is null the input is dropped. LiveData.setValue must run on the main thread. While
     * slot 6 observes that LiveData, the write sets bit 0x40, so the next pass pushes the value
     * back into nameField.
     */
    public androidx.databinding.InverseBindingListener addressChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.holderName.getValue()
            //         is viewModel.holderName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(nameField);
            // localize variables for thread safety
            // viewModel
            com.ellavia.investment.propose.AddExemptionVm viewModel = mViewModel;
            // viewModel.holderName != null
            boolean viewModelHolderNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.holderName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHolderName = null;



            // Needed because the listeners are attached on the first pass, which can run before
            // setVariable, while mViewModel is still null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHolderName = viewModel.getHolderName();

                viewModelHolderNameJavaLangObjectNull = (viewModelHolderName) != (null);
                if (viewModelHolderNameJavaLangObjectNull) {




                    viewModelHolderName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for panField into description, slot 12. It uses the same null checks and the
     * same main-thread requirement as the holderName listener.
     */
    public androidx.databinding.InverseBindingListener amountChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.description.getValue()
            //         is viewModel.description.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(panField);
            // localize variables for thread safety
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel
            com.ellavia.investment.propose.AddExemptionVm viewModel = mViewModel;
            // viewModel.description
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for addressField into amount. A write there sets bit 0x10 through slot 4.
     */
    public androidx.databinding.InverseBindingListener transactionIdChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(addressField);
            // localize variables for thread safety
            // viewModel.amount != null
            boolean viewModelAmountJavaLangObjectNull = false;
            // viewModel.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;
            // viewModel
            com.ellavia.investment.propose.AddExemptionVm viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmount = viewModel.getAmount();

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {




                    viewModelAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for amountField into employeeCode. A write there sets bit 0x8000 through slot
     * 15.
     */
    public androidx.databinding.InverseBindingListener nameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.employeeCode.getValue()
            //         is viewModel.employeeCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(amountField);
            // localize variables for thread safety
            // viewModel.employeeCode != null
            boolean viewModelEmployeeCodeJavaLangObjectNull = false;
            // viewModel
            com.ellavia.investment.propose.AddExemptionVm viewModel = mViewModel;
            // viewModel.employeeCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmployeeCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmployeeCode = viewModel.getEmployeeCode();

                viewModelEmployeeCodeJavaLangObjectNull = (viewModelEmployeeCode) != (null);
                if (viewModelEmployeeCodeJavaLangObjectNull) {




                    viewModelEmployeeCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for dateField into panNumber. A write there sets bit 0x2000 through slot 13.
     */
    public androidx.databinding.InverseBindingListener panChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.panNumber.getValue()
            //         is viewModel.panNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.ellavia.essentials.databinding.TextBindingAdapter.getInputValue(dateField);
            // localize variables for thread safety
            // viewModel.panNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPanNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.panNumber != null
            boolean viewModelPanNumberJavaLangObjectNull = false;
            // viewModel
            com.ellavia.investment.propose.AddExemptionVm viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPanNumber = viewModel.getPanNumber();

                viewModelPanNumberJavaLangObjectNull = (viewModelPanNumber) != (null);
                if (viewModelPanNumberJavaLangObjectNull) {




                    viewModelPanNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
