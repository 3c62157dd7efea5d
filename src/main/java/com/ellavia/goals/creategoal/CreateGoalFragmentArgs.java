/*
 * Holds three required arguments, a TaskItem, an int positionId and a boolean isGoalApproval, in
 * an untyped map keyed by argument name. The map is filled either by fromBundle reading a Bundle
 * or by Builder taking the values directly, and toBundle writes them back under the same keys.
 * Both paths reject a null taskItem, and fromBundle also rejects any of the three keys being
 * absent. The getters cast values out of the map, and equals, hashCode and toString are built on
 * them.
 */
package com.ellavia.goals.creategoal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class CreateGoalFragmentArgs implements NavArgs {
  public final HashMap argumentMap = new HashMap();

  private CreateGoalFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later puts on the builder's map
   * do not reach args that were already built.
   */
  private CreateGoalFragmentArgs(HashMap argumentMap) {
    this.argumentMap.putAll(argumentMap);
  }

  @SuppressWarnings("unchecked")
  public static CreateGoalFragmentArgs fromBundle(Bundle bundle) {
    CreateGoalFragmentArgs __result = new CreateGoalFragmentArgs();
    bundle.setClassLoader(CreateGoalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      TaskItem taskItem;
      // Checks TaskItem's type at runtime. If it is neither Parcelable nor Serializable, the read
      // fails with UnsupportedOperationException instead of attempting the cast.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || Serializable.class.isAssignableFrom(TaskItem.class)) {
        // bundle.get returns whatever object was stored under the key; a value of another type
        // fails here with ClassCastException.
        taskItem = (TaskItem) bundle.get("taskItem");
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected separately from a missing key, with its
      // own message.
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionId")) {
      // containsKey is checked first because getInt returns 0 for an absent key, which would
      // otherwise hide a missing argument.
      __result.argumentMap.put("positionId", bundle.getInt("positionId"));
    } else {
      throw new IllegalArgumentException("Required argument \"positionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isGoalApproval")) {
      boolean isGoalApproval;
      // The same guard applies here, since getBoolean returns false for an absent key.
      isGoalApproval = bundle.getBoolean("isGoalApproval");
      __result.argumentMap.put("isGoalApproval", isGoalApproval);
    } else {
      throw new IllegalArgumentException("Required argument \"isGoalApproval\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getIsGoalApproval() {
    return (boolean) argumentMap.get("isGoalApproval");
  }

  public final int getPositionId() {
    return (int) argumentMap.get("positionId");
  }

  public final TaskItem getTaskItem() {
    return (TaskItem) argumentMap.get("taskItem");
  }

  @SuppressWarnings("unchecked")
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written. After fromBundle or Builder all three are present,
    // so the resulting bundle round-trips through fromBundle.
    if (argumentMap.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) argumentMap.get("taskItem");
      // Parcelable takes precedence over Serializable. A null taskItem also takes this branch and
      // is written as a null parcelable entry.
      if (Parcelable.class.isAssignableFrom(TaskItem.class) || taskItem == null) {
        __result.putParcelable("taskItem", (Parcelable) Parcelable.class.cast(taskItem));
      } else if (Serializable.class.isAssignableFrom(TaskItem.class)) {
        __result.putSerializable("taskItem", (Serializable) Serializable.class.cast(taskItem));
      } else {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("positionId")) {
      int positionId = (int) argumentMap.get("positionId");
      __result.putInt("positionId", positionId);
    }
    if (argumentMap.containsKey("isGoalApproval")) {
      boolean isGoalApproval = (boolean) argumentMap.get("isGoalApproval");
      __result.putBoolean("isGoalApproval", isGoalApproval);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateGoalFragmentArgs that = (CreateGoalFragmentArgs) object;
    if (argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem")) {
      return false;
    }
    // Null-safe check that delegates to TaskItem.equals, so equality depends on how TaskItem
    // defines it.
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (argumentMap.containsKey("positionId") != that.argumentMap.containsKey("positionId")) {
      return false;
    }
    if (getPositionId() != that.getPositionId()) {
      return false;
    }
    if (argumentMap.containsKey("isGoalApproval") != that.argumentMap.containsKey("isGoalApproval")) {
      return false;
    }
    if (getIsGoalApproval() != that.getIsGoalApproval()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a taskItem hash of 10, positionId 2 and isGoalApproval true give 31+10=41, then
    // 41*31+2=1273, then 1273*31+1=39464.
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getPositionId();
    result = 31 * result + (getIsGoalApproval() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "CreateGoalFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + ", positionId=" + getPositionId()
        + ", isGoalApproval=" + getIsGoalApproval()
        + "}";
  }

  /**
   * Builds args in code rather than from a Bundle. All three values are required up front, and no
   * setters are offered.
   */
  public static class Builder {
    public final HashMap argumentMap = new HashMap();

    public Builder(TaskItem taskItem, int positionId, boolean isGoalApproval) {
      // Mirrors fromBundle's non-null rule, so null is rejected on both construction paths.
      if (taskItem == null) {
        throw new IllegalArgumentException("Argument \"taskItem\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("taskItem", taskItem);
      argumentMap.put("positionId", positionId);
      argumentMap.put("isGoalApproval", isGoalApproval);
    }

    public final CreateGoalFragmentArgs build() {
      // Each call returns an independent copy of the current map, so one builder can produce
      // several instances.
      return new CreateGoalFragmentArgs(argumentMap);
    }
  }
}
