/*
 * Declares the data-binding contract for one row of a skill search list: a bindable
 * DropDownReason, a click listener typed on that reason, and the row's skillText view.
 * ItemSkillsSearchBindingImpl implements the two setters and fills the row from these fields.
 */
package com.ellavia.feedback.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ellavia.domain.model.profile.DropDownReason;
import com.ellavia.essentials.databinding.OnItemClickListener;

public abstract class ItemSkillsSearchBinding extends ViewDataBinding {

	@Bindable
	public DropDownReason reason;

	@Bindable
	public OnItemClickListener<DropDownReason> onItemClickListener;

	public final AppCompatTextView skillText;

	public ItemSkillsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View divider, AppCompatTextView skillText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.skillText = skillText;
	}

	public abstract void setReason(DropDownReason reason);

	public abstract void setOnItemClickListener(OnItemClickListener<DropDownReason> onItemClickListener);

}
