package com.ellavia.essentials.media;

/**
 * Lets a component fill the injected members of a FaceLiveMediaActivity, called once from the
 * context-available listener.
 */
public interface FaceLiveMediaActivity_GeneratedInjector {
  void injectFaceLiveMediaActivity(FaceLiveMediaActivity faceLiveMediaActivity);
}
