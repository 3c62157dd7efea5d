/*
 * Drives the app end to end under HostRunner for each More tab entry. logIn starts an HrServer
 * over data folders and logs the user in through ShellLogin. tap builds MainActivity, switches to
 * the More tab, closes start-up dialogs and clicks the entry's row, and open waits for the screen
 * that replaces MoreFragment. Each test then reads that screen's bindings or view model and checks
 * the requests the server recorded. waitFor is how the tests let time pass: it idles the main
 * looper and sleeps in turn, failing after 30 seconds. server is set by logIn and read by waitFor
 * and stopServer, so logIn must run first.
 */
package com.ellavia.more

import com.ellavia.android.app.assertTappable
import com.ellavia.android.app.tap as tapView
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.more.attendance.AttendanceFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import hrserver.HrServer
import java.io.File
import java.nio.file.Files
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The More tab's entries, each from the start: the login against the HR stand-in, MainActivity, the More tab,
 * a tap on the entry, and the entry's screen with what the stand-in answered.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class MoreEntriesTest {

    /**
     * Set only by logIn. waitFor's failure message reads it, so a wait before logIn fails on the
     * uninitialized property instead of timing out.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // Guarded because a test that failed before logIn never set the server.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `More - Attendance shows my month's paid days and present days`() {
        // the legend of this month (the path names the month and year the screen asks for)
        val now = DateTime()
        val month = Files.createTempDirectory("more-attendance").toFile()
        // writeText does not create parent directories, so the month's folder is made first.
        File(month, "api/PaidDays/101/${now.monthOfYear}").mkdirs()
        // The file name and its parent folder come from the current month and year, and employee
        // 101, so the file matches today's request. The cycle dates run from the first to the last
        // day of this month, each followed by midnight.
        File(month, "api/PaidDays/101/${now.monthOfYear}/${now.year}.json").writeText(
            """{"status":200,"body":{"totalPaidDays":21.0,"noOfPresentBeforeProcess":19.0,
            "attendanceCycleStartDate":"${now.withDayOfMonth(1).toString("yyyy-MM-dd")}T00:00:00",
            "attendanceCycleEndDate":"${now.dayOfMonth().withMaximumValue().toString("yyyy-MM-dd")}T00:00:00"}}"""
        )
        // The temporary folder is passed ahead of the shared folders.
        logIn(month, "server-data-more-tab", "server-data-more", "server-data")
        val screen = open(MoreAction.ATTENDANCE) as AttendanceFragment

        val binding = screen.binding
        waitFor("the paid days") { binding.valueAbsent.text.toString().takeIf { it.isNotEmpty() } }
        // totalPaidDays 21.0 must appear as "21" in valueAbsent, and noOfPresentBeforeProcess 19.0
        // as "19" in the half-day legend, which ties each view to one field of the file.
        assertEquals("21", binding.valueAbsent.text.toString())
        assertEquals("19", binding.legendHalfDay.count.text.toString())
        val asked = waitFor("the month's calendar") { server.requests("/api/timeoffice/attendance/Calendar").firstOrNull() }
        val body = JSONObject(asked.body)
        // The calendar request body must carry this year, this month and employee 101, compared in
        // that order.
        assertEquals(listOf(now.year, now.monthOfYear, 101),
            listOf(body.getInt("attendanceYear"), body.getInt("attendanceMonth"), body.getInt("employeeId")))
    }

    @Test
    fun `More - Letters lists my generated letters`() {
        logIn(null, "server-data-more-tab", "server-data-more", "server-data")
        val screen = open(MoreAction.LETTERS) as com.ellavia.more.letters.LetterFragment

        // Keeps only the letter rows and drops the header. takeIf makes the wait pass over an
        // empty list.
        val letters = waitFor("the letters") {
            screen.viewModel.letterLiveData.value?.filterIsInstance<com.ellavia.more.letters.LetterItem.LetterListItem>()
                ?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Address proof", "Salary letter"), letters.map { it.hrLetter.letterTemplateName })
        assertTrue(server.requests("/api/core/Letter/Generated/Employee").isNotEmpty())

        // the letter tapped opens its file
        val list = (screen.binding.veilRecycler.getRecyclerView())
        // More than two items means at least three rows: the header and the two letters.
        val adapter = waitFor("the letters' rows") { (list.adapter as? com.ellavia.more.letters.LetterAdapter)?.takeIf { it.itemCount > 2 } }
        // This position counts the header too, because it indexes the adapter's whole list.
        val position = adapter.currentList.indexOfFirst { (it as? com.ellavia.more.letters.LetterItem.LetterListItem)?.hrLetter?.letterTemplateName == "Salary letter" }
        val row = shownRow(list, position, ::waitFor) as com.ellavia.more.databinding.ItemLetterListBinding
        tapView(row.clItem)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes each recorded intent as it is read and returns null once
        // none are left, which ends the sequence. The first ACTION_VIEW intent found is the opened
        // letter.
        val opened = waitFor("the opened letter") { generateSequence { started.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://files.example/letters/2.pdf", opened.dataString)
    }

    @Test
    fun `More - Geo locations shows my approved check-in locations`() {
        logIn(null, "server-data-more-tab", "server-data")
        val screen = open(MoreAction.GEOLOCATIONS) as com.ellavia.more.geolocation.GeoLocationFragment

        // The first location is the first row of page 1.
        val places = waitFor("my locations") { screen.viewModel.geoLocations.value?.takeIf { it.isNotEmpty() } }
        assertEquals("Client site", (places.first() as com.ellavia.domain.model.more.GeoLocation).markAttendanceDetail?.remarks)
        // first() is the page 1 request, sent before the scroll below asks for page 2.
        val asked = JSONObject(server.requests("/api/timeoffice/mobile/checkin/Employee/ApprovedLocation/Details").first().body)
        assertEquals(101, asked.getInt("employeeId"))

        // scrolled to its end: page 2 is asked, and its location shows once after page 1's fifteen
        val list = screen.binding.veilRecyclerView.getRecyclerView()
        // Showing row 14, the fifteenth and last row of page 1, is what makes the list ask for the
        // next page.
        shownRow(list, 14, ::waitFor)
        // More than fifteen items means page 2 has been appended.
        val all = waitFor("page 2") { screen.viewModel.geoLocations.value?.takeIf { it.size > 15 } }
        // Page numbers in request order: one request for page 1, then one for page 2, with no
        // repeat.
        assertEquals(listOf(1, 2), server.requests("/api/timeoffice/mobile/checkin/Employee/ApprovedLocation/Details")
            .map { JSONObject(it.body).getJSONObject("pagination").getInt("pageNumber") })
        // Client site, then Branch office 2 through 15 (fourteen rows), then Warehouse: sixteen in
        // all, with page 2's single row last.
        assertEquals(listOf("Client site") + (2..15).map { "Branch office $it" } + "Warehouse",
            all.map { (it as com.ellavia.domain.model.more.GeoLocation).markAttendanceDetail?.remarks })
        // Row 15, the sixteenth row, must be bound to the page 2 location.
        assertEquals("Warehouse", (shownRow(list, 15, ::waitFor) as com.ellavia.more.databinding.ItemGeoLocationBinding).geoLocation?.markAttendanceDetail?.remarks)
        // Sixteen items and no more, so the page 2 location appears only once.
        assertEquals(16, list.adapter!!.itemCount)
    }

    @Test
    fun `More - Offers lists the benefits on offer`() {
        logIn(null, "server-data-more-tab", "server-data")
        val screen = open(MoreAction.OFFERS) as com.ellavia.more.offers.OffersFragment

        // Keeps only the offer entries among the list's items.
        val offers = waitFor("the offers") {
            screen.viewModel.offers.value?.filterIsInstance<com.ellavia.more.offers.OfferItem.Offer>()?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("Gym membership"), offers.map { it.offer.heading })
    }

    @Test
    fun `More - Job openings lists the open positions`() {
        logIn(null, "server-data-more-tab", "server-data")
        val screen = open(MoreAction.SOLLEVEX) as com.ellavia.more.jobOpenings.TalvoVanFragment

        val open = waitFor("the openings") { screen.viewModel.openRequests.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Android developer"), open.map { it.jobTitle })
    }

    @Test
    fun `More - Badges opens my badges and reward points, and a badge's details`() {
        val detail = Files.createTempDirectory("more-badge").toFile()
        File(detail, "api/Engage/Badge").mkdirs()
        // The badge details answer is written as a POST file under the details endpoint's path.
        // logIn passes this folder ahead of the shared ones.
        File(detail, "api/Engage/Badge/BadgesFeedDetails.POST.json").writeText(
            """{"status":200,"body":{"badgeName":"Team player","badgeImage":"/files/team.png","customStatus":false,
            "feedCount":1,"feedDetails":[{"employeeName":"Vikram Rao","remarks":"Great help","createdDate":"2026-11-02T00:00:00"}]}}"""
        )
        logIn(detail, "server-data-more-tab", "server-data-badge", "server-data")
        val screen = open(MoreAction.BADGES_REWARDS)

        // open gives a plain Fragment, and the cast below depends on this check.
        assertTrue(screen is com.ellavia.badge.BadgeRewardsFragment)
        // Waiting for the points request for employee 101 shows that the screen has started
        // loading before its list is read.
        waitFor("my points") { server.requests("/api/Engage/RewardPoints/TotalAvailablePoints/101").firstOrNull() }

        val list = (screen as com.ellavia.badge.BadgeRewardsFragment).binding.rewardsRecyclerView
        // Waits until the adapter is attached and holds at least one badge.
        waitFor("my badges") { list.adapter?.takeIf { it.itemCount > 0 } }
        val row = shownRow(list, 0, ::waitFor) as com.ellavia.badge.databinding.ItemBadgeBinding
        tapView(row.container)
        // The details show as a dialog fragment in the screen's parent fragment manager, which is
        // why the search looks there and not at the navigation destination.
        val dialog = waitFor("the badge's details") {
            screen.parentFragmentManager.fragments.filterIsInstance<com.ellavia.badge.detail.BadgeDetailDialog>().firstOrNull()
        }
        val asked = JSONObject(waitFor("the details' request") { server.requests("/api/Engage/Badge/BadgesFeedDetails").firstOrNull() }.body)
        // The details request names badge 3 and employee 101.
        assertEquals(listOf(3, 101), listOf(asked.getInt("badgeId"), asked.getInt("employeeId")))
        // badge is read through the view model on the dialog's binding. The name comes from the
        // file written above.
        assertEquals("Team player", waitFor("the badge") { dialog.binding.vm!!.badge.value }.name)
        assertEquals(listOf("Vikram Rao"), dialog.binding.vm!!.feedDetails.value!!.map { it.employeeName })
    }

    @Test
    fun `More - Miscellaneous opens the reminder and log settings`() {
        logIn(null, "server-data-more-tab", "server-data-more", "server-data")
        val screen = open(MoreAction.MISCELLANEOUS)

        assertTrue(screen is com.ellavia.more.miscellaneousNotification.MiscellaneousNotificationFragment)
        waitFor("the shift calendar") { server.requests("/api/timeoffice/attendance/Calendar").firstOrNull() }

        // each switch tapped is kept: the start-shift reminder, the custom camera and the diagnostic logs
        val misc = screen as com.ellavia.more.miscellaneousNotification.MiscellaneousNotificationFragment
        // Applies the pending data binding now, so the switches are bound before they are clicked.
        misc.binding.executePendingBindings()
        val vm = misc.viewModel
        // Each setting before the clicks. The wait below expects every one of them inverted.
        val was = listOf(vm.shiftUseCase.isStartShiftEnable(), vm.moreUseCase.isShowingCustomCamera(), vm.moreUseCase.isLogsEnabled())
        // One checked click per switch flips each setting once.
        listOf(misc.binding.startShiftSwitch, misc.binding.customCameraSwitch, misc.binding.logsSwitch).forEach { it.also(::assertTappable).performClick() }
        // Loops until all three settings read as the opposite of their earlier values. A setting
        // that is never stored makes the test time out.
        waitFor("the settings kept") {
            listOf(vm.shiftUseCase.isStartShiftEnable(), vm.moreUseCase.isShowingCustomCamera(), vm.moreUseCase.isLogsEnabled())
                .takeIf { now -> now == was.map { !it } }
        }
    }

    /** Taps [action]'s entry on the More tab and gives the screen it opens. */
    private fun open(action: MoreAction): Fragment {
        val host = tap(action)
        return waitFor("the ${action.name} screen") {
            // The host's primary fragment counts as the entry's screen once it is no longer
            // MoreFragment and has a view whose bindings can be read.
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it !is MoreFragment && it.view != null }
        }
    }

    /** Starts MainActivity, opens the More tab and taps [action]'s entry; gives the navigation host. */
    private fun tap(action: MoreAction): NavHostFragment {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java).putExtra("ellavia_location_notification", false)
        // setup takes the activity through create, start and resume, and makes it visible.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        waitFor("the bottom navigation") { tabs.takeIf { it.isShown } }
        // Setting selectedItemId goes through the bar's selection handling, just as a tap on the
        // More item would.
        tabs.selectedItemId = R.id.more_nav_graph
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        // the start-up prompts the home tab queues (a banner, say) are closed, as a user would
        val more = waitFor("the More screen") {
            // Each pass pops at most one dialog destination. A chain of start-up dialogs is
            // therefore closed one per loop, and MoreFragment is returned only once it is both the
            // primary fragment and the current destination.
            if (nav.currentDestination is androidx.navigation.fragment.DialogFragmentNavigator.Destination &&
                nav.currentDestination?.id != R.id.more_fragment) nav.popBackStack()
            (host.childFragmentManager.primaryNavigationFragment as? MoreFragment)
                ?.takeIf { nav.currentDestination?.id == R.id.more_fragment }
        }
        val list = more.binding.recyclerView
        // indexOfFirst gives -1 until the entry is in the adapter's list, and takeIf turns that
        // into null, so the wait goes on.
        val position = waitFor("the ${action.name} entry") {
            (list.adapter as MoreAdapter).currentList.indexOfFirst { it.action == action }.takeIf { it >= 0 }
        }
        // the entry's row as the list shows it, scrolled to
        val row = shownRow(list, position, ::waitFor).root
        // performClick returns true only when a click listener handled the click, so a row without
        // one fails here.
        assertTrue(row.also(::assertTappable).performClick())
        // The host is returned, not the activity, because open reads the next screen from its
        // child fragment manager.
        return host
    }

    /** Starts the stand-in on [first] (if any) and [folders], hands the app its address and logs the user in. */
    private fun logIn(first: File?, vararg folders: String) {
        // The optional folder comes first, then the named folders in the order given.
        val login = ShellLogin(*(listOfNotNull(first?.path) + folders).toTypedArray())
        // Kept for waitFor's messages, for the tests' request checks and for stopServer.
        server = login.server
        // a phone that lets the app set exact alarms: the shift-reminder prompt stays out of the start-up queue
        org.robolectric.shadows.ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // the contest banner was seen already (it shows once a version, over whatever tab is open)
        val app = RuntimeEnvironment.getApplication()
        // The key saved below carries the installed version name, so it marks the banner as seen
        // for this version only.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        login.component.configDataServiceProvider.get().save("ipl-banner-$version", false)
    }

    /** Runs the main looper and lets the app's IO work finish until [value] gives a result. */
    private fun <T : Any> waitFor(what: String, value: () -> T?): T {
        // The deadline is 30 seconds from the first poll.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Runs every task due on the main looper, so results posted there by background work
            // become visible to value.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            // On timeout, the message lists every request the server received, which shows whether
            // the app asked at all.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; the server received ${server.requests()}" }
            // The short sleep gives threads off the main looper time to advance between polls.
            Thread.sleep(20)
        }
    }
}
