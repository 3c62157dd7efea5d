/*
 * Injection hook that the fragment's component is cast to and called once.
 */
package com.ellavia.feedback;

public interface EmptyFeedbackDialogFragment_GeneratedInjector {
  void inject();
}
