/*
 * Injection hook that Hilt_ActionAssetDialog calls once on first attach.
 */
package com.ellavia.asset.inbox;

public interface ActionAssetDialog_GeneratedInjector {
  void inject();
}
