/*
 * Injection entry point called once per instance from the Hilt_HrNotificationFragment attach
 * hooks.
 */
package com.ellavia.inbox.details.hrNotification;

public interface HrNotificationFragment_GeneratedInjector {
  void injectFragment();
}
