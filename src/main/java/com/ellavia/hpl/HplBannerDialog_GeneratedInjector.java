/*
 * No-argument hook Hilt_HplBannerDialog calls once on first attach.
 */
package com.ellavia.hpl;

public interface HplBannerDialog_GeneratedInjector {
  void injectBannerDialog();
}
