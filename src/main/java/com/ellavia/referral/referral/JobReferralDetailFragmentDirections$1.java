/*
 * Empty class; the shown code uses it only as the type of an ignored constructor parameter.
 */
package com.ellavia.referral.referral;

class JobReferralDetailFragmentDirections$1 {
}
