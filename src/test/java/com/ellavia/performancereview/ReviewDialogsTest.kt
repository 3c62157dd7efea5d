/*
 * Opens each dialog the review screen offers through the real UI and checks what it shows or
 * sends. openReview logs in and taps the review task in the inbox. openFeedback goes on to the
 * second review type and returns the feedback list. openFinalReview taps the feedback's next
 * button, confirms the submit prompt and waits for FinalReviewDialog to finish loading. Each
 * helper builds on the one before it, and every test's first call creates the shell that stop
 * closes. Results are read from dialog bindings, the server's request log and an input layout's
 * error text.
 */
package com.ellavia.performancereview

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.ellavia.essentials.databinding.ItemFeedbackButtonViewBinding
import com.ellavia.essentials.databinding.ItemFeedbackSubjectivesViewBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.performancereview.databinding.ItemReviewTypeBinding
import com.ellavia.performancereview.finalreview.FinalReviewDialog
import com.ellavia.performancereview.databinding.ItemKpiPerformanceReviewBinding
import com.ellavia.performancereview.othersrating.OthersRatingDialog
import com.ellavia.performancereview.view_last_performance_review.ViewLastPerformanceReviewDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The review screen's dialogs, each from the login: Inbox ▸ PERFORMANCE_REVIEW, then the goal's
 * own links (the others' ratings of a key result), the submit prompt's final review (closed once sent; an
 * override rating with three decimals gets the app's message) and the
 * last review's link.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ReviewDialogsTest {

    /**
     * Created by openReview; every test reaches it through one of the helpers before reading the
     * server.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I read the others' ratings of a key result`() {
        val main = openReview()
        val screen = shell.waitFor("the review screen") { main.shown<PerformanceReviewFragment>() }
        val kpiRow = shell.waitFor("the key result's row") {
            screen.binding.listThree.findViewHolderForAdapterPosition(0) as BaseVh?
        }.binding as ItemKpiPerformanceReviewBinding
        // viewScale is the key result row's control that opens OthersRatingDialog.
        tap(kpiRow.viewScale)

        val dialog = shell.waitFor("the others' ratings") { main.shown<OthersRatingDialog>() }
        // The dialog's view exists before its content arrives, so the test waits until the remark
        // text is found on screen before counting rows.
        shell.waitFor("the manager's remark") { dialog.view?.let { main.findText("Strong quarter") } }
        // The others' ratings list must hold exactly two entries.
        assertEquals(2, dialog.binding.ratingList.adapter!!.itemCount)
    }

    @Test
    fun `I submit the final review`() {
        val (main, dialog) = openFinalReview()
        dialog.binding.inputOne.editText.setText("Met every goal")
        tap(dialog.binding.submitBtn)

        // lastOrNull takes the newest approve request, so an earlier one in the log does not mask
        // the final submit.
        val sent = shell.waitFor("the submitted review") { shell.server.requests("/api/pms/review/approve").lastOrNull() }
        assertEquals("POST", sent.method)
        assertTrue(sent.body, sent.body.contains("\"approverRemarks\":\"Met every goal\""))
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"PR-1\""))
        // the stand-in took it: the final review closes
        shell.waitFor("the final review closed") { (main.shown<FinalReviewDialog>() == null).takeIf { it } }
    }

    @Test
    fun `I read the employee's last review`() {
        // the review names a last cycle and request, so its screen shows the last review's link
        val main = openReview("server-data-goals-lastreview")
        val screen = shell.waitFor("the review screen") { main.shown<PerformanceReviewFragment>() }
        // The link exists but stays hidden until the loaded review names a last cycle, so the wait
        // is on its VISIBLE state rather than on the view.
        tap(shell.waitFor("the last review's link") { screen.binding.tvViewLastPerformance.takeIf { it.visibility == View.VISIBLE } })

        val dialog = shell.waitFor("the last review") { main.shown<ViewLastPerformanceReviewDialog>() }
        // The first tab's title is a custom TextView filled after the last review loads; an empty
        // or missing text means not yet.
        val goals = shell.waitFor("the last review's goals") {
            (dialog.binding.tabLayout.getTabAt(0)?.customView as TextView?)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Goal (1)", goals)
        // Exactly one request to this rating details path shows the dialog fetched the last review
        // once.
        assertEquals(1, shell.server.requests("/api/pms/review/Request/Rating/Details/27/55").size)
    }

    @Test
    fun `an override rating with three decimals shows the app's message`() {
        val (main, dialog) = openFinalReview()
        // 4.125 has three decimal places. The field's error must equal the app's invalid_input
        // string, compared as text.
        dialog.binding.inputTwo.editText.setText("4.125")
        shell.waitFor("the rating's message") {
            dialog.binding.inputTwo.inputLayout.error?.toString()?.takeIf { it == main.getString(com.ellavia.domain.R.string.invalid_input) }
        }
    }

    /** From the login (on [data] before the review's folders), Inbox ▸ PERFORMANCE_REVIEW and its feedback step: the feedback's list. */
    private fun openFeedback(vararg data: String): Pair<FragmentActivity, androidx.recyclerview.widget.RecyclerView> {
        val main = openReview(*data)
        val screen = shell.waitFor("the review screen") { main.shown<PerformanceReviewFragment>() }
        // Position 1 in listFour is the second review type, the feedback step that follows Goals.
        val feedbackType = shell.waitFor("the feedback step") {
            screen.binding.listFour.findViewHolderForAdapterPosition(1) as BaseVh?
        }.binding as ItemReviewTypeBinding
        // Tapping the type's icon switches the screen to that step; listTwo then holds the
        // feedback's items.
        tap(feedbackType.iconView)
        return main to screen.binding.listTwo
    }

    /** From the login, Inbox ▸ PERFORMANCE_REVIEW, the feedback step's next and the submit prompt's yes: the final review. */
    private fun openFinalReview(): Pair<FragmentActivity, FinalReviewDialog> {
        val (main, feedback) = openFeedback()
        // The buttons row is read at position itemCount - 2, the second-to-last item, so the list
        // must hold more than one item first. For example, with 6 items, position 4 is read.
        val buttons = shell.waitFor("the feedback's buttons") {
            feedback.adapter?.itemCount?.takeIf { it > 1 }
                ?.let { feedback.findViewHolderForAdapterPosition(it - 2) as BaseVh? }
        }.binding as ItemFeedbackButtonViewBinding
        tap(buttons.nextButton)

        // The prompt is a MaterialDialog, not a fragment, so it is found through Robolectric's
        // latest dialog. It is recognized by a positive button that reads the app's yes string
        // while showing.
        val prompt = shell.waitFor("the submit prompt") {
            (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf {
                it.isShowing && it.getActionButton(WhichButton.POSITIVE).text.toString() == main.getString(com.ellavia.domain.R.string.yes)
            }
        }
        tap(prompt.getActionButton(WhichButton.POSITIVE))
        val dialog = shell.waitFor("the final review") { main.shown<FinalReviewDialog>() }
        // Reads loading from the view model that createViewModel returns; waiting for false keeps
        // the tests from typing before the review's details are in.
        shell.waitFor("the review's details") { dialog.createViewModel().loading.value?.takeIf { !it } }
        return main to dialog
    }

    private fun openReview(vararg data: String): FragmentActivity {
        shell = ShellLogin(*data, "server-data-goals-review", "server-data-performancereview", "server-data")
        // Lets exact alarms be scheduled under Robolectric before the main activity starts.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the review task") { main.findText("Annual review") }
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
        return main
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            // Pops stacked dialog destinations until the wanted screen is on top; the block stays
            // null until it is.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    @Test
    fun `a copied review's feedback shows the previous level's written answer`() {
        // The copy folder is listed ahead of the shared review folders.
        val feedback = openFeedback("server-data-performancereview-copy").second
        // Subjective rows bind asynchronously. A row counts only once its question is set and no
        // bindings are pending, so its answer field is already filled when read.
        val question = shell.waitFor("the written question") {
            (0 until (feedback.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                ((feedback.findViewHolderForAdapterPosition(position) as BaseVh?)?.binding as? ItemFeedbackSubjectivesViewBinding)
                    ?.takeIf { it.feedbackSubjectiveQuestion != null && !it.hasPendingBindings() }
            }
        }
        assertEquals("Led the Q3 push", question.answerField.editText.text.toString())
    }
}
