/*
 * Injects an AlarmReceiver's dependencies once, on its first broadcast, through the component
 * reached from the Context that arrives with it. The volatile injected flag and injectLock are
 * checked twice, so concurrent first deliveries still inject only once.
 */
package com.ellavia.notification.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;

  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
              .injectAlarmReceiver((AlarmReceiver) this);
          injected = true;
        }
      }
    }
  }
}
