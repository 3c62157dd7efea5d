package com.ellavia.mineRia

import android.view.View
import android.view.ViewGroup
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.goals.AppSession
import com.ellavia.request.RequestFragment
import com.google.android.material.chip.Chip
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Short leave as a user asks for it: the login, the Request tab's short-leave tile, the day picked
 * on its screen, then the day's form, sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ShortLeaveTest {

    private val app by lazy { AppSession("server-data-requests-shortleave", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    private fun chips(view: View): List<Chip> = when (view) {
        is Chip -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { chips(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the short leave tile opens the day's form, whose request reaches the server`() {
        val main = app.main
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        assertTrue(main.findViewById<View>(R.id.request_nav_graph).performClick())
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(RequestType.SHORT_LEAVE.titleRes)
        app.tap(app.waitFor("the short leave tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })

        // the day, as the date picker reports it
        val list = app.screen(MineRiaFragment::class.java)
        app.tap(list.binding.dateField)
        (list.createViewModel().dialogConfigLiveData.value as DialogConfig.DatePicker).selectionCallback!!(DateTime(2026, 12, 11, 0, 0).millis)

        val form = app.screen(MineRiaInfoDialog::class.java)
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
}
