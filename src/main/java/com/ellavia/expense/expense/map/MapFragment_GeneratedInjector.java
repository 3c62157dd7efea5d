/*
 * Cast target for the component that injects MapFragment through injectMapFragment.
 */
package com.ellavia.expense.expense.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment();
}
