package com.ellavia.locationtracker.location.worker;

public interface StopTrackingBroadcastReceiver_GeneratedInjector
{
	/**
	 * The object from BroadcastReceiverComponentManager.generatedComponent(context) is cast to this type before
	 * injecting.
	 */
	void inject(StopTrackingBroadcastReceiver stopTrackingBroadcastReceiver);
}
