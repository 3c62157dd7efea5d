package com.ellavia.mineRia

import android.os.Looper
import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.goals.AppSession
import com.ellavia.request.RequestFragment
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Short leave as a user asks for it: the login, the Request tab's short-leave tile, the day picked
 * on its screen, then the day's form, sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ShortLeaveTest {

    private var folders = arrayOf("server-data-requests-shortleave", "server-data-requests", "server-data")
    private val app by lazy { AppSession(*folders) }

    @After
    fun stop() = app.close()

    /** The Request tab's short-leave tile, then the day picked on its screen: the day's form. */
    private fun openDay(): MineRiaInfoDialog {
        val main = app.main
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(RequestType.SHORT_LEAVE.titleRes)
        app.tap(app.waitFor("the short leave tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })

        // the day, as the date picker reports it
        val list = app.screen(MineRiaFragment::class.java)
        app.tap(list.binding.dateField)
        (list.createViewModel().dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2026, 12, 11, 0, 0).millis)
        return app.screen(MineRiaInfoDialog::class.java)
    }

    @Test
    fun `the short leave tile opens the day's form, whose request reaches the server`() {
        val main = app.main
        val form = openDay()
        val vm = form.createViewModel()
        // the balance's available over applicable requests, and the day's punches
        app.waitFor("the balance") { form.binding.checkOutText.text.toString().takeIf { it == "2/4" } }
        assertEquals("10:40", form.binding.checkInField.text.toString())
        app.waitFor("the leave types") { vm.leaveTypeNames.value?.takeIf { it.isNotEmpty() } }
        app.tap(form.binding.leaveTypeField)
        (vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog).selectionCallback!!("Casual")
        app.idle()
        // a reason with a character the app refuses shows its own message
        app.type(form.binding.reasonField, "Doctor <appointment>")
        assertEquals(main.getString(R.string.special_invalid_field), form.binding.reasonField.error?.toString())
        app.type(form.binding.reasonField, "Doctor appointment")
        assertEquals(null, form.binding.reasonField.error)
        app.tap(form.binding.doneBtn)

        val sent = app.waitFor("the short leave request") { app.server.requests("/api/timeoffice/mineRia/Request").firstOrNull() }
        assertTrue(sent.body, listOf("\"employeeId\":101", "\"attendanceDate\":\"2026-12-11\"", "\"fromTime\":\"2026-12-11T10:40\"",
            "\"toTime\":\"2026-12-11T18:30\"", "\"remarks\":\"Doctor appointment\"", "\"applyLeaveId\":7").all { it in sent.body })
        assertEquals("Short leave applied", app.waitFor("the answer") { vm.messageLiveData.value?.msg })
    }

    @Test
    fun `a request the server refuses shows its message and keeps the form`() {
        // a night shift's day: its out-date is the next day's
        folders = arrayOf("server-data-requests-shortleave-refused", *folders)
        val form = openDay()
        val vm = form.createViewModel()
        app.waitFor("the balance") { form.binding.checkOutText.text.toString().takeIf { it.isNotEmpty() } }
        app.type(form.binding.reasonField, "Late train")
        app.tap(form.binding.doneBtn)

        assertEquals("No short leave left this month", app.waitFor("the answer") { vm.messageLiveData.value?.msg })
        assertEquals("3", vm.messageLiveData.value?.validationType)
        // past the two seconds a successful request waits before it leaves for the Request tab
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.short_leave_info_dialog, app.navController.currentDestination?.id)
    }
}
