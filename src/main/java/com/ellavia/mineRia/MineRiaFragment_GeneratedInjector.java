package com.ellavia.mineRia;

/**
 * The screen's component is cast to this type to run injection on attach.
 */
public interface MineRiaFragment_GeneratedInjector {
  void injectMineRiaFragment();
}
