/*
 * Abstract base binding for a departure row. It exposes the row's date, time, from and to input
 * fields, a remove icon and a count label, and holds the DepartureData variable that the concrete
 * subclass pushes into those fields.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class TravelCityItemBinding extends ViewDataBinding {
	public final EllaViaInputTextField2 dateField;
	public final EllaViaInputTextField2 timeField;
	public final EllaViaInputTextField2 fromField;
	public final AppCompatImageView ivRemove;
	public final EllaViaInputTextField2 toField;
	public final AppCompatTextView cityCountText;
	@Bindable
	public com.ellavia.travel.travelRequest.DepartureData mDepartureData;
	/**
	 * Stores the views handed over by the subclass; the removeIcon argument becomes ivRemove, and
	 * localFieldCount is the number of observable slots the superclass tracks.
	 */
	public TravelCityItemBinding(Object bindingComponent, View root, int localFieldCount, EllaViaInputTextField2 dateField, EllaViaInputTextField2 timeField, EllaViaInputTextField2 fromField, AppCompatImageView removeIcon, EllaViaInputTextField2 toField, AppCompatTextView cityCountText) {
		super(bindingComponent, root, localFieldCount);
		this.dateField = dateField;
		this.timeField = timeField;
		this.fromField = fromField;
		this.ivRemove = removeIcon;
		this.toField = toField;
		this.cityCountText = cityCountText;
	}
	/**
	 * The implementation must record the value and schedule a rebind; getDepartureData only
	 * returns what was last stored.
	 */
	public abstract void setDepartureData(@Nullable com.ellavia.travel.travelRequest.DepartureData departureData);

	public com.ellavia.travel.travelRequest.DepartureData getDepartureData() {
	    return mDepartureData;
	}

}
