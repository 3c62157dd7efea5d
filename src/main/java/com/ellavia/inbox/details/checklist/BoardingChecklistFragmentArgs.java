/*
 * Carries the single navigation argument of the boarding checklist screen: fromBundle checks that
 * taskItem is present, storable in a Bundle and non-null, then keeps it in the arguments map for
 * getTaskItem. equals, hashCode and toString all read only that entry.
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

public class BoardingChecklistFragmentArgs implements NavArgs {
	/**
	 * Filled here only by fromBundle, with the single key taskItem.
	 */
	public final HashMap arguments = new HashMap<>();

	private BoardingChecklistFragmentArgs() {
	}

	@SuppressWarnings ("unchecked")
	public static BoardingChecklistFragmentArgs fromBundle(Bundle bundle) {
		BoardingChecklistFragmentArgs __result = new BoardingChecklistFragmentArgs();
		// A missing key is an error because there is no default value to fall back on.
		if (!ToStringHelper.hasArgument(BoardingChecklistFragmentArgs.class, bundle, "taskItem")) {
			throw new IllegalArgumentException(
					"Required argument \"taskItem\" is missing and does not have an android:defaultValue");
		}
		// Checked on the class, so if TaskItem cannot travel in a Bundle this fails the same way
		// for every bundle.
		if (!Parcelable.class.isAssignableFrom(TaskItem.class)
				&& !Serializable.class.isAssignableFrom(TaskItem.class)) {
			throw new UnsupportedOperationException(
					ToStringHelper.buildMessage(
							TaskItem.class, new StringBuilder(),
							" must implement Parcelable or Serializable or must be an Enum."));
		}
		TaskItem taskItem = (TaskItem) bundle.get("taskItem");
		// A key that is present but holds null is rejected as well.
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
		BoardingChecklistFragmentArgs that = (BoardingChecklistFragmentArgs) object;
		// Key presence is compared first, so an instance holding a null taskItem differs from one
		// with no entry.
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
		// With a null item this is 31 * 1 + 0 = 31.
		__result = 31 * __result + (getTaskItem() != null ? getTaskItem().hashCode () : 0);
		return __result;
	}

	@Override
	public final String toString() {
		return UiHelpers.newBuilderWith("BoardingChecklistFragmentArgs{taskItem=")
				.append(getTaskItem())
				.append("}")
				.toString();
	}
}
