/*
 * Interface that Hilt_MileageFragment casts its component to, then calls once to inject.
 */
package com.ellavia.expense.expense.report;

public interface MileageFragment_GeneratedInjector {
  void injectMileageFragment();
}
