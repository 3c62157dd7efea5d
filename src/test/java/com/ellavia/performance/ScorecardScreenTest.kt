/*
 * Two tests each start an AppSession, open More ▸ Performance score card and wait on the
 * PerformanceFragment's bound views. The first test reads the header rating, the review tab count
 * and the rating request. It then picks another cycle through the filter's SearchableDialog
 * callback and waits until the subtitle changes. The second test goes through the first outer row
 * into its inner key-result list, taps the row's link and waits for navigation.
 */
package com.ellavia.performance

import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.goals.AppSession
import com.ellavia.performance.databinding.ItemReviewMainBinding
import com.ellavia.performance.databinding.ItemReviewSubBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * More ▸ Performance score card (its row on the More tab) after the login: the scorecard asks for my cycles, my review
 * period's ratings and my final rating, shows the rating and the review tab with its count, and
 * loads another cycle when it is picked from the filter.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ScorecardScreenTest {

    /**
     * Set at the start of each test; stop closes it only if it was set.
     */
    private lateinit var app: AppSession

    @After
    fun stop() {
        if (::app.isInitialized) app.close()
    }

    @Test
    fun `my scorecard shows my final rating and another cycle loads when picked`() {
        app = AppSession("server-data-goals-scorecard", "server-data")
        app.openMore(com.ellavia.more.MoreAction.PERFORMANCE_SCORE)
        val screen = app.screen(PerformanceFragment::class.java)

        assertEquals("Exceeds", app.waitFor("the scale name") { screen.binding.subtitleText.text?.toString()?.takeIf { it.isNotEmpty() } })
        // startsWith is used because more text follows the rating in the title.
        assertTrue(screen.binding.titleText.text.toString(), screen.binding.titleText.text.startsWith("Overall rating: 4.5"))
        assertEquals("Review (1)", app.waitFor("the review tab") { screen.binding.secondTabs.getTabAt(0)?.text?.toString() })
        assertEquals(1, app.server.requests("/api/pms/review/Request/Rating/Details/41/101").size)

        app.tap(screen.binding.root.findViewById<android.view.View>(R.id.filter))
        val filter = app.waitFor("the cycle list") { screen.viewModel.dialogConfigLiveData.value as? DialogConfig.SearchableDialog }
        // The filter lists the newer cycle first.
        assertEquals(listOf("2026-27", "2025-26"), filter.list)
        filter.selectionCallback!!("2025-26")

        // takeIf waits for "Meets" in particular, so the earlier "Exceeds" does not end the wait.
        assertEquals("Meets", app.waitFor("the other cycle") { screen.binding.subtitleText.text?.toString()?.takeIf { it == "Meets" } })
        // Picking "2025-26" leads to exactly one final-rating request with 4 and employee 101.
        assertEquals(1, app.server.requests("/api/pms/review/FinalRating/4/101").size)
    }

    @Test
    fun `a key result nobody has rated yet opens its initiatives from my scorecard`() {
        // The kpi folder is listed ahead of the two the first test uses.
        app = AppSession("server-data-perf-scorecard-kpi", "server-data-goals-scorecard", "server-data")
        app.openMore(com.ellavia.more.MoreAction.PERFORMANCE_SCORE)
        val screen = app.screen(PerformanceFragment::class.java)
        val list = screen.binding.loadingView.getRecyclerView()
        // Goes into outer row 0 (ItemReviewMainBinding), then into its kpiList row 0
        // (ItemReviewSubBinding), and keeps waiting until that row has its key result bound.
        val kpiRow = app.waitFor("the goal's key result") {
            ((list.findViewHolderForAdapterPosition(0) as BaseVh?)?.binding as? ItemReviewMainBinding)
                ?.kpiList?.findViewHolderForAdapterPosition(0)?.let { (it as BaseVh).binding as ItemReviewSubBinding }
                ?.takeIf { it.kpiDetailsItem != null }
        }
        assertEquals("Close Q3 deals", kpiRow.kpiDetailsItem!!.kpiName)

        // the row's "Initiative details" link
        app.tap(kpiRow.ownerText)

        // The Boolean becomes null while the destination differs, so waitFor polls until
        // navigation reaches initiative_dialog.
        app.waitFor("the key result's initiatives") {
            (app.navController.currentDestination?.id == R.id.initiative_dialog).takeIf { it }
        }
    }
}
