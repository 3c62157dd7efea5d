/*
 * Referral actions carry either the Employee or the ReferralItem they concern, and go to the
 * listener passed to ReferralSliderAdapter.
 */
package com.ellavia.tasks.model

import com.ellavia.domain.model.referral.ReferralItem
import com.ellavia.domain.model.tasks.Employee

sealed class ReferAction {

    data class ReferTalent(val employee: Employee) : ReferAction()
    data class ViewIjp(val referralItem: ReferralItem) : ReferAction()
    data class SeeAll(val employee: Employee) : ReferAction()
    data class DetailIjp(val referralItem: ReferralItem) : ReferAction()
}
