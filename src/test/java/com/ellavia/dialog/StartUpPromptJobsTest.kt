/*
 * Robolectric tests in which the server data behind a ShellLogin makes MainActivity queue one
 * start-up prompt, or, in the last two tests, a screen reached from More or a result dialog. start
 * logs in on the given folders ahead of "server-data-home" and "server-data", allows exact alarms,
 * starts MainActivity and keeps it in main. prompt<T> waits until the nav host's top fragment is a
 * T. A typical test then fills the prompt's views directly, calls read so the click guard lets the
 * next tap through, taps, and checks the request that reached the server, its query or its JSON
 * body. The failed-approvals test also starts a SignalHub, and stopServer closes both it and the
 * login's server.
 */
package com.ellavia.dialog

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.views
import com.ellavia.android.app.button
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.failed_request.FailedRequestAdapter
import com.ellavia.dialog.failed_request.FailedRequestsDialog
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog
import com.ellavia.dialog.social_pulse.FenreTixBottomSheetDialog
import com.ellavia.dialog.nps.EmployeeNpsDialog
import com.ellavia.dialog.reset_password.ResetPasswordDialog
import com.ellavia.dialog.databinding.BottomSheetNpsDialogBindingImpl
import com.ellavia.dialog.databinding.ItemFenreTixRatingBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import androidx.appcompat.widget.AppCompatTextView
import hrserver.SignalHub
import com.ellavia.dialog.tax_regime.TaxRegimeBottomSheetDialog
import com.ellavia.dialog.trip.TripDetailDialog
import com.ellavia.locationtracker.databinding.ItemAttendanceTripsBinding
import com.ellavia.locationtracker.ui.trips.TripsFragment
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreAdapter
import com.ellavia.more.MoreFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.hpl.HplDialog
import com.ellavia.hpl.HplResultDialog
import com.ellavia.linkedin.ShareListDialog
import com.ellavia.linkedin.ShareListDialogArgs
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * The start-up prompts that the stand-in's answers put in MainActivity's queue, each from the login:
 * the prompt opens by itself and what the user enters in it reaches the server.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class StartUpPromptJobsTest {

    /**
     * Nullable so stopServer closes only what a test created. hub is set only by the
     * failed-approvals test.
     */
    private var shell: ShellLogin? = null
    private var hub: SignalHub? = null
    /**
     * Set by start. prompt and the tests reach views through it.
     */
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        shell?.server?.close()
        hub?.close()
    }

    /** The login on [folders]' answers before the home part's, then MainActivity. */
    private fun start(vararg folders: String, broadcast: String? = null): ShellLogin {
        // The caller's folders come first, then the two shared ones. broadcast is passed through
        // to ShellLogin unchanged.
        val login = ShellLogin(*folders, "server-data-home", "server-data", broadcast = broadcast).also { shell = it }
        // a phone with the app's alarms allowed: else the shift reminders' prompt joins the start-up prompts
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = login.startMain()
        return login
    }

    /**
     * The wait's label is the class's simple name. The top fragment is cast with as?, so the wait
     * goes on while another fragment is on top, and the result is a non-null T.
     */
    private inline fun <reified T : Fragment> ShellLogin.prompt(): T = waitFor(T::class.java.simpleName) {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull() as? T
    }

    /** Taps a view as a finger would: where the app's widgets wrap the clickable view, that one. */
    private fun tap(view: View) {
        // Depth-first: the view itself if it has a click listener, or else the first such
        // descendant in child order. When there is none, the view itself is checked and clicked.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: view).also(::assertTappable).performClick()
    }

    /** The app's buttons take no tap in their first three seconds (SafeClickListener); a user reads first. */
    private fun read() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun `the tax regime prompt saves the regime the server proposed`() {
        val login = start("server-data-home-tax")
        val sheet = login.prompt<TaxRegimeBottomSheetDialog>()
        read()
        // The approved button saves the regime the prompt shows.
        tap(sheet.binding.approved)

        val sent = login.waitFor("the regime") { login.server.requests("/api/core/Dashboard/Taxregime/save").firstOrNull() }
        // The regime travels in the query string, and exact equality means it is the only
        // parameter.
        assertEquals("taxRegime=OLD", sent.query)
        // isAdded.not() through takeIf waits until the sheet has been removed.
        login.waitFor("the prompt to close") { sheet.isAdded.not().takeIf { it } }
    }

    @Test
    fun `the tax regime prompt names the regime it saves when the server spells it in small letters`() {
        // The "-old" folder comes before "server-data-home-tax". The name comes from the first
        // folder and the rest from the second.
        val login = start("server-data-home-tax-old", "server-data-home-tax")
        val sheet = login.prompt<TaxRegimeBottomSheetDialog>()
        read()
        // The button's label must equal the old_regime string resource, even though the server's
        // spelling differs. The !! fails if button finds no button in the view.
        assertEquals(main.getString(com.ellavia.domain.R.string.old_regime), button(sheet.binding.approved)!!.text.toString())
        tap(sheet.binding.approved)

        val sent = login.waitFor("the regime") { login.server.requests("/api/core/Dashboard/Taxregime/save").firstOrNull() }
        // The saved query still carries "OLD" in capitals.
        assertEquals("taxRegime=OLD", sent.query)
    }

    @Test
    fun `the NPS prompt sends the score and the comment`() {
        val login = start("server-data-home-nps")
        val sheet = login.prompt<EmployeeNpsDialog>()
        read()
        // Cast to the generated implementation to reach the rating and input views. The cast
        // throws if the binding is another class.
        val b = sheet.binding as BottomSheetNpsDialogBindingImpl
        tap(b.ratingView4)
        // requests() with no path returns every request. The match is by substring because the
        // reasons' path carries more after QuestionList/.
        login.waitFor("the reasons") { login.server.requests().firstOrNull { "/api/NpsFeedback/QuestionList/" in it.path } }
        b.inputField.setValueInput("Easy to use")
        read()
        // btnSkip is the button that sends here, and its body must carry the typed comment.
        tap(b.btnSkip)

        val sent = login.waitFor("the score") { login.server.requests("/api/NpsFeedback").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        // 4 is the score of ratingView4, tapped above. 12 is the setting id from the server data.
        assertEquals(listOf(12, 4, "Easy to use"), listOf(body.getInt("netPromoterScoreFeedbackSettingId"), body.getInt("feedbackRating"),
            body.getString("comments")))
    }

    @Test
    fun `the HR NPS prompt sends the score set on its bar`() {
        val login = start("server-data-more-hrnps")
        val dialog = login.prompt<com.ellavia.dialog.nps.HrNpsDialog>()
        read()
        // Setting progress stands in for dragging the bar. The body's rating is expected to equal
        // it, 6.
        dialog.binding.seekBarScore.progress = 6
        read()
        tap(dialog.binding.btnPositive)

        val sent = login.waitFor("the score") { login.server.requests("/api/NpsFeedback").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        assertEquals(listOf(7, 6), listOf(body.getInt("netPromoterScoreFeedbackSettingId"), body.getInt("feedbackRating")))
        login.waitFor("the prompt to close") { dialog.isAdded.not().takeIf { it } }
    }

    @Test
    fun `the forced password change sends the old and the new password`() {
        val login = start("server-data-home-password")
        val dialog = login.prompt<ResetPasswordDialog>()
        // The three fields are filled directly, and read runs only after the last one so the save
        // button's guard has passed.
        dialog.binding.etOldPassword.setValueInput("secret123")
        dialog.binding.etNewPassword.setValueInput("Abc@1234")
        dialog.binding.etConfirmPassword.setValueInput("Abc@1234")
        read()
        tap(dialog.binding.btnSave)

        val sent = login.waitFor("the passwords") { login.server.requests("/api/core/password/force/password/reset").firstOrNull() }
        val body = JSONObject(sent.body)
        assertEquals(listOf("secret123", "Abc@1234", "Abc@1234"),
            listOf(body.getString("oldPassword"), body.getString("newPassword"), body.getString("confirmPassword")))
    }

    @Test
    fun `the helpdesk prompt sends the rating of my closed ticket`() {
        val login = start("server-data-home-helpdesk")
        val sheet = login.prompt<HelpdeskFeedbackDialog>()
        read()
        // The float 4f set on the bar is expected as the integer 4 in the body.
        sheet.binding.ratingBar.rating = 4f
        tap(sheet.binding.btnSubmit)

        val sent = login.waitFor("the rating") { login.server.requests("/api/helpdesk/ticket/Feedback").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        // requestId 77 is the closed ticket from the server data.
        assertEquals(listOf(77, 4), listOf(body.getInt("requestId"), body.getInt("feedbackRating")))
    }

    @Test
    fun `the social pulse prompt sends my rating of the event with my remark`() {
        val login = start("server-data-home-pulse")
        val sheet = login.prompt<FenreTixBottomSheetDialog>()
        val b = sheet.binding
        // The title contains "recommend" only once the question has loaded, so the scale is tapped
        // after that.
        login.waitFor("the question") { b.tvTitle.text.toString().takeIf { "recommend" in it } }
        read()
        // The row at adapter position 7 is the one whose tap the body's rating of 8 is expected
        // from.
        val row = login.waitFor("the rating scale") { b.recyclerView.findViewHolderForAdapterPosition(7) as? BaseVh }
        tap((row.binding as ItemFenreTixRatingBinding).cvBackground)
        // The remark is set through the input's value property rather than typed.
        b.remarkInput.value = "Good team"
        read()
        tap(b.btnSubmit)

        val sent = login.waitFor("the rating") { login.server.requests("/api/engage/employee/Pulse/Rating").firstOrNull() }
        val body = JSONObject(sent.body)
        // The five fields are compared in one list, so a failure shows them all.
        assertEquals(listOf("Good team", 101, 5, 9, 8), listOf(body.getString("comments"), body.getInt("employeeId"),
            body.getInt("eventId"), body.getInt("pulseSurveyPolicyId"), body.getInt("rating")))
        login.waitFor("the prompt to close") { sheet.isAdded.not().takeIf { it } }
    }

    @Test
    fun `approvals that failed on the server are listed from the toast`() {
        // The hub is kept in a field so stopServer closes it, and its URL is passed to start as
        // the broadcast address.
        val signals = SignalHub(0).also { hub = it }
        // No folders are given, so only the two shared ones feed this login.
        val login = start(broadcast = signals.url())
        // The signal is sent only after the app has connected to the hub.
        login.waitFor("the hub connection") { signals.connections().takeIf { it > 0 } }
        signals.send("APPROVAL", "Leave LV-12: already approved by another approver")
        // The toast is found by id in MainActivity and waited for until its text is set.
        val toast = main.findViewById<AppCompatTextView>(R.id.messageTxt)
        login.waitFor("the toast") { toast.text.toString().takeIf { it.isNotEmpty() } }
        // Tapping the toast must open the list of failed requests.
        tap(toast)

        val dialog = login.prompt<FailedRequestsDialog>()
        val row = login.waitFor("the failed approval") {
            dialog.binding.recyclerView.findViewHolderForAdapterPosition(0) as? FailedRequestAdapter.FailedRequestViewHolder
        }
        // The row shows the signal's message unchanged.
        assertEquals("Leave LV-12: already approved by another approver", row.binding.msgText.text.toString())
    }

    @Test
    fun `the contest prompt sends my pick of the match's winner`() {
        val login = start("server-data-home-predict")
        val dialog = login.prompt<HplDialog>()
        val pager = dialog.binding.viewPager
        // Collects every EllaViaButton in the tree in child order. flatMap keeps that order, so
        // index 1 is the second button found.
        fun buttons(v: View): List<EllaViaButton> = if (v is EllaViaButton) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()
        // Exactly two buttons means the match's page is drawn.
        val teams = login.waitFor("the match's teams") { buttons(pager).takeIf { it.size == 2 } }
        read()
        // the match's two teams by name
        val names = views(pager).filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        // The list of names is the assertion's message, so a failure shows what was drawn.
        assertTrue(names.toString(), names.containsAll(listOf("Blue Hawks", "Red Lions")))
        // The second team's button is tapped, and teamId 72 is expected in the pick.
        tap(teams[1])

        val sent = login.waitFor("the pick") { login.server.requests("/api/Contest/SubmitWinner").firstOrNull() }
        val pick = JSONObject(sent.body).getJSONArray("contestSubmitList").getJSONObject(0)
        // Only the first entry of contestSubmitList is checked.
        assertEquals(listOf(5, 31, 72), listOf(pick.getInt("competitionId"), pick.getInt("contestId"), pick.getInt("teamId")))
    }

    @Test
    fun `a trip of my check-ins shows its details from More - Trips`() {
        val login = start("server-data-home-trips", "server-data-attendance-trips", "server-data-more-tab", "server-data-more")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        login.waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Selecting the tab programmatically opens More.
        tabs.selectedItemId = R.id.more_nav_graph
        val more = login.prompt<MoreFragment>()
        val list = login.waitFor("the More list") { more.binding.recyclerView.takeIf { it.adapter != null } }
        // indexOfFirst returns -1 while Trips is missing, and takeIf keeps the wait going until it
        // is found.
        val position = login.waitFor("the Trips entry") {
            (list.adapter as MoreAdapter).currentList.indexOfFirst { it.action == MoreAction.TRIPS }.takeIf { it >= 0 }
        }
        read()
        tap(login.waitFor("the Trips row") {
            // Scrolling on every poll makes the list bind the Trips row, which is used only once
            // it is shown.
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.isShown }
        })

        val trips = login.prompt<TripsFragment>()
        read()
        // contentLayout is tapped only once it is shown.
        tap(login.waitFor("the check-ins tab") { trips.binding.contentLayout.takeIf { it.isShown } })
        val trip = login.waitFor("my check-ins' trip") {
            // The trips list wraps a RecyclerView, and its first bound row is the trip.
            trips.binding.primaryList.getRecyclerView().findViewHolderForAdapterPosition(0) as? BaseVh
        }
        // The row's view-on-map text opens the trip's details.
        tap((trip.binding as ItemAttendanceTripsBinding).viewOnMapText)

        val detail = login.prompt<TripDetailDialog>()
        // The three texts are compared in order against the server data.
        assertEquals(listOf("Trip 1", "MG Road", "Koramangala"),
            listOf(detail.binding.totalKms, detail.binding.startAddress, detail.binding.endAddress).map { it.text.toString() })
    }

    @Test
    fun `my contest result is shown at the start and shared from its link`() {
        val login = start("server-data-home-results")
        val dialog = login.prompt<HplResultDialog>()
        // Waiting for the contest request makes sure the result has been asked for before the
        // share link is tapped.
        login.waitFor("my result") { login.server.requests("/api/SocialWall/v2/Contest").firstOrNull() }
        read()
        tap(dialog.binding.includedTwenty.shareLinkedin)

        val share = login.prompt<ShareListDialog>()
        // The share dialog's navigation arguments must carry teamId 72.
        assertEquals(72, ShareListDialogArgs.fromBundle(share.requireArguments()).teamId)
    }
}
