/*
 * Abstract base binding for a travel-request card row. It exposes the edit and remove icons and
 * the view-more text, and holds the TravelTata variable whose storage and rebinding the subclass's
 * setTravelTata provides.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZalbeNiaItemBinding extends ViewDataBinding {
	public final AppCompatImageView ivEdit;
	public final AppCompatImageView ivRemove;
	public final AppCompatTextView viewMore;
	@Bindable
	public com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata mTravelTata;
	/**
	 * localFieldCount is the number of observable slots the superclass tracks; the concrete
	 * subclass passes 0.
	 */
	public ZalbeNiaItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivEdit, AppCompatImageView ivRemove, View line, AppCompatTextView viewMore) {
		super(bindingComponent, root, localFieldCount);
		this.ivEdit = ivEdit;
		this.ivRemove = ivRemove;
		this.viewMore = viewMore;
	}
	public abstract void setTravelTata(@Nullable com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata travelTata);

	public com.ellavia.travel.travelRequest.TravelRequestItem.TravelTata getTravelTata() {
	    return mTravelTata;
	}

}
