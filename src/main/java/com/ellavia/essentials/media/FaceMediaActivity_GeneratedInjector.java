package com.ellavia.essentials.media;

/**
 * Lets a component fill the injected members of a FaceMediaActivity, called once from the
 * context-available listener.
 */
public interface FaceMediaActivity_GeneratedInjector {
  void injectFaceMediaActivity(FaceMediaActivity faceMediaActivity);
}
