/*
 * Declares the one injection method that BonusInfoDialog's Hilt component implements.
 */
package com.ellavia.referral.referral;

public interface BonusInfoDialog_GeneratedInjector {
  void injectBonusInfoDialog();
}
