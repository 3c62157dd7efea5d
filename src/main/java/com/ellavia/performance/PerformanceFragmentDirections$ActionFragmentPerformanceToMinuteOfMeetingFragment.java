/*
 * Navigation action to the minutes-of-meeting destination, carrying two ints, oneOnOneId and
 * employeeId. The constructors store both in the arguments map, and getArguments copies them into
 * a Bundle under the same keys that MinutesOfMeetingFragmentArgs.fromBundle reads. getActionId
 * supplies the action resource id.
 */
package com.ellavia.performance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import app.util.UiHelpers;

import java.util.HashMap;

public class PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment implements NavDirections {
  public final HashMap arguments=new HashMap();

  @SuppressWarnings("unchecked")
  private PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment(int oneOnOneId,
      int employeeId) {
    // Both keys are put here, so the containsKey checks in getArguments find each value for
    // instances built this way.
    this.arguments.put("oneOnOneId", oneOnOneId);
    this.arguments.put("employeeId", employeeId);
  }

  public PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment(int oneOnOneId,
      int employeeId, PerformanceFragmentDirections$1 accessor) {
    // The accessor argument is ignored; construction is delegated to the private constructor.
    this(oneOnOneId, employeeId);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result=new Bundle();
    if (arguments.containsKey("oneOnOneId")) {
      // Unboxes the Integer put by the constructor before storing it with putInt.
      int oneOnOneId = (Integer) arguments.get("oneOnOneId");
      __result.putInt("oneOnOneId", oneOnOneId);
    }
    if (arguments.containsKey("employeeId")) {
      int employeeId = (Integer) arguments.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_fragment_performance_to_minuteOfMeetingFragment;
  }

  public final int getOneOnOneId() {
    // Unboxes the stored Integer.
    return (Integer) arguments.get("oneOnOneId");
  }

  public final int getEmployeeId() {
    return (Integer) arguments.get("employeeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment that = (PerformanceFragmentDirections$ActionFragmentPerformanceToMinuteOfMeetingFragment) object;
    if (arguments.containsKey("oneOnOneId") != that.arguments.containsKey("oneOnOneId")) {
      return false;
    }
    if (getOneOnOneId() != that.getOneOnOneId()) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: oneOnOneId 3, employeeId 5 and action id A give 31 * (31 * (31 + 3) + 5) + A =
    // 32829 + A.
    result = 31 * result + getOneOnOneId();
    result = 31 * result + getEmployeeId();
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    // Produces text such as
    // ActionFragmentPerformanceToMinuteOfMeetingFragment(actionId=...){oneOnOneId=3,
    // employeeId=5}.
    return UiHelpers.newBuilderWith("ActionFragmentPerformanceToMinuteOfMeetingFragment(actionId=")
      .append(getActionId())
      .append("){")
      .append("oneOnOneId=")
      .append(getOneOnOneId())
      .append(", employeeId=")
      .append(getEmployeeId())
      .append("}")
      .toString();
  }
}
