/*
 * No-argument hook Hilt_HplDialog calls once on first attach.
 */
package com.ellavia.hpl;

public interface HplDialog_GeneratedInjector {
  void injectDialog();
}
