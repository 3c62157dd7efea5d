/*
 * Hook that Hilt_AttendanceStatusDialog casts its component to and calls once, on the first
 * attach.
 */
package com.ellavia.team.attendance_status;

public interface AttendanceStatusDialog_GeneratedInjector {
  void inject();
}
