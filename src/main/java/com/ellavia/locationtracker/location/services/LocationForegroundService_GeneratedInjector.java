/*
 * Injector type that the service's component object is cast to in onCreate.
 */
package com.ellavia.locationtracker.location.services;

public interface LocationForegroundService_GeneratedInjector
{
	void inject(LocationForegroundService locationForegroundService);
}
