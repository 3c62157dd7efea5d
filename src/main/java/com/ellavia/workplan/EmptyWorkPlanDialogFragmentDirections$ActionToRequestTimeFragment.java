/*
 * Navigation action for the request-time destination that carries one TaskItem, which may be null.
 * The item is kept in a string-keyed map; getArguments copies it into a Bundle and getTaskItem
 * returns it. equals, hashCode and toString are derived from the map entry and the constant action
 * id.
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

public class EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment implements NavDirections
{
	/**
	 * Always holds the "taskItem" key after construction, though its value may be null.
	 */
	public final HashMap argumentMap;

	@SuppressWarnings("unchecked")
	public final TaskItem getTaskItem()
	{
		return (TaskItem)this.argumentMap.get("taskItem");
	}

	private EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment(TaskItem taskItem)
	{
		this.argumentMap = new HashMap<>();
		// No null check here, so a null item is stored under the key and later written as a null
		// Parcelable.
		this.argumentMap.put("taskItem", taskItem);
	}

	/**
	 * The marker parameter is ignored and exists only to open the private constructor to outside
	 * callers.
	 */
	public EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment(TaskItem taskItem,
			EmptyWorkPlanDialogFragmentDirections$1 marker)
	{
		this(taskItem);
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
		EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment that = (EmptyWorkPlanDialogFragmentDirections$ActionToRequestTimeFragment)object;
		// An instance whose map lacks the key is never equal to one that has it, whatever the
		// values.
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
		// For a null item the result is 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
		result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public final int getActionId()
	{
		return R.id.action_to_request_time_fragment;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final Bundle getArguments()
	{
		Bundle __result = new Bundle();
		if(this.argumentMap.containsKey("taskItem"))
		{
			TaskItem taskItem = (TaskItem)this.argumentMap.get("taskItem");
			// Parcelable wins when TaskItem implements it; a null item takes this branch whatever
			// the type.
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
				// Thrown only for a non-null item whose class implements neither Parcelable nor
				// Serializable.
				throw new UnsupportedOperationException(ToStringHelper.classMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		return __result;
	}

	@Override
	public final String toString()
	{
		// Output is the class label and action id, then the item in braces.
		return UiHelpers.newBuilderWith("ActionToRequestTimeFragment(actionId=")
				.append(getActionId())
				.append("){")
				.append("taskItem=")
				.append(getTaskItem())
				.append("}")
				.toString();
	}
}
