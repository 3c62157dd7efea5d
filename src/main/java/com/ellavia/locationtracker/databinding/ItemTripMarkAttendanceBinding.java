/*
 * Abstract binding for a trip mark-attendance row that exposes a line view and its address,
 * coordinates, date and status text views as fields. A concrete subclass supplies the views in
 * constructor parameter order.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemTripMarkAttendanceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView coordinatesDetailsText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    public ItemTripMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, android.view.View lineView,
                                            androidx.appcompat.widget.AppCompatTextView addressText, androidx.appcompat.widget.AppCompatTextView tvAddressDetails,
                                            androidx.appcompat.widget.AppCompatTextView coordinatesDetailsText, androidx.appcompat.widget.AppCompatTextView tvCoordinatesDetails,
                                            androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatTextView statusText,
                                            android.view.View viewCircle) {
        // The subclass passes 0 observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        // addressText holds the view passed as tvAddressDetails, and coordinatesDetailsText holds
        // the one passed as tvCoordinatesDetails, so the argument positions decide which text view
        // each field refers to.
        this.addressText = tvAddressDetails;
        this.coordinatesDetailsText = tvCoordinatesDetails;
        this.dateText = dateText;
        this.statusText = statusText;
    }
}
