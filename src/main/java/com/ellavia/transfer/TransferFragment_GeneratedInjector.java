/*
 * Injection entry point that Hilt_TransferFragment casts its generated component to and calls
 * once, on first attach.
 */
package com.ellavia.transfer;

public interface TransferFragment_GeneratedInjector {
  void inject();
}
