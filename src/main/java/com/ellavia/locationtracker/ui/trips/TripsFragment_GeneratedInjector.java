/*
 * Injection contract applied to the trips fragment through its component.
 */
package com.ellavia.locationtracker.ui.trips;

public interface TripsFragment_GeneratedInjector {
  void injectTrips();
}
