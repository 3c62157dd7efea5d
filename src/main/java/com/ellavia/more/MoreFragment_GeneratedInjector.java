package com.ellavia.more;

/**
 * Entry point of the fragment component that injects the More screen (it has no injected fields).
 */
public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment();
}
