/*
 * Hilt_ActivityLogDialog casts its component to this type and calls its one method.
 */
package com.ellavia.expense.expense.inbox;

public interface ActivityLogDialog_GeneratedInjector {
  void injectActivityLogDialog();
}
