/*
 * Injection entry point that Hilt_CheersListDialog casts its generated component to when
 * attaching.
 */
package com.ellavia.tasks.action;

public interface CheersListDialog_GeneratedInjector {
  void injectCheersListDialog();
}
