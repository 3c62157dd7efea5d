/*
 * Abstract base binding for a single free-text input row: it exposes inputField and the
 * TravelDynamicItem variable, leaving storage, dirty marking and rebinding to the subclass's
 * setTravelDynamicItem.
 */
package com.ellavia.travel.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.travel.TravelDynamicItem;
import com.ellavia.essentials.widget.EllaViaInputTextField2;

public abstract class TravelDynamicItemBinding extends ViewDataBinding {
	public final EllaViaInputTextField2 inputField;
	@Bindable
	public TravelDynamicItem mTravelDynamicItem;
	public TravelDynamicItemBinding(Object bindingComponent, View root, int localFieldCount, EllaViaInputTextField2 inputField) {
		super(bindingComponent, root, localFieldCount);
		this.inputField = inputField;
	}
	public abstract void setTravelDynamicItem(@Nullable TravelDynamicItem travelDynamicItem);

	public TravelDynamicItem getTravelDynamicItem() {
	    return mTravelDynamicItem;
	}

}
