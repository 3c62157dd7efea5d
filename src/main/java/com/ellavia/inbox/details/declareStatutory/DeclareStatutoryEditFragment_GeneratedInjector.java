/*
 * Injection entry point that Hilt_DeclareStatutoryEditFragment casts its component to and calls on
 * attach.
 */
package com.ellavia.inbox.details.declareStatutory;

public interface DeclareStatutoryEditFragment_GeneratedInjector {
  void injectDeclareStatutoryEditFragment();
}
