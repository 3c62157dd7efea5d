/*
 * Click handler for a wishes row: it sends SocialWishesAction.SeeAll with the row's employee to
 * the adapter's wishListener, ignoring the clicked view.
 */
package com.ellavia.tasks

import android.view.View
import com.ellavia.tasks.model.SocialWallItem
import com.ellavia.tasks.model.SocialWishesAction

internal class TaskAdapterOnBindViewHolderWishesSeeAll(
  val adapter: TaskAdapter,
  val wishesItem: SocialWallItem.HRWishesListItem,
) : Function1<View, Unit> {
  override fun invoke(it: View) {
    adapter.wishListener.onItemClick(SocialWishesAction.SeeAll(wishesItem.employee))
  }

}
