package com.ellavia.essentials.media;

/**
 * Lets a component fill the injected members of a MediaActivity, called once from the
 * context-available listener.
 */
public interface MediaActivity_GeneratedInjector {
  void injectMediaActivity(MediaActivity mediaActivity);
}
