/*
 * Reads the trips dialog's required arguments from a Bundle into a map keyed by name: an int
 * employeeId and a non-null String date. fromBundle checks employeeId before date and throws
 * IllegalArgumentException for the first one missing. The date is kept as given, with no format
 * check. The getters read back from the map, and equals, hashCode and toString use both values.
 */
package com.ellavia.expense.expense.inbox.trips;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import java.util.HashMap;

public class TripsDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private TripsDialogArgs() {
  }

  @NonNull
  public static TripsDialogArgs fromBundle(@NonNull Bundle bundle) {
    TripsDialogArgs __result = new TripsDialogArgs();
    bundle.setClassLoader(TripsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      // Key presence is already checked, so a non-int value under this key comes back as Bundle's
      // default 0 instead of raising an error.
      employeeId = (int)bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("date")) {
      String date;
      // getString returns null both for a stored null and for a non-String value, so both cases
      // are rejected below.
      date = (String) bundle.getString("date");
      if (date == null) {
        throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("date", date);
    } else {
      throw new IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public final String getDate() {
    return (String) arguments.get("date");
  }

  public final int getEmployeeId() {
    // Unboxes the stored Integer.
    return (int) arguments.get("employeeId");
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
    TripsDialogArgs that = (TripsDialogArgs) object;
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    // Dates compare with String.equals, so two differently written strings for the same day are
    // unequal.
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: employeeId 2 and date "x" (hash 120) give 31+2=33, then 33*31+120=1143.
    result = 31 * result + (getEmployeeId());
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return UiHelpers.newBuilderWith("TripsDialogArgs{employeeId=").append(getEmployeeId())
        .append(", date=").append(getDate())
        .append("}").toString();
  }

}
