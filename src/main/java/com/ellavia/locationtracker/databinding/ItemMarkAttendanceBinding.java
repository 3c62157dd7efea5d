/*
 * Abstract binding for a mark-attendance row. It exposes the header, title, down icon, progress
 * bar, bottom layout, view-on-map text and waypoints list as fields, plus an onBind hook that
 * subclasses must implement. A concrete subclass finds the views and passes them in constructor
 * parameter order.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemMarkAttendanceBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView downIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView waypointsRecycler;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topHeader;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView viewOnMapText;
    public ItemMarkAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView downIcon, androidx.constraintlayout.widget.ConstraintLayout bottomLayout,
                                        android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView waypointsRecycler,
                                        androidx.constraintlayout.widget.ConstraintLayout topHeader, androidx.appcompat.widget.AppCompatTextView titleText,
                                        androidx.appcompat.widget.AppCompatTextView viewOnMapText) {
        // Each argument is stored in the field of the same name; the subclass passes 0 observable
        // slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.downIcon = downIcon;
        this.bottomLayout = bottomLayout;
        this.progressBar = progressBar;
        this.waypointsRecycler = waypointsRecycler;
        this.topHeader = topHeader;
        this.titleText = titleText;
        this.viewOnMapText = viewOnMapText;
    }
    /**
     * ItemMarkAttendanceBindingImpl gives this hook an empty body, so calling it there changes no
     * view.
     */
    public abstract void onBind();
}
