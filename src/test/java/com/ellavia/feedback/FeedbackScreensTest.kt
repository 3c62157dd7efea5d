/*
 * Opens inbox tasks through an AppSession built on two data sets, then works the survey and 360°
 * screens as a user would: typing or rating, tapping submit and reading what the session's server
 * recorded. openSurvey and answerField wait until the questions have loaded and the answer field
 * has been laid out, so typing happens on a visible field. The refused-input test reads the
 * subjective question's errorAnswer from the view model and checks that no POST was made.
 */
package com.ellavia.feedback

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.feedback.inbox360.Inbox360FeedbackDetailFragment
import com.ellavia.feedback.survey.SurveyFeedbackFragment
import com.ellavia.goals.AppSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Inbox ▸ SURVEY_FEEDBACK and Inbox ▸ FEEDBACK_360 after the login: the survey's questions and the
 * colleague's 360° questions come from the stand-in, and the answers typed and chosen on the screen
 * go back to it; an answer with characters the app refuses shows the app's message and is not sent.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class FeedbackScreensTest {

    private lateinit var app: AppSession

    @After
    fun stop() {
        // app is set only in tests that got as far as creating it, so close is skipped otherwise.
        if (::app.isInitialized) app.close()
    }

    private fun openSurvey(): SurveyFeedbackFragment {
        app = AppSession("server-data-goals-feedback", "server-data")
        app.openInboxTask("Office survey 2026")
        val screen = app.screen(SurveyFeedbackFragment::class.java)
        // The wait ends once feedbackItems holds at least one item, so the list rows can be bound
        // before answerField looks for them.
        app.waitFor("the survey's questions") { screen.createViewModel().feedbackItems.value?.takeIf { it.isNotEmpty() } }
        return screen
    }

    /** The answer field of the survey's question, once its row shows. */
    private fun answerField(screen: SurveyFeedbackFragment): EditText =
        app.waitFor("the answer field") {
            // A height above zero means the row has been laid out, not just inflated; the first
            // EditText found is taken, which fits a survey with one subjective question.
            app.find(screen.binding.surveyItemsList, EditText::class.java)?.takeIf { it.isShown && it.height > 0 }
        }

    @Test
    fun `I answer an employee survey`() {
        val screen = openSurvey()
        app.type(answerField(screen), "More quiet rooms")
        app.tap(screen.rootView().findViewById<View>(R.id.btnSubmit))

        // Only POSTs to the survey endpoint count as the answers, and singleOrNull yields null for
        // none or several of them.
        val sent = app.waitFor("the answers") { app.server.requests("/api/engage/employee/Survey/Feedback").singleOrNull { it.method == "POST" } }
        assertEquals(31, JSONObject(sent.body).getInt("requestId"))
        assertTrue(sent.body, sent.body.contains("More quiet rooms"))
    }

    @Test
    fun `an answer with refused characters shows the app's message and is not sent`() {
        val screen = openSurvey()
        app.type(answerField(screen), "<b>quiet</b>")
        app.tap(screen.rootView().findViewById<View>(R.id.btnSubmit))

        val question = screen.createViewModel().feedbackItems.value!!.filterIsInstance<CommonFeedbackItems.FeedbackSubjectiveQuestion>().single()
        // The error is held as a string resource id, so it is compared with special_invalid_field
        // rather than with a text.
        assertEquals(com.ellavia.domain.R.string.special_invalid_field, question.errorAnswer.value)
        assertTrue(app.server.requests("/api/engage/employee/Survey/Feedback").none { it.method == "POST" })
    }

    @Test
    fun `I give 360-degree feedback on a colleague`() {
        app = AppSession("server-data-goals-feedback", "server-data")
        app.openInboxTask("360° feedback for Ravi")
        val screen = app.screen(Inbox360FeedbackDetailFragment::class.java)
        val list = screen.binding.feedbackRecyclerView.getRecyclerView()
        val stars = app.waitFor("the rating question") {
            app.find(list, RatingBar::class.java)?.takeIf { it.isShown && it.height > 0 }
        }
        // The rating is set directly on the bar, and idle() lets the screen react before the
        // submit button's enabled state is read.
        stars.rating = 4f
        app.idle()
        val submit = screen.getBottomView().findViewById<View>(R.id.btnSubmit)
        // Submit is tapped only once it has become enabled, which follows from the rating given
        // above.
        app.waitFor("the submit button") { submit.takeIf { it.isEnabled } }
        app.tap(submit)

        val sent = app.waitFor("the feedback") { app.server.requests("/api/pms/threesixty/feedback/Employee").singleOrNull() }
        // Exactly one fetch of the 360° feedback at the 12/205 path is expected alongside the
        // single submission.
        assertEquals(1, app.server.requests("/api/pms/threesixty/feedback/12/205").size)
        // The submission must carry question 11 together with the rating of 4 set above.
        assertTrue(sent.body, sent.body.contains("\"feedbackQuestionId\":11"))
        assertTrue(sent.body, sent.body.contains("\"rating\":4"))
    }
}
