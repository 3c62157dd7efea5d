/*
 * Contract the component is cast to; onAttach calls injectFragment once.
 */
package com.ellavia.acknowledgement.asset;

public interface AckAssetFragment_GeneratedInjector {
  void injectFragment();
}
