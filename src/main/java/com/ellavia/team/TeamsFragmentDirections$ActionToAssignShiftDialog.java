/*
 * Holds the navigation action to the assign-shift dialog with its required int[] of employees, and
 * turns them into the Bundle and action id that the navigation library reads. The array is kept in
 * the arguments map under "employees", and getArguments, getEmployees, equals and hashCode all
 * read it from there. The public constructor also takes a TeamsFragmentDirectionsMarker, which it
 * does not use.
 */
package com.ellavia.team;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

import app.util.UiHelpers;

public class TeamsFragmentDirections$ActionToAssignShiftDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    private TeamsFragmentDirections$ActionToAssignShiftDialog(@NonNull int[] employees) {
      // Null is rejected explicitly, since @NonNull alone does not stop a null at run time.
      if (employees == null) {
          throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("employees", employees);
    }

    public TeamsFragmentDirections$ActionToAssignShiftDialog(@NonNull int[] employees, TeamsFragmentDirectionsMarker marker) {
      this(employees);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        // The constructor always puts this key, so the Bundle normally carries "employees" as an
        // int array.
        if (arguments.containsKey("employees")) {
            int[] employees = (int[]) arguments.get("employees");
            __outBundle.putIntArray("employees", employees);
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
      return R.id.action_to_assign_shift_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final int[] getEmployees() {
        return (int[]) arguments.get("employees");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TeamsFragmentDirections$ActionToAssignShiftDialog that = (TeamsFragmentDirections$ActionToAssignShiftDialog) object;
      // Key presence is compared first, then array contents with Arrays.equals. So two actions
      // holding distinct arrays with the same values are equal.
      if (arguments.containsKey("employees") != that.arguments.containsKey("employees")) {
        return false;
      }
      if (!java.util.Arrays.equals(getEmployees(), that.getEmployees())) {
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
      // Hashes the array contents to agree with equals. For an empty array Arrays.hashCode gives
      // 1, so the result is 31 * (31 + 1) + actionId, which is 992 plus the action id.
      result = 31 * result + (java.util.Arrays.hashCode(getEmployees()));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      // The text is built by chaining appends onto the builder from UiHelpers.newBuilderWith.
      return UiHelpers.newBuilderWith("ActionToAssignShiftDialog(actionId=")
                .append(getActionId())
            .append("){employees=")
                .append(getEmployees())
            .append("}")
        .toString();
    }
  }
