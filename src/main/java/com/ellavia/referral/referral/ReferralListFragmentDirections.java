package com.ellavia.referral.referral;

import com.ellavia.domain.model.referral.ReferralItem;

/**
 * The positions list's actions, each built through its action class's public constructor (the
 * marker ReferralListFragmentDirections$1).
 */
public class ReferralListFragmentDirections {
  private ReferralListFragmentDirections() {
  }

  public static ReferralListFragmentDirections$ActionToReferRequest actionToReferRequest(ReferralItem item) {
    return new ReferralListFragmentDirections$ActionToReferRequest(item, null);
  }

  public static ReferralListFragmentDirections$ActionToIjpReferFormFragment actionToIjpReferFormFragment(ReferralItem item) {
    return new ReferralListFragmentDirections$ActionToIjpReferFormFragment(item, null);
  }
}
