/*
 * Declares the single injection method that Hilt_RequestFragment calls on attach.
 */
package com.ellavia.request;

public interface RequestFragment_GeneratedInjector {
  void inject(RequestFragment requestFragment);
}
