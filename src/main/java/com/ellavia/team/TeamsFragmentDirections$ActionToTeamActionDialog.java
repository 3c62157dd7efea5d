/*
 * Describes the navigation action to the team-action dialog with one int employee, which it
 * supplies to the navigation library as a Bundle plus an action id. The value is boxed into the
 * arguments map under "employee". getArguments, getEmployee, equals and hashCode all read it back
 * from there. The public constructor takes a TeamsFragmentDirectionsMarker that it never uses.
 */
package com.ellavia.team;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

import app.util.UiHelpers;

public class TeamsFragmentDirections$ActionToTeamActionDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    private TeamsFragmentDirections$ActionToTeamActionDialog(int employee) {
      // A primitive cannot be null, so no check is needed; the int is stored boxed as an Integer.
      this.arguments.put("employee", employee);
    }

    public TeamsFragmentDirections$ActionToTeamActionDialog(int employee, TeamsFragmentDirectionsMarker marker) {
      this(employee);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("employee")) {
            // The cast unboxes the stored Integer; the constructor always puts the key, so it is
            // normally present.
            int employee = (int) arguments.get("employee");
            __outBundle.putInt("employee", employee);
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.action_to_team_action_dialog;
    }

    @SuppressWarnings("unchecked")
    public final int getEmployee() {
        return (int) arguments.get("employee");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TeamsFragmentDirections$ActionToTeamActionDialog that = (TeamsFragmentDirections$ActionToTeamActionDialog) object;
      if (arguments.containsKey("employee") != that.arguments.containsKey("employee")) {
        return false;
      }
      // Compared by value after unboxing, so any two actions with the same employee number match.
      if (getEmployee() != that.getEmployee()) {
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
      // The employee number feeds the hash directly. For employee 7 the result is 31 * (31 + 7) +
      // actionId, or 1178 plus the action id; large values simply wrap on overflow.
      result = 31 * result + getEmployee();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return UiHelpers.newBuilderWith("ActionToTeamActionDialog(actionId=")
                .append(getActionId())
            .append("){employee=")
                .append(getEmployee())
            .append("}")
        .toString();
    }
  }
