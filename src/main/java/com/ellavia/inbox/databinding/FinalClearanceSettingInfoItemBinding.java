package com.ellavia.inbox.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.inbox.model.ClearanceItem;

/**
 * Base binding for a clearance setting info row. It holds the title view and the bindable
 * TopSettingDetailItem.
 */
public abstract class FinalClearanceSettingInfoItemBinding extends ViewDataBinding {
	@Bindable
	public ClearanceItem.TopSettingDetailItem item;
	public final AppCompatTextView titleView;

	public FinalClearanceSettingInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleView = titleView;
	}

	public abstract void setItem(ClearanceItem.TopSettingDetailItem topSettingDetailItem);
}
