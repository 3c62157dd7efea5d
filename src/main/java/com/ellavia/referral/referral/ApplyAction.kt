/*
 * ReferralAction subtype carrying one ReferralItem, compared by that item.
 */
package com.ellavia.referral.referral

import com.ellavia.domain.model.referral.ReferralItem

data class ApplyAction(val referralItem: ReferralItem) : ReferralAction()
