/*
 * Injection entry point that Hilt_ConfirmationFragment casts its component to and calls on attach.
 */
package com.ellavia.inbox.details.confirmation;

public interface ConfirmationFragment_GeneratedInjector {
  void injectConfirmationFragment();
}
