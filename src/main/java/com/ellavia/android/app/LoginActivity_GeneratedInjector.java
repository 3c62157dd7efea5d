/*
 * Declares the single method that injects fields into a LoginActivity.
 */
package com.ellavia.android.app;

public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity LoginActivity);
}
