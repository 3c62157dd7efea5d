/*
 * Declares the single no-argument inject call for RequestFeedBackDialog.
 */
package com.ellavia.more.galvotro;

public interface RequestFeedBackDialog_GeneratedInjector {
  void injectRequestFeedBackDialog();
}
