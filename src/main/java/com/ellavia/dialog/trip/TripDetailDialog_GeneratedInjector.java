/*
 * Declares the no-argument inject method that Hilt_TripDetailDialog calls once, on first attach.
 */
package com.ellavia.dialog.trip;

public interface TripDetailDialog_GeneratedInjector {
  void inject();
}
