/*
 * Binds a RequestVariableItem to the request row. Nine LiveData fields of the item are observed in
 * numbered slots, and each emission sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings copies and clears those bits, re-reads only the values whose own bit, item bit
 * 0x200 or initial bit 0x400 is set, and writes them to labels, visibility, the upload icon and
 * the two input fields. Text typed into nameInput and payVariableInput returns through
 * nameChangeListener and payVariableChangeListener into item.commentLive and
 * item.payrollValueLive.
 */
package com.ellavia.variable.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

import app.ui.text.BindingHelpers;

public class ItemVariableRequestBindingImpl extends ItemVariableRequestBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 14 to 19. Slots 0 to 13 are the root and the views found
        // by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remove_image, 14);
        sViewsWithIds.put(R.id.clNameWithCode, 15);
        sViewsWithIds.put(R.id.dividerNameWithCode, 16);
        sViewsWithIds.put(R.id.clComponent, 17);
        sViewsWithIds.put(R.id.dividerComponent, 18);
        sViewsWithIds.put(R.id.documentLy, 19);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings returns 20 slots, indices 0 to 19, which must cover every index the private
     * constructor casts.
     */
    public ItemVariableRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 9 is the number of LiveData slots, 0 to 8, matching the cases in onFieldChange
     * and the updateLiveDataRegistration calls. The casts follow the base constructor's parameter
     * order, so bindings[12] becomes titleLabel, bindings[9] becomes nameInput and bindings[5]
     * becomes payVariableInput.
     */
    private ItemVariableRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (EllaViaInputTextField2) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (EllaViaInputTextField2) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the layout's binding tags on every tagged view and on the root before the root is
        // tagged with this binding.
        this.codeLabel.setTag(null);
        this.componentLabel.setTag(null);
        this.fileNameLabel.setTag(null);
        this.nameInput.setTag(null);
        this.nameValueLabel.setTag(null);
        this.payVariableInput.setTag(null);
        this.selectEmployeeLabel.setTag(null);
        this.selectEmployeeValueLabel.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.uploadLabel.setTag(null);
        this.uploadIcon.setTag(null);
        this.valueLabel.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step of construction. It sets the initial-binding flag so the first pass writes all
        // views and installs both input listeners.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with flag 10 (0x400). Every mask in executeBindings includes
     * that bit, so the next rebind rewrites every view and reinstalls the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including before the first executeBindings has run.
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
     * Accepts only BR.item; any other id returns false and leaves the binding unchanged. A value
     * that is not a RequestVariableItem throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.item == variableId) {
            setItem((com.ellavia.variable.model.RequestVariableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 9 (0x200), which is in every value mask (0x601 to 0x700). All nine slots are
     * therefore re-registered on the new item and every data-driven view is rewritten. The 0x400
     * block of listeners and resource texts does not run.
     */
    @Override
    public final void setItem(com.ellavia.variable.model.RequestVariableItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    /**
     * Dispatches by slot number: 0 employeeNameLive, 1 eligibilityAmountLive, 2 uploadIndex, 3
     * payrollValueLive, 4 selectionIndex, 5 partOfCostToCompanyLive, 6 fileNameLive, 7
     * commentLive, 8 alreadyPaidAmountLive. Slot n sets bit 1 << n, so slot 8 sets 0x100 and slot
     * 3 sets 0x8.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmployeeNameLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeItemEligibilityAmountLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeItemUploadIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemPayrollValueLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeItemSelectionIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemPartOfCostToCompanyLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeItemFileNameLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeItemCommentLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeItemAlreadyPaidAmountLive((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the eight after it set their slot's bit only for BR._all, the id reported
     * for a LiveData emission. They then return true so the base class schedules a rebind; any
     * other id is ignored.
     */
    private boolean onChangeItemEmployeeNameLive(androidx.lifecycle.MutableLiveData<String> ItemEmployeeNameLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEligibilityAmountLive(androidx.lifecycle.MutableLiveData<String> ItemEligibilityAmountLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUploadIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemUploadIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPayrollValueLive(androidx.lifecycle.MutableLiveData<String> ItemPayrollValueLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelectionIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemSelectionIndex, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPartOfCostToCompanyLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemPartOfCostToCompanyLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFileNameLive(androidx.lifecycle.MutableLiveData<String> ItemFileNameLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommentLive(androidx.lifecycle.MutableLiveData<String> ItemCommentLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAlreadyPaidAmountLive(androidx.lifecycle.MutableLiveData<String> ItemAlreadyPaidAmountLive, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under the lock means an emission that arrives during this pass sets
        // new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alreadyPaidAmountLiveValue = null;
        java.lang.String variableCommentLiveComments = null;
        boolean variablePartOfCostToCompanyLive = false;
        java.lang.String employeeNameLiveValue = null;
        boolean employeeNameLiveLength0 = false;
        java.lang.Integer uploadIndexValue = null;
        com.ellavia.variable.model.RequestVariableItem item = this.item;
        java.lang.String variableEligibilityAmountLive = null;
        java.lang.String variablePayrollValueLive = null;
        java.lang.String variableFileNameLiveValue = null;
        java.lang.Integer selectionIndexValue = null;
        java.lang.String variableSelectedPayComponent = null;
        Drawable uploadIconContextGetDrawableAndroidDrawableClose = null;

        // item.alreadyPaidAmountLive
        androidx.lifecycle.MutableLiveData<String> itemAlreadyPaidAmountLive = null;
        // item.partOfCostToCompanyLive
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> itemPartOfCostToCompanyLive = null;
        // item.employeeNameLive
        androidx.lifecycle.MutableLiveData<java.lang.String> itemEmployeeNameLive = null;
        // item.eligibilityAmountLive
        androidx.lifecycle.MutableLiveData<java.lang.String> itemEligibilityAmountLive = null;
        // item.uploadIndex
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemUploadIndex = null;
        // item.payrollValueLive
        androidx.lifecycle.MutableLiveData<java.lang.String> itemPayrollValueLive = null;
        // item.fileNameLive
        androidx.lifecycle.MutableLiveData<java.lang.String> itemFileNameLive = null;
        // item.selectionIndex
        androidx.lifecycle.MutableLiveData<java.lang.Integer> itemSelectionIndex = null;
        // item.commentLive
        androidx.lifecycle.MutableLiveData<java.lang.String> itemCommentLive = null;
        // item.attachmentMandatory
        boolean itemAttachmentMandatory = false;
        // item.attachmentMandatory ? upload_file_mandatory : upload_file
        java.lang.String itemAttachmentMandatoryUploadFileMandatoryUploadFile = null;

        // 0x7ff covers flags 0 to 10. Example: only commentLive emits, so dirtyFlags is 0x80. 0x80
        // & 0x680 is nonzero, while every other mask gives zero, so only nameInput's value is
        // rewritten.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (item != null) {
                        // read item.employeeNameLive
                        itemEmployeeNameLive = item.getEmployeeNameLive();
                    }
                    // Registers slot 0 on the current item's LiveData, replacing any earlier
                    // registration. With a null item the slot is emptied.
                    updateLiveDataRegistration(0, itemEmployeeNameLive);


                // A null LiveData or null value yields null text and employeeNameLiveLength0
                // false. A value such as "abc" has length 3, so the flag becomes true.
                if (itemEmployeeNameLive != null) {
                    // read item.employeeNameLive.getValue()
                    employeeNameLiveValue = itemEmployeeNameLive.getValue();
                }


                // read item.employeeNameLive.getValue().length() > 0
                employeeNameLiveLength0 = ((employeeNameLiveValue) != null ? employeeNameLiveValue.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (item != null) {
                        // read item.eligibilityAmountLive
                        itemEligibilityAmountLive = item.getEligibilityAmountLive();
                    }
                    updateLiveDataRegistration(1, itemEligibilityAmountLive);


                if (itemEligibilityAmountLive != null) {
                    // read item.eligibilityAmountLive.getValue()
                    variableEligibilityAmountLive = itemEligibilityAmountLive.getValue();
                }
            }
            // item.uploadIndex is not shown in any upload view; it drives bindErrorMsgIdValidated
            // on nameInput further down, and its Integer may be null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (item != null) {
                        // read item.uploadIndex
                        itemUploadIndex = item.getUploadIndex();
                    }
                    updateLiveDataRegistration(2, itemUploadIndex);


                if (itemUploadIndex != null) {
                    // read item.uploadIndex.getValue()
                    uploadIndexValue = itemUploadIndex.getValue();
                }
            }
            // item.payrollValueLive fills payVariableInput, the same field whose listener writes
            // back into it.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (item != null) {
                        // read item.payrollValueLive
                        itemPayrollValueLive = item.getPayrollValueLive();
                    }
                    updateLiveDataRegistration(3, itemPayrollValueLive);


                if (itemPayrollValueLive != null) {
                    // read item.payrollValueLive.getValue()
                    variablePayrollValueLive = itemPayrollValueLive.getValue();
                }
            }
            // item.selectionIndex drives bindErrorMsgIdValidated on payVariableInput.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (item != null) {
                        // read item.selectionIndex
                        itemSelectionIndex = item.getSelectionIndex();
                    }
                    updateLiveDataRegistration(4, itemSelectionIndex);


                if (itemSelectionIndex != null) {
                    // read item.selectionIndex.getValue()
                    selectionIndexValue = itemSelectionIndex.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (item != null) {
                        // read item.partOfCostToCompanyLive
                        itemPartOfCostToCompanyLive = item.getPartOfCostToCompanyLive();
                    }
                    updateLiveDataRegistration(5, itemPartOfCostToCompanyLive);


                // safeUnbox below turns a null Boolean, from a missing LiveData or an unset value,
                // into false before it reaches the four labels.
                java.lang.Boolean itemPartOfCostToCompanyLiveGetValue = null;
                if (itemPartOfCostToCompanyLive != null) {
                    // read item.partOfCostToCompanyLive.getValue()
                    itemPartOfCostToCompanyLiveGetValue = itemPartOfCostToCompanyLive.getValue();
                }

                // read safeUnbox(item.partOfCostToCompanyLive.getValue())
                variablePartOfCostToCompanyLive = ViewDataBinding.safeUnbox(itemPartOfCostToCompanyLiveGetValue);
            }
            // The icon depends on whether the file name is non-empty. A null name or "" gives
            // length 0 and ic_upload, while "a.pdf" gives 5 and ic_close. The drawable is loaded
            // from uploadIcon's context.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (item != null) {
                        // read item.fileNameLive
                        itemFileNameLive = item.getFileNameLive();
                    }
                    updateLiveDataRegistration(6, itemFileNameLive);


                if (itemFileNameLive != null) {
                    // read item.fileNameLive.getValue()
                    variableFileNameLiveValue = itemFileNameLive.getValue();
                }


                // read item.fileNameLive.getValue().length() > 0
                boolean fileNameLiveValueLength0 = ((variableFileNameLiveValue) != null ? variableFileNameLiveValue.length() : 0) > 0;
                if((dirtyFlags & 0x640L) != 0) {
                    if(fileNameLiveValueLength0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read fileNameLiveValueLength0 ? ic_close : ic_upload
                    uploadIconContextGetDrawableAndroidDrawableClose = AppCompatResources.getDrawable(uploadIcon.getContext(), fileNameLiveValueLength0 ? R.drawable.ic_close : R.drawable.ic_upload);
            }
            // 0x600 means item or initial binding only. attachmentMandatory and
            // selectedPayComponent are plain getters, so changes inside the same item appear only
            // after setItem or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (item != null) {
                        // read item.attachmentMandatory
                        itemAttachmentMandatory = item.getAttachmentMandatory();
                        // read item.selectedPayComponent
                        variableSelectedPayComponent = item.getSelectedPayComponent();
                    }
                // With a null item attachmentMandatory stays false, so upload_file is chosen; true
                // selects upload_file_mandatory. Both are read from uploadLabel's resources.
                if((dirtyFlags & 0x600L) != 0) {
                    if(itemAttachmentMandatory) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read item.attachmentMandatory ? upload_file_mandatory : upload_file
                    itemAttachmentMandatoryUploadFileMandatoryUploadFile = ((itemAttachmentMandatory) ? (uploadLabel.getResources().getString(com.ellavia.domain.R.string.upload_file_mandatory)) : (uploadLabel.getResources().getString(com.ellavia.domain.R.string.upload_file)));
            }
            // item.commentLive fills nameInput, the field whose listener writes back into
            // commentLive.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (item != null) {
                        // read item.commentLive
                        itemCommentLive = item.getCommentLive();
                    }
                    updateLiveDataRegistration(7, itemCommentLive);


                if (itemCommentLive != null) {
                    // read item.commentLive.getValue()
                    variableCommentLiveComments = itemCommentLive.getValue();
                }
            }
            // item.alreadyPaidAmountLive becomes subtitleLabel's text.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (item != null) {
                        // read item.alreadyPaidAmountLive
                        itemAlreadyPaidAmountLive = item.getAlreadyPaidAmountLive();
                    }
                    updateLiveDataRegistration(8, itemAlreadyPaidAmountLive);


                if (itemAlreadyPaidAmountLive != null) {
                    // read item.alreadyPaidAmountLive.getValue()
                    alreadyPaidAmountLiveValue = itemAlreadyPaidAmountLive.getValue();
                }
            }
        }
        // The same unboxed flag goes to BaseAdapter.setVisibleGone for all four labels, so they
        // always share one state.
        if ((dirtyFlags & 0x620L) != 0) {

            BaseAdapter.setVisibleGone(this.codeLabel, variablePartOfCostToCompanyLive);
            BaseAdapter.setVisibleGone(this.subtitleLabel, variablePartOfCostToCompanyLive);
            BaseAdapter.setVisibleGone(this.titleLabel, variablePartOfCostToCompanyLive);
            BaseAdapter.setVisibleGone(this.valueLabel, variablePartOfCostToCompanyLive);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, alreadyPaidAmountLiveValue);
        }
        // nameInput gets uploadIndex for validation here and commentLive for its value below, each
        // under its own bit.
        if ((dirtyFlags & 0x604L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.nameInput, uploadIndexValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextBindingAdapter.bindInputValue(this.nameInput, variableCommentLiveComments);
        }
        // Runs only for the initial bit 0x400. Both input listeners and all resource texts are set
        // once, and each BindingHelpers call passes the same view as its first and third argument.
        if ((dirtyFlags & 0x400L) != 0) {

            TextBindingAdapter.setInputListeners(this.nameInput, this.nameChangeListener);
            BindingHelpers.setFieldTextFromResource(this.nameInput,com.ellavia.domain.R.string.comments_format,this.nameInput);
            BindingHelpers.setTextFromResource(this.componentLabel,com.ellavia.domain.R.string.pay_component,this.componentLabel);
            BindingHelpers.setTextFromResource(this.selectEmployeeLabel,com.ellavia.domain.R.string.select_emp,this.selectEmployeeLabel);
            TextBindingAdapter.setInputListeners(this.payVariableInput, this.payVariableChangeListener);
            BindingHelpers.setFieldTextFromResource(this.payVariableInput,com.ellavia.domain.R.string.pay_variable_,this.payVariableInput);
            BindingHelpers.setTextFromResource(this.selectEmployeeValueLabel,com.ellavia.domain.R.string.select_emp,this.selectEmployeeValueLabel);
        }
        // selectEmployeeLabel's visibility and selectEmployeeValueLabel's text both come from
        // employeeNameLive, so they always update together.
        if ((dirtyFlags & 0x601L) != 0) {

            BaseAdapter.setVisibleGone(this.selectEmployeeLabel, employeeNameLiveLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectEmployeeValueLabel, employeeNameLiveValue);
        }
        // Runs for slot 4, item or initial bits, passing the possibly null Integer unchanged.
        if ((dirtyFlags & 0x610L) != 0) {

            TextBindingAdapter.bindErrorMsgIdValidated(this.payVariableInput, selectionIndexValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextBindingAdapter.bindInputValue(this.payVariableInput, variablePayrollValueLive);
        }
        // The file name text and the icon chosen above are written together under the fileNameLive
        // bit 0x40.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameLabel, variableFileNameLiveValue);
            ImageViewBindingAdapter.setImageDrawable(this.uploadIcon, uploadIconContextGetDrawableAndroidDrawableClose);
        }
        // Eligibility amount text is written to valueLabel, which the partOfCostToCompanyLive flag
        // also shows or hides.
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLabel, variableEligibilityAmountLive);
        }
        // nameValueLabel shows selectedPayComponent and uploadLabel receives the chosen upload
        // string. Both come from plain getters and refresh only on item or initial bits.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValueLabel, variableSelectedPayComponent);
            TextBindingAdapter.bindFormattedSmallHint(this.uploadLabel, itemAttachmentMandatoryUploadFileMandatoryUploadFile);
        }
    }
    // Inverse binding: writes the comment input's text back into item.commentLive
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        // Copies nameInput's current text into item.commentLive. Nothing is written when item or
        // commentLive is null.
        @Override
        public void onChange() {
            // nameInput.getInputValue()
            java.lang.String itemCommentLiveGetInputValue = TextBindingAdapter.getInputValue(nameInput);
            // item
            com.ellavia.variable.model.RequestVariableItem item = ItemVariableRequestBindingImpl.this.item;
            // item != null
            boolean itemCommentLiveGetInputValueJavaLangObjectNull = false;
            itemCommentLiveGetInputValueJavaLangObjectNull = (item) != (null);
            if (itemCommentLiveGetInputValueJavaLangObjectNull) {
                // item.commentLive
                androidx.lifecycle.MutableLiveData<String> itemCommentLive = null;
                itemCommentLive = item.getCommentLive();
                // itemCommentLive != null
                boolean itemCommentLiveJavaLangObjectNull = false;
                itemCommentLiveJavaLangObjectNull = (itemCommentLive) != (null);
                if (itemCommentLiveJavaLangObjectNull) {
                    // LiveData requires setValue on the main thread. The emission re-triggers slot
                    // 7 (0x80), so the next rebind writes the value back into nameInput.
                    itemCommentLive.setValue(((java.lang.String) (itemCommentLiveGetInputValue)));
                }
            }
        }
    };
    // Inverse binding: writes the pay variable input's text back into item.payrollValueLive
    public InverseBindingListener payVariableChangeListener = new InverseBindingListener() {
        // Same flow as nameChangeListener, but for payVariableInput and item.payrollValueLive.
        // Nothing is written when item or payrollValueLive is null.
        @Override
        public void onChange() {
            // payVariableInput.getInputValue()
            java.lang.String itemPayrollValueLiveGetInputValue = TextBindingAdapter.getInputValue(payVariableInput);
            // item
            com.ellavia.variable.model.RequestVariableItem item = ItemVariableRequestBindingImpl.this.item;
            // item != null
            boolean itemPayrollValueLiveGetInputValueJavaLangObjectNull = false;
            itemPayrollValueLiveGetInputValueJavaLangObjectNull = (item) != (null);
            if (itemPayrollValueLiveGetInputValueJavaLangObjectNull) {
                // item.payrollValueLive
                androidx.lifecycle.MutableLiveData<String> itemPayrollValueLive = null;
                itemPayrollValueLive = item.getPayrollValueLive();
                // itemPayrollValueLive != null
                boolean itemPayrollValueLiveJavaLangObjectNull = false;
                itemPayrollValueLiveJavaLangObjectNull = (itemPayrollValueLive) != (null);
                if (itemPayrollValueLiveJavaLangObjectNull) {
                    // The emission on slot 3 sets 0x8, whose mask 0x608 rewrites
                    // payVariableInput's value on the next rebind.
                    itemPayrollValueLive.setValue(((java.lang.String) (itemPayrollValueLiveGetInputValue)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): item.employeeNameLive
        flag 1 (0x2L): item.eligibilityAmountLive
        flag 2 (0x4L): item.uploadIndex
        flag 3 (0x8L): item.payrollValueLive
        flag 4 (0x10L): item.selectionIndex
        flag 5 (0x20L): item.partOfCostToCompanyLive
        flag 6 (0x40L): item.fileNameLive
        flag 7 (0x80L): item.commentLive
        flag 8 (0x100L): item.alreadyPaidAmountLive
        flag 9 (0x200L): item
        flag 10 (0x400L): initial binding
        flag 11 (0x800L): item.attachmentMandatory ? upload_file_mandatory : upload_file
        flag 12 (0x1000L): item.attachmentMandatory ? upload_file_mandatory : upload_file
        flag 13 (0x2000L): item.fileNameLive.getValue().length() > 0 ? ic_close : ic_upload
        flag 14 (0x4000L): item.fileNameLive.getValue().length() > 0 ? ic_close : ic_upload
      flag mapping end*/
}
