package com.ellavia.request.resignation;

/**
 * Contract the fragment's component is cast to; inject() runs on first attach.
 */
public interface RequestResignationFragment_GeneratedInjector {
  void inject();
}
