/*
 * Declares the single inject call that Hilt_TimeRequestFragment makes on its component on first
 * attach.
 */
package com.ellavia.timesheet.timeRequest;

public interface TimeRequestFragment_GeneratedInjector {
  void inject();
}
