/*
 * Entry point the fragment's Hilt component is cast to in onAttach.
 */
package com.ellavia.more.ctc;

public interface SalaryStructureFragment_GeneratedInjector {
  void inject();
}
