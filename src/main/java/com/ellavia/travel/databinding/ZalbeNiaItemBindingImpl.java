/*
 * Fills one travel-request card from the TravelRequestData found under a TravelTata. Six text
 * views receive strings from that data, and its error flag picks the card background and whether
 * the error text is shown. Bit 0x1 marks a new TravelTata and bit 0x2 a full refresh; either one
 * runs the whole pass, since both fall inside the single 0x3 mask. No observables are watched, so
 * changes inside the same data object appear only after the variable is set again or the binding
 * is invalidated.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellavia.android.R;

public class ZalbeNiaItemBindingImpl extends ZalbeNiaItemBinding  {

    /**
     * Four views are located by id at indices 8 to 11 of the twelve-entry array; indices 0 to 7
     * are the card and its seven text views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.viewMore, 9);
        sViewsWithIds.put(R.id.ivRemove, 10);
        sViewsWithIds.put(R.id.line, 11);
    }
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView purposeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView modeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView fromText;

    public ZalbeNiaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ZalbeNiaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots. Indices 8, 10, 11 and 9 go to the
        // superclass as edit icon, remove icon, line view and view-more text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each view that executeBindings updates is stored here and has its layout tag cleared.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.dateText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.toText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.toText.setTag(null);
        this.purposeText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.purposeText.setTag(null);
        this.modeText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.modeText.setTag(null);
        this.amountText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.amountText.setTag(null);
        this.fromText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.fromText.setTag(null);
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
                // A full refresh needs only 0x2, because executeBindings tests every step against
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR.data id is accepted; other ids return false.
        if (com.ellavia.domain.BR.data == variableId) {
            setTravelTata((com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTravelTata(@Nullable com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata TravelTata) {
        this.mTravelTata = TravelTata;
        synchronized (this) {
            // Bit 0x1 alone already reruns the full pass under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear under the lock lets a setter that runs mid-pass leave a new
            // bit for the following pass.
            mDirtyFlags = 0;
        }
        com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata travelTata = mTravelTata;
        java.lang.String travelTataDataToCityName = null;
        java.lang.String travelTataDataFormatDateTime = null;
        java.lang.String travelTataDataRemarks = null;
        java.lang.Integer travelTataDataErrorRes = null;
        boolean travelTataDataError = false;
        java.lang.String travelTataDataTravelModeName = null;
        java.lang.String travelTataDataTravelAccommodationPreference = null;
        com.ellavia.travel.travelRequest.TravelRequestData travelTataData = null;
        java.lang.String travelTataDataFromCityName = null;
        android.graphics.drawable.Drawable cardViewAndroidDrawableBgFillShapeWhiteCardViewAndroidDrawableBgFillError = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Two-level null handling: a null TravelTata or a null data object leaves every
                // string null, errorRes null and the error flag false.
                if (travelTata != null) {
                    // read travelTata.data
                    travelTataData = travelTata.getData();
                }


                if (travelTataData != null) {
                    // read travelTata.data.toCityName
                    travelTataDataToCityName = travelTataData.getToCityName();
                    // read travelTata.data.formatDateTime()
                    travelTataDataFormatDateTime = travelTataData.formatDateTime();
                    // read travelTata.data.remarks
                    travelTataDataRemarks = travelTataData.getRemarks();
                    // read travelTata.data.errorRes
                    travelTataDataErrorRes = travelTataData.getErrorRes();
                    // read travelTata.data.error
                    travelTataDataError = travelTataData.getError();
                    // read travelTata.data.travelModeName
                    travelTataDataTravelModeName = travelTataData.getTravelModeName();
                    // read travelTata.data.travelAccommodationPreference
                    travelTataDataTravelAccommodationPreference = travelTataData.getTravelAccommodationPreference();
                    // read travelTata.data.fromCityName
                    travelTataDataFromCityName = travelTataData.getFromCityName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(travelTataDataError) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read travelTata.data.error ? @drawable/bg_fill_error : @drawable/bg_fill_shape_white
                cardViewAndroidDrawableBgFillShapeWhiteCardViewAndroidDrawableBgFillError = ((travelTataDataError) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(cardView.getContext(), R.drawable.bg_fill_error)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(cardView.getContext(), R.drawable.bg_fill_shape_white)));
        }
        // Example: with error true the card gets bg_fill_error, and fromText is made visible and
        // given errorRes. With error false, including a null TravelTata, the card gets
        // bg_fill_shape_white, fromText is hidden, and bindIdOrText still receives errorRes (null
        // if the data is missing). The drawable is resolved through AppCompatResources with the
        // card's context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardView, cardViewAndroidDrawableBgFillShapeWhiteCardViewAndroidDrawableBgFillError);
            // Mapping of values to views: titleText gets the travel mode name, dateText the from
            // city, toText the to city, purposeText the formatted date and time, modeText the
            // accommodation preference, amountText the remarks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, travelTataDataTravelModeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, travelTataDataFromCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toText, travelTataDataToCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purposeText, travelTataDataFormatDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeText, travelTataDataTravelAccommodationPreference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, travelTataDataRemarks);
            // fromText carries the error message: its visibility follows the error flag and its
            // content comes from errorRes through bindIdOrText.
            com.ellavia.essentials.databinding.BaseAdapter.setVisible(this.fromText, travelTataDataError);
            com.ellavia.essentials.databinding.TextBindingAdapter.bindIdOrText(this.fromText, travelTataDataErrorRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
