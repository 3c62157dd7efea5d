/*
 * Injection contract that the fragment's component is cast to on attach.
 */
package com.ellavia.locationtracker.ui.mark_attandance;

public interface TripsMarkAttendanceFragment_GeneratedInjector {
  void injectMarkAttendance();
}
