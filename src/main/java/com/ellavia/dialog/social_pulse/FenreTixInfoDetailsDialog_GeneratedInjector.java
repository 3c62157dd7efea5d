/*
 * Declares one no-argument inject method, the hook used for dependency injection.
 */
package com.ellavia.dialog.social_pulse;

public interface FenreTixInfoDetailsDialog_GeneratedInjector {
  void inject();
}
