/*
 * Declares the one injection method that EmptyReferDialogFragment's Hilt component implements.
 */
package com.ellavia.referral.referral;

public interface EmptyReferDialogFragment_GeneratedInjector {
  void injectEmptyReferDialogFragment();
}
