/*
 * Gives the location service lazy, thread-safe access to its component and injects the concrete
 * LocationForegroundService once in onCreate, before the base Service onCreate runs.
 * generatedComponent() builds a single ServiceComponentManager under componentManagerLock, with
 * double-checked locking on the volatile field.
 */
package com.ellavia.locationtracker.location.services;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_LocationForegroundService extends Service implements GeneratedComponentManager
{
	public volatile ServiceComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	@Override
	public final Object generatedComponent()
	{
		if (this.componentManager == null)
		{
			synchronized (this.componentManagerLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new ServiceComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public void onCreate()
	{
		// The flag is set before injecting, so a repeated onCreate on the same instance skips
		// injection.
		if (!injected)
		{
			injected = true;
			((LocationForegroundService_GeneratedInjector) generatedComponent()).inject((LocationForegroundService) this);
		}
		super.onCreate();
	}
}
