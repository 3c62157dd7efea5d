package com.ellavia.transfer

import com.ellavia.android.app.assertTappable
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.team.team_action_dialog.TeamActionViewsDialog
import com.ellavia.team.TeamsFragment
import com.ellavia.team.databinding.ItemActionTeamMenuBinding
import com.ellavia.team.databinding.ItemMyTeamBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.minibugdev.sheetselection.SheetSelection
import hrserver.HrServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Proposing a team member's transfer: after the login, the Teams tab's member row opens the sheet of actions,
 * whose Initiate Transfer opens the screen for that member; the screen loads the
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

        press(await("the department's change") { rows.findViewHolderForAdapterPosition(0)?.itemView })
        await("the department's row") { b.viewDepartment.root.visibility == View.VISIBLE }
        assertEquals("Finance", b.viewDepartment.oldValue.text.toString())

        press(b.viewDepartment.clNewUnit)
        pick("Sales")
        await("the new department") { b.viewDepartment.newValue.text.toString() == "Sales" }

        press(b.etDate)
        val picker = await("the date picker") { find<MaterialDatePicker<*>>() }
        press(picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button))
        await("the date") { screen.createViewModel().effectiveDate.value!!.isNotEmpty() }

        press(b.clReasons)
        pick("Business need")
        b.remarkInput.editText.setText("Needed in the sales team")
        await("the form to be complete") { screen.createViewModel().isSubmitEnabled.value }

        tap(b.approved)
        val sent = await("the proposal") { server.requests("/api/workforce/Transfer/Request").firstOrNull() }.body
        listOf("\"employeeId\":\"201\"", "\"reasonId\":3", "\"policyId\":7", "\"requestedRemarks\":\"Needed in the sales team\"",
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

    @Test
    fun `a ticked functional manager change shows the functional manager's name and code as its old value`() {
        val screen = openTransfer("server-data-talent-transfer-managers")
        val rows = screen.binding.recyclerView
        await("the change types") { (rows.adapter as ChangeTypeAdapter).currentList.isNotEmpty() }

        press(await("the functional manager's change") { rows.findViewHolderForAdapterPosition(0)?.itemView })
        val row = screen.binding.viewFunctionalManager
        await("the functional manager's row") { row.root.visibility == View.VISIBLE }
        // Asha Rao's functional manager is Ravi Iyer (E310); her reporting manager's code is E320
        assertEquals("Ravi Iyer (#E310)", row.oldValue.text.toString())
    }

    private fun openTransfer(vararg first: String): TransferFragment {
        // the phone allows exact alarms: the alarm permission prompt stays out of the start-up queue
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val shell = ShellLogin(*first, "server-data-talent-transfer", "server-data-shell-actions", "server-data-shell-team", "server-data")
        server = shell.server
        main = shell.startMain()
        await("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        press(main.findViewById<View>(R.id.teams_nav_graph))
        // the Teams tab: Asha Rao's row opens her sheet of actions (the start-up prompts closed first), whose transfer item opens the screen
        val teams = await("the Teams screen") { shell.shown(main) as? TeamsFragment }
        val member = await("Asha Rao's row") {
            rows(teams.binding.directItemsList.getRecyclerView()).filterIsInstance<ItemMyTeamBinding>().firstOrNull { it.employee?.employeeInfo?.employeeName == "Asha Rao" }
                ?.takeIf { it.container.isShown } // the list unveiled once the members have loaded
        }
        onTop(teams.navController, R.id.teams_fragment)
        press(member.container)
        val sheet = await("the sheet of actions") { find<TeamActionViewsDialog>() }
        onTop(teams.navController, R.id.team_action_dialog)
        val list = sheet.binding.menuList
        press(await("the transfer item") {
            rows(list).filterIsInstance<ItemActionTeamMenuBinding>().firstOrNull { it.menuItem?.displayName == "Initiate Transfer" }
        }.titleText)
        return await("the transfer screen") { find<TransferFragment>()?.takeIf { it.isResumed } }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as BaseVh).binding }

    /** Closes the start-up prompts over [destination], as a user does. */
    private fun onTop(nav: NavController, destination: Int) = await("the screen on top") {
        if (nav.currentDestination?.id != destination) nav.popBackStack()
        true.takeIf { nav.currentDestination?.id == destination }
    }

    /** Taps [value] in the searchable list the screen opened. */
    private fun pick(value: String) {
        val sheet = await("the list") { find<SheetSelection>()?.view }
        val list = all(sheet).filterIsInstance<ListView>().single()
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == value }
        // the row a finger lands on: shown, with a size and its word
        val row = list.getChildAt(position - list.firstVisiblePosition)
        assertTappable(row)
        assertTrue(list.performItemClick(row, position, list.adapter.getItemId(position)))
        idle(100)
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View): List<String> =
        (all(view) + fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>()
            .mapNotNull { (it.dialog as Dialog?)?.window?.decorView }.flatMap { all(it) })
            .filterIsInstance<TextView>().map { it.text.toString() }

    /** An EllaViaButton hands its click listener to the button inside it. */
    private fun tap(button: View) = all(button).filterIsInstance<AppCompatButton>().single().also(::assertTappable).performClick()

    /** A user's tap on a shown row or field (the app's safe click listeners count from the clock's start). */
    private fun press(view: View) {
        idle(3100)
        assertTrue(view.also(::assertTappable).performClick())
        idle(50)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun <T : Any> await(what: String, read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idle(50)
            read()?.let { if (it != false) @Suppress("UNCHECKED_CAST") return it }
            check(System.currentTimeMillis() < end) { "no $what; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }
}
