/*
 * Common parent of the row actions that ReferralAdapter sends to its listener.
 */
package com.ellavia.referral.referral

sealed class ReferralAction
