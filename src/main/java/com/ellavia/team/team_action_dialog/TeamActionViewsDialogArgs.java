/*
 * Holds the navigation arguments of the team action dialog: one required int named employee.
 * fromBundle is the only way to build an instance. It copies the value into the arguments map or
 * throws, and getEmployee, equals, hashCode and toString all read it back from that map.
 */
package com.ellavia.team.team_action_dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

import app.util.UiHelpers;
import viewmodels.ToStringHelper;

public class TeamActionViewsDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TeamActionViewsDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TeamActionViewsDialogArgs fromBundle(@NonNull Bundle bundle) {
    TeamActionViewsDialogArgs __result = new TeamActionViewsDialogArgs();
    // The key has no default value, so its absence is an error rather than a silent 0.
    if (ToStringHelper.hasArgument(TeamActionViewsDialogArgs.class, bundle, "employee")) {
      int employee;
      employee = bundle.getInt("employee");
      __result.arguments.put("employee", employee);
    } else {
      throw new IllegalArgumentException("Required argument \"employee\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getEmployee() {
    // Unboxes the stored Integer. For an instance from fromBundle whose map is unchanged, the
    // value is always present.
    return (int) arguments.get("employee");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TeamActionViewsDialogArgs that = (TeamActionViewsDialogArgs) object;
    if (arguments.containsKey("employee") != that.arguments.containsKey("employee")) {
      return false;
    }
    if (getEmployee() != that.getEmployee()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // For example, employee 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getEmployee();
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("TeamActionViewsDialogArgs{employee=")
        .append(getEmployee())
        .append("}")
        .toString();
  }
}
