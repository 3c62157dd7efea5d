/*
 * Runs four cases from the login through the home feed to a position's details, using HomeSession
 * with server-data folders and the MainActivity it starts. openDetails scrolls the feed until the
 * referral card is shown, opens the positions list, waits for its two rows and taps the chosen
 * row's details. Row 1 leads to JobReferralDetailFragment and row 0 to
 * JobReferralBonusDetailFragment. find searches every fragment manager recursively, while tap,
 * type and texts act on views and advance the main looper around each action. Each case checks
 * what the server recorded and what the screen shows.
 */
package com.ellavia.referral

import com.ellavia.android.app.assertTappable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.host.HostRunner
import com.ellavia.referral.databinding.ItemReffralBinding
import com.ellavia.domain.media.Media
import com.ellavia.referral.referral.BonusInfoDialog
import com.ellavia.referral.referral.DialogRequestRefer
import com.ellavia.referral.referral.JobReferralBonusDetailFragment
import com.ellavia.referral.referral.JobReferralDetailFragment
import com.ellavia.referral.referral.ReferralAdapter
import com.ellavia.referral.referral.ReferralFeedbackFragment
import com.ellavia.referral.referral.ReferralListFragment
import com.ellavia.essentials.databinding.ItemFeedbackSubjectivesViewBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.tasks.HomeSession
import com.ellavia.tasks.databinding.ReferralLayoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Reading a position's details: from the positions list (after the login, the home feed's referral card, "See all"), the details
 * of an IJP position open the job details screen, those of a referral position the bonus details screen;
 * each asks the HR stand-in for the position's requisition and shows it (the IJP title; the referral
 * message, the bonus and, from its heading, the bonus terms). From the details a candidate is referred
 * and an internal job posting applied for.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class JobReferralDetailScreenTest {

    /**
     * Both fields are set by openDetails; stopServer closes the server only if a session was made.
     */
    private lateinit var shell: HomeSession
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        // A test that fails before openDetails has no session to close.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `an IJP position's details show the requisition the server holds`() {
        // the IJP position's details
        openDetails(1)

        // isResumed makes the wait skip a fragment that has been added but is not yet on screen.
        val screen = shell.waitFor("the job details") { find<JobReferralDetailFragment>()?.takeIf { it.isResumed } }
        // A non-empty job title shows that the requisition has come back.
        shell.waitFor("the requisition") { screen.createViewModel().jobTitle.value?.takeIf { it.isNotEmpty() } }
        // single() requires exactly one details request for the position.
        val request = shell.server.requests("/api/recruitment/TalvoVan/Request/Details").single()
        // Worked values: row 1 sends requestId 32 with requestBy 8, while row 0 in the bonus case
        // sends 31 with 7.
        assertTrue(request.body, request.body.contains("\"requestId\":32") && request.body.contains("\"requestBy\":8"))
        // The screen is a dialog, so its text is read from the dialog window's decor view rather
        // than the activity's.
        val shown = texts(screen.requireDialog().window!!.decorView)
        assertTrue(shown.toString(), "Sales Lead" in shown)
        // The screen's title is the IJP application string.
        assertEquals(main.getString(com.ellavia.domain.R.string.ijp_application), screen.title)
    }

    @Test
    fun `a referral position's bonus details show the bonus and its terms`() {
        openDetails(0)

        val screen = shell.waitFor("the bonus details") { find<JobReferralBonusDetailFragment>()?.takeIf { it.isResumed } }
        // Waits until the amount text includes 15000, which shows that the bonus has loaded.
        val amount = shell.waitFor("the bonus") { screen.getViewModel().mRsAmount.value?.takeIf { "15000" in it } }
        val request = shell.server.requests("/api/recruitment/TalvoVan/Request/Details").single()
        assertTrue(request.body, request.body.contains("\"requestId\":31") && request.body.contains("\"requestBy\":7"))
        assertEquals("Know a finance lead? Refer them", screen.binding.titleText.text.toString())
        // The amount ends with a space and the number, so some prefix is placed before the figure.
        assertTrue(amount, amount.endsWith(" 15000"))

        // on the bonus tab, the bonus card's heading opens the bonus terms
        screen.binding.tabLayout.getTabAt(1)!!.view.also(::assertTappable).performClick()
        // The bonus card's dateView is the heading that opens the terms.
        tap(screen.binding.bonusDetailView.dateView)
        val terms = shell.waitFor("the bonus terms") { find<BonusInfoDialog>()?.takeIf { it.isResumed } }
        // The terms message is the sub-heading string formatted with 90 and 180.
        assertEquals(main.getString(com.ellavia.domain.R.string.bunus_inf_sub_heading, "90", "180"), terms.binding.messageText.text.toString())
    }

    @Test
    fun `I apply for an internal job posting from its details`() {
        openDetails(1)
        val details = shell.waitFor("the job details") { find<JobReferralDetailFragment>()?.takeIf { it.isResumed } }
        // From the IJP details, the submit button opens the application form.
        tap(details.binding.submitButton)

        val form = shell.waitFor("the IJP form") { find<ReferralFeedbackFragment>()?.takeIf { it.isResumed } }
        val asked = shell.waitFor("the questions' request") { shell.server.requests("/api/recruitment/IJP/feedback/Details").singleOrNull() }
        // The questions request names position 32 and feedback form 5.
        assertTrue(asked.body, asked.body.contains("\"positionId\":32") && asked.body.contains("\"feedbackId\":5"))
        // the question is drawn in the form's list, and I type my answer in its field
        val list = form.binding.recyclerView
        // Only children that are shown and have been laid out with a height count; the first
        // subjective-question binding is taken.
        val question = shell.waitFor("the question drawn") {
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.height > 0 }
                .firstNotNullOfOrNull { (list.getChildViewHolder(it) as BaseVh).binding as? ItemFeedbackSubjectivesViewBinding }
        }
        // type finds the EditText inside the answer field and sets the text there.
        type(question.answerField, "I led the northern region")
        // The submit button sits in the form's bottom view, not in its binding.
        tap(form.getBottomView().findViewById(R.id.btnSubmit))

        val sent = shell.waitFor("the application") { shell.server.requests("/api/recruitment/IJP/feedback/Employee").singleOrNull() }
        // The application carries the typed answer and position 32.
        assertTrue(sent.body, sent.body.contains("I led the northern region") && sent.body.contains("\"positionId\":32"))
    }

    @Test
    fun `I refer a candidate for a position from its bonus details`() {
        openDetails(0)
        val details = shell.waitFor("the bonus details") { find<JobReferralBonusDetailFragment>()?.takeIf { it.isResumed } }
        // From the bonus details, the action button opens the refer form.
        tap(details.binding.actionButton)

        val form = shell.waitFor("the refer form") { find<DialogRequestRefer>()?.takeIf { it.isResumed } }
        val vm = form.createViewModel()
        // The country code loads asynchronously, and the form is typed into only after it shows
        // +91.
        shell.waitFor("the country code") { vm.isdCode.value?.takeIf { it == "+91" } }
        type(form.binding.secondInput, "asha.rao@example.com")
        type(form.binding.fourthInput, "Asha Rao")
        type(form.binding.fifthInput, "9876501234")
        // the resume, as the file picker hands it back
        val resume = File.createTempFile("asha-rao", ".pdf").apply { writeText("resume"); deleteOnExit() }
        // Calling onMediaSelected directly plays the part of the picker's result, so no picker
        // activity is started.
        form.onMediaSelected(Media(Uri.fromFile(resume), resume.path))
        // Submit is tapped only after the form reports itself complete.
        shell.waitFor("a complete form") { vm.isSubmitEnabled.value?.takeIf { it } }
        tap(form.binding.submitButton)

        val sent = shell.waitFor("the referral") { shell.server.requests("/api/recruitment/referralposting/Candidate").singleOrNull() }
        // The referral carries the typed name, position 31, the e-mail and the resume's file name.
        assertTrue(sent.body, sent.body.contains("\"candidateName\":\"Asha Rao\"") && sent.body.contains("\"positionId\":31")
            && sent.body.contains("asha.rao@example.com") && sent.body.contains("resume-asha-rao.pdf"))
        // The server's answer is shown through the view model's message.
        shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Thank you for the referral" } }
    }

    /** Logs in, opens the positions list from the home feed's referral card ("See all") and taps a row's details. */
    private fun openDetails(row: Int) {
        // Also sets shell, which stopServer closes.
        shell = HomeSession("server-data-talent-referral-home", "server-data-talent-referral", "server-data-home", "server-data")
        main = shell.main
        val feed = shell.home()
        val card = referralCard(shell, feed)
        tap(card.seeAll)
        val list = shell.waitFor("the positions list") { find<ReferralListFragment>()?.takeIf { it.isResumed } }
        val rows = list.binding.recyclerView.getRecyclerView()
        // Waits until the adapter's list holds both positions, so the row index is valid.
        shell.waitFor("the positions") { (rows.adapter as ReferralAdapter).currentList.size.takeIf { it == 2 } }
        // The holder is null until the row is laid out, so it is polled.
        val holder = shell.waitFor("the position's row") { rows.findViewHolderForAdapterPosition(row) as BaseVh? }
        // Each row's jobDetails view opens that position's details screen.
        tap((holder.binding as ItemReffralBinding).jobDetails)
    }

    /** The home feed's referral card, scrolled into view as a user scrolls to it. */
    private fun referralCard(session: HomeSession, feed: com.ellavia.tasks.TasksFragment): ReferralLayoutBinding {
        // The card's row may be off-screen, so positions are scrolled through one at a time.
        val list = feed.binding.shimmerList
        return session.waitFor("the referral card") {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i)
                // Idling lets the scroll lay out and bind the row before its holder is read.
                shadowOf(Looper.getMainLooper()).idle()
                ((list.findViewHolderForAdapterPosition(i) as? com.ellavia.essentials.ui.adapter.BaseVh)?.binding as? ReferralLayoutBinding)
            }?.takeIf { it.root.isShown }
        }
    }

    /**
     * Returns the first fragment of type T found anywhere in the activity's fragment tree.
     */
    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    /**
     * Depth-first: each fragment is listed before its own children, so nested dialogs and screens
     * are reached too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** A tap as a user's: the safe click listeners ignore one within 3 s of the clock's start; the button inside the app's button takes it. */
    private fun tap(view: View) {
        // Idling 3100 ms clears the 3 s window with 100 ms to spare, and because it happens before
        // every tap, taps in a row stay apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // For the app's button, the first Button inside it takes the click; performClick returns
        // true only if a listener handled the click.
        assertTrue(((view as? com.ellavia.essentials.widget.EllaViaButton)?.let { buttons(it).first() } ?: view).also(::assertTappable).performClick())
        // A short idle lets the click's posted work run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Collects Buttons depth-first; first() in tap fails if the app's button holds none.
     */
    private fun buttons(view: View): List<Button> =
        if (view is Button) listOf(view)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) } else emptyList()

    private fun type(view: View, text: String) {
        // Returns the view itself if it is an EditText, or else the first EditText found
        // depth-first among its children.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        // The !! makes the test fail at once if the view holds no EditText.
        edit(view)!!.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Gathers the text of every TextView that is not a ViewGroup, in depth-first order;
     * listOfNotNull drops views that are not TextViews.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
