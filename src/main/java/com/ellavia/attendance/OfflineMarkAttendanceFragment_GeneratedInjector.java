/*
 * Declares the inject() call that Hilt_OfflineMarkAttendanceFragment makes once on its component.
 */
package com.ellavia.attendance;

public interface OfflineMarkAttendanceFragment_GeneratedInjector {
  void inject();
}
