/*
 * Injection entry point that Hilt_DeclareStatutoryFragment casts its component to and calls on
 * attach.
 */
package com.ellavia.inbox.details.declareStatutory;

public interface DeclareStatutoryFragment_GeneratedInjector {
  void injectDeclareStatutoryFragment();
}
