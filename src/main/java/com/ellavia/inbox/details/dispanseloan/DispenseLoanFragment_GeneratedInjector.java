/*
 * Hook interface the fragment's component is cast to before inject() runs.
 */
package com.ellavia.inbox.details.dispanseloan;

public interface DispenseLoanFragment_GeneratedInjector {
  void inject();
}
