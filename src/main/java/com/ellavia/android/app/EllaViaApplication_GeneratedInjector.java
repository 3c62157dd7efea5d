package com.ellavia.android.app;

/**
 * Cast target in Hilt_EllaViaApplication.onCreate, used to inject fields into EllaViaApplication.
 */
public interface EllaViaApplication_GeneratedInjector {
  void inject(EllaViaApplication EllaViaApplication);
}
