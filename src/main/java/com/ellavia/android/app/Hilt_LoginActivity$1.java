/*
 * Injects the login activity's fields the first time a context is available, and its injected flag
 * skips every later call.
 */
package com.ellavia.android.app;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_LoginActivity$1 implements OnContextAvailableListener {
  public Hilt_LoginActivity$1(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  public final Hilt_LoginActivity activity;

  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((LoginActivity_GeneratedInjector) activity.generatedComponent()).inject((LoginActivity) activity);
    }
  }
}
