package com.ellavia.referral.referral;

import com.ellavia.domain.model.referral.ReferralItem;

/**
 * The referral router's actions, each built through its action class's public constructor (the
 * marker EmptyReferDialogFragmentDirections$1); the refer request opened for any position has no item.
 */
public class EmptyReferDialogFragmentDirections {
  private EmptyReferDialogFragmentDirections() {
  }

  public static EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment actionToReferJobDetailsFragment(ReferralItem item) {
    return new EmptyReferDialogFragmentDirections$ActionToReferJobDetailsFragment(item, null);
  }

  public static EmptyReferDialogFragmentDirections$ActionToReferJobBonusDetailsFragment actionToReferJobBonusDetailsFragment(ReferralItem item) {
    return new EmptyReferDialogFragmentDirections$ActionToReferJobBonusDetailsFragment(item, null);
  }

  public static EmptyReferDialogFragmentDirections$ActionToReferRequest actionToReferRequest() {
    return new EmptyReferDialogFragmentDirections$ActionToReferRequest(null, null);
  }
}
