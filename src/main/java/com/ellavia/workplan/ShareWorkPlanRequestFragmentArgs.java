/*
 * Reads the required TaskItem navigation argument from a Bundle into a string-keyed map and
 * exposes it through getTaskItem. Within this class, fromBundle is the only way to build an
 * instance, and equals, hashCode and toString all read the same map.
 */
package com.ellavia.workplan;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ShareWorkPlanRequestFragmentArgs implements NavArgs {
	public final HashMap argumentMap;

	private ShareWorkPlanRequestFragmentArgs() {
		this.argumentMap = new HashMap();
	}

	@SuppressWarnings("unchecked")
	public static ShareWorkPlanRequestFragmentArgs fromBundle(Bundle bundle) {
		ShareWorkPlanRequestFragmentArgs __result = new ShareWorkPlanRequestFragmentArgs();
		// A missing key throws IllegalArgumentException, since there is no default value to fall
		// back on.
		if(!ToStringHelper.bundleContainsKey(ShareWorkPlanRequestFragmentArgs.class, bundle, "taskItem")) {
			throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
		}
		// Fails before the value is read when TaskItem is neither Parcelable nor Serializable.
		if(!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
			throw new UnsupportedOperationException(ToStringHelper.classMessage(TaskItem.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
		}
		// A null stored under the key is accepted; a value of another type throws
		// ClassCastException here.
		TaskItem taskItem = (TaskItem)bundle.get("taskItem");
		__result.argumentMap.put("taskItem", taskItem);
		return __result;
	}

	@SuppressWarnings("unchecked")
	public final TaskItem getTaskItem() {
		return (TaskItem)this.argumentMap.get("taskItem");
	}

	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(object != null && this.getClass() == object.getClass()) {
			ShareWorkPlanRequestFragmentArgs that = (ShareWorkPlanRequestFragmentArgs)object;
			// Key presence must match on both sides before the items are compared with equals.
			if(this.argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem")) {
				return false;
			} else {
				return !(this.getTaskItem() != null?!this.getTaskItem().equals(that.getTaskItem()):that.getTaskItem() != null);
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// A null item hashes to 31 + 0 = 31.
		return 31 + (this.getTaskItem() != null?this.getTaskItem().hashCode():0);
	}

	@Override
	public final String toString() {
		// Unlike the action classes, only the item is printed, with no action id.
		return UiHelpers.newBuilderWith("ShareWorkPlanRequestFragmentArgs{")
				.append("taskItem=")
				.append(this.getTaskItem())
				.append("}")
				.toString();
	}
}
