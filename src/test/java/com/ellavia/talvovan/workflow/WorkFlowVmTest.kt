/*
 * Checks the workflow view model directly against the local HR test server. The test logs in to
 * get the app's dependency component and builds the view model from its use cases. It initialises
 * the view model with a synthetic task and workflow detail, waits for the levels, and checks the
 * request path and the mapped items. It then sends a reminder and inspects the posted body. Each
 * test gets its own server from logIn, which the teardown closes; awaitValue pumps the main looper
 * so values the view model posts get delivered.
 */
package com.ellavia.talvovan.workflow

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.WorkFlowDetail
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import hrserver.HrServer
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The workflow of a request as WorkflowFragment shows it: WorkFlowVm on the app's own more use case,
 * against the HR server stand-in, loads the request's levels and sends a reminder to the approver.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class WorkFlowVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        // The guard keeps teardown from throwing when logIn failed before the server was assigned.
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the request's levels load and a reminder reaches the server`() {
        val component = logIn("server-data-workflow", "server-data")
        val vm = WorkFlowVm(
            component.moreUseCaseProvider.get(), component.tasksUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )

        vm.init(taskItem(requestId = 55), WorkFlowDetail(flowId = 3, remarks = "Leave"))
        // Loading is asynchronous, so the test waits until the item list is non-null before
        // reading it.
        awaitValue { vm.workFlowItems.value }

        // The path is built from requestId 55 and flowId 3 given to init, and exactly one such
        // call is expected.
        assertEquals(listOf("/api/core/Workflow/55/3"), server.requests("/api/core/Workflow/55/3").map { it.path })
        val items = vm.workFlowItems.value!!
        assertEquals(listOf("Leave for Asha Rao (#E7)", "-"), items.map { it.subTitle })
        assertEquals(listOf(false, true), items.map { it.pending })
        assertEquals("Pending", vm.actionName.value)
        assertEquals(InboxArchiveAction.PENDING, vm.action.value)

        vm.sendReminder(3, 55, "please approve")
        // singleOrNull stays null while no reminder has arrived and also if two did, so a
        // duplicate send ends in a timeout.
        val sent = awaitValue { server.requests("/api/core/Workflow/SendReminder").singleOrNull() }
        assertTrue(sent.body, sent.body.contains("\"alertMessage\":\"please approve\""))
        assertTrue(sent.body, sent.body.contains("\"requestId\":55") && sent.body.contains("\"flowId\":3"))
    }

    /** A task with its own request id and empty values for the rest. */
    private fun taskItem(requestId: Int): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        // Only non-optional parameters get values, so optional ones keep their defaults; the
        // requestId parameter takes the given id and every other one gets a zero-like value by its
        // type.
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

    /**
     * Polls for up to 10 seconds, idling the main looper each round and sleeping 20 ms between
     * tries. On timeout it reports every request the server received.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
