/*
 * Declares the no-argument injection call used for the OneAi fragment.
 */
package com.ellavia.tasks.oneApi;

public interface OneAiFragment_GeneratedInjector {
  void injectOneAiFragment();
}
