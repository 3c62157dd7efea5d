package com.ellavia.onduty;

import androidx.annotation.NonNull;

/**
 * The on-duty list's action: the add-request form for the employee, new (updateItem false) or for
 * the loaded row. It builds its action class through the public constructor, which takes the
 * marker RequestOnDutyFragmentDirections$1.
 */
public class RequestOnDutyFragmentDirections {
  private RequestOnDutyFragmentDirections() {
  }

  @NonNull
  public static RequestOnDutyFragmentDirections$ActionToAddRequestFragment actionToAddRequestFragment(
      int empId) {
    return actionToAddRequestFragment(empId, false);
  }

  @NonNull
  public static RequestOnDutyFragmentDirections$ActionToAddRequestFragment actionToAddRequestFragment(
      int empId, boolean updateItem) {
    return new RequestOnDutyFragmentDirections$ActionToAddRequestFragment(empId, updateItem, null);
  }
}
