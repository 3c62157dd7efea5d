package com.ellavia.referral.referral;

import com.ellavia.domain.model.referral.ReferralItem;

/**
 * The bonus details screen's action, built through its action class's public constructor (the marker
 * JobReferralBonusDetailFragmentDirections$1, which the screen passes as null).
 */
public class JobReferralBonusDetailFragmentDirections {
  private JobReferralBonusDetailFragmentDirections() {
  }

  public static JobReferralBonusDetailFragmentDirections$ActionToReferRequest actionToReferRequest(ReferralItem item,
      JobReferralBonusDetailFragmentDirections$1 ignored) {
    return new JobReferralBonusDetailFragmentDirections$ActionToReferRequest(item, ignored);
  }
}
