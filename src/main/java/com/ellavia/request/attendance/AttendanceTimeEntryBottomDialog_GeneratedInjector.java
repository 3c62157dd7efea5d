/*
 * Declares the single injection hook that the Hilt dialog base calls after its first attach.
 */
package com.ellavia.request.attendance;

public interface AttendanceTimeEntryBottomDialog_GeneratedInjector {
  void injectDialog();
}
