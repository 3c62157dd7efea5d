/*
 * Empty marker type used only as the extra constructor parameter of ActionToReferRequest.
 */
package com.ellavia.referral.referral;

class JobReferralBonusDetailFragmentDirections$1 {
    JobReferralBonusDetailFragmentDirections$1() {
        super();
    }
}
