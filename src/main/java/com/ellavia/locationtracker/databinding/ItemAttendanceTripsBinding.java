/*
 * Abstract binding for an attendance-trip row that exposes the row's title, description and
 * view-on-map text views as fields. A concrete subclass locates the views and passes them in
 * constructor parameter order.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemAttendanceTripsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewOnMapText;
    public ItemAttendanceTripsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView descriptionText, androidx.appcompat.widget.AppCompatImageView icon,
                                         androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatTextView viewOnMapText) {
        // The local field count tells the base binding how many observable slots to reserve; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.viewOnMapText = viewOnMapText;
    }
}
