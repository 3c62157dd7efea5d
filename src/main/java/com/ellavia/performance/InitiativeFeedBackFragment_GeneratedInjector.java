/*
 * Interface with one no-argument method, injectInitiativeFeedBackFragment, for an injector to
 * implement.
 */
package com.ellavia.performance;

public interface InitiativeFeedBackFragment_GeneratedInjector {
  void injectInitiativeFeedBackFragment();
}
