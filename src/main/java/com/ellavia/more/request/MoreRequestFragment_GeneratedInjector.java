/*
 * Interface with a single no-argument method, injectMoreRequestFragment, and nothing else.
 */
package com.ellavia.more.request;

public interface MoreRequestFragment_GeneratedInjector {

  void injectMoreRequestFragment();
}
