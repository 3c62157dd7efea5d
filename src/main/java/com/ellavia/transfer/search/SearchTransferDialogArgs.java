/*
 * Reads the search dialog's navigation arguments from a Bundle into a map. The only argument, the
 * required boolean reportingManager, also drives equality, hashing and toString.
 */
package com.ellavia.transfer.search;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SearchTransferDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  /**
   * Private, so fromBundle is the only way to build one and every instance holds the key.
   */
  private SearchTransferDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SearchTransferDialogArgs fromBundle(Bundle bundle) {
    SearchTransferDialogArgs __result = new SearchTransferDialogArgs();
    // Set before reading, so values are unparcelled with this class's loader.
    bundle.setClassLoader(SearchTransferDialogArgs.class.getClassLoader());
    if (bundle.containsKey("reportingManager")) {
      boolean reportingManager;
      reportingManager = bundle.getBoolean("reportingManager");
      __result.values.put("reportingManager", reportingManager);
    } else {
      // No default exists, so a Bundle without the key is rejected here.
      throw new IllegalArgumentException("Required argument \"reportingManager\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public final boolean getReportingManager() {
    return (boolean)values.get("reportingManager");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchTransferDialogArgs that = (SearchTransferDialogArgs) object;
    if (values.containsKey("reportingManager") != that.values.containsKey("reportingManager")) {
      return false;
    }
    if (getReportingManager() != that.getReportingManager()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getReportingManager() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SearchTransferDialogArgs{"
        + "reportingManager=" + getReportingManager()
        + "}";
  }
}
