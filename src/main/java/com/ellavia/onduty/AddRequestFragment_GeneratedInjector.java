/*
 * Single-method contract the fragment component provides for AddRequestFragment injection.
 */
package com.ellavia.onduty;

public interface AddRequestFragment_GeneratedInjector {
  void injectAddRequestFragment();
}
