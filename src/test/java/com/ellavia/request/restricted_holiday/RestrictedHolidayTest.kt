package com.ellavia.request.restricted_holiday

import android.view.View
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.chips
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.goals.AppSession
import com.ellavia.request.RequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A restricted (optional) holiday as a user asks for it: the login, the Request tab's tile, the
 * holiday picked on its form with a comment, sent to the HR stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class RestrictedHolidayTest {

    private val app by lazy { AppSession("server-data-reqs-holiday", "server-data-requests", "server-data") }

    @After
    fun stop() = app.close()

    @Test
    fun `the restricted holiday tile opens its form, whose picked holiday and comment reach the server`() {
        val main = app.main
        app.waitFor("the bottom navigation") { main.findViewById<View>(R.id.request_nav_graph)?.takeIf { it.isShown } }
        app.tap(main.findViewById(R.id.request_nav_graph))
        val tab = app.screen(RequestFragment::class.java)
        val title = main.getString(RequestType.RESTRICTED_HOLIDAY.titleRes)
        app.tap(app.waitFor("the restricted holiday tile") { chips(tab.binding.firstChipsLayout).firstOrNull { it.text == title } })

        val form = app.screen(RestrictedHolidayFragment::class.java)
        val vm = form.createViewModel()
        app.waitFor("the year's counts") { vm.totalCount.value?.takeIf { it == "2" } }
        // the picker lists the holidays once their answer is in, as a user waits for them
        app.waitFor("the holidays") { app.server.requests("/api/timeoffice/restricted/holiday/101").firstOrNull()?.takeIf { vm.holidays.isNotEmpty() } }
        app.tap(form.binding.dateText)
        val picker = vm.dialogConfigLiveData.value as DialogConfig.SearchableDialog
        // the row the user taps: the holiday's name and its date
        val harvest = picker.list.first { it.startsWith("Harvest day") }
        picker.selectionCallback!!(harvest)
        app.idle()
        assertEquals(harvest, vm.typeName.value)
        // the picked holiday's own counts
        app.waitFor("the holiday's counts") { vm.availedCount.value?.takeIf { it == "1" } }
        app.type(form.binding.inputField, "Family festival")
        app.tap(form.binding.submitButton)

        val sent = app.waitFor("the holiday request") { app.server.requests("/api/timeoffice/restricted/holiday/Request/Employee").firstOrNull() }
        assertTrue(sent.body, listOf("\"employeeId\":101", "\"holidayId\":2", "\"remarks\":\"Family festival\"").all { it in sent.body })
        assertEquals("Restricted holiday applied", app.waitFor("the answer") { vm.messageLiveData.value?.msg?.takeIf { it == "Restricted holiday applied" } })
    }
}
