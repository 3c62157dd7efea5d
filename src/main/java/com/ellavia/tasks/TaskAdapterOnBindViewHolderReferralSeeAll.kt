/*
 * Click handler for a referral row: it sends ReferAction.SeeAll with the row's employee to
 * referralListener; the refer-talent handler sends ReferTalent instead.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.ReferAction
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderReferralSeeAll(
  val adapter: TaskAdapter,
  val referralItem: SocialWallItem.ReferralListItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.referralListener.onItemClick(ReferAction.SeeAll(referralItem.employee))
  }

}
