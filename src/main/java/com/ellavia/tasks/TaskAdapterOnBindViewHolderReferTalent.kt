/*
 * Click handler for a referral row: it sends ReferAction.ReferTalent with the row's employee to
 * the adapter's referralListener, not to socialActionListener.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.ReferAction
import com.ellavia.tasks.model.SocialWallItem

internal class TaskAdapterOnBindViewHolderReferTalent(
  val adapter: TaskAdapter,
  val referralItem: SocialWallItem.ReferralListItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.referralListener.onItemClick(ReferAction.ReferTalent(referralItem.employee))
  }

}
