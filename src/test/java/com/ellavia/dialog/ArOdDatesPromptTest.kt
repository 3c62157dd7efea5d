/*
 * Drives the app under HostRunner from a logged-in ShellLogin. The test writes a day-wise
 * attendance file that marks today as a week-off in both halves, then navigates Request, the On
 * duty tile, and the add form. It picks today's cell in the form's calendar and sets the reason
 * and times through the view model's dialog callbacks. It submits the form, then the list. It
 * checks that the AR/OD dates sheet appears with the od_dates title and that no on-duty request
 * reaches the server until its first button is tapped. Finally it checks that the sent body holds
 * the reason, both times and the date.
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
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.dialog.date_request.ArOdDateRequestBottomSheetDialog
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.essentials.databinding.ItemDayBinding
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.widget.calendar.CalenderType
import com.ellavia.onduty.AddRequestFragment
import com.ellavia.onduty.RequestOnDutyFragment
import com.ellavia.request.RequestFragment
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * From the login, Request ▸ On duty: a day of this month that the stand-in gives as a week-off is added, and the
 * submit first asks me about those dates (the AR/OD dates prompt); my yes sends the request.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ArOdDatesPromptTest {

    /**
     * lateinit, so stop checks isInitialized: a failure before ShellLogin is built leaves it
     * unset.
     */
    private lateinit var shell: ShellLogin

    @After
    fun stop() {
        if (::shell.isInitialized) shell.server.close()
    }

    @Test
    fun `an on-duty request for a week-off asks about its dates before it is sent`() {
        // a day of the month the calendar shows, a week-off on the stand-in
        val day = DateTime().withTimeAtStartOfDay()
        // One string serves as the file name, as the attendanceDate prefix and as the text
        // searched for in the sent body.
        val date = day.toString("yyyy-MM-dd")
        val data = Files.createTempDirectory("arod").toFile()
        // mkdirs builds the folder chain for employee 101. The file's body marks both halves as
        // WO, with a shift and punch times.
        File(data, "api/timeoffice/attendance/Daywise/101").apply { mkdirs() }.resolve("$date.json").writeText(
            """{"status":200,"body":[{"attendanceDate":"${date}T00:00:00","employeeId":101,"shiftStartTime":"09:30","shiftEndTime":"18:30",
            "checkInTime":"10:00","checkOutTime":"17:00","updatedFirstHalfStatus":"WO","updatedSecondHalfStatus":"WO"}]}"""
        )
        // The temp folder's path comes ahead of the two named data sets.
        shell = ShellLogin(data.path, "server-data-requests", "server-data")
        // Lets the shadowed AlarmManager report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val main = shell.startMain()
        // Waits until the bottom navigation's request item exists and is shown, because the tap
        // asserts it is tappable.
        shell.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        tap(main.findViewById(R.id.request_nav_graph))
        val tab = screen<RequestFragment>(main)
        // The tile is found by its displayed text, so the title is read from the same string
        // resource the app uses.
        val title = main.getString(RequestType.ON_DUTY.titleRes)
        tap(shell.waitFor("the on-duty tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })
        val list = screen<RequestOnDutyFragment>(main)
        tap(list.binding.layoutContent)
        val form = screen<AddRequestFragment>(main)
        // The form's view model, used both to wait for loaded data and to fill the row.
        val vm = form.createViewModel()
        // The on-duty types must be loaded before the calendar is used.
        shell.waitFor("the on-duty types") { vm.onDutyTypes.takeIf { it.isNotEmpty() } }

        // the day's cell in the form's calendar, then the form's next step
        val cells = form.binding.calendarView.findViewById<RecyclerView>(R.id.recyclerView)
        // Searches only the RecyclerView's attached children. A cell matches when its
        // ItemDayBinding's date, taken at the start of the day, equals today.
        tap(shell.waitFor("the day's cell") {
            (0 until cells.childCount).map { cells.getChildAt(it) }.firstOrNull { cell ->
                ((cells.getChildViewHolder(cell) as? BaseVh)?.binding as? ItemDayBinding)?.dayConfig?.dateTime?.withTimeAtStartOfDay() == day
            }
        })
        // Tapping the day adds a row to the view model's items; the first one is filled in below.
        val row = shell.waitFor("the day's row") { vm.items.value?.firstOrNull() }
        tap(form.binding.nextButton)
        // Each helper sets dialogConfigLiveData, and its callback is invoked directly instead of
        // through a shown dialog. The cast fails if the helper posted a different dialog type.
        vm.showReasonTypes(row)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Client visit")
        vm.showTimePicker(CalenderType.CHECK_IN, row)
        (vm.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("10:00")
        vm.showTimePicker(CalenderType.CHECK_OUT, row)
        (vm.dialogConfigLiveData.value as DialogConfig.TimePicker).selectionCallback!!("17:00")
        tap(form.binding.submitButton)
        // Waits for the list screen's items to hold the submitted day before its submit is tapped.
        shell.waitFor("the day in the list") { list.createViewModel().items.value?.takeIf { it.isNotEmpty() } }
        tap(list.binding.submitButton)

        val prompt = screen<ArOdDateRequestBottomSheetDialog>(main)
        assertEquals(main.getString(com.ellavia.domain.R.string.od_dates), prompt.binding.titleText.text.toString())
        // The on-duty request path has no recorded request while the sheet waits for an answer.
        assertTrue("nothing is sent before my answer", shell.server.requests("/api/timeoffice/onduty/Request").isEmpty())
        tap(prompt.binding.firstButton)
        val sent = shell.waitFor("the on-duty request") { shell.server.requests("/api/timeoffice/onduty/Request").firstOrNull() }
        // The body is also the failure message, so a missing value shows what was sent.
        assertTrue(sent.body, listOf("Client visit", "10:00", "17:00", date).all { it in sent.body })
    }

    /**
     * Waits for the nav host's last child fragment of type T that has a view. Earlier screens stay
     * in the back stack, so the last match is the current screen.
     */
    private inline fun <reified T : Fragment> screen(main: MainActivity): T = shell.waitFor(T::class.java.simpleName) {
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull { it is T && it.view != null } as T?
    }

    /** Taps [view] as a finger would: a button through the button inside it, once the safe-click pause is over. */
    private fun tap(view: View) {
        // Advances the main looper by 3100 ms before every tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // Depth-first search for the first Button in the view. If there is none, the view itself
        // is clicked.
        fun button(v: View): View? = v as? android.widget.Button
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        // performClick returns true only if a click listener handled the tap.
        assertTrue((button(view) ?: view).also(::assertTappable).performClick())
    }
}
