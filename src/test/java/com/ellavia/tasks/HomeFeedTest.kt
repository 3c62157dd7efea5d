package com.ellavia.tasks

import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.find
import com.ellavia.android.app.findText
import com.ellavia.android.app.idle
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.HomeSession.Companion.texts
import com.ellavia.tasks.databinding.ItemsWidgetSelfGoalBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfLeaveBalanceBinding
import com.ellavia.tasks.databinding.ItemsWidgetSelfPlannedLeaveBinding
import com.ellavia.tasks.model.SocialWallItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The home tab after the login: MainActivity opens on the tasks screen, which loads the feed and the
 * dashboard's start-up calls from the HR stand-in and shows the feed's posts; its widgets tab shows
 * the user's widgets, each list inside them with its rows.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class HomeFeedTest {

    private var session: HomeSession? = null

    @After
    fun stopServer() {
        session?.close()
    }

    @Test
    fun `the home tab shows the feed's posts and the widgets`() {
        val session = HomeSession("server-data-home-widgets", "server-data-home", "server-data").also { session = it }
        val home = session.home()
        val server = session.server

        session.waitFor("the feed's posts") {
            home.viewModel.feedItemsLiveData.value?.filterIsInstance<SocialWallItem.SocialFeedItem>()
                ?.takeIf { it.size == 2 }
        }
        session.waitFor("the posts' rows") { session.feedTexts(home).takeIf { "Welcome to the new office!" in it } }
        assertTrue(server.requests("/api/Engage/Badge/Feed").isNotEmpty())
        for (call in listOf("/api/core/Dashboard/Notification/count", "/api/Default/ApplicationVersion",
                "/api/core/esslock/PendingTask")) {
            assertTrue(call, server.requests(call).isNotEmpty() && server.requests(call).all { it.status == 200 })
        }

        home.binding.tabLayout.getTabAt(1)!!.select()
        session.waitFor("the inbox widget") { texts(home.binding.widgetView.widgetRecycler).takeIf { "7" in it } }
        assertEquals(200, server.requests("/api/core/Dashboard/Widgets").last().status)
        assertEquals(200, server.requests("/api/core/Dashboard/InboxSummary").last().status)
        // the leave balance, goals and planned leave widgets draw their own lists' rows
        val widgets = home.binding.widgetView.widgetRecycler.getRecyclerView()
        for ((widget, row) in listOf(ItemsWidgetSelfLeaveBalanceBinding::class.java to "Casual leave",
                ItemsWidgetSelfGoalBinding::class.java to "Hiring", ItemsWidgetSelfPlannedLeaveBinding::class.java to "28/12/2026 to 29/12/2026")) {
            session.waitFor("$row drawn in the ${widget.simpleName}") { drawn(widgets, widget, row) }
        }
    }

    @Test
    fun `a social profile post with one answer shows in the feed beside the other posts`() {
        val session = HomeSession("server-data-home-social", "server-data-home", "server-data").also { session = it }
        val home = session.home()

        // the new joiner answered only the first of the profile's questions
        val texts = session.waitFor("the social profile post") { session.feedTexts(home).takeIf { "Hello everyone" in it } }
        assertTrue(texts.toString(), "Welcome to the new office!" in texts)
    }

    /** The text [row] drawn in the own list of the widget of [type], the widget scrolled into view, or null. */
    private fun drawn(widgets: RecyclerView, type: Class<*>, row: String) = (0 until (widgets.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
        widgets.scrollToPosition(i)
        idle()
        (widgets.findViewHolderForAdapterPosition(i) as? BaseVh)?.binding?.takeIf(type::isInstance)
            ?.let { find(it.root, RecyclerView::class.java) }?.let { findText(it, row) }
    }
}
