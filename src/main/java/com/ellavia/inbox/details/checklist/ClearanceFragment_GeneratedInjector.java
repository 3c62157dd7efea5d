/*
 * Injection hook that Hilt_ClearanceFragment invokes a single time, on first attach.
 */
package com.ellavia.inbox.details.checklist;

public interface ClearanceFragment_GeneratedInjector {
  void injectClearanceFragment();
}
