/*
 * Declares the no-argument inject hook for the create initiative fragment.
 */
package com.ellavia.more.galvotro;

public interface CreateInitiativeFragment_GeneratedInjector {
  void inject();
}
