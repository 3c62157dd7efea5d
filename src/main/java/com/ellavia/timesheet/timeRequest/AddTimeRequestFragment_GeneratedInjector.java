/*
 * Declares the single inject call that Hilt_AddTimeRequestFragment makes on its component on first
 * attach.
 */
package com.ellavia.timesheet.timeRequest;

public interface AddTimeRequestFragment_GeneratedInjector {
  void inject();
}
