package com.ellavia.talvovan.detail;

/**
 * Declares the injection entry point for TalvoVanDetailFragment; it takes no arguments.
 */
public interface TalvoVanDetailFragment_GeneratedInjector {
  void injectTalvoVanDetailFragment();
}
