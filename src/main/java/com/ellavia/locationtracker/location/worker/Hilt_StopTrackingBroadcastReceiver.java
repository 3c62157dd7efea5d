/*
 * Injects the concrete StopTrackingBroadcastReceiver on its first broadcast, using the component
 * obtained from the receiving Context; onReceive does nothing else here.
 */
package com.ellavia.locationtracker.location.worker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_StopTrackingBroadcastReceiver extends BroadcastReceiver
{
	public volatile boolean injected = false;
	public final Object injectLock = new Object();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (!this.injected)
		{
			synchronized (this.injectLock)
			{
				if (!this.injected)
				{
					((StopTrackingBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
							.inject((StopTrackingBroadcastReceiver) this);
					// Set only after inject returns, so a failed injection is retried on the next
					// broadcast; the recheck inside injectLock stops two threads from injecting
					// twice.
					this.injected = true;
				}
			}
		}
	}
}
