/*
 * Exposes the views of one geo-location row together with the bound GeoLocation. The constructor
 * receives eighteen views: layouts, a divider, an icon and caption labels alongside the value
 * labels. Of these it keeps only the container and the five labels that receive values (location,
 * approved-on, source, coordinates and requested-on). The period label is held by the implementing
 * class instead. setGeoLocation is left to subclasses, which store the item and schedule a rebind.
 */
package com.ellavia.more.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.more.GeoLocation;

public abstract class ItemGeoLocationBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatTextView geoLocationText;
    public final AppCompatTextView approvedOnText;
    public final AppCompatTextView sourceText;
    public final AppCompatTextView coordinatesText;
    public final AppCompatTextView requestedOnText;
    @Bindable
    public GeoLocation geoLocation;

    public ItemGeoLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clApprovedOn, ConstraintLayout clBottomLt, ConstraintLayout container,
            ConstraintLayout clRequestedOn, ConstraintLayout clTopLt, View divider,
            AppCompatImageView locationIcon, AppCompatTextView geoLocationText,
            AppCompatTextView tvApprovedOn, AppCompatTextView approvedOnText,
            AppCompatTextView tvCheckIn, AppCompatTextView sourceText,
            AppCompatTextView tvCoordinates, AppCompatTextView coordinatesText,
            AppCompatTextView tvLocation, AppCompatTextView tvRequestedOn,
            AppCompatTextView requestedOnText, AppCompatTextView tvSpecificLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.geoLocationText = geoLocationText;
        this.approvedOnText = approvedOnText;
        this.sourceText = sourceText;
        this.coordinatesText = coordinatesText;
        this.requestedOnText = requestedOnText;
    }

    /**
     * Implementations store the location, mark it changed and request a rebind so every value
     * label is rewritten.
     */
    public abstract void setGeoLocation(GeoLocation geoLocation);

}
