/*
 * Cast target for the component in Hilt_TripsDialog.inject, which calls injectTripsDialog.
 */
package com.ellavia.expense.expense.inbox.trips;

public interface TripsDialog_GeneratedInjector {
  void injectTripsDialog();
}
