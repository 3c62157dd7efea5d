/*
 * Abstract binding for a trip row that exposes its root ConstraintLayout as rootLayout. A concrete
 * subclass finds the start and end time, address and detail views and passes them, together with
 * the root, in constructor parameter order.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemTripBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView endAddress,
                              androidx.constraintlayout.widget.ConstraintLayout endAddressLayout, androidx.appcompat.widget.AppCompatTextView endTime,
                              androidx.constraintlayout.widget.ConstraintLayout endTimeLayout, com.ellavia.essentials.widget.EllaViaButton showDetail,
                              androidx.appcompat.widget.AppCompatTextView startAddress, androidx.appcompat.widget.AppCompatTextView startTime,
                              androidx.constraintlayout.widget.ConstraintLayout startTimeLayout, androidx.constraintlayout.widget.ConstraintLayout startingAddressLayout,
                              androidx.appcompat.widget.AppCompatTextView tvEndAddressLayout, androidx.appcompat.widget.AppCompatTextView tvEndTime,
                              androidx.appcompat.widget.AppCompatTextView tvStartTime, androidx.appcompat.widget.AppCompatTextView tvStartingAddressLayout) {
        // The subclass passes 0 observable slots, since the row registers no observables.
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout is the binding's root view itself, taken from slot 0 in the subclass.
        this.rootLayout = rootLayout;
    }
}
