/*
 * Navigation action that carries one TaskItem and always reports the inbox-to-workplan-approval
 * action id. The item sits in a string-keyed map that getArguments turns into a Bundle and
 * getTaskItem reads back. equals, hashCode and toString all work from that map plus the fixed id.
 * Unlike its two sibling actions, it refuses a null TaskItem when it is built.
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

public class EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment implements NavDirections
{
	public final HashMap argumentMap;

	private EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment(TaskItem taskItem)
	{
		this.argumentMap = new HashMap<>();
		// Null is refused here, so any instance built through the constructors holds a non-null
		// TaskItem under "taskItem".
		if(taskItem == null)
		{
			throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
		}
		this.argumentMap.put("taskItem", taskItem);
	}

	/**
	 * The marker is never read; it only lets outside callers reach the private constructor.
	 */
	public EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment(TaskItem taskItem,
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
			// The class-level check chooses Parcelable whenever TaskItem implements it; a null
			// item also takes this branch and is stored as a null Parcelable.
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
				// Reached only when TaskItem is neither Parcelable nor Serializable, so a non-null
				// item cannot be put into the Bundle.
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
		EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment that = (EmptyWorkPlanDialogFragmentDirections$ActionInboxFragmentToWorkplanApprovalFragment)object;
		// Key presence is compared first, so a map lacking the key never equals one that holds it,
		// even if the held value is null.
		if(this.argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem"))
		{
			return false;
		}
		if(this.getTaskItem() != null ? !this.getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null)
		{
			return false;
		}
		// Both sides return the same constant, so for two instances this test never fails.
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
		// With a null item: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
		result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
		result = 31 * result + getActionId();
		return result;
	}

	@Override
	public final int getActionId()
	{
		return R.id.action_inbox_fragment_to_workplan_approval_fragment;
	}

	@Override
	public final String toString()
	{
		// Appends the action id, then the item inside braces, after the prefix passed to
		// UiHelpers.newBuilderWith.
		return UiHelpers.newBuilderWith("ActionInboxFragmentToWorkplanApprovalFragment(actionId=")
				.append(getActionId())
				.append("){")
				.append("taskItem=")
				.append(getTaskItem())
				.append("}")
				.toString();
	}
}
