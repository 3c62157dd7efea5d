/*
 * Wraps the row item that a list row's Refer button reports.
 */
package com.ellavia.referral.referral

import com.ellavia.domain.model.referral.ReferralItem

data class ReferAction(val referralItem: ReferralItem) : ReferralAction()
