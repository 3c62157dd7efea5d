/*
 * Declares the injection callback Hilt_PiiProfileDialog invokes once on attach.
 */
package com.ellavia.profile.snapshot;

public interface PiiProfileDialog_GeneratedInjector {
  void injectPiiProfileDialog();
}
