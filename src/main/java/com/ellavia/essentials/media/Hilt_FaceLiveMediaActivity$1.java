/*
 * Runs member injection for its activity when the activity's context becomes available. The
 * activity's injected flag stops a second run.
 */
package com.ellavia.essentials.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FaceLiveMediaActivity$1 implements OnContextAvailableListener {
  public final Hilt_FaceLiveMediaActivity activity;

  public Hilt_FaceLiveMediaActivity$1(Hilt_FaceLiveMediaActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // The flag is set before injecting, so a later callback skips injection even though the flag
      // was set before injection finished.
      activity.injected = true;
      // Calling generatedComponent creates the activity's component manager on first use, and the
      // component it returns is cast to the injector interface.
      FaceLiveMediaActivity_GeneratedInjector injector = ((FaceLiveMediaActivity_GeneratedInjector) activity.generatedComponent());
      injector.injectFaceLiveMediaActivity((FaceLiveMediaActivity) activity);
    }
  }
}
