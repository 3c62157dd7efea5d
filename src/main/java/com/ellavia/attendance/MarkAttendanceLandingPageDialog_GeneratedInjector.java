/*
 * Declares the inject() call that Hilt_MarkAttendanceLandingPageDialog makes once on its
 * component.
 */
package com.ellavia.attendance;

public interface MarkAttendanceLandingPageDialog_GeneratedInjector {
  void inject();
}
