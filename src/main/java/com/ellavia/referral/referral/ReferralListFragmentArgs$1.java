package com.ellavia.referral.referral;

/**
 * Empty marker type, only passed as the extra parameter of ReferralListFragmentArgs' public constructor.
 */
class ReferralListFragmentArgs$1 {
}
