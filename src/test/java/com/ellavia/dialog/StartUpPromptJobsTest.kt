package com.ellavia.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.feedback_helpdesk.HelpdeskFeedbackDialog
import com.ellavia.dialog.nps.EmployeeNpsDialog
import com.ellavia.dialog.reset_password.ResetPasswordDialog
import com.ellavia.dialog.databinding.BottomSheetNpsDialogBindingImpl
import com.ellavia.dialog.tax_regime.TaxRegimeBottomSheetDialog
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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

    private var shell: ShellLogin? = null
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        shell?.server?.close()
    }

    /** The login on [folder]'s answers before the home part's, then MainActivity. */
    private fun start(folder: String): ShellLogin {
        val login = ShellLogin(folder, "server-data-home", "server-data").also { shell = it }
        // a phone with the app's alarms allowed: else the shift reminders' prompt joins the start-up prompts
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = login.startMain()
        return login
    }

    private inline fun <reified T : Fragment> ShellLogin.prompt(): T = waitFor(T::class.java.simpleName) {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull() as? T
    }

    /** Taps a view as a finger would: where the app's widgets wrap the clickable view, that one. */
    private fun tap(view: View) {
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        (clickable(view) ?: view).performClick()
    }

    /** The app's buttons take no tap in their first three seconds (SafeClickListener); a user reads first. */
    private fun read() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun `the tax regime prompt saves the regime the server proposed`() {
        val login = start("server-data-home-tax")
        val sheet = login.prompt<TaxRegimeBottomSheetDialog>()
        read()
        tap(sheet.binding.approved)

        val sent = login.waitFor("the regime") { login.server.requests("/api/core/Dashboard/Taxregime/save").firstOrNull() }
        assertEquals("taxRegime=OLD", sent.query)
        login.waitFor("the prompt to close") { sheet.isAdded.not().takeIf { it } }
    }

    @Test
    fun `the NPS prompt sends the score and the comment`() {
        val login = start("server-data-home-nps")
        val sheet = login.prompt<EmployeeNpsDialog>()
        read()
        val b = sheet.binding as BottomSheetNpsDialogBindingImpl
        b.ratingView4.performClick()
        login.waitFor("the reasons") { login.server.requests().firstOrNull { "/api/NpsFeedback/QuestionList/" in it.path } }
        b.inputField.setValueInput("Easy to use")
        read()
        tap(b.btnSkip)

        val sent = login.waitFor("the score") { login.server.requests("/api/NpsFeedback").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        assertEquals(listOf(12, 4, "Easy to use"), listOf(body.getInt("netPromoterScoreFeedbackSettingId"), body.getInt("feedbackRating"),
            body.getString("comments")))
    }

    @Test
    fun `the forced password change sends the old and the new password`() {
        val login = start("server-data-home-password")
        val dialog = login.prompt<ResetPasswordDialog>()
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
        sheet.binding.ratingBar.rating = 4f
        tap(sheet.binding.btnSubmit)

        val sent = login.waitFor("the rating") { login.server.requests("/api/helpdesk/ticket/Feedback").firstOrNull { it.method == "POST" } }
        val body = JSONObject(sent.body)
        assertEquals(listOf(77, 4), listOf(body.getInt("requestId"), body.getInt("feedbackRating")))
    }
}
