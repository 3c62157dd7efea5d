/*
 * Injection entry point called through injectDialog from the Hilt_HrRemarkDialog attach hooks.
 */
package com.ellavia.inbox.details.hrNotification;

public interface HrRemarkDialog_GeneratedInjector {
  void injectDialog();
}
