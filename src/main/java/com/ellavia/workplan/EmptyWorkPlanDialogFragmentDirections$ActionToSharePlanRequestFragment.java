/*
 * Navigation action for the share-plan-request destination that carries one TaskItem, which may be
 * null. getArguments packs the mapped item into a Bundle as Parcelable or Serializable, depending
 * on what TaskItem implements. Equality and hashing combine the item with the constant action id.
 */
package com.ellavia.workplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment implements NavDirections
{
	/**
	 * String-keyed store for the single "taskItem" argument; getArguments and equals test for the
	 * key before reading it.
	 */
	public final HashMap argumentMap;

	private EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment(TaskItem taskItem)
	{
		this.argumentMap = new HashMap<>();
		// The item goes into the map unchecked, so null is allowed.
		this.argumentMap.put("taskItem", taskItem);
	}

	/**
	 * The marker argument is never read; passing it is only a way to reach the private
	 * constructor.
	 */
	public EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment(TaskItem taskItem,
			EmptyWorkPlanDialogFragmentDirections$1 marker)
	{
		this(taskItem);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Bundle getArguments()
	{
		Bundle __result = new Bundle();
		if(this.argumentMap.containsKey("taskItem"))
		{
			TaskItem taskItem = (TaskItem)this.argumentMap.get("taskItem");
			// A null item is stored through putParcelable whether or not TaskItem implements
			// Parcelable.
			if(Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null)
			{
				__result.putParcelable("taskItem", (Parcelable)Parcelable.class.cast(taskItem));
			}
			else if(Serializable.class.isAssignableFrom(TaskItem.class))
			{
				__result.putSerializable("taskItem", (Serializable)Serializable.class.cast(taskItem));
			}
			else
			{
				// Thrown only when a non-null item's class is neither Parcelable nor Serializable.
				throw new UnsupportedOperationException(ToStringHelper.classMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	public final TaskItem getTaskItem()
	{
		return (TaskItem)this.argumentMap.get("taskItem");
	}

	@Override
	public final boolean equals(Object object)
	{
		if(this == object)
		{
			return true;
		}
		if(object == null || getClass() != object.getClass())
		{
			return false;
		}
		EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment that = (EmptyWorkPlanDialogFragmentDirections$ActionToSharePlanRequestFragment)object;
		// Key presence must match before the items are compared with equals.
		if(this.argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem"))
		{
			return false;
		}
		if(this.getTaskItem() != null ? !this.getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null)
		{
			return false;
		}
		if(this.getActionId() != that.getActionId())
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		int result = 1;
		// A null item contributes 0, giving 31 * 31 + actionId = 961 + actionId.
		result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public final int getActionId()
	{
		return R.id.action_to_share_plan_request_fragment;
	}

	@Override
	public final String toString()
	{
		// Builds the class label, the action id and then the item inside braces.
		return UiHelpers.newBuilderWith("ActionToSharePlanRequestFragment(actionId=")
				.append(getActionId())
				.append("){")
				.append("taskItem=")
				.append(getTaskItem())
				.append("}")
				.toString();
	}
}
