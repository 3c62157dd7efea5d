/*
 * Interface with a single no-argument, no-result inject method for an implementing class to
 * supply.
 */
package com.ellavia.performancereview;

public interface PerformanceReviewFragment_GeneratedInjector {
  void inject();
}
