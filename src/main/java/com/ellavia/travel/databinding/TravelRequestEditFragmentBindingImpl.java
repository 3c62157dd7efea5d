/*
 * Connects the views of a travel request edit form to a TravelEditRequestVm and keeps the two in
 * step in both directions. The binding observes the view model's LiveData values through 23
 * numbered slots. When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and
 * a rebind is requested. executeBindings later reads only the flagged values and pushes them into
 * the views. Seven InverseBindingListener fields carry user edits the other way, copying a
 * checkbox, radio group or text field value into the view model's MutableLiveData. mDirtyFlags is
 * the state these paths share, it is read and changed inside synchronized(this) blocks, and the
 * constructor must end with invalidateAll so the first pass also runs the one-time setup of
 * labels, icons, lengths and listeners.
 */
package com.ellavia.travel.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.TextBindingAdapter;
import com.ellavia.essentials.widget.EllaViaButton;
import com.ellavia.essentials.widget.EllaViaInputTextField2;
import com.ellavia.essentials.widget.EllaViaRadioGroup;
import com.ellavia.travel.travelRequest.TravelBindingAdapterKt;
import com.ellavia.travel.travelRequest.TravelEditRequestVm;

import java.util.List;

import drawables.ViewDrawables;
import support.ViewLabels;

public class TravelRequestEditFragmentBindingImpl extends TravelRequestEditFragmentBinding  {

    /**
     * Maps the ids of views that carry no binding expression to slots 27 to 31 of the bindings
     * array, so mapBindings can place them by id; the remaining slots are filled from the views'
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // inverse bindings: each writes the view's current value back into the view model
    public InverseBindingListener checkBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The value is read from the view at the moment of the change, so what gets stored is
            // the state the user left on the checkbox. A missing view model or a null
            // isBookedByCompany LiveData drops the edit without throwing.
            boolean callbackArg = TravelRequestEditFragmentBindingImpl.this.checkBox.isChecked();
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<Boolean> viewModelIsBookedByCompany = currentViewModel.isBookedByCompany();
                if (viewModelIsBookedByCompany != null) {
                    // When this same LiveData is the one observed on slot 9, the new value comes
                    // back through onChangeViewModelIsBookedByCompany and is written to the
                    // checkbox again on the next pass.
                    viewModelIsBookedByCompany.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener specialRequestFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // TextBindingAdapter.getInputValue supplies the current text. This listener is
            // attached to the field only in the one-time setup block of executeBindings, so it
            // does nothing before the first full bind.
            String callbackArg = TextBindingAdapter.getInputValue(TravelRequestEditFragmentBindingImpl.this.specialRequestField);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelSpecialRequest = currentViewModel.getSpecialRequest();
                if (viewModelSpecialRequest != null) {
                    viewModelSpecialRequest.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener travelTypeRadioGroupAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getSelected returns the selection as a String, and bindSelected in executeBindings
            // takes the same String form, so the view model holds one representation in both
            // directions.
            String callbackArg = TextBindingAdapter.getSelected(TravelRequestEditFragmentBindingImpl.this.travelTypeRadioGroup);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelTravelType = currentViewModel.getTravelType();
                if (viewModelTravelType != null) {
                    viewModelTravelType.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener nearByLocationFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Same pattern as the other text fields: a null view model or a null LiveData means
            // the typed value is not stored anywhere.
            String callbackArg = TextBindingAdapter.getInputValue(TravelRequestEditFragmentBindingImpl.this.nearByLocationField);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelNearByLocation = currentViewModel.getNearByLocation();
                if (viewModelNearByLocation != null) {
                    viewModelNearByLocation.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener numberOfGuestFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // The guest count is stored as the raw String the field returns. No parsing happens in
            // this binding, and the field's only limit here is the 3-character max length set in
            // executeBindings.
            String callbackArg = TextBindingAdapter.getInputValue(TravelRequestEditFragmentBindingImpl.this.numberOfGuestField);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelNumberOfGuests = currentViewModel.getNumberOfGuests();
                if (viewModelNumberOfGuests != null) {
                    viewModelNumberOfGuests.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener preferredFieldAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes into getPreferredValue, the same LiveData that slot 1 observes, so an edit
            // here also sets bit 0x2 for the next pass.
            String callbackArg = TextBindingAdapter.getInputValue(TravelRequestEditFragmentBindingImpl.this.preferredField);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelPreferredValue = currentViewModel.getPreferredValue();
                if (viewModelPreferredValue != null) {
                    viewModelPreferredValue.setValue(callbackArg);
                }
            }
        }
    };
    public InverseBindingListener travellerRadioGroupAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Mirrors the travel type listener for the traveller radio group, writing the selected
            // String into getTravellerType, which slot 12 observes.
            String callbackArg = TextBindingAdapter.getSelected(TravelRequestEditFragmentBindingImpl.this.travellerRadioGroup);
            TravelEditRequestVm currentViewModel = TravelRequestEditFragmentBindingImpl.this.mViewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> viewModelTravellerType = currentViewModel.getTravellerType();
                if (viewModelTravellerType != null) {
                    viewModelTravellerType.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Bit n, for n from 0 to 22, marks LiveData slot n as changed, 0x800000 marks a new view
     * model, and 0x1000000 requests a full bind that includes the one-time setup. Starting at -1L
     * sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces the value.
     */
    public long mDirtyFlags = -1L;
    // views
    public final EllaViaInputTextField2 nearByLocationField;
    /**
     * Like nearByLocationField above, these views are assigned in this class's own constructor
     * instead of being passed to the superclass. preferredMessageView is the plain text view that
     * shows the category-based prompt.
     */
    public final EllaViaInputTextField2 numberOfGuestField;
    public final AppCompatTextView preferredMessageView;
    public final EllaViaInputTextField2 preferredField;

    static {
        // These slot numbers continue after slots 0 to 26, which hold the tagged views. The 32
        // passed to mapBindings must cover the highest slot, 31.
        sViewsWithIds.put(com.ellavia.android.R.id.line, 27);
        sViewsWithIds.put(com.ellavia.android.R.id.ll_travel, 28);
        sViewsWithIds.put(com.ellavia.android.R.id.ll_travelType, 29);
        sViewsWithIds.put(com.ellavia.android.R.id.llCityItems, 30);
        sViewsWithIds.put(com.ellavia.android.R.id.ll_accomodation, 31);
    }

    /**
     * Collects every view under root into a 32-slot array, then hands that array to the private
     * constructor that assigns the fields.
     */
    public TravelRequestEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private TravelRequestEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of LiveData slots this binding can observe, matching cases 0 to 22
        // in onFieldChange. Each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 23
            , (EllaViaInputTextField2) bindings[14]
            , (EllaViaButton) bindings[25]
            , (EllaViaButton) bindings[13]
            , (AppCompatCheckBox) bindings[23]
            , (EllaViaInputTextField2) bindings[18]
            , (EllaViaInputTextField2) bindings[19]
            , (EllaViaInputTextField2) bindings[20]
            , (EllaViaInputTextField2) bindings[21]
            , (EllaViaInputTextField2) bindings[8]
            , (EllaViaInputTextField2) bindings[9]
            , (EllaViaInputTextField2) bindings[24]
            , (EllaViaInputTextField2) bindings[6]
            , (EllaViaRadioGroup) bindings[1]
            , (View) bindings[27]
            , (LinearLayoutCompat) bindings[31]
            , (LinearLayoutCompat) bindings[30]
            , (LinearLayoutCompat) bindings[28]
            , (LinearLayoutCompat) bindings[29]
            , (EllaViaInputTextField2) bindings[15]
            , (EllaViaInputTextField2) bindings[2]
            , (EllaViaInputTextField2) bindings[10]
            , (EllaViaInputTextField2) bindings[11]
            , (RecyclerView) bindings[22]
            , (EllaViaButton) bindings[26]
            , (EllaViaInputTextField2) bindings[7]
            , (RecyclerView) bindings[12]
            , (EllaViaRadioGroup) bindings[3]
            );
        // mapBindings found these views through their binding tags. Once a view is held in its
        // field, its tag is cleared so it does not stay on the view.
        this.accommodationField.setTag(null);
        this.saveAndAddAnotherButton.setTag(null);
        this.addAnotherCityButton.setTag(null);
        this.checkBox.setTag(null);
        this.checkInDateField.setTag(null);
        this.checkInTimeField.setTag(null);
        this.checkOutDateField.setTag(null);
        this.checkOutTimeField.setTag(null);
        this.departureDateField.setTag(null);
        this.departureTimeField.setTag(null);
        this.specialRequestField.setTag(null);
        this.fromField.setTag(null);
        this.travelTypeRadioGroup.setTag(null);
        this.locationCityField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // nearByLocationField and the three views after it belong to this class, so each is
        // assigned from its slot before its tag is cleared.
        this.nearByLocationField = (EllaViaInputTextField2) bindings[16];
        this.nearByLocationField.setTag(null);
        this.numberOfGuestField = (EllaViaInputTextField2) bindings[17];
        this.numberOfGuestField.setTag(null);
        this.preferredMessageView = (AppCompatTextView) bindings[4];
        this.preferredMessageView.setTag(null);
        this.preferredField = (EllaViaInputTextField2) bindings[5];
        this.preferredField.setTag(null);
        this.travelModeField.setTag(null);
        this.returnDateField.setTag(null);
        this.returnTimeField.setTag(null);
        this.dynamicFieldsView.setTag(null);
        this.submitButton.setTag(null);
        this.toField.setTag(null);
        this.cityItemsView.setTag(null);
        this.travellerRadioGroup.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Must stay last. It schedules the first executeBindings with bit 0x1000000, and that bit
        // is the only trigger for the one-time setup of listeners, labels and max lengths.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x1000000 alone. Every read block in executeBindings also
     * tests that bit, so the next pass re-reads every value and repeats the setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, whether it came from a LiveData change, a new view model or
     * invalidateAll. executeBindings clears the flags at its start, so this returns false during a
     * pass unless new changes arrive.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id returns false and leaves the
     * binding unchanged, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.viewModel == variableId) {
            setViewModel((TravelEditRequestVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800000 is part of every read mask in executeBindings, so the next pass re-reads and
     * re-registers all 23 slots against the new view model, or against null when none is set. The
     * field is written before the lock is taken; the change is then announced and a rebind is
     * requested.
     */
    @Override
    public final void setViewModel(TravelEditRequestVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. The case label, the slot
     * passed to updateLiveDataRegistration and the flag bit 1 << slot must all stay in step. An id
     * outside 0 to 22 returns false, which means no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityRequestItems((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPreferredValue((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFromCity((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNumberOfGuests((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCategoryName((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelPreferredError((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSpecialRequest((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIsTicketBooking((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelStartTime((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelIsBookedByCompany((MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelEndTime((MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelDynamicItems((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTravellerType((MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelStartDate((MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelNumberOfGuestsError((MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelToCity((MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelEndDate((MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelTravelType((MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelIsFormValid((MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelNearByLocation((MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelIsCheckBoxVisible((MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelSpecialRequestError((MutableLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelNearByLocationError((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 sets bit 0x1. Only a whole-value change (BR._all) counts; any other field id returns
     * false and no rebind is scheduled. Every handler below follows this rule.
     */
    private boolean onChangeViewModelCityRequestItems(LiveData viewModelCityRequestItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: mask 0x1800002 in executeBindings then reloads the preferred value and
     * writes it into preferredField.
     */
    private boolean onChangeViewModelPreferredValue(MutableLiveData viewModelPreferredValue, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the from city feeds both fromField and locationCityField, so this single
     * bit refreshes both views.
     */
    private boolean onChangeViewModelFromCity(MutableLiveData viewModelFromCity, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes the text of numberOfGuestField only. Its error message is tracked
     * separately on slot 14.
     */
    private boolean onChangeViewModelNumberOfGuests(MutableLiveData viewModelNumberOfGuests, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the category name reaches four places, namely the accommodationField and
     * travelModeField values, preferredMessageView's text and preferredField's hint.
     */
    private boolean onChangeViewModelCategoryName(MutableLiveData viewModelCategoryName, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: an Integer error for preferredField, handed to bindError as is, including
     * null.
     */
    private boolean onChangeViewModelPreferredError(MutableLiveData viewModelPreferredError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: also reached by the special request inverse listener after each edit.
     */
    private boolean onChangeViewModelSpecialRequest(MutableLiveData viewModelSpecialRequest, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: this does not change the checkbox state. It chooses which of two resource
     * strings labels the checkbox.
     */
    private boolean onChangeViewModelIsTicketBooking(MutableLiveData viewModelIsTicketBooking, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the start time is shown in both checkInTimeField and departureTimeField.
     */
    private boolean onChangeViewModelStartTime(MutableLiveData viewModelStartTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the checkbox checked state. The checkbox's own inverse listener writes
     * this LiveData too.
     */
    private boolean onChangeViewModelIsBookedByCompany(MutableLiveData viewModelIsBookedByCompany, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the end time goes to both checkOutTimeField and returnTimeField.
     */
    private boolean onChangeViewModelEndTime(MutableLiveData viewModelEndTime, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: the dynamic item list, handed as a whole to setTravelDynamicFiled for
     * dynamicFieldsView.
     */
    private boolean onChangeViewModelDynamicItems(LiveData viewModelDynamicItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: the selection for travellerRadioGroup.
     */
    private boolean onChangeViewModelTravellerType(MutableLiveData viewModelTravellerType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: the start date goes to both checkInDateField and departureDateField.
     */
    private boolean onChangeViewModelStartDate(MutableLiveData viewModelStartDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: the error for numberOfGuestField, kept apart from its value on slot 3.
     */
    private boolean onChangeViewModelNumberOfGuestsError(MutableLiveData viewModelNumberOfGuestsError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: the to city, shown only in toField.
     */
    private boolean onChangeViewModelToCity(MutableLiveData viewModelToCity, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: the end date goes to both checkOutDateField and returnDateField.
     */
    private boolean onChangeViewModelEndDate(MutableLiveData viewModelEndDate, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: the selection for travelTypeRadioGroup.
     */
    private boolean onChangeViewModelTravelType(MutableLiveData viewModelTravelType, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: one validity flag enables or disables both saveAndAddAnotherButton and
     * submitButton.
     */
    private boolean onChangeViewModelIsFormValid(MutableLiveData viewModelIsFormValid, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: the nearby location text, which the matching inverse listener also
     * writes.
     */
    private boolean onChangeViewModelNearByLocation(MutableLiveData viewModelNearByLocation, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: controls only the checkbox visibility, not its state or its text.
     */
    private boolean onChangeViewModelIsCheckBoxVisible(MutableLiveData viewModelIsCheckBoxVisible, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: the error for specialRequestField.
     */
    private boolean onChangeViewModelSpecialRequestError(MutableLiveData viewModelSpecialRequestError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000 is the highest LiveData slot. The next bit, 0x800000, belongs to
     * setViewModel.
     */
    private boolean onChangeViewModelNearByLocationError(MutableLiveData viewModelNearByLocationError, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then works in two phases: read blocks fetch
     * each flagged value into a local and re-register its observer, and write blocks push those
     * locals into the views. Each read block and its write block test the same mask, so a local
     * left at its default is never written. Changes that arrive during the pass set fresh bits and
     * are handled on the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works against a single view model. A setViewModel call made
        // in the meantime sets bit 0x800000 again and causes another pass.
        TravelEditRequestVm currentViewModel = mViewModel;
        // These locals start at null or false. A read block that doesn't run leaves them unused,
        // because the write block with the same mask is skipped too.
        List viewModelCityRequestItemsGetValue = null;
        String viewModelPreferredValueGetValue = null;
        String viewModelFromCityGetValue = null;
        String viewModelNumberOfGuestsGetValue = null;
        String viewModelCategoryNameGetValue = null;
        String preferredMessage = null;
        String preferredHint = null;
        Integer viewModelPreferredErrorGetValue = null;
        String viewModelSpecialRequestGetValue = null;
        String bookByCompanyText = null;
        String viewModelStartTimeGetValue = null;
        boolean viewModelIsBookedByCompanyGetValueSafeUnbox = false;
        String viewModelEndTimeGetValue = null;
        List viewModelDynamicItemsGetValue = null;
        String viewModelTravellerTypeGetValue = null;
        String viewModelStartDateGetValue = null;
        Integer viewModelNumberOfGuestsErrorGetValue = null;
        String viewModelToCityGetValue = null;
        String viewModelEndDateGetValue = null;
        String viewModelTravelTypeGetValue = null;
        boolean viewModelIsFormValidGetValueSafeUnbox = false;
        String viewModelNearByLocationGetValue = null;
        boolean viewModelIsCheckBoxVisibleGetValueSafeUnbox = false;
        Integer viewModelSpecialRequestErrorGetValue = null;
        Integer viewModelNearByLocationErrorGetValue = null;

        // 0x1ffffff covers bits 0 to 24, every flag the handlers and setters set. For example,
        // after only the travel type changes, dirtyFlags is 0x20000, so only the read block masked
        // 0x1820000 and then only the travelTypeRadioGroup write block run.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {

            // Each read mask is 0x1000000 | 0x800000 | the slot's own bit; for slot 0 that gives
            // 0x1800001. A full bind or a new view model therefore reaches every block.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                    LiveData viewModelCityRequestItems = null;
                    if (currentViewModel != null) {
                        viewModelCityRequestItems = currentViewModel.getCityRequestItems();
                    }
                    // Re-registering on every run keeps slot 0 pointed at the current view model's
                    // LiveData. Passing null when there is no view model drops the old observer.
                    updateLiveDataRegistration(0, viewModelCityRequestItems);
                    if (viewModelCityRequestItems != null) {
                        // getValue can still be null, and that null is handed on to
                        // setTravelCityRequestItem unchanged.
                        viewModelCityRequestItemsGetValue = (List) viewModelCityRequestItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                    LiveData viewModelPreferredValue = null;
                    if (currentViewModel != null) {
                        viewModelPreferredValue = currentViewModel.getPreferredValue();
                    }
                    updateLiveDataRegistration(1, viewModelPreferredValue);
                    if (viewModelPreferredValue != null) {
                        viewModelPreferredValueGetValue = (String) viewModelPreferredValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                    LiveData viewModelFromCity = null;
                    if (currentViewModel != null) {
                        viewModelFromCity = currentViewModel.getFromCity();
                    }
                    updateLiveDataRegistration(2, viewModelFromCity);
                    if (viewModelFromCity != null) {
                        viewModelFromCityGetValue = (String) viewModelFromCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                    LiveData viewModelNumberOfGuests = null;
                    if (currentViewModel != null) {
                        viewModelNumberOfGuests = currentViewModel.getNumberOfGuests();
                    }
                    updateLiveDataRegistration(3, viewModelNumberOfGuests);
                    if (viewModelNumberOfGuests != null) {
                        viewModelNumberOfGuestsGetValue = (String) viewModelNumberOfGuests.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                    LiveData viewModelCategoryName = null;
                    if (currentViewModel != null) {
                        viewModelCategoryName = currentViewModel.getCategoryName();
                    }
                    updateLiveDataRegistration(4, viewModelCategoryName);
                    if (viewModelCategoryName != null) {
                        viewModelCategoryNameGetValue = (String) viewModelCategoryName.getValue();
                    }
                    // Both strings are formatted from resources with the category name, which may
                    // be null. They are rebuilt whenever slot 4 or the whole binding is refreshed.
                    preferredMessage = String.format(preferredMessageView.getResources().getString(com.ellavia.domain.R.string.please_mention_preferred), viewModelCategoryNameGetValue);
                    preferredHint = String.format(preferredField.getResources().getString(com.ellavia.domain.R.string.preferred), viewModelCategoryNameGetValue);
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                    LiveData viewModelPreferredError = null;
                    if (currentViewModel != null) {
                        viewModelPreferredError = currentViewModel.getPreferredError();
                    }
                    updateLiveDataRegistration(5, viewModelPreferredError);
                    if (viewModelPreferredError != null) {
                        // The error code is an Integer and can be null. It goes unchanged to
                        // bindError for preferredField.
                        viewModelPreferredErrorGetValue = (Integer) viewModelPreferredError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                    LiveData viewModelSpecialRequest = null;
                    if (currentViewModel != null) {
                        viewModelSpecialRequest = currentViewModel.getSpecialRequest();
                    }
                    updateLiveDataRegistration(6, viewModelSpecialRequest);
                    if (viewModelSpecialRequest != null) {
                        viewModelSpecialRequestGetValue = (String) viewModelSpecialRequest.getValue();
                    }
            }
            // Kept in a local because this flag also decides the checkbox wording built a few
            // lines below.
            long ticketBookingFlags = dirtyFlags & 0x1800080L;
            if (ticketBookingFlags != 0L) {
                    LiveData viewModelIsTicketBooking = null;
                    if (currentViewModel != null) {
                        viewModelIsTicketBooking = currentViewModel.isTicketBooking();
                    }
                    updateLiveDataRegistration(7, viewModelIsTicketBooking);
                    // A missing LiveData or a null value unboxes to false.
                    boolean viewModelIsTicketBookingGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsTicketBooking != null ? (Boolean) viewModelIsTicketBooking.getValue() : null);
                    if (ticketBookingFlags != 0L) {
                        dirtyFlags |= viewModelIsTicketBookingGetValueSafeUnbox ? 0x4000000L : 0x2000000L;
                    }
                    // ticket wording for travel, accommodation wording otherwise
                    bookByCompanyText = checkBox.getResources()
                            .getString(viewModelIsTicketBookingGetValueSafeUnbox ? com.ellavia.domain.R.string.do_you_want_to_book_ticket_by_company
                            : com.ellavia.domain.R.string.do_you_want_to_book_acc_by_company);
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                    LiveData viewModelStartTime = null;
                    if (currentViewModel != null) {
                        viewModelStartTime = currentViewModel.getStartTime();
                    }
                    updateLiveDataRegistration(8, viewModelStartTime);
                    if (viewModelStartTime != null) {
                        viewModelStartTimeGetValue = (String) viewModelStartTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                    LiveData viewModelIsBookedByCompany = null;
                    if (currentViewModel != null) {
                        viewModelIsBookedByCompany = currentViewModel.isBookedByCompany();
                    }
                    updateLiveDataRegistration(9, viewModelIsBookedByCompany);
                    // The unboxed value becomes the checkbox checked state in the write block
                    // masked 0x1800200. A null value counts as unchecked.
                    viewModelIsBookedByCompanyGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsBookedByCompany != null ? (Boolean) viewModelIsBookedByCompany.getValue() : null);
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                    LiveData viewModelEndTime = null;
                    if (currentViewModel != null) {
                        viewModelEndTime = currentViewModel.getEndTime();
                    }
                    updateLiveDataRegistration(10, viewModelEndTime);
                    if (viewModelEndTime != null) {
                        viewModelEndTimeGetValue = (String) viewModelEndTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                    LiveData viewModelDynamicItems = null;
                    if (currentViewModel != null) {
                        viewModelDynamicItems = currentViewModel.getDynamicItems();
                    }
                    updateLiveDataRegistration(11, viewModelDynamicItems);
                    if (viewModelDynamicItems != null) {
                        // The list can be null and is passed as is to setTravelDynamicFiled.
                        viewModelDynamicItemsGetValue = (List) viewModelDynamicItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                    LiveData viewModelTravellerType = null;
                    if (currentViewModel != null) {
                        viewModelTravellerType = currentViewModel.getTravellerType();
                    }
                    updateLiveDataRegistration(12, viewModelTravellerType);
                    if (viewModelTravellerType != null) {
                        viewModelTravellerTypeGetValue = (String) viewModelTravellerType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                    LiveData viewModelStartDate = null;
                    if (currentViewModel != null) {
                        viewModelStartDate = currentViewModel.getStartDate();
                    }
                    updateLiveDataRegistration(13, viewModelStartDate);
                    if (viewModelStartDate != null) {
                        viewModelStartDateGetValue = (String) viewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                    LiveData viewModelNumberOfGuestsError = null;
                    if (currentViewModel != null) {
                        viewModelNumberOfGuestsError = currentViewModel.getNumberOfGuestsError();
                    }
                    updateLiveDataRegistration(14, viewModelNumberOfGuestsError);
                    if (viewModelNumberOfGuestsError != null) {
                        viewModelNumberOfGuestsErrorGetValue = (Integer) viewModelNumberOfGuestsError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                    LiveData viewModelToCity = null;
                    if (currentViewModel != null) {
                        viewModelToCity = currentViewModel.getToCity();
                    }
                    updateLiveDataRegistration(15, viewModelToCity);
                    if (viewModelToCity != null) {
                        viewModelToCityGetValue = (String) viewModelToCity.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                    LiveData viewModelEndDate = null;
                    if (currentViewModel != null) {
                        viewModelEndDate = currentViewModel.getEndDate();
                    }
                    updateLiveDataRegistration(16, viewModelEndDate);
                    if (viewModelEndDate != null) {
                        viewModelEndDateGetValue = (String) viewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                    LiveData viewModelTravelType = null;
                    if (currentViewModel != null) {
                        viewModelTravelType = currentViewModel.getTravelType();
                    }
                    updateLiveDataRegistration(17, viewModelTravelType);
                    if (viewModelTravelType != null) {
                        viewModelTravelTypeGetValue = (String) viewModelTravelType.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                    LiveData viewModelIsFormValid = null;
                    if (currentViewModel != null) {
                        viewModelIsFormValid = currentViewModel.isFormValid();
                    }
                    updateLiveDataRegistration(18, viewModelIsFormValid);
                    // A null value unboxes to false, so both buttons tied to this flag stay
                    // disabled until the view model reports a valid form.
                    viewModelIsFormValidGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? (Boolean) viewModelIsFormValid.getValue() : null);
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                    LiveData viewModelNearByLocation = null;
                    if (currentViewModel != null) {
                        viewModelNearByLocation = currentViewModel.getNearByLocation();
                    }
                    updateLiveDataRegistration(19, viewModelNearByLocation);
                    if (viewModelNearByLocation != null) {
                        viewModelNearByLocationGetValue = (String) viewModelNearByLocation.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                    LiveData viewModelIsCheckBoxVisible = null;
                    if (currentViewModel != null) {
                        viewModelIsCheckBoxVisible = currentViewModel.isCheckBoxVisible();
                    }
                    updateLiveDataRegistration(20, viewModelIsCheckBoxVisible);
                    // A null value unboxes to false, and that false is what the visibility adapter
                    // receives.
                    viewModelIsCheckBoxVisibleGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsCheckBoxVisible != null ? (Boolean) viewModelIsCheckBoxVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                    LiveData viewModelSpecialRequestError = null;
                    if (currentViewModel != null) {
                        viewModelSpecialRequestError = currentViewModel.getSpecialRequestError();
                    }
                    updateLiveDataRegistration(21, viewModelSpecialRequestError);
                    if (viewModelSpecialRequestError != null) {
                        viewModelSpecialRequestErrorGetValue = (Integer) viewModelSpecialRequestError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                    LiveData viewModelNearByLocationError = null;
                    if (currentViewModel != null) {
                        viewModelNearByLocationError = currentViewModel.getNearByLocationError();
                    }
                    updateLiveDataRegistration(22, viewModelNearByLocationError);
                    if (viewModelNearByLocationError != null) {
                        viewModelNearByLocationErrorGetValue = (Integer) viewModelNearByLocationError.getValue();
                    }
            }
        }
        // one-time setup of the static view attributes
        if ((dirtyFlags & 0x1000000L) != 0L) {

                // This block runs only when invalidateAll has set 0x1000000, not after a view
                // model change alone. Listeners, labels, icons and length caps are therefore
                // applied once per full bind and kept across view model swaps. accommodationField
                // receives a Drawable object, while the other fields receive resource ids through
                // ViewDrawables.
                Drawable arrowDownDrawable = AppCompatResources.getDrawable(this.accommodationField.getContext(), com.ellavia.android.R.drawable.ic_arrow_down);
                int adapterInit = TextBindingAdapter.initMarker;
                this.accommodationField.setDrawable(arrowDownDrawable);
                // The field is made non-focusable. Its value comes only from the category name
                // written further down.
                TextBindingAdapter.bindFocusable(this.accommodationField, false);
                ViewLabels.setLabel(this.accommodationField, com.ellavia.domain.R.string.accommodation_type, this.accommodationField);

                TextBindingAdapter.bindBtnText(this.saveAndAddAnotherButton, this.saveAndAddAnotherButton.getResources().getString(com.ellavia.domain.R.string.save_and_add_another));
                TextBindingAdapter.bindBtnText(this.addAnotherCityButton, this.addAnotherCityButton.getResources().getString(com.ellavia.domain.R.string.add_another_city));
                // addAnotherCityButton is enabled here and nowhere else, unlike the two buttons
                // that follow isFormValid.
                TextBindingAdapter.bindEnable(this.addAnotherCityButton, true);

                // Only the inverse listener is set, with no plain change listener. From here on,
                // each toggle writes isBookedByCompany.
                CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxCheckedAttrChanged);

                // Each date and time field follows the same pattern: an icon, focus turned off,
                // and a label. Their values come from the view model's start and end dates and
                // times.
                ViewDrawables.setDrawableRes(this.checkInDateField, com.ellavia.android.R.drawable.ic_calendar);
                TextBindingAdapter.bindFocusable(this.checkInDateField, false);
                ViewLabels.setLabel(this.checkInDateField, com.ellavia.domain.R.string.check_in, this.checkInDateField);

                ViewDrawables.setDrawableRes(this.checkInTimeField, com.ellavia.android.R.drawable.ic_icon_time);
                TextBindingAdapter.bindFocusable(this.checkInTimeField, false);
                ViewLabels.setLabel(this.checkInTimeField, com.ellavia.domain.R.string.preferredCheck_in_time, this.checkInTimeField);

                ViewDrawables.setDrawableRes(this.checkOutDateField, com.ellavia.android.R.drawable.ic_calendar);
                TextBindingAdapter.bindFocusable(this.checkOutDateField, false);
                ViewLabels.setLabel(this.checkOutDateField, com.ellavia.domain.R.string.check_out, this.checkOutDateField);

                ViewDrawables.setDrawableRes(this.checkOutTimeField, com.ellavia.android.R.drawable.ic_icon_time);
                TextBindingAdapter.bindFocusable(this.checkOutTimeField, false);
                ViewLabels.setLabel(this.checkOutTimeField, com.ellavia.domain.R.string.preferred_check_out_time, this.checkOutTimeField);

                ViewDrawables.setDrawableRes(this.departureDateField, com.ellavia.android.R.drawable.ic_calendar);
                TextBindingAdapter.bindFocusable(this.departureDateField, false);
                ViewLabels.setLabel(this.departureDateField, com.ellavia.domain.R.string.departure_date, this.departureDateField);

                ViewDrawables.setDrawableRes(this.departureTimeField, com.ellavia.android.R.drawable.ic_icon_time);
                TextBindingAdapter.bindFocusable(this.departureTimeField, false);
                ViewLabels.setLabel(this.departureTimeField, com.ellavia.domain.R.string.departure_time, this.departureTimeField);

                // specialRequestField takes typed input, so it gets an input listener, stays
                // focusable and is capped at 500 characters.
                TextBindingAdapter.setInputListeners(this.specialRequestField, specialRequestFieldAttrChanged);
                ViewLabels.setLabel(this.specialRequestField, com.ellavia.domain.R.string.any_special_request, this.specialRequestField);
                this.specialRequestField.setMaxLength(500);

                // fromField and toField are non-focusable yet still capped at 50 characters each.
                TextBindingAdapter.bindFocusable(this.fromField, false);
                ViewLabels.setLabel(this.fromField, com.ellavia.domain.R.string.from_mandatory, this.fromField);
                this.fromField.setMaxLength(50);

                // From now on a new selection flows back into getTravelType through
                // travelTypeRadioGroupAttrChanged.
                TextBindingAdapter.bindSelectedAttrChanged(this.travelTypeRadioGroup, travelTypeRadioGroupAttrChanged);

                ViewDrawables.setDrawableRes(this.locationCityField, com.ellavia.android.R.drawable.ic_arrow_down);
                TextBindingAdapter.bindFocusable(this.locationCityField, false);
                ViewLabels.setLabel(this.locationCityField, com.ellavia.domain.R.string.location_City, this.locationCityField);

                // The three typed fields that follow each receive their inverse listener here, so
                // edits reach the view model only after the first full bind.
                TextBindingAdapter.setInputListeners(this.nearByLocationField, nearByLocationFieldAttrChanged);
                ViewLabels.setLabel(this.nearByLocationField, com.ellavia.domain.R.string.near_by_location, this.nearByLocationField);
                this.nearByLocationField.setMaxLength(50);

                TextBindingAdapter.setInputListeners(this.numberOfGuestField, numberOfGuestFieldAttrChanged);
                ViewLabels.setLabel(this.numberOfGuestField, com.ellavia.domain.R.string.number_of_guest, this.numberOfGuestField);
                // Limits the guest entry to 3 characters, for example at most 999 when only digits
                // are typed.
                this.numberOfGuestField.setMaxLength(3);

                // preferredField gets no label here. Its hint comes from the category-based
                // preferredHint instead.
                TextBindingAdapter.setInputListeners(this.preferredField, preferredFieldAttrChanged);
                this.preferredField.setMaxLength(50);

                ViewDrawables.setDrawableRes(this.travelModeField, com.ellavia.android.R.drawable.ic_arrow_down);
                TextBindingAdapter.bindFocusable(this.travelModeField, false);
                ViewLabels.setLabel(this.travelModeField, com.ellavia.domain.R.string.mode_of_travel, this.travelModeField);

                ViewDrawables.setDrawableRes(this.returnDateField, com.ellavia.android.R.drawable.ic_calendar);
                TextBindingAdapter.bindFocusable(this.returnDateField, false);
                ViewLabels.setLabel(this.returnDateField, com.ellavia.domain.R.string.return_date, this.returnDateField);

                ViewDrawables.setDrawableRes(this.returnTimeField, com.ellavia.android.R.drawable.ic_icon_time);
                TextBindingAdapter.bindFocusable(this.returnTimeField, false);
                ViewLabels.setLabel(this.returnTimeField, com.ellavia.domain.R.string.return_time, this.returnTimeField);

                TextBindingAdapter.bindFocusable(this.toField, false);
                ViewLabels.setLabel(this.toField, com.ellavia.domain.R.string.to_mandatory, this.toField);
                this.toField.setMaxLength(50);

                // Completes the set of seven inverse listeners; each one is attached only in this
                // block.
                TextBindingAdapter.bindSelectedAttrChanged(this.travellerRadioGroup, travellerRadioGroupAttrChanged);
        }
        // One category value fills two fields and both texts. A null category still reaches
        // bindInputValue as null.
        if ((dirtyFlags & 0x1800010L) != 0L) {
                TextBindingAdapter.bindInputValue(this.accommodationField, viewModelCategoryNameGetValue);
                TextViewBindingAdapter.setText(this.preferredMessageView, preferredMessage);
                TextBindingAdapter.bindInputHint(this.preferredField, preferredHint);
                TextBindingAdapter.bindInputValue(this.travelModeField, viewModelCategoryNameGetValue);
        }
        // Both buttons read the same isFormValid value, so they are always enabled or disabled
        // together.
        if ((dirtyFlags & 0x1840000L) != 0L) {
                TextBindingAdapter.bindEnable(this.saveAndAddAnotherButton, viewModelIsFormValidGetValueSafeUnbox);
                TextBindingAdapter.bindEnable(this.submitButton, viewModelIsFormValidGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
                BaseAdapter.setVisibleGone(this.checkBox, viewModelIsCheckBoxVisibleGetValueSafeUnbox);
        }
        // The checked state comes from isBookedByCompany, while the wording below comes from
        // isTicketBooking. These are two separate slots with separate bits.
        if ((dirtyFlags & 0x1800200L) != 0L) {
                CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsBookedByCompanyGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
                TextViewBindingAdapter.setText(this.checkBox, bookByCompanyText);
        }
        // One start date appears in both the check-in and departure fields. For example, a single
        // change on slot 13 (bit 0x2000) updates both.
        if ((dirtyFlags & 0x1802000L) != 0L) {
                TextBindingAdapter.bindInputValue(this.checkInDateField, viewModelStartDateGetValue);
                TextBindingAdapter.bindInputValue(this.departureDateField, viewModelStartDateGetValue);
        }
        // The start time follows the same pairing, with check-in and departure time sharing slot
        // 8.
        if ((dirtyFlags & 0x1800100L) != 0L) {
                TextBindingAdapter.bindInputValue(this.checkInTimeField, viewModelStartTimeGetValue);
                TextBindingAdapter.bindInputValue(this.departureTimeField, viewModelStartTimeGetValue);
        }
        // The end date is shared by the check-out and return date fields through slot 16.
        if ((dirtyFlags & 0x1810000L) != 0L) {
                TextBindingAdapter.bindInputValue(this.checkOutDateField, viewModelEndDateGetValue);
                TextBindingAdapter.bindInputValue(this.returnDateField, viewModelEndDateGetValue);
        }
        // The end time is shared by the check-out and return time fields through slot 10.
        if ((dirtyFlags & 0x1800400L) != 0L) {
                TextBindingAdapter.bindInputValue(this.checkOutTimeField, viewModelEndTimeGetValue);
                TextBindingAdapter.bindInputValue(this.returnTimeField, viewModelEndTimeGetValue);
        }
        // The error and the value have separate bits and blocks, so a new error alone does not
        // rewrite the field's text.
        if ((dirtyFlags & 0x1a00000L) != 0L) {
                TextBindingAdapter.bindError(this.specialRequestField, viewModelSpecialRequestErrorGetValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
                TextBindingAdapter.bindInputValue(this.specialRequestField, viewModelSpecialRequestGetValue);
        }
        // The from city fills both fromField and locationCityField from the single slot 2.
        if ((dirtyFlags & 0x1800004L) != 0L) {
                TextBindingAdapter.bindInputValue(this.fromField, viewModelFromCityGetValue);
                TextBindingAdapter.bindInputValue(this.locationCityField, viewModelFromCityGetValue);
        }
        // bindSelected receives the same String form that getSelected returns in the inverse
        // listener.
        if ((dirtyFlags & 0x1820000L) != 0L) {
                TextBindingAdapter.bindSelected(this.travelTypeRadioGroup, viewModelTravelTypeGetValue);
        }
        // The nearby location error is written from slot 22, separately from the text value on
        // slot 19.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
                TextBindingAdapter.bindError(this.nearByLocationField, viewModelNearByLocationErrorGetValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
                TextBindingAdapter.bindInputValue(this.nearByLocationField, viewModelNearByLocationGetValue);
        }
        // The guest count error is written from slot 14, independent of the count text on slot 3.
        if ((dirtyFlags & 0x1804000L) != 0L) {
                TextBindingAdapter.bindError(this.numberOfGuestField, viewModelNumberOfGuestsErrorGetValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
                TextBindingAdapter.bindInputValue(this.numberOfGuestField, viewModelNumberOfGuestsGetValue);
        }
        // The preferred field error is written from slot 5, independent of its value on slot 1.
        if ((dirtyFlags & 0x1800020L) != 0L) {
                TextBindingAdapter.bindError(this.preferredField, viewModelPreferredErrorGetValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
                TextBindingAdapter.bindInputValue(this.preferredField, viewModelPreferredValueGetValue);
        }
        // The whole dynamic list is handed over on each change to slot 11. A null list is passed
        // through unchanged.
        if ((dirtyFlags & 0x1800800L) != 0L) {
                TravelBindingAdapterKt.setTravelDynamicFiled(this.dynamicFieldsView, viewModelDynamicItemsGetValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
                TextBindingAdapter.bindInputValue(this.toField, viewModelToCityGetValue);
        }
        // The city request list is handed to setTravelCityRequestItem on each change to slot 0 or
        // on a full bind.
        if ((dirtyFlags & 0x1800001L) != 0L) {
                TravelBindingAdapterKt.setTravelCityRequestItem(this.cityItemsView, viewModelCityRequestItemsGetValue);
        }
        // Sets the traveller selection from slot 12. travellerRadioGroupAttrChanged writes user
        // changes back into the same LiveData.
        if ((dirtyFlags & 0x1801000L) != 0L) {
                TextBindingAdapter.bindSelected(this.travellerRadioGroup, viewModelTravellerTypeGetValue);
        }
    }
}
