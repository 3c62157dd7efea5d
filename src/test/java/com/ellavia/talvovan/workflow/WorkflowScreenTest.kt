package com.ellavia.talvovan.workflow

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellavia.android.R
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.MainActivity
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.app.all
import com.ellavia.android.app.fragments
import com.ellavia.android.app.idle
import com.ellavia.android.app.tap
import com.ellavia.android.app.texts
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.JobType
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ui.adapter.BaseVh
import com.ellavia.inbox.details.overtime.OvertimeFragmentDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ellavia.talvovan.activity_log.ActivityWorkflowAdapter
import com.ellavia.talvovan.activity_log.ActivityWorkflowDialog
import com.ellavia.talvovan.base.EmptyTalvoVanDialogFragmentArgs
import com.ellavia.talvovan.databinding.ItemWorkflowBinding
import com.ellavia.talvovan.model.InboxWorkflowUiItem
import com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderDialog
import hrserver.HrServer
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/**
 * Seeing who must still approve one's own request and reminding them: after the login, an archived request's
 * "view workflow" opens sollevex_nav_graph with an ARCHIVE_WORKFLOW item; the router opens the workflow, which
 * lists the request's levels from the HR stand-in, and the pending level's reminder sends the typed message.
 * An overtime request opened from the Inbox shows its activity log from the stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class WorkflowScreenTest {

    private lateinit var server: HrServer
    private lateinit var main: MainActivity

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the workflow lists the levels and the pending approver's reminder reaches the server`() {
        val screen = openWorkflow("server-data-workflow", "server-data")
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val rows = screen.binding.workflowList
        await("the levels") { (rows.adapter as WorkFlowAdapter).currentList.size == 2 }
        // the pending level (the second), as the list shows it, offers the reminder
        val pending = (await("the pending level's row") { rows.findViewHolderForAdapterPosition(1) } as BaseVh).binding as ItemWorkflowBinding
        assertTrue(texts(rows).toString(), "Leave for Asha Rao (#E7)" in texts(rows))
        assertEquals(View.VISIBLE, pending.nameView.visibility)
        // the home screen's start-up prompts (the contest banner) came up over it meanwhile: the user closes them
        while (nav.currentDestination?.id != R.id.workflow_fragment && nav.popBackStack()) idle(50)
        assertEquals(nav.currentDestination.toString(), R.id.workflow_fragment, nav.currentDestination?.id)
        tap(pending.nameView)
        val reminder = await("the reminder") { find<WorkflowSendReminderDialog>()?.takeIf { it.isResumed } }
        reminder.binding.commentField.editText.setText("please approve")
        idle(100)
        tap(reminder.binding.sendButton)

        val sent = await("the reminder request") { server.requests("/api/core/Workflow/SendReminder").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"alertMessage\":\"please approve\""))
        assertTrue(sent.body, sent.body.contains("\"requestId\":55") && sent.body.contains("\"flowId\":3"))
    }

    @Test
    fun `a request whose workflow comes back empty opens without levels and stops loading`() {
        val screen = openWorkflow("server-data-workflow-empty", "server-data")
        await("the workflow request") { server.requests("/api/core/Workflow/55/3").firstOrNull() }
        // the loader ends (an archived request's status row shows again) and no level is listed
        await("the loader to end") { screen.binding.statusLayout.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(0, (screen.binding.workflowList.adapter as WorkFlowAdapter).currentList.size)
    }

    @Test
    fun `a request's activity log shows the server's entries`() {
        val shell = ShellLogin("server-data-talent-activitylog", "server-data-inbox", "server-data").also { server = it.server }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = shell.startMain()
        // from the Inbox: an overtime request's screen, its activity log link
        val tabs = await("the bottom navigation") { main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).takeIf { it.isShown } }
        tabs.selectedItemId = R.id.inbox_nav_graph
        var row: View = await("the overtime's row") { all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == "Late shift overtime" }
            // rows below the fold come up as a finger scrolls the list
            ?: null.also { all(main.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 400) } } }
        while (row.parent !is RecyclerView) row = row.parent as View
        tap(all(row).first { it.hasOnClickListeners() })
        val overtime = await("the overtime screen") { find<OvertimeFragmentDialog>()?.takeIf { it.view != null } }
        tap(overtime.expandedView.findViewById<View>(R.id.activity_log))
        val log = await("the activity log") { find<ActivityWorkflowDialog>()?.takeIf { it.view != null } }
        val rows = log.binding.workflowList.getRecyclerView()
        await("the entries") { (rows.adapter as ActivityWorkflowAdapter).currentList.isNotEmpty() }

        val sent = server.requests("/api/core/WorkflowActivityLog/Details").single().body
        assertTrue(sent, sent.contains("\"requestId\":509"))
        await("the entries' rows") { rows.findViewHolderForAdapterPosition(0) }
        assertTrue(texts(rows).toString(), "Moved to the Pune office" in texts(rows))
    }

    /** Logs in on [folders] and opens the workflow of request 55, as an archived request's "view workflow" does. */
    private fun openWorkflow(vararg folders: String): WorkflowFragment {
        logIn(*folders)
        // the phone allows exact alarms: the alarm permission prompt stays out of the start-up queue
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the home tab's start-up first (its feed in twice, the data versions), as a user sees it
        await("the home feed") { server.requests("/api/Engage/Badge/Feed").takeIf { it.size >= 2 } }
        await("the data versions") { server.requests("/api/core/DataVersioning/VersionDetail").firstOrNull() }
        val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(
            R.id.sollevex_nav_graph,
            EmptyTalvoVanDialogFragmentArgs.Builder(
                InboxWorkflowUiItem(taskItem = taskItem(55), jobType = JobType.ARCHIVE_WORKFLOW,
                    workFlowDetail = WorkFlowDetail(flowId = 3, remarks = "Leave"))
            ).build().toBundle()
        )
        return await("the workflow") { find<WorkflowFragment>()?.takeIf { it.isResumed } }
    }

    /** A task with its own request id and empty values for the rest. */
    private fun taskItem(requestId: Int): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            if (p.name == "requestId") requestId else when (val type = p.type.classifier) {
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                Double::class -> 0.0
                Boolean::class -> false
                List::class -> emptyList<Any>()
                DateTime::class -> DateTime()
                else -> (type as? kotlin.reflect.KClass<*>)?.java?.enumConstants?.first()
            }
        })
    }

    private inline fun <reified T : Fragment> find(): T? = fragments(main.supportFragmentManager).filterIsInstance<T>().firstOrNull()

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
