/*
 * Declares the one no-argument injection method that DialogRequestRefer's Hilt component
 * implements.
 */
package com.ellavia.referral.referral;

public interface DialogRequestRefer_GeneratedInjector {
  void injectDialogRequestRefer();
}
