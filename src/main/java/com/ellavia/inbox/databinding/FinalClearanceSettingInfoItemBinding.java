/*
 * Abstract data-binding base for one clearance settings info row, holding its title text view and
 * a bindable TopSettingDetailItem. getItem returns mItem, and how setItem stores and binds the
 * item is left to a subclass.
 */
package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.model.ClearanceItem;

public abstract class FinalClearanceSettingInfoItemBinding extends ViewDataBinding {
	@Bindable
	public ClearanceItem.TopSettingDetailItem mItem;
	public final AppCompatTextView title;

	public FinalClearanceSettingInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.title = titleView;
	}

	public ClearanceItem.TopSettingDetailItem getItem() {
		return mItem;
	}
	public abstract void setItem(ClearanceItem.TopSettingDetailItem topSettingDetailItem);
}
