/*
 * Robolectric tests that drive the interview-feedback screen through the app's real UI after a
 * login, then check the requests that `shell.server` recorded and the view models' values. Every
 * test starts with `openInterview`. It builds the `ShellLogin` from data folders, selects the
 * Inbox tab, closes start-up dialogs, taps the interview task and waits until the candidate's
 * title is loaded. `tap` and `pick` act as a finger would: `tap` clicks the first view that has a
 * listener, and `pick` clicks a row in a `SheetSelection` list. Every check polls through
 * `shell.waitFor` rather than asserting at once, because loading happens asynchronously.
 */
package com.ellavia.feedback

import com.ellavia.android.app.assertTappable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.all
import com.ellavia.android.app.find
import com.ellavia.android.app.findText
import com.ellavia.android.app.fragments
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.media.Media
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.ui.imageoption.ImageOptionBottomSheetDialog
import com.ellavia.feedback.databinding.CandidateSkillsItemBinding
import com.ellavia.feedback.databinding.OtherFeedbackBinding
import com.ellavia.feedback.interview.AddSkillsDialog
import com.ellavia.feedback.interview.InterviewFeedbackFragment
import com.ellavia.feedback.interview.OtherFeedbackFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minibugdev.sheetselection.SheetSelection
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ INTERVIEW_FEEDBACK after the login: the interview's questions and the candidate come from the
 * stand-in; the answer, the overall rating, the remarks, a skill added and a document attached on the screen go back
 * to it (the document uploaded first); the other
 * interviewers' feedback on the candidate, a round's answers shown once its arrow opens it.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InterviewFeedbackTest {

    /**
     * Assigned only inside `openInterview`, so each test must call it before touching `shell`; the
     * server it owns is closed in `stop`.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        // The `isInitialized` check keeps `stop` from throwing when a test failed before
        // `openInterview` assigned `shell`.
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `I give interview feedback on a candidate`() {
        val (main, screen) = openInterview()
        // Kept so that `attachmentName` and `messageLiveData` can be read after the taps below.
        val vm = screen.createViewModel()
        // Polled until the `EditText` is shown with a nonzero height, which means the question
        // list has been laid out; only that first field gets the answer.
        val answer = shell.waitFor("the question's answer field") {
            find(screen.binding.questionList, EditText::class.java)?.takeIf { it.isShown && it.height > 0 }
        }
        answer.setText("Clean layered design")
        // `tap` first idles the main looper for 3.1 s, so every tap also moves the clock forward.
        tap(screen.binding.hireOption)
        screen.binding.remarksInput.editText.setText("Hire for the app team")
        // a skill added through the add-skill dialog, on the skills tab: its name and level picked in the fields' lists, then Done
        screen.binding.tabs.getTabAt(1)!!.view.also(::assertTappable).performClick()
        tap(screen.binding.tvAdd)
        val addSkill = shell.waitFor("the add-skill dialog") { main.shown<AddSkillsDialog>() }
        tap(addSkill.binding.etSkillName.editText)
        // `pick` reads the selection list that the preceding tap opened, so each field's tap must
        // come before its pick.
        pick(main, "Kotlin")
        tap(addSkill.binding.etProficiencyLevel.editText)
        pick(main, "Expert")
        // Done is polled until enabled before tapping, because `tap` asserts the view is tappable.
        tap(shell.waitFor("Done to turn on") { addSkill.binding.hobSubmit.takeIf { it.isEnabled } })
        // The list must hold exactly one row; a count of 0 or 2 keeps the wait polling.
        shell.waitFor("the added skill's row") { screen.binding.firstList.adapter?.itemCount?.takeIf { it == 1 } }
        // a document attached through the image options' sheet, back on the first tab
        screen.binding.tabs.getTabAt(0)!!.view.also(::assertTappable).performClick()
        tap(screen.binding.addDownload)
        val sheet = shell.waitFor("the media options") {
            // The sheet is a child fragment of the feedback screen, so it is looked up in
            // `childFragmentManager` rather than the activity's manager.
            screen.childFragmentManager.fragments.filterIsInstance<ImageOptionBottomSheetDialog>().firstOrNull()
        }
        tap(sheet.binding.documentLayout)
        // A real temporary file gives a file `Uri` and a path whose content can later be found in
        // the upload body.
        val file = File.createTempFile("design-notes", ".pdf").apply { writeText("design notes") }
        // Hands the media to the media service as if the picker had returned it, so no system
        // picker is involved.
        shell.component.mediaServiceProvider.get().mediaPicked(Media(Uri.fromFile(file), file.path))
        // The attachment counts as taken once the name equals the temp file's generated name, for
        // example `design-notes123.pdf`.
        shell.waitFor("the attachment's name") { vm.attachmentName.value?.takeIf { it == file.name } }
        // The submit button lives in the screen's bottom view, not in `binding`, so it is found by
        // id.
        val submit = screen.getBottomView().findViewById<View>(R.id.btnSubmit)
        shell.waitFor("the submit button") { submit.takeIf { it.isEnabled } }
        tap(submit)

        val sent = shell.waitFor("the feedback") {
            // `singleOrNull` with the POST filter returns null if there are two POSTs, so a
            // duplicate submit keeps the wait polling instead of passing.
            shell.server.requests("/api/recruitment/Interview/InterviewFeedback").singleOrNull { it.method == "POST" }
        }
        val body = JSONObject(sent.body)
        // The request and task ids must match the interview task that was opened from the inbox.
        assertEquals(701, body.getInt("requestId"))
        assertEquals("IT-701", body.getString("taskId"))
        // This is the status the body carries after `hireOption` was tapped.
        assertEquals(3, body.getInt("feedbackStatusId"))
        assertEquals("Hire for the app team", body.getString("feedbackRemarks"))
        // The answer is matched as text anywhere in the raw body; its position in the JSON is not
        // asserted.
        assertTrue(sent.body, sent.body.contains("Clean layered design"))
        val skill = body.getJSONArray("skillsDetail").getJSONObject(0)
        // The picked names return as ids: Kotlin as skillId 5, and Expert as proficiencyId 2.
        // Comparing a single list reports all four values in one failure message.
        assertEquals(listOf("Candidate", "Kotlin", 5, 2), listOf(skill.getString("skillType"), skill.getString("skillName"), skill.getInt("skillId"), skill.getInt("proficiencyId")))
        // There must be exactly one upload, and it must carry the file's content.
        assertTrue(shell.server.requests("/api/File/UploadUserFile").single().body.contains("design notes"))
        // The feedback names the file `interview/design-notes.pdf`, which is not the temp file's
        // generated name.
        assertEquals("interview/design-notes.pdf", body.getString("attachedFileName"))
        // The wait ends when `messageLiveData` carries the server's reply message.
        assertEquals("Feedback submitted", shell.waitFor("the stand-in's answer") { vm.messageLiveData.value?.msg })
    }

    @Test
    fun `I read the other interviewers' feedback on the candidate`() {
        val (main, screen) = openInterview()
        tap(screen.binding.otherFeedback)
        // Tapping `otherFeedback` opens `OtherFeedbackFragment` as a separate screen.
        val others = shell.waitFor("the other feedback") { main.shown<OtherFeedbackFragment>() }

        val asked = shell.waitFor("the rounds' request") { shell.server.requests("/api/recruitment/Interview/InterviewFeedbackRoundWiseDetails").singleOrNull() }
        // The body must carry candidateId 901 as a JSON number and requestId `REQ-701` as a JSON
        // string.
        assertTrue(asked.body, asked.body.contains("\"candidateId\":901") && asked.body.contains("\"requestId\":\"REQ-701\""))
        // Answers for request 702 are fetched before any arrow is tapped.
        shell.waitFor("the interviewer's answers") { shell.server.requests("/api/recruitment/Interview/InterviewFeedback/ViewForm/702").singleOrNull() }
        shell.waitFor("the round's row") { others.binding.interviewList.adapter?.itemCount?.takeIf { it == 1 } }
        // the round is drawn with its interviewer; its arrow opens the interviewer's answers
        val list = others.binding.interviewList
        // Each visible child's binding is read through `BaseVh`.
        val round = shell.waitFor("the round drawn") {
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding as OtherFeedbackBinding }.firstOrNull {
                // A row qualifies only when its feedback already holds answers, it shows
                // `Technical round`, and its first employee view is shown.
                it.feedback?.qaList.orEmpty().isNotEmpty() && findText(it.root, "Technical round") != null && it.employeeList.getChildAt(0)?.isShown == true
            }
        }
        // The answers are loaded but not yet drawn, so the question text is absent before the
        // arrow is tapped.
        assertEquals(null, findText(list, "Q: How did the candidate design the app? *"))
        tap(round.closeIcon)
        // After the tap, the same question text must appear inside the list.
        shell.waitFor("the answers drawn") { findText(list, "Q: How did the candidate design the app? *") }
    }

    @Test
    fun `I open the candidate's profile from the interview`() {
        val (main, screen) = openInterview()
        tap(screen.binding.tvNameValue)
        // Tapping the candidate's name opens the profile screen.
        val profile = shell.waitFor("the candidate's profile") { main.shown<com.ellavia.candidateprofile.CandidateProfileFragment>() }
        shell.waitFor("the candidate's details") { shell.server.requests("/api/recruitment/Candidate/901").singleOrNull() }
        // The view model is fetched from the activity's store; the check relies on the profile
        // screen filling that same instance.
        val vm = androidx.lifecycle.ViewModelProvider(profile.requireActivity())[com.ellavia.candidateprofile.CandidateProfileVm::class.java]
        // The wait ends when `snapshots` is non-null.
        val rows = shell.waitFor("the profile's rows") { vm.snapshots.value }
        // an interviewer sees the fields visible to recruiters only
        assertEquals(listOf("First name" to "Meera"), rows.filterIsInstance<com.ellavia.profile.SnapshotsItem.InfoItem>()
            .map { it.data.displayName to it.data.displayValue })
    }

    @Test
    fun `the candidate's skills already given show their proficiency`() {
        // The extra folder is passed before the default folders in `openInterview`.
        val (_, screen) = openInterview("server-data-goals-interview-skills")
        screen.binding.tabs.getTabAt(1)!!.view.also(::assertTappable).performClick()
        val list = screen.binding.firstList
        // The casts to nullable types let an unbound position give null, so polling continues
        // until row 0 shows `Java`.
        val row = shell.waitFor("the given skill's row") {
            ((list.findViewHolderForAdapterPosition(0) as BaseVh?)?.binding as CandidateSkillsItemBinding?)
                ?.takeIf { it.skillNameInput.editText.text.toString() == "Java" }
        }
        // the feedback's skill carries proficiency id 2, which the proficiency list names "Expert"
        assertEquals("Expert", row.proficiencyInput.editText.text.toString())
    }

    @Test
    fun `a round with no interviewers yet is listed and its arrow opens it`() {
        // This data folder sets up a round that has no interviewer.
        val (main, screen) = openInterview("server-data-goals-interview-nointerviewer")
        tap(screen.binding.otherFeedback)
        val others = shell.waitFor("the other feedback") { main.shown<OtherFeedbackFragment>() }
        // the round's answers are asked for up front, with no interviewer's request id (0)
        shell.waitFor("the round's answers asked") {
            // The answers request uses 0 as the id.
            shell.server.requests("/api/recruitment/Interview/InterviewFeedback/ViewForm/0").singleOrNull()
        }
        val list = others.binding.interviewList
        val round = shell.waitFor("the round drawn") {
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding as OtherFeedbackBinding }
                .firstOrNull { findText(it.root, "Technical round") != null }
        }
        // Tapping the arrow must fetch that round's answers again.
        tap(round.closeIcon)
        shell.waitFor("the round's answers asked again") {
            // The wait ends only at exactly two recorded `ViewForm/0` requests: the first fetch
            // plus the one after the tap.
            shell.server.requests("/api/recruitment/Interview/InterviewFeedback/ViewForm/0").takeIf { it.size == 2 }
        }
    }

    /** From the login, Inbox ▸ INTERVIEW_FEEDBACK, until the screen shows the candidate; [data] folders come first. */
    private fun openInterview(vararg data: String): Pair<FragmentActivity, InterviewFeedbackFragment> {
        // The caller's folders come first, followed by the interview data and the shared data.
        shell = ShellLogin(*data, "server-data-goals-interview", "server-data")
        // This is set before `startMain`, so the app sees exact alarms as allowed from its start.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        // `takeIf { it }` turns false into null, so the wait keeps polling until the bottom bar is
        // shown.
        shell.waitFor("the main screen") { tabs.isShown.takeIf { it } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        // Start-up dialogs may sit above the inbox and are popped before the task is searched for.
        closePromptsOver(main, R.id.inbox_fragment)
        var row: View = shell.waitFor("the interview task") { main.findText("Interview of Meera Iyer") }
        // Climbs from the matched text to the direct child of the `RecyclerView`, so the tap
        // reaches the row's own listener.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)

        val screen = shell.waitFor("the interview feedback") { main.shown<InterviewFeedbackFragment>() }
        // The row reads "Interview of Meera Iyer"; the screen has loaded the candidate once its
        // title reads "Meera R Iyer".
        shell.waitFor("the candidate") { screen.createViewModel().titleText.value?.takeIf { it == "Meera R Iyer" } }
        return main to screen
    }

    /** Taps [value]'s row in the searchable list that a field opened. */
    private fun pick(main: FragmentActivity, value: String) {
        // Every fragment is searched for a `SheetSelection` whose view holds a `ListView`
        // containing `value`, which waits out the sheet opening asynchronously.
        val list = shell.waitFor("the list with $value") {
            fragments(main.supportFragmentManager).filterIsInstance<SheetSelection>().mapNotNull { it.view }
                .flatMap { all(it).filterIsInstance<ListView>() }.firstOrNull { l -> (0 until l.adapter.count).any { l.adapter.getItem(it) == value } }
        }
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
        // `getChildAt` takes an index among visible children, so `firstVisiblePosition` is
        // subtracted: item 5 with first visible 3 is child 2.
        val row = list.getChildAt(position - list.firstVisiblePosition)
        assertTappable(row)
        // `performItemClick` returns true only when an item-click listener handled it, so the
        // assert proves the pick reached the list's listener.
        assertTrue(list.performItemClick(row, position, list.adapter.getItemId(position)))
    }

    /** Taps [view]'s part that takes clicks (a button's inner button), as a user's finger would. */
    private fun tap(view: View) {
        // Searches depth-first, starting with `view` itself, and returns the first view that has a
        // click listener; a wrapper without one passes the click to its first such descendant.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // a guarded button takes a click only after its interval has passed on the clock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3100))
        // `!!` fails the test when nothing under `view` takes clicks.
        clickable(view)!!.also(::assertTappable).performClick()
    }

    /** Closes the start-up prompts over [destination], as a user does before going on. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        shell.waitFor("the screen on top") {
            // Only dialog destinations are popped; the loop stops at `destination` or at any other
            // kind of screen, and the wait keeps polling until `destination` is current.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }
}
