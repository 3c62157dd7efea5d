/*
 * Holds direct references to the views of one trip list row, so callers reach them without
 * lookups; the concrete subclass finds these views in the inflated layout and passes them to the
 * constructor, which stores each one once in a final field.
 */
package com.ellavia.locationtracker.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaButton;

public abstract class ItemTripsBinding extends ViewDataBinding
{
	public final EllaViaButton endTrip;

    public final AppCompatTextView ongoing;

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView tvDateTime;

    public final AppCompatTextView tvHeading;

    public final EllaViaButton viewMap;

    /**
     * The component, root view and localFieldCount go unchanged to the base class; the remaining
     * arguments become the final view fields.
     */
    public ItemTripsBinding(Object bindingComponent, View root, int localFieldCount, EllaViaButton endTrip, AppCompatTextView ongoing, ConstraintLayout rootLayout, AppCompatTextView tvDateTime, AppCompatTextView tvHeading, EllaViaButton viewMap)
    {
        super(bindingComponent, root, localFieldCount);
        this.endTrip = endTrip;
        this.ongoing = ongoing;
        this.rootLayout = rootLayout;
        this.tvDateTime = tvDateTime;
        this.tvHeading = tvHeading;
        this.viewMap = viewMap;
    }
}
