/*
 * Holds a dialog's eight navigation arguments in one map keyed by argument name and converts them
 * to and from an Android Bundle. fromBundle reads and checks every key, and Builder takes every
 * value in its constructor. Both leave all eight keys present, which the unboxing getters rely on.
 * toBundle writes the present keys back under the same names that fromBundle reads, so its result
 * can be fed back into fromBundle.
 */
package com.ellavia.goals.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellavia.domain.model.GoalType;
import com.ellavia.domain.model.goals.CustomFilterItem;
import com.ellavia.domain.model.inbox.TaskItem;

import java.io.Serializable;
import java.util.HashMap;

public class EmptyGoalsDialogFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; it is public and mutable, so entries put here after
   * construction show up in the getters, equals, hashCode and toBundle.
   */
  public final HashMap argumentMap = new HashMap();

  /**
   * Leaves the map empty; only fromBundle uses it, and it fills every key before returning.
   */
  private EmptyGoalsDialogFragmentArgs() {
  }

  /**
   * Copies the builder's entries so later changes to the builder's map do not reach this object;
   * the values themselves, such as the filterList array, are shared.
   */
  private EmptyGoalsDialogFragmentArgs(HashMap argumentsMap) {
    this.argumentMap.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EmptyGoalsDialogFragmentArgs fromBundle(Bundle bundle) {
    EmptyGoalsDialogFragmentArgs __result = new EmptyGoalsDialogFragmentArgs();
    // The bundle's class loader must see the app's classes before typed values are read, or
    // unmarshalling TaskItem, GoalType or CustomFilterItem values can fail.
    bundle.setClassLoader(EmptyGoalsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("taskItem")) {
      // Checks the declared type rather than the bundle's content, so it throws only if TaskItem
      // implements neither interface.
      if (!Parcelable.class.isAssignableFrom(TaskItem.class) && !Serializable.class.isAssignableFrom(TaskItem.class)) {
        throw new UnsupportedOperationException(TaskItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TaskItem taskItem;
      // bundle.get returns whatever object is stored, so a value of another type throws
      // ClassCastException here rather than an argument error.
      taskItem = (TaskItem) bundle.get("taskItem");
      __result.argumentMap.put("taskItem", taskItem);
    } else {
      throw new IllegalArgumentException("Required argument \"taskItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("positionId")) {
      int positionId;
      // containsKey is checked first because getInt returns 0 for an absent key, which would hide
      // a missing argument.
      positionId = bundle.getInt("positionId");
      __result.argumentMap.put("positionId", positionId);
    } else {
      throw new IllegalArgumentException("Required argument \"positionId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("goalType")) {
      if (!Parcelable.class.isAssignableFrom(GoalType.class) && !Serializable.class.isAssignableFrom(GoalType.class)) {
        throw new UnsupportedOperationException(GoalType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      GoalType goalType;
      goalType = (GoalType) bundle.get("goalType");
      if (goalType == null) {
        throw new IllegalArgumentException("Argument \"goalType\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("goalType", goalType);
    } else {
      throw new IllegalArgumentException("Required argument \"goalType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("kpiId")) {
      String kpiId;
      // A key that is present but holds a null string passes containsKey and is rejected just
      // below.
      kpiId = bundle.getString("kpiId");
      if (kpiId == null) {
        throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("kpiId", kpiId);
    } else {
      throw new IllegalArgumentException("Required argument \"kpiId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showUseThis")) {
      boolean showUseThis;
      // getBoolean returns false for an absent key, which could not be told apart from a real
      // false, hence the containsKey check.
      showUseThis = bundle.getBoolean("showUseThis");
      __result.argumentMap.put("showUseThis", showUseThis);
    } else {
      throw new IllegalArgumentException("Required argument \"showUseThis\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lastSelectedId")) {
      int lastSelectedId;
      lastSelectedId = bundle.getInt("lastSelectedId");
      __result.argumentMap.put("lastSelectedId", lastSelectedId);
    } else {
      throw new IllegalArgumentException("Required argument \"lastSelectedId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filterList")) {
      CustomFilterItem[] filterList;
      // getParcelableArray gives a Parcelable[], which cannot be cast to CustomFilterItem[].
      // Copying element by element builds the typed array instead, and an element of another type
      // makes arraycopy throw ArrayStoreException. For example, a stored array of three items
      // yields a new CustomFilterItem[3] holding the same three references.
      Object[] __array = bundle.getParcelableArray("filterList");
      if (__array != null) {
        filterList = new CustomFilterItem[__array.length];
        System.arraycopy(__array, 0, filterList, 0, __array.length);
      } else {
        filterList = null;
      }
      // Reached when the key is present but maps to a null array.
      if (filterList == null) {
        throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("filterList", filterList);
    } else {
      throw new IllegalArgumentException("Required argument \"filterList\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("requestType")) {
      String requestType;
      // requestType must be present but, unlike kpiId, may be null.
      requestType = bundle.getString("requestType");
      __result.argumentMap.put("requestType", requestType);
    } else {
      throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final TaskItem getTaskItem() {
    return (TaskItem) argumentMap.get("taskItem");
  }

  @SuppressWarnings("unchecked")
  public final int getPositionId() {
    return (int) argumentMap.get("positionId");
  }

  @SuppressWarnings("unchecked")
  public final GoalType getGoalType() {
    return (GoalType) argumentMap.get("goalType");
  }

  @SuppressWarnings("unchecked")
  public final String getKpiId() {
    return (String) argumentMap.get("kpiId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowUseThis() {
    return (boolean) argumentMap.get("showUseThis");
  }

  @SuppressWarnings("unchecked")
  public final int getLastSelectedId() {
    return (int) argumentMap.get("lastSelectedId");
  }

  @SuppressWarnings("unchecked")
  public final CustomFilterItem[] getFilterList() {
    return (CustomFilterItem[]) argumentMap.get("filterList");
  }

  @SuppressWarnings("unchecked")
  public final String getRequestType() {
    return (String) argumentMap.get("requestType");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EmptyGoalsDialogFragmentArgs that = (EmptyGoalsDialogFragmentArgs) object;
    if (this.argumentMap.containsKey("taskItem") != that.argumentMap.containsKey("taskItem")) {
      return false;
    }
    if (getTaskItem() != null ? !getTaskItem().equals(that.getTaskItem()) : that.getTaskItem() != null) {
      return false;
    }
    if (this.argumentMap.containsKey("positionId") != that.argumentMap.containsKey("positionId")) {
      return false;
    }
    if (getPositionId() != that.getPositionId()) {
      return false;
    }
    if (this.argumentMap.containsKey("goalType") != that.argumentMap.containsKey("goalType")) {
      return false;
    }
    if (getGoalType() != null ? !getGoalType().equals(that.getGoalType()) : that.getGoalType() != null) {
      return false;
    }
    if (this.argumentMap.containsKey("kpiId") != that.argumentMap.containsKey("kpiId")) {
      return false;
    }
    if (getKpiId() != null ? !getKpiId().equals(that.getKpiId()) : that.getKpiId() != null) {
      return false;
    }
    if (this.argumentMap.containsKey("showUseThis") != that.argumentMap.containsKey("showUseThis")) {
      return false;
    }
    if (getShowUseThis() != that.getShowUseThis()) {
      return false;
    }
    if (this.argumentMap.containsKey("lastSelectedId") != that.argumentMap.containsKey("lastSelectedId")) {
      return false;
    }
    if (getLastSelectedId() != that.getLastSelectedId()) {
      return false;
    }
    if (this.argumentMap.containsKey("filterList") != that.argumentMap.containsKey("filterList")) {
      return false;
    }
    if (getFilterList() != null ? !getFilterList().equals(that.getFilterList()) : that.getFilterList() != null) {
      return false;
    }
    if (this.argumentMap.containsKey("requestType") != that.argumentMap.containsKey("requestType")) {
      return false;
    }
    if (getRequestType() != null ? !getRequestType().equals(that.getRequestType()) : that.getRequestType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getTaskItem() != null ? getTaskItem().hashCode() : 0);
    result = 31 * result + getPositionId();
    result = 31 * result + (getGoalType() != null ? getGoalType().hashCode() : 0);
    result = 31 * result + (getKpiId() != null ? getKpiId().hashCode() : 0);
    result = 31 * result + (getShowUseThis() ? 1 : 0);
    result = 31 * result + getLastSelectedId();
    result = 31 * result + java.util.Arrays.hashCode(getFilterList());
    result = 31 * result + (getRequestType() != null ? getRequestType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // filterList is concatenated as the array itself, so it prints the array type and identity
    // hash rather than its items.
    return "EmptyGoalsDialogFragmentArgs{"
        + "taskItem=" + getTaskItem()
        + ", positionId=" + getPositionId()
        + ", goalType=" + getGoalType()
        + ", kpiId=" + getKpiId()
        + ", showUseThis=" + getShowUseThis()
        + ", lastSelectedId=" + getLastSelectedId()
        + ", filterList=" + getFilterList()
        + ", requestType=" + getRequestType()
        + "}";
  }

  /**
   * Writes only the keys present in the map, using the names fromBundle reads, so passing the
   * result to fromBundle rebuilds the arguments.
   */
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    if (argumentMap.containsKey("taskItem")) {
      TaskItem taskItem = (TaskItem) argumentMap.get("taskItem");
      // A null taskItem takes the Parcelable branch whatever TaskItem implements, because casting
      // null succeeds and putParcelable stores the null. fromBundle then accepts it, since
      // taskItem has no null check.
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
    if (argumentMap.containsKey("goalType")) {
      GoalType goalType = (GoalType) argumentMap.get("goalType");
      if (Parcelable.class.isAssignableFrom(GoalType.class) || goalType == null) {
        __result.putParcelable("goalType", (Parcelable) Parcelable.class.cast(goalType));
      } else if (Serializable.class.isAssignableFrom(GoalType.class)) {
        __result.putSerializable("goalType", (Serializable) Serializable.class.cast(goalType));
      } else {
        throw new UnsupportedOperationException(GoalType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (argumentMap.containsKey("kpiId")) {
      String kpiId = (String) argumentMap.get("kpiId");
      __result.putString("kpiId", kpiId);
    }
    if (argumentMap.containsKey("showUseThis")) {
      boolean showUseThis = (boolean) argumentMap.get("showUseThis");
      __result.putBoolean("showUseThis", showUseThis);
    }
    if (argumentMap.containsKey("lastSelectedId")) {
      int lastSelectedId = (int) argumentMap.get("lastSelectedId");
      __result.putInt("lastSelectedId", lastSelectedId);
    }
    if (argumentMap.containsKey("filterList")) {
      CustomFilterItem[] filterList = (CustomFilterItem[]) argumentMap.get("filterList");
      // Stored directly as a Parcelable array; fromBundle reads it back with getParcelableArray
      // and copies it into a new typed array.
      __result.putParcelableArray("filterList", filterList);
    }
    if (argumentMap.containsKey("requestType")) {
      String requestType = (String) argumentMap.get("requestType");
      __result.putString("requestType", requestType);
    }
    return __result;
  }

  /**
   * Requires all eight values at once, so every built args object has every key. goalType, kpiId
   * and filterList are rejected when null; taskItem and requestType are not.
   */
  public static class Builder {
    public final HashMap argumentMap =  new HashMap();

    public Builder(TaskItem taskItem, int positionId, GoalType goalType, String kpiId,
        boolean showUseThis, int lastSelectedId, CustomFilterItem[] filterList, String requestType) {
      argumentMap.put("taskItem", taskItem);
      argumentMap.put("positionId", positionId);
      if (goalType == null) {
        throw new IllegalArgumentException("Argument \"goalType\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("goalType", goalType);
      if (kpiId == null) {
        throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("kpiId", kpiId);
      argumentMap.put("showUseThis", showUseThis);
      argumentMap.put("lastSelectedId", lastSelectedId);
      if (filterList == null) {
        throw new IllegalArgumentException("Argument \"filterList\" is marked as non-null but was passed a null value.");
      }
      argumentMap.put("filterList", filterList);
      argumentMap.put("requestType", requestType);
    }

    /**
     * Each call creates a new args object with its own copy of the map, so one builder can produce
     * several instances, and a later edit to the builder's map affects only instances built
     * afterwards.
     */
    public final EmptyGoalsDialogFragmentArgs build() {
      EmptyGoalsDialogFragmentArgs result = new EmptyGoalsDialogFragmentArgs(argumentMap);
      return result;
    }
  }
}
