/*
 * Drives the Inbox's statutory declaration task under Robolectric: each test logs in with optional
 * data sets followed by the statutory, inbox and common ones, opens the declaration row and waits
 * for its record and columns. From there a test either walks the edit screen to the submit, taps
 * the more button for the ignore, or reads the flags on DeclareStatutoryVm. The tests read
 * DeclareStatutoryVm from the activity's ViewModelProvider. Requests are checked as recorded by
 * app.server, and openInbox must run first because it assigns the lateinit app.
 */
package com.ellavia.inbox

import com.ellavia.android.app.assertTappable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.findText
import com.ellavia.android.app.scrollLists
import com.ellavia.android.app.shown
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryEditFragment
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryFragment
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryVm
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The Inbox's statutory declaration of a new joiner from the login (ShellLogin): the Inbox tab, the
 * task's row, the declaration screen, its edit screen with a chosen VPF effective date, and the
 * submit that the HR stand-in receives; or the declaration's ignore.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class InboxStatutoryTest {

    /**
     * Assigned by openInbox; stopServer and every helper read it.
     */
    private lateinit var app: ShellLogin

    /**
     * Closes the login's server after each test, passed or failed.
     */
    @After
    fun stopServer() = app.server.close()

    @Test
    fun `a new joiner's statutory details are declared from the Inbox task`() {
        val main = openInbox()
        val screen = openDeclaration(main)
        // Read from the activity's store before the edit screen opens; the date picker config is
        // read from it below.
        val vm = ViewModelProvider(main)[DeclareStatutoryVm::class.java]
        // btn_approval on the declaration's bottom view leads to the edit screen rather than
        // sending anything.
        tap(screen.getBottomView().findViewById(R.id.btn_approval))
        val edit = app.waitFor("the edit screen") { main.shown<DeclareStatutoryEditFragment>() }
        closePromptsOver(main, R.id.declare_statutory_edit_fragment)
        // Tapping the first input posts a DatePicker config to dialogConfigLiveData; the test
        // casts it and calls its selectionCallback with millis, acting for the picker without
        // showing it, and the cast fails if another config is there.
        tap(edit.binding.firstInputField.editText)
        (vm.dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2027, 1, 1, 0, 0).millis)
        // Pops anything pushed above the edit screen during the date choice before the submit is
        // tapped.
        closePromptsOver(main, R.id.declare_statutory_edit_fragment)
        tap(edit.binding.submitButton)

        // The POST filter skips any other method recorded on the same path.
        val sent = app.waitFor("the declaration") {
            app.server.requests("/api/payroll/EmployeeStatutory/NewJoinee").firstOrNull { it.method == "POST" }
        }
        // The effective date is matched only up to the T, so the time part of the serialised value
        // may vary; taskId and employeeId are expected as JSON strings.
        assertTrue(sent.body, sent.body.contains("\"taskId\":\"IT-560\"") && sent.body.contains("\"employeeId\":\"260\"") &&
            sent.body.contains("\"voluntaryProvidentFundEffectiveDate\":\"2027-01-01T") &&
            sent.body.contains("\"universalAccountNumber\":\"100200300400\""))
    }

    @Test
    fun `a new joiner's statutory declaration is ignored from the Inbox task`() {
        val main = openInbox()
        val screen = openDeclaration(main)
        // Tapping btn_more alone leads to the ignore request; no sheet is waited for in between.
        tap(screen.getBottomView().findViewById(R.id.btn_more))

        val sent = app.waitFor("the ignore") {
            app.server.requests("/api/payroll/EmployeeStatutory/NewJoinee/Ignore").firstOrNull { it.method == "POST" }
        }
        // The ignore carries the employee id in the query string.
        assertEquals("employeeId=260", sent.query)
    }

    @Test
    fun `a new joiner's NPS applicability is read from the record's NPS flag`() {
        // the record: NPS applicable, VPF not; the columns include ECNPS
        val main = openInbox("server-data-inbox2-statutory-nps")
        openDeclaration(main)
        val vm = ViewModelProvider(main)[DeclareStatutoryVm::class.java]
        // The NPS column's name appearing shows the columns have loaded before the flags are read.
        app.waitFor("the NPS column") { vm.getEcnpsName().value?.takeIf { it == "National Pension Scheme" } }
        // VPF must read false and NPS true for this record.
        assertEquals(false, vm.getVpfApplicable().value)
        assertEquals(true, vm.getEcnpsApplicable().value)
    }

    /** Opens the declaration task's row and waits for its record and statutory columns. */
    private fun openDeclaration(main: FragmentActivity): DeclareStatutoryFragment {
        openRow(main, "Statutory details of Rohan Das")
        // Waits for the declaration fragment itself before its view model is read.
        val screen = app.waitFor("the statutory declaration") { main.shown<DeclareStatutoryFragment>() }
        val vm = ViewModelProvider(main)[DeclareStatutoryVm::class.java]
        // The PF column's name is the sign that the statutory columns have loaded.
        app.waitFor("the statutory columns") { vm.getPfName().value?.takeIf { it == "Provident Fund" } }
        // The record's fetch path carries employee 260 and task 560, the ids that appear in the
        // posted bodies.
        assertTrue(app.server.requests("/api/payroll/EmployeeStatutory/Inbox/260/0/560").isNotEmpty())
        // Pops prompts down to the declaration, so callers can tap its bottom view straight away.
        closePromptsOver(main, R.id.declare_statutory_fragment)
        return screen
    }

    /**
     * Data sets in first go ahead of the statutory, inbox and common sets; with none given only
     * those three are used.
     */
    private fun openInbox(vararg first: String): FragmentActivity {
        app = ShellLogin(*first, "server-data-inbox2-statutory", "server-data-inbox2", "server-data")
        // Set before startMain so the app's start-up already sees exact alarms as allowed.
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = app.startMain()
        // Waits for the bottom navigation to be shown, then selects the Inbox graph.
        val tabs = app.waitFor("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        return main
    }

    /** Taps the inbox row that shows [text]. */
    private fun openRow(main: FragmentActivity, text: String) {
        // Pops prompts over the Inbox list so the row is reachable.
        closePromptsOver(main, R.id.inbox_fragment)
        // A miss scrolls the lists and yields null, so the next try sees more rows.
        var row = app.waitFor("the row $text") { main.findText(text) ?: null.also { main.scrollLists() } }
        // Climbs to the RecyclerView's direct child, the row that takes the click.
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
        tap(row)
    }

    /** Closes the start-up prompts the dialog queue opens over [destination], as a user does. */
    private fun closePromptsOver(main: FragmentActivity, destination: Int) {
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        app.waitFor("${main.resources.getResourceEntryName(destination)} on top") {
            // Pops dialog destinations until the target is on top; a non-dialog destination stops
            // the loop.
            while (nav.currentDestination?.navigatorName == "dialog" && nav.currentDestination?.id != destination) nav.popBackStack()
            (nav.currentDestination?.id == destination).takeIf { it }
        }
    }

    private fun tap(view: View) {
        // Finds the first view with a click listener, depth first, starting with the view itself.
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        // Fails the test when no view in the subtree has a click listener.
        val target = clickable(view)!!
        assertTrue("$target is enabled", target.isEnabled)
        target.also(::assertTappable).performClick()
        // A wait whose block is non-null at once, run after the click.
        app.waitFor("a frame") { Unit }
    }
}
