package com.ellavia.pipApproval

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipVm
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
 * A PIP's workflow activity as ActivityWorkflowPipDialog shows it: ActivityWorkflowPipVm on the app's own
 * inbox use case, against the HR server stand-in, asks for the request's log on the given flow and lists
 * each level's entry.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class ActivityWorkflowPipVmTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the request's activity log lists each level's entry`() {
        val component = logIn("server-data-pip", "server-data")
        val vm = ActivityWorkflowPipVm(
            component.inboxUseCaseProvider.get(), DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )
        vm.init(taskItem(requestId = 31), 6)
        val items = awaitValue { vm.items.value }

        val sent = server.requests("/api/core/WorkflowActivityLog/Details").single().body
        assertTrue(sent, sent.contains("\"requestId\":31") && sent.contains("\"flowId\":6"))
        assertEquals(listOf("PIP initiated", "Approved"), items.map { it.remarks })
        assertEquals(false, vm.loaderState.value)
    }

    /** An inbox task with the given request id and empty values for the rest. */
    private fun taskItem(requestId: Int): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional || it.name == "requestId" }
            .associateWith { p ->
                if (p.name == "requestId") requestId else when (p.type.classifier) {
                    String::class -> ""
                    Int::class -> 0
                    Long::class -> 0L
                    Double::class -> 0.0
                    Boolean::class -> false
                    List::class -> emptyList<Any>()
                    DateTime::class -> DateTime()
                    else -> null
                }
            })
    }

    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
