package com.ellavia.referral.referral;

import com.ellavia.domain.model.referral.ReferralItem;

/**
 * The job details screen's actions, each built through its action class's public constructor (the
 * marker JobReferralDetailFragmentDirections$1).
 */
public class JobReferralDetailFragmentDirections {
  private JobReferralDetailFragmentDirections() {
  }

  public static JobReferralDetailFragmentDirections$ActionToReferRequest actionToReferRequest(ReferralItem item) {
    return new JobReferralDetailFragmentDirections$ActionToReferRequest(item, null);
  }

  public static JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment actionToIjpReferFormFragment(ReferralItem item) {
    return new JobReferralDetailFragmentDirections$ActionToIjpReferFormFragment(item, null);
  }
}
