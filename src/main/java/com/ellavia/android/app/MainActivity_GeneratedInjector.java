/*
 * Declares the single method that injects fields into a MainActivity.
 */
package com.ellavia.android.app;

public interface MainActivity_GeneratedInjector {
  void inject(MainActivity MainActivity);
}
