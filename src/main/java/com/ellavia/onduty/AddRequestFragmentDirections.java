package com.ellavia.onduty;

import androidx.annotation.NonNull;

/**
 * The add-request form's action: the employee's pending requests. It builds its action class
 * through the public constructor, which takes the marker AddRequestFragmentDirections$1.
 */
public class AddRequestFragmentDirections {
  private AddRequestFragmentDirections() {
  }

  @NonNull
  public static AddRequestFragmentDirections$ActionToPendingRequestDialog actionToPendingRequestDialog(
      int employeeId) {
    return new AddRequestFragmentDirections$ActionToPendingRequestDialog(employeeId, null);
  }
}
