/*
 * Binds a travel request form to a TravelRequestVm by observing 30 of the view model's LiveData
 * properties, each in its own numbered slot, and mirroring them into text fields, a check box, two
 * buttons and two lists. A change to a property reaches onFieldChange, which only sets that slot's
 * bit in mDirtyFlags and asks for a rebind. setViewModel and invalidateAll also only set bits.
 * executeBindings later takes all bits at once, re-reads and re-registers the marked properties,
 * and pushes the new values into the views. Six InverseBindingListener fields carry user input the
 * other way, back into the view model's MutableLiveData. Two included layouts, a request header
 * and an attachment box, run as child bindings that follow this one's invalidation, lifecycle
 * owner and pending-work checks.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.android.R;
import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.handbook.databinding.RequestHeaderBinding;
import com.ellavia.travel.travelRequest.TravelBindingAdapterKt;
import com.ellavia.travel.travelRequest.TravelRequestVm;

import app.helpers.AppHelpers;
import app.ui.text.BindingHelpers;

import java.util.List;

/**
 * The superclass constructor receives twelve views and child bindings. The five input fields
 * declared below are held on this class instead. Every view is found once, in the constructor,
 * from the array that mapBindings fills, and the fields are never reassigned after that.
 */
public class TravelRequestFragmentBindingImpl extends TravelRequestFragmentBinding  {

    /**
     * Sizes the mapped bindings array at 19 slots. Slots 17 and 18 are reserved for the two
     * included layouts, so any change to the layout's bound views must keep these indices and the
     * casts in the private constructor in step.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    static {
        // Index 0 is the root ConstraintLayout, which the constructor casts and untags. It
        // includes the request header, whose binding is placed in slot 17 and passed up as
        // RequestHeaderBinding.
        sIncludes.setIncludes(0,
            new String[] {"request_header"},
            new int[] {17},
            new int[] {R.layout.request_header});
        // Index 2 is the LinearLayoutCompat that includes the attachment box. Its binding is
        // placed in slot 18 and becomes travelRequestAttachment, which later receives the same
        // view model as this binding.
        sIncludes.setIncludes(2,
            new String[] {"attachemt_upload_box"},
            new int[] {18},
            new int[] {R.layout.attachemt_upload_box});
    }
    /**
     * Comes from slot 1. It shows viewModel.purpose, sends edits back through purposeTextListener
     * and is set editable once, during the setup pass. Its error value is taken from requestTypeId
     * in executeBindings.
     */
    public final EllaViaInputTextField2 purposeField;
    /**
     * Comes from slot 10. It shows viewModel.visaNumber and sends edits back to it through
     * visaNumberTextListener, with a limit of 8 characters. Its visibility, hint and error come
     * from field4Visible, field4Label and visaErrorRes.
     */
    public final EllaViaInputTextField2 destinationField;
    /**
     * Comes from slot 11 and is set not editable. It shows passportNumber with field5Label as its
     * hint. It is shown or hidden together with mboundView4 by field5Visible.
     */
    public final EllaViaInputTextField2 mboundView3;
    /**
     * Comes from slot 12 and is set not editable. It shows passportDate under the passport expiry
     * title, and its visibility shares field5Visible with mboundView3.
     */
    public final EllaViaInputTextField2 mboundView4;
    /**
     * Comes from slot 7. It shows viewModel.remarks and sends edits back through
     * remarksTextListener, with a limit of 15 characters. Its visibility, hint and error come from
     * field2Visible, remarksHint and currencyErrorRes.
     */
    public final EllaViaInputTextField2 remarksField;
    // listeners
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        // Installed on checkBox by CompoundButtonBindingAdapter.setListeners in the one-time setup
        // block of executeBindings. Until that block has run after construction, no check change
        // is copied anywhere.
        @Override
        public final void onChange() {
            // writes the check box state back to viewModel.isAdvance
            boolean callbackArg_0 = checkBox.isChecked();
            // mViewModel is read at call time rather than captured. A change made before
            // setViewModel, or while the view model is null, is therefore dropped instead of
            // stored.
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelIsAdvance = viewModel.isAdvance();
                if (viewModelIsAdvance != null) {
                    // The write makes the isAdvance observer set bit 0x20000, so the next pass
                    // sets the check box to the value it already shows.
                    // CompoundButtonBindingAdapter.setChecked skips equal values, which stops this
                    // round trip from repeating.
                    viewModelIsAdvance.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener fromDateTextListener = new InverseBindingListener() {
        // Registered on fromDateField only in the setup block that invalidateAll triggers. The
        // field is also made not editable there, so its text changes through code, and each change
        // is copied into fromDateText.
        @Override
        public final void onChange() {
            // writes the field text back to viewModel.fromDateText
            String callbackArg_0 = TextBindingAdapter.getText(fromDateField);
            // A null view model, or a getter that returns null, ends the write quietly. No value
            // is kept for later and no error is raised.
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelFromDateText = viewModel.getFromDateText();
                if (viewModelFromDateText != null) {
                    // setValue must run on the main thread. That holds here because the listener
                    // fires from the field's own text change callback.
                    viewModelFromDateText.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener purposeTextListener = new InverseBindingListener() {
        // Reads the current text of purposeField through the app's TextBindingAdapter.getText and
        // stores it in the purpose LiveData. That LiveData also feeds purposeField's text in
        // executeBindings.
        @Override
        public final void onChange() {
            // writes the field text back to viewModel.purpose
            String callbackArg_0 = TextBindingAdapter.getText(purposeField);
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPurpose = viewModel.getPurpose();
                if (viewModelPurpose != null) {
                    // Storing the text sets bit 0x8 through the purpose observer. The next pass
                    // then writes the same string back into purposeField.
                    viewModelPurpose.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener visaNumberTextListener = new InverseBindingListener() {
        // Paired with destinationField: its text is stored in getVisaNumber(). executeBindings
        // reads that LiveData under bit 0x4 to set the same field's text.
        @Override
        public final void onChange() {
            // writes the field text back to viewModel.visaNumber
            String callbackArg_0 = TextBindingAdapter.getText(destinationField);
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelVisaNumber = viewModel.getVisaNumber();
                if (viewModelVisaNumber != null) {
                    // Because the field is limited to 8 characters by setMaxLength, the stored
                    // value here is at most that long whenever the limit is active.
                    viewModelVisaNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener remarksTextListener = new InverseBindingListener() {
        // Paired with remarksField: its text goes into getRemarks(), the same LiveData that bit
        // 0x400000 reads back into that field.
        @Override
        public final void onChange() {
            // writes the field text back to viewModel.remarks
            String callbackArg_0 = TextBindingAdapter.getText(remarksField);
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemarks = viewModel.getRemarks();
                if (viewModelRemarks != null) {
                    // Unlike the date fields, remarksField is not marked not editable in the setup
                    // block, so this listener also carries what the user types.
                    viewModelRemarks.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener toDateTextListener = new InverseBindingListener() {
        // Paired with toDateField, which, like fromDateField, is marked not editable and gets a
        // calendar end drawable. The text set on it by code is copied into toDateText.
        @Override
        public final void onChange() {
            // writes the field text back to viewModel.toDateText
            String callbackArg_0 = TextBindingAdapter.getText(toDateField);
            TravelRequestVm viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelToDateText = viewModel.getToDateText();
                if (viewModelToDateText != null) {
                    // Writing toDateText sets bit 0x100000 on the next notification, so the field
                    // is refreshed from the same LiveData it was just read from.
                    viewModelToDateText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills 19 slots. Views go in by their binding index,
     * and the included layouts go into slots 17 and 18 as sIncludes lays out. The private
     * constructor then unpacks the slots by index.
     */
    public TravelRequestFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, null));
    }
    private TravelRequestFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 is the number of observer slots, matching localFieldId 0 to 31 in onFieldChange
        // and the registration indices in executeBindings. Each cast below assumes the slot order
        // fixed by the layout.
        super(bindingComponent, root, 32
            , (EllaViaButton) bindings[14]
            , (AppCompatCheckBox) bindings[9]
            , (EllaViaInputTextField2) bindings[6]
            , (EllaViaInputTextField2) bindings[8]
            , (EllaViaInputTextField2) bindings[3]
            , (RequestHeaderBinding) bindings[17]
            , (EllaViaInputTextField2) bindings[5]
            , (RecyclerView) bindings[13]
            , (EllaViaButton) bindings[16]
            , (EllaViaInputTextField2) bindings[4]
            , (RecyclerView) bindings[15]
            , (AttachemtUploadBoxBinding) bindings[18]
            );
        // Once a view has been found through its binding tag, the tag is cleared so the view no
        // longer carries it.
        this.addButton.setTag(null);
        this.checkBox.setTag(null);
        this.field1Field.setTag(null);
        this.uploadField.setTag(null);
        this.fromDateField.setTag(null);
        // Makes this binding the container of the included header binding. Its invalidation and
        // pending work are then handled by invalidateAll, hasPendingBindings and executeBindings
        // here.
        setContainedBinding(this.requestHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The next five fields are resolved from slots 1, 10, 11, 12 and 7 and kept on this class.
        // Each cast must match the view type the layout puts at that index.
        this.purposeField = (EllaViaInputTextField2) bindings[1];
        this.purposeField.setTag(null);
        this.destinationField = (EllaViaInputTextField2) bindings[10];
        this.destinationField.setTag(null);
        this.mboundView3 = (EllaViaInputTextField2) bindings[11];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EllaViaInputTextField2) bindings[12];
        this.mboundView4.setTag(null);
        ((LinearLayoutCompat) bindings[2]).setTag(null);
        this.remarksField = (EllaViaInputTextField2) bindings[7];
        this.remarksField.setTag(null);
        this.projectField.setTag(null);
        this.dynamicFieldsList.setTag(null);
        this.submitButton.setTag(null);
        this.toDateField.setTag(null);
        this.travelRequestsItem.setTag(null);
        // The attachment binding is registered as contained in the same way as the header, so both
        // children follow this binding's passes.
        setContainedBinding(this.travelRequestAttachment);
        // Associates this binding with its root view, so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings pass installs
        // the listeners and fills every view. mDirtyFlags starts at -1 from its initializer and is
        // replaced here by bit 33 alone.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000L;
        }
        // The children keep their own dirty state. They are invalidated here because
        // executeBindings only runs them through executeBindingsOn and never sets their flags
        // itself.
        requestHeader.invalidateAll();
        travelRequestAttachment.invalidateAll();
        // Schedules a pass instead of running one, so several invalidations before the next frame
        // fold into a single executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (requestHeader.hasPendingBindings()) {
            return true;
        }
        if (travelRequestAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        requestHeader.setLifecycleOwner(lifecycleOwner);
        travelRequestAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TravelRequestVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(TravelRequestVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies those listening to this binding that its variable changed. It then schedules
        // the rebind rather than running executeBindings now.
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProjectRequired((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelField5Visible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVisaNumber((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPurpose((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelField3Visible((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelItems((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelField1Label((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelRemarksHint((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelVisaErrorRes((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelRequestTypeId((MutableLiveData) object, fieldId);
            case 10 :
                // Slot 10 carries the header binding rather than a LiveData. Its bit 0x400 is left
                // out of the first mask in executeBindings, so a change reported for it recomputes
                // nothing here.
                return onChangeRequestHeader((RequestHeaderBinding) object, fieldId);
            case 11 :
                return onChangeViewModelField4Visible((MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelField3Label((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelPassportDate((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelField2Visible((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelCurrencyText((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelIsProjectVisible((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelIsAdvance((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelDynamicFields((LiveData) object, fieldId);
            case 19 :
                return onChangeViewModelProjectText((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelToDateText((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelNotes((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelRemarks((MutableLiveData) object, fieldId);
            case 23 :
                return onChangeViewModelCurrencyErrorRes((MutableLiveData) object, fieldId);
            case 24 :
                // Slot 24 is the attachment binding. Its bit 0x1000000 is excluded like the
                // header's, and any work it has is done when executeBindingsOn runs it at the end
                // of the pass.
                return onChangeTravelRequestAttachment((AttachemtUploadBoxBinding) object, fieldId);
            case 25 :
                return onChangeViewModelIsFormValid((MutableLiveData) object, fieldId);
            case 26 :
                return onChangeViewModelFromDateText((MutableLiveData) object, fieldId);
            case 27 :
                return onChangeViewModelPassportNumber((MutableLiveData) object, fieldId);
            case 28 :
                return onChangeViewModelField4Label((MutableLiveData) object, fieldId);
            case 29 :
                return onChangeViewModelField5Label((MutableLiveData) object, fieldId);
            case 30 :
                return onChangeViewModelIsSubmitEnabled((MutableLiveData) object, fieldId);
            case 31 :
                return onChangeViewModelField1Visible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 is the "all properties" id
    private boolean onChangeViewModelIsProjectRequired(MutableLiveData ViewModelIsProjectRequired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2: the next pass sets the visibility of both passport fields, mboundView3 and
     * mboundView4, from one value.
     */
    private boolean onChangeViewModelField5Visible(MutableLiveData ViewModelField5Visible, int fieldId) {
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
     * Bit 0x4: visaNumber is read again and written into destinationField's text. This bit is also
     * set after visaNumberTextListener stores user input.
     */
    private boolean onChangeViewModelVisaNumber(MutableLiveData ViewModelVisaNumber, int fieldId) {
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
     * Bit 0x8: the purpose string is read again into purposeField.
     */
    private boolean onChangeViewModelPurpose(MutableLiveData ViewModelPurpose, int fieldId) {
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
     * Bit 0x10: the check box's visibility is set from field3Visible.
     */
    private boolean onChangeViewModelField3Visible(MutableLiveData ViewModelField3Visible, int fieldId) {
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
     * Bit 0x20: the items list is handed to TravelBindingAdapterKt.setTravelRequestItem for
     * travelRequestsItem.
     */
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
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
     * Bit 0x40: field1Label becomes field1Field's hint.
     */
    private boolean onChangeViewModelField1Label(MutableLiveData ViewModelField1Label, int fieldId) {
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
     * Bit 0x80: remarksHint becomes remarksField's hint.
     */
    private boolean onChangeViewModelRemarksHint(MutableLiveData ViewModelRemarksHint, int fieldId) {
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
     * Bit 0x100: visaErrorRes is handed to setError on destinationField.
     */
    private boolean onChangeViewModelVisaErrorRes(MutableLiveData ViewModelVisaErrorRes, int fieldId) {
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
     * Bit 0x200: requestTypeId is read and passed to setError on purposeField.
     */
    private boolean onChangeViewModelRequestTypeId(MutableLiveData ViewModelRequestTypeId, int fieldId) {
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
     * The header reports changes through this slot. Only the all-properties fieldId sets bit
     * 0x400; any other fieldId returns false, so no rebind follows.
     */
    private boolean onChangeRequestHeader(RequestHeaderBinding RequestHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800: destinationField's visibility is set from field4Visible.
     */
    private boolean onChangeViewModelField4Visible(MutableLiveData ViewModelField4Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000: field3Label becomes the check box's text.
     */
    private boolean onChangeViewModelField3Label(MutableLiveData ViewModelField3Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000: passportDate becomes mboundView4's text.
     */
    private boolean onChangeViewModelPassportDate(MutableLiveData ViewModelPassportDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000: remarksField's visibility is set from field2Visible.
     */
    private boolean onChangeViewModelField2Visible(MutableLiveData ViewModelField2Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000: currencyText becomes field1Field's text.
     */
    private boolean onChangeViewModelCurrencyText(MutableLiveData ViewModelCurrencyText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000: projectField's visibility is set from isProjectVisible.
     */
    private boolean onChangeViewModelIsProjectVisible(MutableLiveData ViewModelIsProjectVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000: the check state is set from isAdvance. This is also reached after
     * checkedListener writes the box's own state.
     */
    private boolean onChangeViewModelIsAdvance(MutableLiveData ViewModelIsAdvance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000: dynamicFields is handed to TravelBindingAdapterKt.setTravelDynamicFiled for
     * dynamicFieldsList.
     */
    private boolean onChangeViewModelDynamicFields(LiveData ViewModelDynamicFields, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000: projectText becomes projectField's text.
     */
    private boolean onChangeViewModelProjectText(MutableLiveData ViewModelProjectText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000: toDateText becomes toDateField's text, including values just stored by
     * toDateTextListener.
     */
    private boolean onChangeViewModelToDateText(MutableLiveData ViewModelToDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000: notes are read again, and the upload field's text is derived from whether they
     * are empty.
     */
    private boolean onChangeViewModelNotes(MutableLiveData ViewModelNotes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000: remarks become remarksField's text.
     */
    private boolean onChangeViewModelRemarks(MutableLiveData ViewModelRemarks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000: currencyErrorRes is handed to setError on remarksField.
     */
    private boolean onChangeViewModelCurrencyErrorRes(MutableLiveData ViewModelCurrencyErrorRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000 is kept for the attachment binding. Like the header's bit, it selects no
     * property block in executeBindings.
     */
    private boolean onChangeTravelRequestAttachment(AttachemtUploadBoxBinding TravelRequestAttachment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000000: addButton is enabled or disabled from isFormValid.
     */
    private boolean onChangeViewModelIsFormValid(MutableLiveData ViewModelIsFormValid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000000: fromDateText becomes fromDateField's text.
     */
    private boolean onChangeViewModelFromDateText(MutableLiveData ViewModelFromDateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000000: passportNumber becomes mboundView3's text.
     */
    private boolean onChangeViewModelPassportNumber(MutableLiveData ViewModelPassportNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000000: field4Label becomes destinationField's hint.
     */
    private boolean onChangeViewModelField4Label(MutableLiveData ViewModelField4Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000000: field5Label becomes mboundView3's hint.
     */
    private boolean onChangeViewModelField5Label(MutableLiveData ViewModelField5Label, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000000: submitButton is enabled or disabled from isSubmitEnabled.
     */
    private boolean onChangeViewModelIsSubmitEnabled(MutableLiveData ViewModelIsSubmitEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000000 is the highest property slot, 31. The literal is a long, so it stays
     * positive. Bits 32 to 37 above it hold the view model, full invalidation and branch records.
     */
    private boolean onChangeViewModelField1Visible(MutableLiveData ViewModelField1Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TravelRequestVm viewModel = this.mViewModel;
        // This local alone starts as false, because its compute block below has no else branch.
        // Every other local is assigned on every path before it is read.
        boolean viewModelField3VisibleGet = false;
        boolean viewModelIsSubmitEnabledGet;
        String projectFieldHint;
        List viewModelItemsGet;
        String viewModelRemarksHintGet;
        boolean viewModelField2VisibleGet;
        boolean viewModelIsProjectVisibleGet;
        boolean viewModelIsAdvanceGet;
        List viewModelDynamicFieldsGet;
        String viewModelProjectTextGet;
        String viewModelToDateTextGet;
        boolean viewModelField4VisibleGet;
        String viewModelRemarksGet;
        boolean viewModelIsFormValidGet;
        String viewModelField4LabelGet;
        boolean viewModelField1VisibleGet;
        boolean hasNotes;
        String viewModelField1LabelGet;
        String viewModelField3LabelGet;
        String viewModelPassportDateGet;
        String viewModelCurrencyTextGet;
        Integer viewModelCurrencyErrorResGet;
        String viewModelPassportNumberGet;
        String viewModelField5LabelGet;
        String viewModelFromDateTextGet;
        String viewModelVisaNumberGet;
        Integer viewModelVisaErrorResGet;
        String uploadFieldText;
        String viewModelPurposeGet;
        Integer viewModelRequestTypeIdGet;
        boolean viewModelField5VisibleGet;

        // The mask covers bits 0 to 33 except 10 and 24, which belong to the child bindings. If
        // only those are dirty, every value takes its default in the else branch, and the only
        // remaining work is the children's own passes at the end.
        if ((dirtyFlags & 0x3fefffbffL) != 0L) {
            // Each block's mask is its property bit plus bits 32 and 33. It therefore runs when
            // that LiveData fired, when the view model was replaced, or after invalidateAll; for
            // example, 0x300000001L matches 0x1, 0x100000000 or 0x200000000.
            long projectRequiredDirty = dirtyFlags & 0x300000001L;
            if (projectRequiredDirty != 0L) {
                LiveData viewModelIsProjectRequired = null;
                if (viewModel != null) {
                    viewModelIsProjectRequired = viewModel.isProjectRequired();
                }
                // Points slot 0's observer at the current LiveData, or clears it when the view
                // model or getter gives null. After a view model swap, the old object's LiveData
                // no longer reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelIsProjectRequired);
                // safeUnbox turns a null Boolean into false, so an unset isProjectRequired leads
                // to the plain project hint.
                boolean viewModelIsProjectRequiredGet = ViewDataBinding.safeUnbox(viewModelIsProjectRequired != null ? (Boolean) viewModelIsProjectRequired.getValue() : null);
                if (projectRequiredDirty != 0L) {
                    // Records which hint branch was taken, in bit 35 for true and bit 34 for
                    // false, on the local copy only, as listed in the flag mapping.
                    dirtyFlags |= viewModelIsProjectRequiredGet ? 0x800000000L : 0x400000000L;
                }
                // Example: a value of true selects project_required, while false or null selects
                // project. The string is loaded from projectField's resources.
                projectFieldHint = projectField.getResources()
                        .getString(viewModelIsProjectRequiredGet ? com.ellavia.domain.R.string.project_required
                        : com.ellavia.domain.R.string.project);
            } else {
                projectFieldHint = null;
            }
            if ((dirtyFlags & 0x300000002L) != 0L) {
                LiveData viewModelField5Visible = null;
                if (viewModel != null) {
                    viewModelField5Visible = viewModel.getField5Visible();
                }
                updateLiveDataRegistration(1, viewModelField5Visible);
                // A null field5Visible unboxes to false. The value is later passed to
                // BaseAdapter.setVisible for both passport fields.
                viewModelField5VisibleGet = ViewDataBinding.safeUnbox(viewModelField5Visible != null ? (Boolean) viewModelField5Visible.getValue() : null);
            } else {
                viewModelField5VisibleGet = false;
            }
            if ((dirtyFlags & 0x300000004L) != 0L) {
                LiveData viewModelVisaNumber = null;
                if (viewModel != null) {
                    viewModelVisaNumber = viewModel.getVisaNumber();
                }
                updateLiveDataRegistration(2, viewModelVisaNumber);
                // Strings pass through as they are, null included. The (String) cast is the only
                // type check, so a LiveData holding another type fails here with
                // ClassCastException.
                viewModelVisaNumberGet = viewModelVisaNumber != null ? (String) viewModelVisaNumber.getValue() : null;
            } else {
                viewModelVisaNumberGet = null;
            }
            if ((dirtyFlags & 0x300000008L) != 0L) {
                LiveData viewModelPurpose = null;
                if (viewModel != null) {
                    viewModelPurpose = viewModel.getPurpose();
                }
                updateLiveDataRegistration(3, viewModelPurpose);
                viewModelPurposeGet = viewModelPurpose != null ? (String) viewModelPurpose.getValue() : null;
            } else {
                viewModelPurposeGet = null;
            }
            if ((dirtyFlags & 0x300000010L) != 0L) {
                LiveData viewModelField3Visible = null;
                if (viewModel != null) {
                    viewModelField3Visible = viewModel.getField3Visible();
                }
                updateLiveDataRegistration(4, viewModelField3Visible);
                // The result is kept only when bit 0x10, 32 or 33 is set. Otherwise it keeps its
                // false initial value, which the matching apply guard never uses.
                viewModelField3VisibleGet = ViewDataBinding.safeUnbox(viewModelField3Visible != null ? (Boolean) viewModelField3Visible.getValue() : null);
            }
            if ((dirtyFlags & 0x300000020L) != 0L) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(5, viewModelItems);
                viewModelItemsGet = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelItemsGet = null;
            }
            if ((dirtyFlags & 0x300000040L) != 0L) {
                LiveData viewModelField1Label = null;
                if (viewModel != null) {
                    viewModelField1Label = viewModel.getField1Label();
                }
                updateLiveDataRegistration(6, viewModelField1Label);
                viewModelField1LabelGet = viewModelField1Label != null ? (String) viewModelField1Label.getValue() : null;
            } else {
                viewModelField1LabelGet = null;
            }
            if ((dirtyFlags & 0x300000080L) != 0L) {
                LiveData viewModelRemarksHint = null;
                if (viewModel != null) {
                    viewModelRemarksHint = viewModel.getRemarksHint();
                }
                updateLiveDataRegistration(7, viewModelRemarksHint);
                viewModelRemarksHintGet = viewModelRemarksHint != null ? (String) viewModelRemarksHint.getValue() : null;
            } else {
                viewModelRemarksHintGet = null;
            }
            if ((dirtyFlags & 0x300000100L) != 0L) {
                LiveData viewModelVisaErrorRes = null;
                if (viewModel != null) {
                    viewModelVisaErrorRes = viewModel.getVisaErrorRes();
                }
                updateLiveDataRegistration(8, viewModelVisaErrorRes);
                // Error values stay Integer and may be null. They go unchanged to
                // TextBindingAdapter.setError, with no unboxing.
                viewModelVisaErrorResGet = viewModelVisaErrorRes != null ? (Integer) viewModelVisaErrorRes.getValue() : null;
            } else {
                viewModelVisaErrorResGet = null;
            }
            if ((dirtyFlags & 0x300000200L) != 0L) {
                LiveData viewModelRequestTypeId = null;
                if (viewModel != null) {
                    viewModelRequestTypeId = viewModel.getRequestTypeId();
                }
                updateLiveDataRegistration(9, viewModelRequestTypeId);
                viewModelRequestTypeIdGet = viewModelRequestTypeId != null ? (Integer) viewModelRequestTypeId.getValue() : null;
            } else {
                viewModelRequestTypeIdGet = null;
            }
            if ((dirtyFlags & 0x300000800L) != 0L) {
                LiveData viewModelField4Visible = null;
                if (viewModel != null) {
                    viewModelField4Visible = viewModel.getField4Visible();
                }
                updateLiveDataRegistration(11, viewModelField4Visible);
                viewModelField4VisibleGet = ViewDataBinding.safeUnbox(viewModelField4Visible != null ? (Boolean) viewModelField4Visible.getValue() : null);
            } else {
                viewModelField4VisibleGet = false;
            }
            if ((dirtyFlags & 0x300001000L) != 0L) {
                LiveData viewModelField3Label = null;
                if (viewModel != null) {
                    viewModelField3Label = viewModel.getField3Label();
                }
                updateLiveDataRegistration(12, viewModelField3Label);
                viewModelField3LabelGet = viewModelField3Label != null ? (String) viewModelField3Label.getValue() : null;
            } else {
                viewModelField3LabelGet = null;
            }
            if ((dirtyFlags & 0x300002000L) != 0L) {
                LiveData viewModelPassportDate = null;
                if (viewModel != null) {
                    viewModelPassportDate = viewModel.getPassportDate();
                }
                updateLiveDataRegistration(13, viewModelPassportDate);
                viewModelPassportDateGet = viewModelPassportDate != null ? (String) viewModelPassportDate.getValue() : null;
            } else {
                viewModelPassportDateGet = null;
            }
            if ((dirtyFlags & 0x300004000L) != 0L) {
                LiveData viewModelField2Visible = null;
                if (viewModel != null) {
                    viewModelField2Visible = viewModel.getField2Visible();
                }
                updateLiveDataRegistration(14, viewModelField2Visible);
                viewModelField2VisibleGet = ViewDataBinding.safeUnbox(viewModelField2Visible != null ? (Boolean) viewModelField2Visible.getValue() : null);
            } else {
                viewModelField2VisibleGet = false;
            }
            if ((dirtyFlags & 0x300008000L) != 0L) {
                LiveData viewModelCurrencyText = null;
                if (viewModel != null) {
                    viewModelCurrencyText = viewModel.getCurrencyText();
                }
                updateLiveDataRegistration(15, viewModelCurrencyText);
                viewModelCurrencyTextGet = viewModelCurrencyText != null ? (String) viewModelCurrencyText.getValue() : null;
            } else {
                viewModelCurrencyTextGet = null;
            }
            if ((dirtyFlags & 0x300010000L) != 0L) {
                LiveData viewModelIsProjectVisible = null;
                if (viewModel != null) {
                    viewModelIsProjectVisible = viewModel.isProjectVisible();
                }
                updateLiveDataRegistration(16, viewModelIsProjectVisible);
                viewModelIsProjectVisibleGet = ViewDataBinding.safeUnbox(viewModelIsProjectVisible != null ? (Boolean) viewModelIsProjectVisible.getValue() : null);
            } else {
                viewModelIsProjectVisibleGet = false;
            }
            if ((dirtyFlags & 0x300020000L) != 0L) {
                LiveData viewModelIsAdvance = null;
                if (viewModel != null) {
                    viewModelIsAdvance = viewModel.isAdvance();
                }
                updateLiveDataRegistration(17, viewModelIsAdvance);
                viewModelIsAdvanceGet = ViewDataBinding.safeUnbox(viewModelIsAdvance != null ? (Boolean) viewModelIsAdvance.getValue() : null);
            } else {
                viewModelIsAdvanceGet = false;
            }
            if ((dirtyFlags & 0x300040000L) != 0L) {
                LiveData viewModelDynamicFields = null;
                if (viewModel != null) {
                    viewModelDynamicFields = viewModel.getDynamicFields();
                }
                updateLiveDataRegistration(18, viewModelDynamicFields);
                // The list is passed as a raw List, null included. The adapter in
                // TravelBindingAdapterKt receives whatever the LiveData holds.
                viewModelDynamicFieldsGet = viewModelDynamicFields != null ? (List) viewModelDynamicFields.getValue() : null;
            } else {
                viewModelDynamicFieldsGet = null;
            }
            if ((dirtyFlags & 0x300080000L) != 0L) {
                LiveData viewModelProjectText = null;
                if (viewModel != null) {
                    viewModelProjectText = viewModel.getProjectText();
                }
                updateLiveDataRegistration(19, viewModelProjectText);
                viewModelProjectTextGet = viewModelProjectText != null ? (String) viewModelProjectText.getValue() : null;
            } else {
                viewModelProjectTextGet = null;
            }
            if ((dirtyFlags & 0x300100000L) != 0L) {
                LiveData viewModelToDateText = null;
                if (viewModel != null) {
                    viewModelToDateText = viewModel.getToDateText();
                }
                updateLiveDataRegistration(20, viewModelToDateText);
                viewModelToDateTextGet = viewModelToDateText != null ? (String) viewModelToDateText.getValue() : null;
            } else {
                viewModelToDateTextGet = null;
            }
            // Notes are the only property besides isProjectRequired whose value picks a branch, so
            // its dirty mask is kept in a local for the check below.
            long notesDirty = dirtyFlags & 0x300200000L;
            if (notesDirty != 0L) {
                LiveData viewModelNotes = null;
                if (viewModel != null) {
                    viewModelNotes = viewModel.getNotes();
                }
                updateLiveDataRegistration(21, viewModelNotes);
                // The notes string itself becomes the upload field's text when it is not empty.
                // Otherwise the text is replaced after this block.
                uploadFieldText = viewModelNotes != null ? (String) viewModelNotes.getValue() : null;
                // Example: null and an empty string both give length 0, so hasNotes is false. A
                // three-character note gives 3 > 0, so hasNotes is true.
                hasNotes = (uploadFieldText != null ? uploadFieldText.length() : 0) > 0;
                if (notesDirty != 0L) {
                    // Records the notes branch in bit 37 when notes are not empty and in bit 36
                    // when they are empty, on the local copy only.
                    dirtyFlags |= hasNotes ? 0x2000000000L : 0x1000000000L;
                }
            } else {
                uploadFieldText = null;
                hasNotes = false;
            }
            if ((dirtyFlags & 0x300400000L) != 0L) {
                LiveData viewModelRemarks = null;
                if (viewModel != null) {
                    viewModelRemarks = viewModel.getRemarks();
                }
                updateLiveDataRegistration(22, viewModelRemarks);
                viewModelRemarksGet = viewModelRemarks != null ? (String) viewModelRemarks.getValue() : null;
            } else {
                viewModelRemarksGet = null;
            }
            if ((dirtyFlags & 0x300800000L) != 0L) {
                LiveData viewModelCurrencyErrorRes = null;
                if (viewModel != null) {
                    viewModelCurrencyErrorRes = viewModel.getCurrencyErrorRes();
                }
                updateLiveDataRegistration(23, viewModelCurrencyErrorRes);
                viewModelCurrencyErrorResGet = viewModelCurrencyErrorRes != null ? (Integer) viewModelCurrencyErrorRes.getValue() : null;
            } else {
                viewModelCurrencyErrorResGet = null;
            }
            if ((dirtyFlags & 0x302000000L) != 0L) {
                LiveData viewModelIsFormValid = null;
                if (viewModel != null) {
                    viewModelIsFormValid = viewModel.isFormValid();
                }
                updateLiveDataRegistration(25, viewModelIsFormValid);
                viewModelIsFormValidGet = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? (Boolean) viewModelIsFormValid.getValue() : null);
            } else {
                viewModelIsFormValidGet = false;
            }
            if ((dirtyFlags & 0x304000000L) != 0L) {
                LiveData viewModelFromDateText = null;
                if (viewModel != null) {
                    viewModelFromDateText = viewModel.getFromDateText();
                }
                updateLiveDataRegistration(26, viewModelFromDateText);
                viewModelFromDateTextGet = viewModelFromDateText != null ? (String) viewModelFromDateText.getValue() : null;
            } else {
                viewModelFromDateTextGet = null;
            }
            if ((dirtyFlags & 0x308000000L) != 0L) {
                LiveData viewModelPassportNumber = null;
                if (viewModel != null) {
                    viewModelPassportNumber = viewModel.getPassportNumber();
                }
                updateLiveDataRegistration(27, viewModelPassportNumber);
                viewModelPassportNumberGet = viewModelPassportNumber != null ? (String) viewModelPassportNumber.getValue() : null;
            } else {
                viewModelPassportNumberGet = null;
            }
            if ((dirtyFlags & 0x310000000L) != 0L) {
                LiveData viewModelField4Label = null;
                if (viewModel != null) {
                    viewModelField4Label = viewModel.getField4Label();
                }
                updateLiveDataRegistration(28, viewModelField4Label);
                viewModelField4LabelGet = viewModelField4Label != null ? (String) viewModelField4Label.getValue() : null;
            } else {
                viewModelField4LabelGet = null;
            }
            if ((dirtyFlags & 0x320000000L) != 0L) {
                LiveData viewModelField5Label = null;
                if (viewModel != null) {
                    viewModelField5Label = viewModel.getField5Label();
                }
                updateLiveDataRegistration(29, viewModelField5Label);
                viewModelField5LabelGet = viewModelField5Label != null ? (String) viewModelField5Label.getValue() : null;
            } else {
                viewModelField5LabelGet = null;
            }
            if ((dirtyFlags & 0x340000000L) != 0L) {
                LiveData viewModelIsSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelIsSubmitEnabled = viewModel.isSubmitEnabled();
                }
                updateLiveDataRegistration(30, viewModelIsSubmitEnabled);
                viewModelIsSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelIsSubmitEnabled != null ? (Boolean) viewModelIsSubmitEnabled.getValue() : null);
            } else {
                viewModelIsSubmitEnabledGet = false;
            }
            if ((dirtyFlags & 0x380000000L) != 0L) {
                LiveData viewModelField1Visible = null;
                if (viewModel != null) {
                    viewModelField1Visible = viewModel.getField1Visible();
                }
                updateLiveDataRegistration(31, viewModelField1Visible);
                viewModelField1VisibleGet = ViewDataBinding.safeUnbox(viewModelField1Visible != null ? (Boolean) viewModelField1Visible.getValue() : null);
            } else {
                viewModelField1VisibleGet = false;
            }
        } else {
            // No tracked property is dirty. Every value takes its default, and because each view
            // update below is guarded by a mask that is also clear, none of these defaults is
            // applied.
            viewModelField1VisibleGet = false;
            viewModelRequestTypeIdGet = null;
            viewModelIsFormValidGet = false;
            viewModelField3LabelGet = null;
            viewModelIsAdvanceGet = false;
            viewModelCurrencyTextGet = null;
            viewModelFromDateTextGet = null;
            viewModelVisaErrorResGet = null;
            viewModelCurrencyErrorResGet = null;
            viewModelPassportDateGet = null;
            viewModelField5LabelGet = null;
            viewModelField5VisibleGet = false;
            viewModelPassportNumberGet = null;
            viewModelField4LabelGet = null;
            viewModelField4VisibleGet = false;
            hasNotes = false;
            viewModelRemarksGet = null;
            viewModelField2VisibleGet = false;
            viewModelIsProjectVisibleGet = false;
            viewModelProjectTextGet = null;
            viewModelDynamicFieldsGet = null;
            viewModelIsSubmitEnabledGet = false;
            viewModelToDateTextGet = null;
            projectFieldHint = null;
            viewModelRemarksHintGet = null;
            viewModelItemsGet = null;
            uploadFieldText = null;
            viewModelField1LabelGet = null;
            viewModelField3VisibleGet = false;
            viewModelVisaNumberGet = null;
            viewModelPurposeGet = null;
        }
        // without notes the upload field asks for the document
        long uploadTextDirty = dirtyFlags & 0x300200000L;
        // Example: with bit 0x200000 dirty and notes null or empty, hasNotes is false and the text
        // becomes please_upload_the_document. Notes with text keep that text.
        if (uploadTextDirty != 0L) {
            if (!hasNotes) {
                uploadFieldText = this.uploadField.getResources().getString(com.ellavia.domain.R.string.please_upload_the_document);
            }
        } else {
            // When notes are clean, the upload text is not applied at all, because the later
            // setText is guarded by the same uploadTextDirty value.
            uploadFieldText = null;
        }
        // Runs only on bit 33, set by invalidateAll, and not on setViewModel's bit 32. Listeners,
        // end drawables, titles, editability and length limits are therefore installed once per
        // full invalidation and kept across view model changes.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            TextBindingAdapter.setButtonText(this.addButton, this.addButton.getResources().getString(com.ellavia.domain.R.string.add_new_travel_details));
            // Installs checkedListener for the two-way isAdvance link. The null argument means no
            // extra check-change callback is attached.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            AppHelpers.setEndDrawable(this.field1Field, R.drawable.ic_arrow_down);
            TextBindingAdapter.setEditable(this.field1Field, false);
            AppHelpers.setEndDrawable(this.uploadField, R.drawable.ic_upload);
            TextBindingAdapter.setEditable(this.uploadField, false);
            BindingHelpers.setTitle(this.uploadField, com.ellavia.domain.R.string.add_attachment, this.uploadField);
            AppHelpers.setEndDrawable(this.fromDateField, R.drawable.ic_calendar);
            TextBindingAdapter.setEditable(this.fromDateField, false);
            // Each date field's text listener is attached here, after the field is made not
            // editable, so text set by code is still copied into fromDateText or toDateText.
            TextBindingAdapter.setTextChangedListener(this.fromDateField, this.fromDateTextListener);
            BindingHelpers.setTitle(this.fromDateField, com.ellavia.domain.R.string.from_mandatory, this.fromDateField);
            // The header's title comes from the root's resources and is set once per full
            // invalidation. The header is refreshed separately when the view model changes.
            this.requestHeader.setTitle(getRoot().getResources().getString(com.ellavia.domain.R.string.travel_sheet_req));
            TextBindingAdapter.setEditable(this.purposeField, true);
            TextBindingAdapter.setTextChangedListener(this.purposeField, this.purposeTextListener);
            BindingHelpers.setTitle(this.purposeField, com.ellavia.domain.R.string.purpose_of_travel, this.purposeField);
            TextBindingAdapter.setTextChangedListener(this.destinationField, this.visaNumberTextListener);
            // destinationField accepts at most 8 characters, the same field whose text goes into
            // visaNumber.
            this.destinationField.setMaxLength(8);
            TextBindingAdapter.setEditable(this.mboundView3, false);
            TextBindingAdapter.setEditable(this.mboundView4, false);
            BindingHelpers.setTitle(this.mboundView4, com.ellavia.domain.R.string.passport_exp_date, this.mboundView4);
            TextBindingAdapter.setTextChangedListener(this.remarksField, this.remarksTextListener);
            // remarksField accepts at most 15 characters, the field whose text goes into remarks.
            this.remarksField.setMaxLength(15);
            AppHelpers.setEndDrawable(this.projectField, R.drawable.ic_arrow_down);
            TextBindingAdapter.setEditable(this.projectField, false);
            AppHelpers.setEndDrawable(this.toDateField, R.drawable.ic_calendar);
            TextBindingAdapter.setEditable(this.toDateField, false);
            TextBindingAdapter.setTextChangedListener(this.toDateField, this.toDateTextListener);
            BindingHelpers.setTitle(this.toDateField, com.ellavia.domain.R.string.to_mandatory, this.toDateField);
        }
        // Apply phase. Each guard below is the same mask as its compute block, so a view changes
        // only when its value was just recomputed.
        if ((dirtyFlags & 0x302000000L) != 0L) {
            // addButton follows isFormValid. A null value unboxes to false and is passed as such
            // to bindEnable.
            TextBindingAdapter.bindEnable(this.addButton, viewModelIsFormValidGet);
        }
        if ((dirtyFlags & 0x300000010L) != 0L) {
            BaseAdapter.setVisible(this.checkBox, viewModelField3VisibleGet);
        }
        if ((dirtyFlags & 0x300001000L) != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, viewModelField3LabelGet);
        }
        if ((dirtyFlags & 0x300020000L) != 0L) {
            // The check state is set after the listener has been installed in the setup block. On
            // a full invalidation the order above puts the listener in place first.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsAdvanceGet);
        }
        // field1Field's visibility uses bit 31 with bits 32 and 33, matching its compute block.
        if ((dirtyFlags & 0x380000000L) != 0L) {
            BaseAdapter.setVisible(this.field1Field, viewModelField1VisibleGet);
        }
        if ((dirtyFlags & 0x300008000L) != 0L) {
            TextBindingAdapter.setText(this.field1Field, viewModelCurrencyTextGet);
        }
        if ((dirtyFlags & 0x300000040L) != 0L) {
            TextBindingAdapter.setHint(this.field1Field, viewModelField1LabelGet);
        }
        // Applies either the notes text or the please-upload string chosen above, but only when
        // notes were dirty.
        if (uploadTextDirty != 0L) {
            TextBindingAdapter.setText(this.uploadField, uploadFieldText);
        }
        if ((dirtyFlags & 0x304000000L) != 0L) {
            TextBindingAdapter.setText(this.fromDateField, viewModelFromDateTextGet);
        }
        // Runs only on a new view model or a full invalidation. The header is refreshed and the
        // attachment box receives the same view model, which may be null.
        if ((dirtyFlags & 0x300000000L) != 0L) {
            this.requestHeader.refresh();
            this.travelRequestAttachment.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x300000200L) != 0L) {
            // purposeField's error is set from requestTypeId, which may be null.
            TextBindingAdapter.setError(this.purposeField, viewModelRequestTypeIdGet);
        }
        if ((dirtyFlags & 0x300000008L) != 0L) {
            TextBindingAdapter.setText(this.purposeField, viewModelPurposeGet);
        }
        if ((dirtyFlags & 0x300000100L) != 0L) {
            TextBindingAdapter.setError(this.destinationField, viewModelVisaErrorResGet);
        }
        if ((dirtyFlags & 0x300000004L) != 0L) {
            TextBindingAdapter.setText(this.destinationField, viewModelVisaNumberGet);
        }
        if ((dirtyFlags & 0x300000800L) != 0L) {
            BaseAdapter.setVisible(this.destinationField, viewModelField4VisibleGet);
        }
        if ((dirtyFlags & 0x310000000L) != 0L) {
            TextBindingAdapter.setHint(this.destinationField, viewModelField4LabelGet);
        }
        if ((dirtyFlags & 0x308000000L) != 0L) {
            TextBindingAdapter.setText(this.mboundView3, viewModelPassportNumberGet);
        }
        // One value drives both passport fields, so they always appear and disappear together.
        if ((dirtyFlags & 0x300000002L) != 0L) {
            BaseAdapter.setVisible(this.mboundView3, viewModelField5VisibleGet);
            BaseAdapter.setVisible(this.mboundView4, viewModelField5VisibleGet);
        }
        if ((dirtyFlags & 0x320000000L) != 0L) {
            TextBindingAdapter.setHint(this.mboundView3, viewModelField5LabelGet);
        }
        if ((dirtyFlags & 0x300002000L) != 0L) {
            TextBindingAdapter.setText(this.mboundView4, viewModelPassportDateGet);
        }
        if ((dirtyFlags & 0x300800000L) != 0L) {
            TextBindingAdapter.setError(this.remarksField, viewModelCurrencyErrorResGet);
        }
        if ((dirtyFlags & 0x300400000L) != 0L) {
            TextBindingAdapter.setText(this.remarksField, viewModelRemarksGet);
        }
        if ((dirtyFlags & 0x300004000L) != 0L) {
            BaseAdapter.setVisible(this.remarksField, viewModelField2VisibleGet);
        }
        if ((dirtyFlags & 0x300000080L) != 0L) {
            TextBindingAdapter.setHint(this.remarksField, viewModelRemarksHintGet);
        }
        if ((dirtyFlags & 0x300010000L) != 0L) {
            BaseAdapter.setVisible(this.projectField, viewModelIsProjectVisibleGet);
        }
        if ((dirtyFlags & 0x300080000L) != 0L) {
            TextBindingAdapter.setText(this.projectField, viewModelProjectTextGet);
        }
        // projectField's hint is applied from the string picked earlier, either project_required
        // or project.
        if ((dirtyFlags & 0x300000001L) != 0L) {
            TextBindingAdapter.setHint(this.projectField, projectFieldHint);
        }
        if ((dirtyFlags & 0x300040000L) != 0L) {
            // The dynamic fields list is handed over whole each time bit 0x40000 or a full rebind
            // applies. Diffing, if any, happens inside the adapter.
            TravelBindingAdapterKt.setTravelDynamicFiled(this.dynamicFieldsList, viewModelDynamicFieldsGet);
        }
        if ((dirtyFlags & 0x340000000L) != 0L) {
            TextBindingAdapter.bindEnable(this.submitButton, viewModelIsSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0L) {
            TextBindingAdapter.setText(this.toDateField, viewModelToDateTextGet);
        }
        if ((dirtyFlags & 0x300000020L) != 0L) {
            // The request items list is handed to travelRequestsItem in the same way, including
            // null when the view model has none.
            TravelBindingAdapterKt.setTravelRequestItem(this.travelRequestsItem, viewModelItemsGet);
        }
        // The children run last, after this binding's own views. They run even when no bit here
        // was set, so work pending inside them is still applied.
        ViewDataBinding.executeBindingsOn(requestHeader);
        ViewDataBinding.executeBindingsOn(travelRequestAttachment);
    }
    /**
     * One bit per tracked source, as listed in the flag mapping. The handlers, setViewModel,
     * invalidateAll, hasPendingBindings and executeBindings all read or write it under the
     * instance lock. The initial -1 is overwritten by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProjectRequired
        flag 1 (0x2L): viewModel.field5Visible
        flag 2 (0x4L): viewModel.visaNumber
        flag 3 (0x8L): viewModel.purpose
        flag 4 (0x10L): viewModel.field3Visible
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.field1Label
        flag 7 (0x80L): viewModel.remarksHint
        flag 8 (0x100L): viewModel.visaErrorRes
        flag 9 (0x200L): viewModel.requestTypeId
        flag 10 (0x400L): requestHeader
        flag 11 (0x800L): viewModel.field4Visible
        flag 12 (0x1000L): viewModel.field3Label
        flag 13 (0x2000L): viewModel.passportDate
        flag 14 (0x4000L): viewModel.field2Visible
        flag 15 (0x8000L): viewModel.currencyText
        flag 16 (0x10000L): viewModel.isProjectVisible
        flag 17 (0x20000L): viewModel.isAdvance
        flag 18 (0x40000L): viewModel.dynamicFields
        flag 19 (0x80000L): viewModel.projectText
        flag 20 (0x100000L): viewModel.toDateText
        flag 21 (0x200000L): viewModel.notes
        flag 22 (0x400000L): viewModel.remarks
        flag 23 (0x800000L): viewModel.currencyErrorRes
        flag 24 (0x1000000L): travelRequestAttachment
        flag 25 (0x2000000L): viewModel.isFormValid
        flag 26 (0x4000000L): viewModel.fromDateText
        flag 27 (0x8000000L): viewModel.passportNumber
        flag 28 (0x10000000L): viewModel.field4Label
        flag 29 (0x20000000L): viewModel.field5Label
        flag 30 (0x40000000L): viewModel.isSubmitEnabled
        flag 31 (0x80000000L): viewModel.field1Visible
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): null
        flag 34 (0x400000000L): isProjectRequired false
        flag 35 (0x800000000L): isProjectRequired true
        flag 36 (0x1000000000L): notes empty
        flag 37 (0x2000000000L): notes not empty
    flag mapping end*/
}
