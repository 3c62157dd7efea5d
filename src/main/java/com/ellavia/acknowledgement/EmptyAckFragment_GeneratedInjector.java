/*
 * Declares the injection call Hilt_EmptyAckFragment makes on its component at first attach.
 */
package com.ellavia.acknowledgement;

public interface EmptyAckFragment_GeneratedInjector {
  void inject();
}
