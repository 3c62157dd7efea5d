/*
 * Injection hook that Hilt_InboxAssetFragment calls once on first attach.
 */
package com.ellavia.asset.inbox;

public interface InboxAssetFragment_GeneratedInjector {
  void inject();
}
