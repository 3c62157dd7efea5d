/*
 * Injection hook that Hilt_BoardingChecklistFragment calls once, on its first attach.
 */
package com.ellavia.inbox.details.checklist;

public interface BoardingChecklistFragment_GeneratedInjector {
  void injectBoardingChecklistFragment();
}
