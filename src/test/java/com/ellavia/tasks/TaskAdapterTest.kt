package com.ellavia.tasks

import androidx.appcompat.view.ContextThemeWrapper
import com.ellavia.android.R
import com.ellavia.android.app.chips
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.tasks.databinding.ItemFeedRecentRequestsBinding
import org.robolectric.Robolectric
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.tasks.model.RecentRequestSeeAllAction
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWallItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's adapter binds a wall row into its layout through the row's BindingImpl: the
 * recent-requests row shows each recent request as a chip, and its "see all" sends the action that
 * opens the requests screen (the row on a screen, as the home tab shows it).
 */
@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {

    @Test
    fun `the recent requests row shows its chips and its see-all opens the requests`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val actions = mutableListOf<SocialAction>()
        val adapter = TaskAdapter(
            object : OnItemClickListener<com.ellavia.tasks.model.ReferAction> { override fun onItemClick(item: com.ellavia.tasks.model.ReferAction) = Unit },
            object : OnItemClickListener<com.ellavia.tasks.model.SocialWishesAction> { override fun onItemClick(item: com.ellavia.tasks.model.SocialWishesAction) = Unit },
            object : OnItemClickListener<SocialAction> { override fun onItemClick(item: SocialAction) { actions += item } },
            object : EllaViaChipsLayout.IChipClickedListener { override fun onChipClicked(chip: com.ellavia.domain.model.IChip) = Unit },
            activity, activity.lifecycle, context
        )
        // the feed's list on a screen, as the home tab shows it
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        activity.setContentView(list)
        val leave = RequestRecentChip("Leave", RecentRequestItem(id = 3, menuId = 12, title = "Leave"))
        adapter.submitList(listOf(SocialWallItem.FeedRecentRequestItem(listOf(leave))))
        idle()

        val binding = (list.findViewHolderForAdapterPosition(0) as BaseVh).binding as ItemFeedRecentRequestsBinding
        assertEquals(listOf("Leave"), chips(binding.chipsLayout).map { it.text.toString() })
        tap(binding.seeAllText)
        assertEquals(listOf<SocialAction>(RecentRequestSeeAllAction), actions)
    }
}
