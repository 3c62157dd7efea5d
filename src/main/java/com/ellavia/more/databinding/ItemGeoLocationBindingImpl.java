/*
 * Fills a geo-location row from a GeoLocation: requested-on, approved-on and source, the
 * attendance detail's location and coordinates, and a period label. A new item (bit 0x1) or a full
 * rebind (bit 0x2) makes executeBindings read every value and write all six labels in one pass.
 * The period label shows the item's specificPeriod when isSpecificPeriod is true. Otherwise,
 * including when no item is set, it shows the "forever" string. The mask is shared between setters
 * and executeBindings and is only read or changed under the instance lock.
 */
package com.ellavia.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellavia.android.R;
import com.ellavia.domain.model.more.GeoLocation;
import com.ellavia.domain.model.more.MarkAttendanceDetail;

public class ItemGeoLocationBindingImpl extends ItemGeoLocationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids cover views found by id, mapped to slots 7 to 18 of the nineteen-slot array.
        // Slots 0 to 6 hold the container, then the location, requested-on, approved-on, source,
        // coordinates and period labels.
        viewIdMap.put(R.id.cl_top_lt, 7);
        viewIdMap.put(R.id.iv_location, 8);
        viewIdMap.put(R.id.tv_location, 9);
        viewIdMap.put(R.id.divider, 10);
        viewIdMap.put(R.id.cl_bottom_lt, 11);
        viewIdMap.put(R.id.cl_requested_on, 12);
        viewIdMap.put(R.id.tv_requested_on, 13);
        viewIdMap.put(R.id.cl_approved_on, 14);
        viewIdMap.put(R.id.tv_approved_on, 15);
        viewIdMap.put(R.id.tv_check_in, 16);
        viewIdMap.put(R.id.tv_coordinates, 17);
        viewIdMap.put(R.id.tv_specific_location, 18);
    }

    /**
     * Held here rather than in the base class; executeBindings writes the period label into it.
     */
    public final AppCompatTextView specificPeriodText;
    /**
     * Starts at -1 and is replaced by 2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public ItemGeoLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private ItemGeoLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slot order must match the base constructor's parameter order; for example, slot 0 is
        // the container and slot 2 is the requested-on label. A mismatch would either fail a cast
        // or send a value into the wrong label.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7],
                (View) bindings[10], (AppCompatImageView) bindings[8],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[18]);
        this.container.setTag(null);
        this.specificPeriodText = (AppCompatTextView) bindings[6];
        this.specificPeriodText.setTag(null);
        this.geoLocationText.setTag(null);
        this.approvedOnText.setTag(null);
        this.sourceText.setTag(null);
        this.coordinatesText.setTag(null);
        this.requestedOnText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending 0x1. That is harmless here, because executeBindings
            // treats both bits the same way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false. A value that is not a GeoLocation
        // throws ClassCastException at the cast.
        if (com.ellavia.domain.BR.item == variableId) {
            setGeoLocation((GeoLocation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGeoLocation(GeoLocation GeoLocation) {
        this.geoLocation = GeoLocation;
        synchronized (this) {
            // OR keeps any pending full-rebind bit alongside the item-changed bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ellavia.domain.BR.item);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String geoLocationGetApprovedOn = null;
        MarkAttendanceDetail geoLocationMarkAttendanceDetail = null;
        String geoLocationIsSpecificPeriodViewandroidStringForever = null;
        String markAttendanceDetailGeoLocation = null;
        String markAttendanceDetailCoordinates = null;
        boolean geoLocationIsSpecificPeriod = false;
        String geoLocationGetRequestedOn = null;
        String geoLocationGetSource = null;
        synchronized (this) {
            // Copy-and-clear under the lock, so a setter that runs after this point sets bits for
            // a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GeoLocation geoLocation = this.geoLocation;

        // Both trigger bits lead to the same full read. With a null item every string stays null
        // and isSpecificPeriod stays false, so the period label falls back to "forever".
        if ((dirtyFlags & 0x3L) != 0) {
            // read GeoLocation
            if (geoLocation != null) {
                geoLocationGetApprovedOn = geoLocation.getApprovedOn();
                geoLocationGetRequestedOn = geoLocation.getRequestedOn();
                geoLocationGetSource = geoLocation.getSource();
                geoLocationMarkAttendanceDetail = geoLocation.getMarkAttendanceDetail();
                geoLocationIsSpecificPeriod = geoLocation.isSpecificPeriod();
            }

            // 0x8: the specific period is shown, 0x4: the "forever" label is shown
            if (geoLocationIsSpecificPeriod) {
                // These bits live only in the local copy and select which period source is read
                // below; they are not written back to the field.
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // A missing attendance detail leaves the location and coordinates labels empty, even
            // when the item itself is present.
            if (geoLocationMarkAttendanceDetail != null) {
                // read markAttendanceDetail.geoLocation
                markAttendanceDetailGeoLocation = geoLocationMarkAttendanceDetail.getGeoLocation();
                // read markAttendanceDetail.coordinates
                markAttendanceDetailCoordinates = geoLocationMarkAttendanceDetail.getCoordinates();
            }
        }

        // 0x8 can only come from the block above in this same pass. It implies a non-null item,
        // since isSpecificPeriod could only be true if it was read from one.
        if ((dirtyFlags & 0x8L) != 0) {
            if ((geoLocation) != null) {
                // read geoLocation.specificPeriod
                geoLocationIsSpecificPeriodViewandroidStringForever = geoLocation.getSpecificPeriod();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The period text is overwritten only in the false case, so a true isSpecificPeriod
            // keeps the value read under 0x8. For example, true with a specificPeriod of "two
            // weeks" shows "two weeks", while false shows the forever string.
            if (!geoLocationIsSpecificPeriod) {
                geoLocationIsSpecificPeriodViewandroidStringForever =
                        this.specificPeriodText.getResources()
                                .getString(com.ellavia.domain.R.string.forever);
            }
            // All six labels are written together, so switching to a new item also clears any
            // label whose new value is null.
            TextViewBindingAdapter.setText(this.specificPeriodText,
                    geoLocationIsSpecificPeriodViewandroidStringForever);
            TextViewBindingAdapter.setText(this.geoLocationText, markAttendanceDetailGeoLocation);
            TextViewBindingAdapter.setText(this.approvedOnText, geoLocationGetApprovedOn);
            TextViewBindingAdapter.setText(this.sourceText, geoLocationGetSource);
            TextViewBindingAdapter.setText(this.coordinatesText, markAttendanceDetailCoordinates);
            TextViewBindingAdapter.setText(this.requestedOnText, geoLocationGetRequestedOn);
        }
    }
}
