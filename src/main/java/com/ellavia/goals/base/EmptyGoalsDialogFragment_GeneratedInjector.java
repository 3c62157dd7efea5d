/*
 * Declares the hook that the fragment's Hilt base calls to inject it on first attach.
 */
package com.ellavia.goals.base;

public interface EmptyGoalsDialogFragment_GeneratedInjector {
  void injectFragment();
}
