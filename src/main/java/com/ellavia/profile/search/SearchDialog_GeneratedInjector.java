/*
 * Declares the injection callback that Hilt_SearchDialog calls once on attach.
 */
package com.ellavia.profile.search;

public interface SearchDialog_GeneratedInjector {
  void injectSearchDialog();
}
