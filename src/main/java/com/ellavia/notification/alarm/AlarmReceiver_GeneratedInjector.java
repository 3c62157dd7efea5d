/*
 * Single-method contract through which Hilt_AlarmReceiver injects an AlarmReceiver instance.
 */
package com.ellavia.notification.alarm;

public interface AlarmReceiver_GeneratedInjector {
  void injectAlarmReceiver(AlarmReceiver alarmReceiver);
}
