/*
 * Keeps a card-details view tree in step with a ZalbeNiaVm by recording what changed as bits in
 * mDirtyFlags and redrawing only the views that depend on those bits. setViewModel and the three
 * onChange handlers set bits and ask for a rebind. executeBindings later takes and clears the bits
 * under the lock, re-reads and re-observes the affected LiveData fields, and pushes their values
 * into the views. The constructor must end with invalidateAll, because that call sets the one bit
 * that every mask in executeBindings includes, so the first pass fills every view.
 */
package com.ellavia.travel.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ellavia.essentials.databinding.BaseAdapter;
import com.ellavia.essentials.databinding.ListBindingAdapterKt;
import com.ellavia.travel.approval.ZalbeNiaVm;
import com.ellavia.travel.travelRequest.TravelRequestData;

import java.util.List;

/**
 * Binds a ZalbeNiaVm to the card-details layout. retMessage switches between the list and
 * the card, listItems fills the RecyclerView, and selectedItem fills the text views.
 */
public class CardDetailsBindingImpl extends CardDetailsBinding  {

    /**
     * Maps view ids to fixed slots in the bindings array for views that are found by id rather
     * than by binding tag. Slots 15 and 16 come after the tagged views in slots 0 to 14, which is
     * why mapBindings is asked for 17 slots.
     */
    @SuppressLint("UseSparseArrays")
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.ellavia.android.R.id.line, 15);
        viewIndexMap.put(com.ellavia.domain.R.id.line1, 16);
    }

    /**
     * These views are held here rather than in the base class. The text views are filled only from
     * selectedItem, and cardContainer only from retMessage.
     */
    public final AppCompatTextView tvValue;
    public final AppCompatTextView tvSubtitle;
    public final AppCompatTextView tvDetail;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDestination;
    public final AppCompatTextView tvOrigin;
    public final AppCompatTextView tvPurpose;
    public final AppCompatTextView tvRemarks;
    public final LinearLayout cardContainer;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvTitle;

    /**
     * mapBindings walks root once and returns the 17 view slots, which the private constructor
     * casts into fields.
     */
    public CardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }

    /**
     * The 3 passed to the base class is the number of observed slots: 0 for retMessage, 1 for
     * listItems and 2 for selectedItem, matching the ids used by updateLiveDataRegistration and
     * onFieldChange.
     */
    private CardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (View) bindings[15]
                , (View) bindings[16]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[13]
                );
        // The tags that mapBindings used to find these views are cleared now that each view is
        // held in a field.
        this.listContainer.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.tvValue = (AppCompatTextView) bindings[10];
        this.tvValue.setTag(null);
        this.tvSubtitle = (AppCompatTextView) bindings[11];
        this.tvSubtitle.setTag(null);
        this.tvDetail = (AppCompatTextView) bindings[12];
        this.tvDetail.setTag(null);
        this.tvStatus = (AppCompatTextView) bindings[14];
        this.tvStatus.setTag(null);
        this.tvDate = (AppCompatTextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvDestination = (AppCompatTextView) bindings[3];
        this.tvDestination.setTag(null);
        this.tvOrigin = (AppCompatTextView) bindings[4];
        this.tvOrigin.setTag(null);
        this.tvPurpose = (AppCompatTextView) bindings[5];
        this.tvPurpose.setTag(null);
        this.tvRemarks = (AppCompatTextView) bindings[6];
        this.tvRemarks.setTag(null);
        this.cardContainer = (LinearLayout) bindings[7];
        this.cardContainer.setTag(null);
        this.tvAmount = (AppCompatTextView) bindings[8];
        this.tvAmount.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[9];
        this.tvTitle.setTag(null);
        this.recyclerView.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 alone instead of ORing them. Because 0x10 is part of masks
     * 0x19, 0x1a and 0x1c, one pass still refreshes every group.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, between a change being recorded and
     * executeBindings clearing it. mDirtyFlags starts as all ones, so this is also true before the
     * constructor's invalidateAll runs.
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
     * Only BR.vm is accepted, and it is routed through setViewModel. Any other id returns false so
     * the caller knows the variable is not part of this layout. A value of the wrong type fails
     * the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ellavia.domain.BR.vm == variableId) {
            setViewModel((ZalbeNiaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three group masks, so a new view model makes the next pass re-read
     * retMessage, listItems and selectedItem. With null, every LiveData stays null, each slot is
     * re-registered with null, retMessage reads as false and every text value is null.
     */
    @Override
    public final void setViewModel(@Nullable ZalbeNiaVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateLiveDataRegistration. The result says
     * whether a dirty bit was set, and unknown slots give false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetMessage((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListItems((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedItem((LiveData<TravelRequestData>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers acts only when fieldId is BR._all. It ORs in its own bit: 0x1 for
     * retMessage, 0x2 for listItems, 0x4 for selectedItem.
     */
    private boolean onChangeViewModelRetMessage(MutableLiveData<Boolean> ViewModelRetMessage, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelListItems(LiveData ViewModelListItems, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(LiveData<TravelRequestData> ViewModelSelectedItem, int fieldId) {
        if (fieldId == com.ellavia.domain.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during the pass
     * stays recorded for the next pass. Each mask joins one slot bit with 0x8 and 0x10. For
     * example, after only listItems changes the flags are 0x2. Then 0x2 & 0x1a is non-zero while
     * 0x2 & 0x19 and 0x2 & 0x1c are zero, so only the RecyclerView is refilled.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
        }
        ZalbeNiaVm viewModel = mViewModel;
        LiveData<Boolean> viewModelRetMessage = null;
        boolean viewModelRetMessageGetValue = false;
        boolean viewModelRetMessageNotGetValue = false;
        LiveData viewModelListItems = null;
        List viewModelListItemsGetValue = null;
        java.lang.String viewModelSelectedItemToCityName = null;
        TravelRequestData viewModelSelectedItemGetValue = null;
        java.lang.String viewModelSelectedItemRemarks = null;
        java.lang.String viewModelSelectedItemFormatDateTime = null;
        java.lang.String viewModelSelectedItemTravelModeName = null;
        java.lang.String viewModelSelectedItemAccommodationType = null;
        java.lang.String viewModelSelectedItemFromCityName = null;
        LiveData<TravelRequestData> viewModelSelectedItem = null;
        java.lang.String viewModelSelectedItemTravelAccommodationPreference = null;
        java.lang.String viewModelSelectedItemCheckOutDateCheckOutTime = null;
        java.lang.String viewModelSelectedItemNoOfGuest = null;

        // 0x1f covers all five bits, so the reads are skipped only when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // safeUnbox turns a missing LiveData or a null value into false, so its negation is
            // true. The Boolean.valueOf and safeUnbox around the negation are just a round trip.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retMessage
                        viewModelRetMessage = viewModel.getRetMessage();
                    }
                    // Registration is refreshed on every pass, so if the view model now returns a
                    // different LiveData, or null, slot 0 follows it.
                    updateLiveDataRegistration(0, viewModelRetMessage);


                    // read viewModel.retMessage.getValue()
                    viewModelRetMessageGetValue = ViewDataBinding.safeUnbox(viewModelRetMessage != null ? viewModelRetMessage.getValue() : null);
                    // read !viewModel.retMessage.getValue()
                    viewModelRetMessageNotGetValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelRetMessageGetValue));
            }

            // The list is read as a raw List. It stays null when the view model or its LiveData is
            // missing, and that null is passed on to contentItemsForTravel.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listItems
                            viewModelListItems = viewModel.getListItems();
                        }
                        updateLiveDataRegistration(1, viewModelListItems);


                        if (viewModelListItems != null) {
                            // read viewModel.listItems.getValue()
                            viewModelListItemsGetValue = (List) viewModelListItems.getValue();
                        }
            }
            // selectedItem is re-observed in slot 2 before its value is read, so later changes to
            // it set bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItem
                        viewModelSelectedItem = viewModel.getSelectedItem();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedItem);


                    if (viewModelSelectedItem != null) {
                        // read viewModel.selectedItem.getValue()
                        viewModelSelectedItemGetValue = viewModelSelectedItem.getValue();
                    }


                    // If selectedItem holds no value, every string below stays null and each text
                    // view is given null. The check-out text joins date and time with a space, and
                    // string concatenation writes "null" for a missing part: date D with no time
                    // gives "D null".
                    if (viewModelSelectedItemGetValue != null) {
                        // read viewModel.selectedItem.getValue().checkOutDate + " " + viewModel.selectedItem.getValue().checkOutTime
                        viewModelSelectedItemCheckOutDateCheckOutTime = viewModelSelectedItemGetValue.getCheckOutDate() + " " + viewModelSelectedItemGetValue.getCheckOutTime();
                        // read viewModel.selectedItem.getValue().fromCityName
                        viewModelSelectedItemFromCityName = viewModelSelectedItemGetValue.getFromCityName();
                        // read viewModel.selectedItem.getValue().toCityName
                        viewModelSelectedItemToCityName = viewModelSelectedItemGetValue.getToCityName();
                        // read viewModel.selectedItem.getValue().remarks
                        viewModelSelectedItemRemarks = viewModelSelectedItemGetValue.getRemarks();
                        // read viewModel.selectedItem.getValue().formatDateTime()
                        viewModelSelectedItemFormatDateTime = viewModelSelectedItemGetValue.formatDateTime();
                        // read viewModel.selectedItem.getValue().travelAccommodationPreference
                        viewModelSelectedItemTravelAccommodationPreference = viewModelSelectedItemGetValue.getTravelAccommodationPreference();
                        // read viewModel.selectedItem.getValue().noOfGuest
                        viewModelSelectedItemNoOfGuest = viewModelSelectedItemGetValue.getNoOfGuest();
                        // read viewModel.selectedItem.getValue().travelModeName
                        viewModelSelectedItemTravelModeName = viewModelSelectedItemGetValue.getTravelModeName();
                        // read viewModel.selectedItem.getValue().accommodationType
                        viewModelSelectedItemAccommodationType = viewModelSelectedItemGetValue.getAccommodationType();
                    }
            }
        }
        // The two containers get opposite flags. With retMessage true, listContainer gets false
        // and cardContainer gets true; with it false or missing, the flags are reversed.
        if ((dirtyFlags & 0x19L) != 0) {

            BaseAdapter.setVisibleGone(this.listContainer, viewModelRetMessageNotGetValue);
            BaseAdapter.setVisibleGone(this.cardContainer, viewModelRetMessageGetValue);
        }
        // formatDateTime fills both tvSubtitle and tvDestination, and fromCityName fills both
        // tvPurpose and tvTitle. Changing what one of these views shows means editing its own
        // line, not the shared value.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvValue, viewModelSelectedItemToCityName);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSelectedItemFormatDateTime);
            TextViewBindingAdapter.setText(this.tvDetail, viewModelSelectedItemTravelAccommodationPreference);
            TextViewBindingAdapter.setText(this.tvStatus, viewModelSelectedItemRemarks);
            TextViewBindingAdapter.setText(this.tvDate, viewModelSelectedItemAccommodationType);
            TextViewBindingAdapter.setText(this.tvDestination, viewModelSelectedItemFormatDateTime);
            TextViewBindingAdapter.setText(this.tvOrigin, viewModelSelectedItemCheckOutDateCheckOutTime);
            TextViewBindingAdapter.setText(this.tvPurpose, viewModelSelectedItemFromCityName);
            TextViewBindingAdapter.setText(this.tvRemarks, viewModelSelectedItemNoOfGuest);
            TextViewBindingAdapter.setText(this.tvAmount, viewModelSelectedItemTravelModeName);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSelectedItemFromCityName);
        }
        // Runs for a listItems change, a new view model or a full invalidate, and passes null when
        // no list is available.
        if ((dirtyFlags & 0x1aL) != 0) {

            ListBindingAdapterKt.contentItemsForTravel(this.recyclerView, viewModelListItemsGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retMessage
        flag 1 (0x2L): viewModel.listItems
        flag 2 (0x4L): viewModel.selectedItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
