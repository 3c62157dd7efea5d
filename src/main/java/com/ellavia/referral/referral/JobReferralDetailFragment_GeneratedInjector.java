/*
 * Declares one no-argument inject method for implementers to provide.
 */
package com.ellavia.referral.referral;

public interface JobReferralDetailFragment_GeneratedInjector {
  void inject();
}
