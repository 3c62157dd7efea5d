/*
 * Interface with a single no-argument method, injectRequestFiltersDialog, and nothing else.
 */
package com.ellavia.more.request;

public interface RequestFiltersDialog_GeneratedInjector {

  void injectRequestFiltersDialog();
}
