/*
 * Declares one no-argument inject() method and nothing else.
 */
package com.ellavia.more.galvotro;

public interface GoalsInitiativeFragment_GeneratedInjector {
  void inject();
}
