/*
 * Injects the main activity's fields the first time a context is available, and its injected flag
 * skips every later call.
 */
package com.ellavia.android.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
  public Hilt_MainActivity$1(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  public final Hilt_MainActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).inject((MainActivity) activity);
    }
  }
}
