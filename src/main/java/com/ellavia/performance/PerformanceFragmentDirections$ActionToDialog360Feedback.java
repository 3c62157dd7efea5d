/*
 * Navigation action to a 360 feedback dialog destination, carrying int detailId, int employeeId
 * and boolean byClient. The constructors put all three in the arguments map. getArguments copies
 * each present key into a Bundle with the matching typed put, and getActionId supplies the action
 * resource id. equals and hashCode cover the three values plus the action id.
 */
package com.ellavia.performance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import app.util.UiHelpers;

import java.util.HashMap;

public class PerformanceFragmentDirections$ActionToDialog360Feedback implements NavDirections {
  public final HashMap arguments=new HashMap();

  @SuppressWarnings("unchecked")
  private PerformanceFragmentDirections$ActionToDialog360Feedback(int detailId, int employeeId,
      boolean byClient) {
    // All three keys are put here, so the containsKey checks in getArguments and equals find a
    // value for instances built this way.
    this.arguments.put("detailId", detailId);
    this.arguments.put("employeeId", employeeId);
    this.arguments.put("byClient", byClient);
  }

  public PerformanceFragmentDirections$ActionToDialog360Feedback(int detailId, int employeeId,
      boolean byClient, PerformanceFragmentDirections$1 accessor) {
    // The accessor argument is ignored; construction is delegated to the private constructor.
    this(detailId, employeeId, byClient);
  }

  @Override
  public final Bundle getArguments() {
    Bundle __result=new Bundle();
    if (arguments.containsKey("detailId")) {
      int detailId = (Integer) arguments.get("detailId");
      __result.putInt("detailId", detailId);
    }
    if (arguments.containsKey("employeeId")) {
      int employeeId = (Integer) arguments.get("employeeId");
      __result.putInt("employeeId", employeeId);
    }
    if (arguments.containsKey("byClient")) {
      // byClient is stored as a Boolean, so it is unboxed before putBoolean.
      boolean byClient = (Boolean) arguments.get("byClient");
      __result.putBoolean("byClient", byClient);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_to_dialog_360_feedback;
  }

  public final int getDetailId() {
    return (Integer) arguments.get("detailId");
  }

  public final int getEmployeeId() {
    return (Integer) arguments.get("employeeId");
  }

  public final boolean isByClient() {
    // Unboxes the Boolean stored by the constructor.
    return (Boolean) arguments.get("byClient");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PerformanceFragmentDirections$ActionToDialog360Feedback that = (PerformanceFragmentDirections$ActionToDialog360Feedback) object;
    if (arguments.containsKey("detailId") != that.arguments.containsKey("detailId")) {
      return false;
    }
    if (getDetailId() != that.getDetailId()) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (arguments.containsKey("byClient") != that.arguments.containsKey("byClient")) {
      return false;
    }
    if (isByClient() != that.isByClient()) {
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
    result = 31 * result + getDetailId();
    result = 31 * result + getEmployeeId();
    // Maps the boolean to 1 or 0 so it can join the integer hash.
    result = 31 * result + (isByClient() ? 1 : 0);
    // Example: detailId 2, employeeId 5, byClient true and action id A give 31 * (31 * (31 * (31 +
    // 2) + 5) + 1) + A = 987939 + A.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("ActionToDialog360Feedback(actionId=")
      .append(getActionId())
      .append("){")
      .append("detailId=")
      .append(getDetailId())
      .append(", employeeId=")
      .append(getEmployeeId())
      .append(", byClient=")
      .append(isByClient())
      .append("}")
      .toString();
  }
}
