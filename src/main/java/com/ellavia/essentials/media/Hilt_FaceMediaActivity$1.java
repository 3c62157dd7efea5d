/*
 * Injects its FaceMediaActivity once the context is available. The activity's injected flag makes
 * any later callback a no-op.
 */
package com.ellavia.essentials.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FaceMediaActivity$1 implements OnContextAvailableListener {
  public final Hilt_FaceMediaActivity activity;

  public Hilt_FaceMediaActivity$1(Hilt_FaceMediaActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Set before injecting, so a repeated callback does nothing even if it arrives while
      // injection is still running.
      activity.injected = true;
      // The component comes from generatedComponent, which creates the manager on first call, and
      // is cast to the injector interface.
      FaceMediaActivity_GeneratedInjector injector = ((FaceMediaActivity_GeneratedInjector) activity.generatedComponent());
      injector.injectFaceMediaActivity((FaceMediaActivity) activity);
    }
  }
}
