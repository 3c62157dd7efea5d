package com.ellavia.profile.verificationEmain

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.button
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Verifying my e-mail address from the app's start: the login stored my address as not verified,
 * so the home tab shows the verify banner; its link opens the verification sheet, which asks the
 * stand-in for a code; the code I type is checked by the stand-in and the sheet shows its answer.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class EmailVerificationTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `the home banner's link verifies my e-mail with the code I type`() {
        val (link, sheet) = openSheet()
        login.waitFor("the code request") { login.server.requests("/api/core/VerifyEmail/Generate/OTP").singleOrNull() }
        login.waitFor("the code's message") { sheet.binding.tvMessage.text.toString().takeIf { it == "A code has been sent to asha@demo.example" } }

        sheet.binding.edtOtp.setValue("482913")
        tap(login.waitFor("the enabled verify button") { sheet.binding.btnVerify.takeIf { button(it)?.isEnabled == true } })

        login.waitFor("the code check") { login.server.requests("/api/core/VerifyEmail/OTP/482913").singleOrNull() }
        login.waitFor("the verified message") { sheet.binding.tvMessage.text.toString().takeIf { it == "Your e-mail address is verified" } }
        login.waitFor("the sheet to close") { (!sheet.isAdded).takeIf { it } }
        // the home tab is told: its banner hides and the verified state is kept
        login.waitFor("the banner to hide") { link.takeIf { !it.isShown } }
        assertTrue(login.component.configDataServiceProvider.get().getBoolean("email_status", false))
        assertEquals("GET", login.server.requests("/api/core/VerifyEmail/OTP/482913").single().method)
    }

    @Test
    fun `the resend link shows again once the countdown after a resend runs out`() {
        val (_, sheet) = openSheet()
        login.waitFor("the code's message") { sheet.binding.tvMessage.text.toString().takeIf { it.isNotEmpty() } }

        tap(sheet.binding.tvResendOtp)
        login.waitFor("the second code request") { login.server.requests("/api/core/VerifyEmail/Generate/OTP").takeIf { it.size == 2 } }
        // the 31-second countdown runs out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(32))
        assertTrue(sheet.binding.tvResend.isShown)
    }

    /** Signed in with an e-mail not yet verified, the home banner's link tapped: the banner and its sheet. */
    private fun openSheet(): Pair<View, VerificationEmailFragment> {
        login = ShellLogin("server-data-profile-email", "server-data")
        // what the login's e-mail check stores for an address not yet verified
        login.component.configDataServiceProvider.get().run {
            save("email_status", false)
            save("email", "asha@demo.example")
        }
        val main = login.startMain()
        val link = login.waitFor("the verify banner") { main.findViewById<View>(R.id.tv_verify_email)?.takeIf { it.isShown } }
        tap(link)

        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return link to login.waitFor("the verification sheet") {
            host.childFragmentManager.fragments.filterIsInstance<VerificationEmailFragment>().firstOrNull()?.takeIf { it.isResumed }
        }
    }
}
