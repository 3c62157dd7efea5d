/*
 * Fills a departure row from a DepartureData value. Setting the variable or invalidating marks a
 * dirty bit and asks for a rebind, and executeBindings later takes and clears those bits under the
 * object's lock and updates only the views they cover. Bit 0x1 means the data object was replaced.
 * Bit 0x2 means a full refresh that also applies the fixed icons, labels and non-focusable state.
 * No observable fields are watched, so edits inside the same DepartureData object show up only
 * after another setDepartureData or invalidateAll.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

import app.ui.text.BindingHelpers;

public class TravelCityItemBindingImpl extends TravelCityItemBinding  {

    /**
     * Views located by id rather than by binding tag: tvCityCount goes to index 5 and ivRemove to
     * index 6 of the seven-entry array built by mapBindings. Index 0 is the root layout and
     * indices 1 to 4 are the input fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCityCount, 5);
        sViewsWithIds.put(R.id.ivRemove, 6);
    }

    public TravelCityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TravelCityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are fixed by the layout: 3 is the date field, 4 time, 1 from, 2 to, 6 the
        // remove icon and 5 the count text. Passing them in another order would bind values to the
        // wrong views.
        super(bindingComponent, root, 0
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[3]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[4]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.ellavia.essentials.widget.EllaViaInputTextField2) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the layout tags used by mapBindings leaves the views untagged; invalidateAll at
        // the end sets bit 0x2 so the first pass applies everything.
        this.dateField.setTag(null);
        this.timeField.setTag(null);
        this.fromField.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.toField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs the bits: 0x2 alone is enough, because executeBindings
                // treats 0x2 as covering both the fixed setup and the data values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the BR.data id; any other id is ignored and reported as not set.
        boolean variableSet = true;
        if (com.ellavia.domain.BR.data == variableId) {
            setDepartureData((com.ellavia.travel.travelRequest.DepartureData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDepartureData(@Nullable com.ellavia.travel.travelRequest.DepartureData DepartureData) {
        this.mDepartureData = DepartureData;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass rebinds the four values but leaves labels
            // and icons alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered here, so a field change never causes a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ellavia.travel.travelRequest.DepartureData departureData = mDepartureData;
        java.lang.String departureDataToDate = null;
        java.lang.String departureDataToCityName = null;
        java.lang.String departureDataToTime = null;
        java.lang.String departureDataFromCityName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null DepartureData all four strings stay null and are still passed to the
                // fields below.
                if (departureData != null) {
                    // read departureData.toDate
                    departureDataToDate = departureData.getToDate();
                    // read departureData.toCityName
                    departureDataToCityName = departureData.getToCityName();
                    // read departureData.toTime
                    departureDataToTime = departureData.getToTime();
                    // read departureData.fromCityName
                    departureDataFromCityName = departureData.getFromCityName();
                }
        }
        // Example: the first pass after construction has flags 0x2, so both this block and the
        // value block run. A later setDepartureData gives 0x1, which fails this test (0x1 & 0x2 ==
        // 0) and skips the label setup.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingHelpers.setFieldIconFromResource(this.dateField, R.drawable.ic_calendar, this.dateField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.dateField, false);
            BindingHelpers.setFieldTextFromResource(this.dateField, com.ellavia.domain.R.string.departure_date, this.dateField);
            BindingHelpers.setFieldIconFromResource(this.timeField, R.drawable.ic_icon_time, this.timeField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.timeField, false);
            BindingHelpers.setFieldTextFromResource(this.timeField, com.ellavia.domain.R.string.departure_time, this.timeField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.fromField, false);
            BindingHelpers.setFieldTextFromResource(this.fromField, com.ellavia.domain.R.string.from_mandatory, this.fromField);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindFocusable(this.toField, false);
            BindingHelpers.setFieldTextFromResource(this.toField, com.ellavia.domain.R.string.to_mandatory, this.toField);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The date field shows toDate and the time field shows toTime.
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.dateField, departureDataToDate);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.timeField, departureDataToTime);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.fromField, departureDataFromCityName);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindInputValue(this.toField, departureDataToCityName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
