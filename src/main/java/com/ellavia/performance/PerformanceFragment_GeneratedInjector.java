/*
 * Interface with one no-argument method, injectPerformanceFragment, which Hilt_PerformanceFragment
 * calls on its component during onAttach.
 */
package com.ellavia.performance;

public interface PerformanceFragment_GeneratedInjector {
  void injectPerformanceFragment();
}
