/*
 * Robolectric tests of the custom rating scale dialogs reached from a goal sheet's KPI.
 * `openKpiScale` builds an `AppSession` over three data folders and opens the Inbox, popping
 * dialogs until the inbox is on top. It then taps the goal task, opens the first goal's first KPI
 * custom rating and returns the scale dialog. The tests read the dialog's view model and bound
 * rows, and check the bodies of the requests the server recorded; `app` is closed after each test.
 */
package com.ellavia.goals

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.goals.creategoal.CreateCustomizeTargetDialog
import com.ellavia.goals.creategoal.CreateGoalFragment
import com.ellavia.goals.creategoal.CustomRatingDialog
import com.ellavia.goals.creategoal.CustomRatingVm
import com.ellavia.goals.databinding.ItemCustomFilterBinding
import com.ellavia.goals.databinding.ItemCustomTargetBinding
import com.ellavia.goals.databinding.ItemEditableKraBinding
import com.ellavia.goals.databinding.ItemEditableKraInfoBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ CREATE_GOAL after the login: on my goal sheet a KPI rated on a custom scale shows that scale
 * (Custom ▸ the scale the stand-in's filters hold), and from there a new custom target scale is defined
 * and sent (api/pms/setting/CustomRating).
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class CustomScaleTest {

    /**
     * Assigned only in `openKpiScale`, so each test must call it first.
     */
    private lateinit var app: AppSession

    @After
    fun stop() {
        // The `isInitialized` check keeps `stop` from throwing when a test failed before `app` was
        // assigned.
        if (::app.isInitialized) app.close()
    }

    @Test
    fun `a KPI's custom rating scale shows from my goal sheet`() {
        val dialog = openKpiScale()
        // `ViewModelProvider(dialog)` reads the view model scoped to the dialog; the wait ends
        // once the filter list is posted.
        val scales = app.waitFor("the KPI's scale") { ViewModelProvider(dialog)[CustomRatingVm::class.java].filterListLiveData.value }
        assertEquals(listOf("Five point"), scales.map { it.customRatingFilter.customCodename })
        val row = app.waitFor("the scale's row") { dialog.binding.filterList.findViewHolderForAdapterPosition(0) as BaseVh? }
        assertEquals("Five point", (row.binding as ItemCustomFilterBinding).titleText.text.toString())
        // The filter request body must carry requestId 701 as a number and requestType `CG` as a
        // string.
        val asked = app.server.requests("/api/pms/setting/CustomRating/Filter").first().body
        assertTrue(asked, asked.contains("\"requestId\":701") && asked.contains("\"requestType\":\"CG\""))
    }

    @Test
    fun `a custom target scale defined from my goal sheet is sent`() {
        val rating = openKpiScale()
        app.tap(rating.binding.addReviewRating)
        val target = app.screen(CreateCustomizeTargetDialog::class.java)
        // Confirms that opening the target dialog did not show the loading-failure toast.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("Failed To load details.Please Try Again."))
        // `type` writes into the first `EditText` inside `targetField`.
        app.type(target.binding.targetField, "Ten point")
        val row = app.waitFor("the scale's first row") {
            target.binding.targetList.findViewHolderForAdapterPosition(0) as BaseVh?
        }.binding as ItemCustomTargetBinding
        // The typed values are sent as JSON strings, for example `"fromRatingScale":"0"`.
        app.type(row.fromRatingField, "0")
        app.type(row.toRatingField, "100")
        app.type(row.displayRatingField, "10")
        // Save is polled until `isSubmitEnabled` is true, because `tap` asserts the view is
        // tappable.
        app.waitFor("Save switched on") { target.customizeTargetViewModel.isSubmitEnabled.value?.takeIf { it } }
        app.tap(target.binding.saveButton)

        // `singleOrNull` keeps the wait polling if two saves reach the server.
        val sent = app.waitFor("the new scale") { app.server.requests("/api/pms/setting/CustomRating").singleOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, listOf("\"customCodename\":\"Ten point\"", "\"sequenceNo\":1", "\"fromRatingScale\":\"0\"",
            "\"toRatingScale\":\"100\"", "\"displayRatingScale\":\"10\"").all { it in sent.body })
        // the scales are asked for again with the new one
        app.waitFor("the scales again") { app.server.requests("/api/pms/setting/CustomRating/Filter").takeIf { it.size == 2 } }
    }

    @Test
    fun `a KPI's custom rating scale opens with Add ready to tap`() {
        val dialog = openKpiScale()
        app.waitFor("the scale's row") { dialog.binding.filterList.findViewHolderForAdapterPosition(0) as BaseVh? }
        // Add must already be enabled once the first scale row is drawn.
        assertTrue("Add is enabled", dialog.binding.addReviewRating.isEnabled)
    }

    /** Logs in, opens Inbox ▸ my goal sheet and taps its KPI's custom rating; returns the scale dialog. */
    private fun openKpiScale(): CustomRatingDialog {
        // The custom data folder comes first, followed by the goal-creation and shared folders.
        app = AppSession("server-data-goals-custom", "server-data-goals-create", "server-data")
        val tabs = app.main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        app.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        val nav = app.navController
        app.waitFor("the inbox") {
            // Pops dialog destinations only, until the inbox is current.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != R.id.inbox_fragment) nav.popBackStack()
            (nav.currentDestination?.id == R.id.inbox_fragment).takeIf { it }
        }
        var task: View = app.waitFor("the goal task") { findText("Goal sheet 2027") }
        // Climbs to the direct child of the `RecyclerView`, so `tapRow` reaches the row's
        // listener.
        while (task.parent !is RecyclerView) task = task.parent as View
        app.tapRow(task)
        val sheet = app.screen(CreateGoalFragment::class.java)
        val goal = app.waitFor("the goal's row") { sheet.binding.goalList.findViewHolderForAdapterPosition(0) as BaseVh? }
        val kpi = app.waitFor("the KPI's row") {
            (goal.binding as ItemEditableKraBinding).kpiRecyclerView.findViewHolderForAdapterPosition(0) as BaseVh?
        }.binding as ItemEditableKraInfoBinding
        // The KPI must show its custom rating text before that text is tapped.
        assertEquals(View.VISIBLE, kpi.customRatingText.visibility)
        app.tap(kpi.customRatingText)
        return app.screen(CustomRatingDialog::class.java)
    }

    /**
     * Returns the first shown `TextView` whose text equals `text`, searching depth-first only
     * through the views of the nav host's child fragments.
     */
    private fun findText(text: String): View? {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        val host = app.main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.fragments.firstNotNullOfOrNull { it.view?.let(::find) }
    }
}
