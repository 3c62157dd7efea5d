/*
 * Holds the validated navigation arguments for a dialog that needs one int array under the key
 * "employees". The private constructor makes fromBundle the only factory. fromBundle checks that
 * the key is present and not null, then stores the array in argumentMap, and getEmployees reads it
 * back with a cast. equals and hashCode look only at that one entry.
 */
package com.ellavia.team.assign_shift;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class AssignShiftDialogArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after fromBundle returns, it holds exactly the "employees"
   * entry.
   */
  public final HashMap argumentMap = new HashMap();

  private AssignShiftDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AssignShiftDialogArgs fromBundle(Bundle bundle) {
    AssignShiftDialogArgs __result = new AssignShiftDialogArgs();
    // The class loader is set before any read, so values unparcelled from the bundle resolve
    // against this app's classes.
    bundle.setClassLoader(AssignShiftDialogArgs.class.getClassLoader());
    if (bundle.containsKey("employees")) {
      int[] employees;
      employees = bundle.getIntArray("employees");
      // A key that is present but null is rejected like a missing key, so getEmployees never
      // returns null on an instance built here.
      if (employees == null) {
        throw new IllegalArgumentException("Argument \"employees\" is marked as non-null but was passed a null value.");
      }
      __result.argumentMap.put("employees", employees);
    } else {
      throw new IllegalArgumentException("Required argument \"employees\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int[] getEmployees() {
    return (int[]) argumentMap.get("employees");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AssignShiftDialogArgs that = (AssignShiftDialogArgs) object;
    if (argumentMap.containsKey("employees") != that.argumentMap.containsKey("employees")) {
        return false;
    }
    if (getEmployees() != null ? !getEmployees().equals(that.getEmployees()) : that.getEmployees() != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes array contents: {3, 5} hashes to 31*(31*1+3)+5 = 1059, so result
    // becomes 31*1 + 1059 = 1090.
    result = 31 * result + Arrays.hashCode(getEmployees());
    return result;
  }

  @Override
  public String toString() {
    return "AssignShiftDialogArgs{"
        + "employees=" + getEmployees()
        + "}";
  }

}
