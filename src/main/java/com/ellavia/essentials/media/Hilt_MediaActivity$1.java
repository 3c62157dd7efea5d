/*
 * Injects its MediaActivity when the context becomes available. The activity's injected flag
 * limits this to one run.
 */
package com.ellavia.essentials.media;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MediaActivity$1 implements OnContextAvailableListener {
  public final Hilt_MediaActivity activity;

  public Hilt_MediaActivity$1(Hilt_MediaActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as its context is available.
  @Override
  public final void onContextAvailable(Context context) {
    if (!activity.injected) {
      // Setting the flag first makes a later callback skip injection.
      activity.injected = true;
      // generatedComponent creates the component manager if it does not exist yet, and the
      // component it returns is cast to the injector interface.
      MediaActivity_GeneratedInjector injector = ((MediaActivity_GeneratedInjector) activity.generatedComponent());
      injector.injectMediaActivity((MediaActivity) activity);
    }
  }
}
