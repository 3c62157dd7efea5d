package com.ellavia.referral.referral;

/**
 * Empty marker type, only passed as the extra parameter of ReferralFeedbackFragmentArgs' public constructor.
 */
class ReferralFeedbackFragmentArgs$1 {
}
