/*
 * Refreshes the referral state for the tasks screen. isReferral is always updated. The list and
 * counts change only when the load succeeds; otherwise they keep their old values.
 */
package com.ellavia.tasks

import com.ellavia.domain.util.getData
import com.ellavia.domain.util.getSucceeded

suspend fun TasksVm.loadReferralItems() {
    isReferral = widgetsUseCase.isReferral()
    val result = tasksUseCase.loadReferralItems()
    if (result.getSucceeded()) {
        referrals.clear()
        val referralsData = result.getData()
        referralsData?.let {
            // Items with isIJP 2 count toward referralTotal and items with 1 toward referralLimit;
            // any other value counts toward neither. For example, codes [2,1,2,0] give 2 and 1.
            referralTotal = it.filter { referral -> referral.isIJP == 2 }.count()
            referralLimit = it.filter { referral -> referral.isIJP == 1 }.count()

            wishesCount = it.count()

            // Only the first five items in response order are kept in referrals, while wishesCount
            // still counts them all.
            referralsData.forEach { data ->
                if (referrals.size < 5)
                    referrals.add(data)
            }
        }
    }
}
