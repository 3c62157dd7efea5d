/*
 * Declares one no-argument inject method for implementers to provide.
 */
package com.ellavia.dialog.overall_ratings;

public interface OverAllRatingDetailsDialog_GeneratedInjector {
  void inject();
}
