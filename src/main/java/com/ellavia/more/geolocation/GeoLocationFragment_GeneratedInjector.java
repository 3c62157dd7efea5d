/*
 * Declares the no-argument inject hook for the geolocation fragment.
 */
package com.ellavia.more.geolocation;

public interface GeoLocationFragment_GeneratedInjector {
  void inject();
}
