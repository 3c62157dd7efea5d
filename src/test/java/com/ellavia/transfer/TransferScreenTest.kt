package com.ellavia.transfer

import android.app.Dialog
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.all
import com.ellavia.android.app.fragments
import com.ellavia.android.app.idle
import com.ellavia.android.app.layOut
import com.ellavia.android.host.HostRunner
import com.google.android.material.datepicker.MaterialDatePicker
import com.minibugdev.sheetselection.SheetSelection
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Proposing a team member's transfer: after the login, MainActivity takes the team action's transfer
 * (`action_teams_to_transfer` with the member's id, as the team action sheet navigates), the screen loads the
 * member, the policy's change types and the reasons from the HR stand-in, and the user ticks a change, picks the
 * new department, the date and the reason, writes a remark and submits.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class TransferScreenTest {

    private lateinit var server: HrServer
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a transfer proposal reaches the server with the picked department, date, reason and remark`() {
        val screen = openTransfer()
        val b = screen.binding
        val rows = b.recyclerView
        await("the change types") { (rows.adapter as ChangeTypeAdapter).currentList.size == 2 }
        assertEquals(listOf("Department", "Designation"), (rows.adapter as ChangeTypeAdapter).currentList.map { it.organizationKey })

        layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await("the department's row") { b.viewDepartment.root.visibility == View.VISIBLE }
        assertEquals("Finance", b.viewDepartment.oldValue.text.toString())

        b.viewDepartment.clNewUnit.performClick()
        pick("Sales")
        await("the new department") { b.viewDepartment.newValue.text.toString() == "Sales" }

        b.etDate.performClick()
        val picker = await("the date picker") { find<MaterialDatePicker<*>>() }
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        await("the date") { screen.createViewModel().effectiveDate.value!!.isNotEmpty() }

        b.clReasons.performClick()
        pick("Business need")
        b.remarkInput.editText.setText("Needed in the sales team")
        await("the form to be complete") { screen.createViewModel().isSubmitEnabled.value }

        tap(b.approved)
        val sent = await("the proposal") { server.requests("/api/workforce/Transfer/Request").firstOrNull() }.body
        listOf("\"employeeId\":\"555\"", "\"reasonId\":3", "\"policyId\":7", "\"requestedRemarks\":\"Needed in the sales team\"",
            "\"oldTypeValue\":\"D1\"", "\"newTypeValue\":\"D2\"", "\"masterInfoId\":41", "\"changeType\":4"
        ).forEach { assertTrue("$it in $sent", sent.contains(it)) }
        assertTrue(sent.contains("\"suggestedTransferDate\":\"2"))
        // the server's answer shows on the screen, which then closes
        await("the server's message") { "Transfer request submitted" in texts(screen.requireDialog().window!!.decorView) }
        await("the screen to close") { find<TransferFragment>() == null }
    }

    @Test
    fun `submitting an empty proposal shows the app's blank field message and sends nothing`() {
        val screen = openTransfer()
        await("the change types") { (screen.binding.recyclerView.adapter as ChangeTypeAdapter).currentList.isNotEmpty() }

        tap(screen.binding.approved)
        idle(600)

        val blank = screen.getString(com.ellavia.domain.R.string.error_blank_field)
        // the first blank field, the transfer date, shows it under its row
        assertEquals(blank, screen.binding.subtitleText.text.toString())
        assertTrue(server.requests("/api/workforce/Transfer/Request").isEmpty())
    }

    private fun openTransfer(): TransferFragment {
        logIn("server-data-talent-transfer", "server-data")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // the team action sheet's transfer item (TeamActionViewsDialogDirections.actionTeamsToTransfer(empId))
        nav.navigate(R.id.action_teams_to_transfer, bundleOf("empId" to 555))
        return await("the transfer screen") { find<TransferFragment>()?.takeIf { it.isResumed } }
    }

    /** Taps [value] in the searchable list the screen opened. */
    private fun pick(value: String) {
        val sheet = await("the list") { find<SheetSelection>()?.view }
        val list = all(sheet).filterIsInstance<ListView>().single()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
        list.performItemClick(list, position, position.toLong())
        idle(100)
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun texts(view: View): List<String> =
        (all(view) + fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { (it.dialog as Dialog?)?.window?.decorView }.flatMap { all(it) })
            .filterIsInstance<TextView>().map { it.text.toString() }

    /** An EllaViaButton hands its click listener to the button inside it. */
    private fun tap(button: View) = all(button).filterIsInstance<AppCompatButton>().single().performClick()

    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle(50)
            read()?.let { if (it != false) @Suppress("UNCHECKED_CAST") return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        server = ShellLogin(*folders).server
    }
}
