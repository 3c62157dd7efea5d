/*
 * Entry point inject that Hilt_JobReferralBonusDetailFragment calls once on first attach.
 */
package com.ellavia.referral.referral;

public interface JobReferralBonusDetailFragment_GeneratedInjector {
    void inject();
}
