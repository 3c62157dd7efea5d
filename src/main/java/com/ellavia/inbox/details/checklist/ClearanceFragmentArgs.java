/*
 * Carries the clearance screen's only navigation argument: fromBundle requires a taskItem that is
 * present, of a Bundle-storable type and non-null, and stores it in arguments, from which
 * getTaskItem, equals, hashCode and toString read.
 */
package com.ellavia.inbox.details.checklist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class ClearanceFragmentArgs implements NavArgs {
	/**
	 * Keyed by argument name; fromBundle puts in exactly one entry, taskItem.
	 */
	public final HashMap arguments = new HashMap<>();

	private ClearanceFragmentArgs() {
	}

	@SuppressWarnings ("unchecked")
	public static ClearanceFragmentArgs fromBundle(Bundle bundle) {
		ClearanceFragmentArgs __result = new ClearanceFragmentArgs();
		// The argument has no default, so a missing key ends construction with an exception.
		if (!ToStringHelper.hasArgument(ClearanceFragmentArgs.class, bundle, "taskItem")) {
			throw new IllegalArgumentException(
					"Required argument \"taskItem\" is missing and does not have an android:defaultValue");
		}
		// A class-level check: if TaskItem were neither Parcelable nor Serializable, every call
		// would fail here.
		if (!Parcelable.class.isAssignableFrom(TaskItem.class)
				&& !Serializable.class.isAssignableFrom(TaskItem.class)) {
			throw new UnsupportedOperationException(
					ToStringHelper.buildMessage(
							TaskItem.class, new StringBuilder(),
							" must implement Parcelable or Serializable or must be an Enum."));
		}
		TaskItem taskItem = (TaskItem) bundle.get("taskItem");
		// Covers a key that exists but maps to null.
		if (taskItem == null) {
			throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
		}
		__result.arguments.put("taskItem", taskItem);
		return __result;
	}

	public final TaskItem getTaskItem() {
		return (TaskItem) arguments.get("taskItem");
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ClearanceFragmentArgs that = (ClearanceFragmentArgs) object;
		// An entry mapped to null and no entry at all both read as null, so presence is compared
		// separately.
		if (arguments.containsKey("taskItem") != that.arguments.containsKey("taskItem")) {
			return false;
		}
		return getTaskItem() == null ?
				that.getTaskItem() == null :
				getTaskItem().equals(that.getTaskItem());
	}

	@Override
	public final int hashCode() {
		int __result = 1;
		// Example: an item hashing to 5 gives 31 * 1 + 5 = 36.
		__result = 31 * __result + (getTaskItem() != null ? getTaskItem().hashCode () : 0);
		return __result;
	}

	@Override
	public final String toString() {
		return UiHelpers.newBuilderWith("ClearanceFragmentArgs{taskItem=")
				.append(getTaskItem())
				.append("}")
				.toString();
	}
}
