package com.ellavia.tasks

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.chips
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.widget.EllaViaChipsLayout
import com.ellavia.tasks.databinding.ItemFeedRecentRequestsBindingImpl
import com.ellavia.tasks.model.RecentRequestSeeAllAction
import com.ellavia.tasks.model.SocialAction
import com.ellavia.tasks.model.SocialWallItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home feed's adapter binds a wall row into its layout through the row's BindingImpl: the
 * recent-requests row shows each recent request as a chip, and its "see all" sends the action that
 * opens the requests screen.
 */
@RunWith(RobolectricTestRunner::class)
class TaskAdapterTest {

    @Test
    fun `the recent requests row shows its chips and its see-all opens the requests`() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        val actions = mutableListOf<SocialAction>()
        val adapter = TaskAdapter(
            object : OnItemClickListener<com.ellavia.tasks.model.ReferAction> { override fun onItemClick(item: com.ellavia.tasks.model.ReferAction) = Unit },
            object : OnItemClickListener<com.ellavia.tasks.model.SocialWishesAction> { override fun onItemClick(item: com.ellavia.tasks.model.SocialWishesAction) = Unit },
            object : OnItemClickListener<SocialAction> { override fun onItemClick(item: SocialAction) { actions += item } },
            object : EllaViaChipsLayout.IChipClickedListener { override fun onChipClicked(chip: com.ellavia.domain.model.IChip) = Unit },
            owner, owner.lifecycle, context
        )
        val leave = RequestRecentChip("Leave", RecentRequestItem(id = 3, menuId = 12, title = "Leave"))
        adapter.submitList(listOf(SocialWallItem.FeedRecentRequestItem(listOf(leave))))
        val viewType = adapter.getItemViewType(0)
        val root = LayoutInflater.from(context).inflate(adapter.getLayoutResForViewType(viewType), FrameLayout(context), false)
        val binding = ItemFeedRecentRequestsBindingImpl(null, root)

        adapter.onBindViewHolder(BaseVh(binding), 0)
        binding.executePendingBindings()

        assertEquals(listOf("Leave"), chips(binding.chipsLayout).map { it.text.toString() })
        binding.seeAllText.performClick()
        assertEquals(listOf<SocialAction>(RecentRequestSeeAllAction), actions)
    }
}
