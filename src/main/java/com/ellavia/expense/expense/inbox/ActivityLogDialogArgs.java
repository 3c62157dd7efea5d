/*
 * Holds two required int navigation arguments, expenseReportRequestId and employeeId, which
 * fromBundle reads once and stores in the arguments map under their bundle keys. The getters unbox
 * values from that map. equals, hashCode and toString are all built on the getters, so two
 * instances are equal exactly when both ids match.
 */
package com.ellavia.expense.expense.inbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ActivityLogDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private ActivityLogDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static ActivityLogDialogArgs fromBundle(Bundle bundle) {
    ActivityLogDialogArgs __result = new ActivityLogDialogArgs();
    // Set before any read so the bundle unpacks with this class's loader.
    bundle.setClassLoader(ActivityLogDialogArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException instead of using a default, so every instance
    // built here holds both keys.
    if (bundle.containsKey("expenseReportRequestId")) {
      int expenseReportRequestId;
      expenseReportRequestId = bundle.getInt("expenseReportRequestId");
      __result.arguments.put("expenseReportRequestId", expenseReportRequestId);
    } else {
      throw new IllegalArgumentException("Required argument \"expenseReportRequestId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("employeeId")) {
      int employeeId;
      employeeId = bundle.getInt("employeeId");
      __result.arguments.put("employeeId", employeeId);
    } else {
      throw new IllegalArgumentException("Required argument \"employeeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final int getExpenseReportRequestId() {
    // Unboxes the stored Integer, so a key absent from arguments makes this throw
    // NullPointerException.
    return (int) arguments.get("expenseReportRequestId");
  }

  public final int getEmployeeId() {
    return (int) arguments.get("employeeId");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActivityLogDialogArgs that = (ActivityLogDialogArgs) object;
    if (arguments.containsKey("expenseReportRequestId") != that.arguments.containsKey("expenseReportRequestId")) {
      return false;
    }
    if (getExpenseReportRequestId() != that.getExpenseReportRequestId()) {
      return false;
    }
    if (arguments.containsKey("employeeId") != that.arguments.containsKey("employeeId")) {
      return false;
    }
    if (getEmployeeId() != that.getEmployeeId()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds both ids with multiplier 31; for ids 5 and 7 this gives 31*1+5 = 36, then 31*36+7 =
    // 1123.
    int result = 1;
    result = 31 * result + getExpenseReportRequestId();
    result = 31 * result + getEmployeeId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActivityLogDialogArgs{"
        + "expenseReportRequestId=" + getExpenseReportRequestId()
        + ", employeeId=" + getEmployeeId()
        + "}";
  }
}
