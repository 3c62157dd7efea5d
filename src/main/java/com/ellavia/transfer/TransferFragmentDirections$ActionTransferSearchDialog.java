/*
 * Navigation direction for the action_transfer_search_dialog action, carrying one boolean,
 * reportingManager. The value goes into the arguments map at construction, is copied into a new
 * Bundle by each getArguments call, and is compared together with the action id in equals and
 * hashCode. The public constructor takes a TransferFragmentDirections$1 that it ignores and
 * delegates to the private one.
 */
package com.ellavia.transfer;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ellavia.android.R;

import java.util.HashMap;

public class TransferFragmentDirections$ActionTransferSearchDialog implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private  TransferFragmentDirections$ActionTransferSearchDialog(
      boolean reportingManager) {
    this.arguments.put("reportingManager", reportingManager);
  }

  public TransferFragmentDirections$ActionTransferSearchDialog(boolean reportingManager,
      TransferFragmentDirections$1 accessor) {
    this(reportingManager);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Bundle getArguments() {
    Bundle __result = new Bundle();
    // Both constructors store the key, so the returned Bundle always contains reportingManager.
    if (arguments.containsKey("reportingManager")) {
      boolean reportingManager;
      reportingManager = (boolean) arguments.get("reportingManager");
      __result.putBoolean("reportingManager", reportingManager);
    }
    return __result;
  }

  @Override
  public final int getActionId() {
    return R.id.action_transfer_search_dialog;
  }

  @SuppressWarnings("unchecked")
  public final boolean getReportingManager() {
    // The unboxing cast relies on the constructor having put the boolean into the map.
    return (boolean) arguments.get("reportingManager");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TransferFragmentDirections$ActionTransferSearchDialog that = (TransferFragmentDirections$ActionTransferSearchDialog) object;
    if (arguments.containsKey("reportingManager") != that.arguments.containsKey("reportingManager")) {
      return false;
    }
    if (getReportingManager() != that.getReportingManager()) {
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
    // For example, true with action id A gives 31 * (31 + 1) + A = 992 + A, and false gives 961 +
    // A.
    result = 31 * result + ((getReportingManager()) ? 1 : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionTransferSearchDialog(actionId=" + getActionId() + "){"
        + "reportingManager=" + getReportingManager()
        + "}";
  }
}
