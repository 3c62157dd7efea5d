package com.ellavia.profile

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.tap
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.widgets.MoreWidgetNavigation
import com.ellavia.profile.snapshot.PiiProfileDialog
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Data-privacy consent from the app's start: when the stand-in says my company asks for it, my
 * profile's snapshot section opens the consent sheet with my details; Submit is enabled once I tick
 * the agreement, and it sends my consent for my company to the stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PiiConsentTest {

    private lateinit var login: ShellLogin

    @After
    fun stop() {
        if (::login.isInitialized) login.server.close()
    }

    @Test
    fun `my profile asks for my data-privacy consent and sends it once I agree`() {
        login = ShellLogin("server-data-profile-pii", "server-data-profile-me", "server-data-profile", "server-data")
        val main = login.startMain()
        val mainNav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mainNav.navController.navigate(R.id.more_nav_graph, bundleOf("moreType" to MoreWidgetNavigation(478, 101, true)))
        val profile = login.waitFor("the profile") { mainNav.childFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        val sections = login.waitFor("the sections") { profile.childFragmentManager.findFragmentById(R.id.detail) as? NavHostFragment }
        // the form tabs first, as a user sees them: their arrival shows the first tab's section (a sheet over it goes)
        login.waitFor("the form tabs") { profile.binding.tabLayout.tabCount.takeIf { it > 0 } }

        val sheet = login.waitFor("the consent sheet") {
            sections.childFragmentManager.fragments.filterIsInstance<PiiProfileDialog>().firstOrNull()?.takeIf { it.isResumed }
        }
        assertTrue(login.server.requests("/api/core/Company/IsDataPrivacyRequiredForEmployee/DEMO").isNotEmpty())
        assertEquals("asha@demo.example", sheet.binding.employeeEmail.text.toString())
        assertFalse(sheet.binding.hobSubmit.isEnabled)

        sheet.binding.cbAgreement.also(::assertTappable).performClick()
        login.waitFor("the agreement kept") { Unit.takeIf { sheet.binding.cbAgreement.isChecked } }
        assertTrue(sheet.binding.hobSubmit.isEnabled)
        tap(sheet.binding.hobSubmit)

        val sent = login.waitFor("the consent") { login.server.requests("/api/core/Company/UpdateEmployeeConsentForm").singleOrNull() }
        assertEquals("PUT", sent.method)
        assertEquals("DEMO", JSONObject(sent.body).getString("companyCode"))
    }
}
