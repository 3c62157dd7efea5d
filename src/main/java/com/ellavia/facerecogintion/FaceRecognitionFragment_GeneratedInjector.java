/*
 * Declares the one call the base fragment makes on its component when it first attaches.
 */
package com.ellavia.facerecogintion;

public interface FaceRecognitionFragment_GeneratedInjector {
  void injectFaceRecognitionFragment();
}
