/*
 * Declares one no-argument hook for injecting the alarm permission dialog.
 */
package com.ellavia.notification;

public interface AlarmPermissionDialog_GeneratedInjector {
  void injectAlarmPermissionDialog();
}
