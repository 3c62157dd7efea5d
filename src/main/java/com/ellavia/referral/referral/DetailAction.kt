/*
 * ReferralAction subtype carrying one ReferralItem, compared by that item.
 */
package com.ellavia.referral.referral

import com.ellavia.domain.model.referral.ReferralItem

data class DetailAction(val referralItem: ReferralItem) : ReferralAction()
