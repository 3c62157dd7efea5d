/*
 * Builds PipApprovalVm by hand from use cases taken from the logged-in Hilt component, binds it to
 * the approval layout through PipApprovalBindingImpl, and drives it directly instead of through a
 * fragment. logIn must run first: it assigns server, which awaitValue's failure message and the
 * assertions read, and which stopServer closes afterwards. awaitValue advances the main looper in
 * 50 ms steps, so LiveData updates and bindings posted there run, and polls for up to ten seconds.
 * taskItem fills TaskItem's required constructor parameters with zero-like values by reflection,
 * so only the transaction id matters.
 */
package com.ellavia.pipApproval

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.pip.databinding.PipApprovalBindingImpl
import hrserver.HrServer
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Inbox ▸ EVREZO, approving a PIP: PipApprovalVm on the app's own inbox, performance and tasks use cases, against
 * the HR server stand-in, bound to the approval screen's layout; the approval goes out with the plan's initiatives.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PipApprovalVmTest {

    /**
     * Assigned in logIn, from the login's server.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `the plan loads onto the screen and my approval is sent with its initiatives`() {
        val component = logIn("server-data-pip", "server-data")
        // The dialog and loader delegates are created here, not taken from the component.
        val vm = PipApprovalVm(
            component.inboxUseCaseProvider.get(), component.performanceUseCaseProvider.get(),
            component.tasksUseCaseProvider.get(), DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )
        val binding = bind(vm)

        // isButtonVisible turning true is taken as the sign that the details have arrived;
        // executePendingBindings then pushes the LiveData values into the views before they are
        // read.
        vm.loadPipDetails(taskItem("TX-77"), false)
        awaitValue { vm.isButtonVisible.value?.takeIf { it } }
        binding.executePendingBindings()

        assertEquals(1, server.requests("/api/pms/pip/request/TX-77").size)
        assertEquals("Missed targets", binding.pipReasonText.text.toString())
        assertEquals("Two quarters below plan", binding.improvementReasonText.text.toString())
        assertEquals("01/11/2026", binding.startDateText.text.toString())
        assertEquals(View.VISIBLE, binding.detailsLayout.visibility)
        // After loading, the details layout is shown and veilContainer is hidden.
        assertEquals(View.GONE, binding.veilContainer.visibility)
        assertEquals(listOf("Close two deals"), vm.initiativeList.value!!.map { it.initiativeMessage })

        // The request goes out asynchronously, so it is awaited before single() asserts that
        // exactly one was sent.
        vm.submitPipApproval("Agreed with the plan", true)
        awaitValue { server.requests("/api/pms/pip/request/Approve").singleOrNull() }
        val sent = server.requests("/api/pms/pip/request/Approve").single()
        assertEquals("PUT", sent.method)
        assertTrue(sent.body, sent.body.contains("\"transactionId\":\"TX-77\"") && sent.body.contains("\"actionStatus\":1"))
        assertTrue(sent.body, sent.body.contains("\"approvalRemarks\":\"Agreed with the plan\""))
        assertTrue(sent.body, sent.body.contains("\"initiativeMessage\":\"Close two deals\""))
        // The message is set only after the server answers, so it is awaited separately from the
        // request.
        awaitValue { vm.messageLiveData.value }
        assertEquals("PIP approved", vm.messageLiveData.value?.msg)
    }

    /** The approval screen's layout with its BindingImpl and the view model, as PipApprovalFragment binds it. */
    private fun bind(vm: PipApprovalVm): PipApprovalBindingImpl {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The themed context lets the layout's theme attributes resolve; passing a parent with
        // attachToRoot false builds layout params without adding the view to it.
        val view = LayoutInflater.from(context).inflate(R.layout.evrezo, FrameLayout(context), false)
        // Built directly with a null DataBindingComponent rather than through DataBindingUtil.
        val binding = PipApprovalBindingImpl(null, view)
        binding.setViewModel(vm)
        // A minimal owner held at RESUMED lets the binding observe LiveData at once; without an
        // owner, LiveData-bound expressions don't update the views.
        binding.lifecycleOwner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.executePendingBindings()
        return binding
    }

    /** An inbox task with the given transaction id and empty values for the rest. */
    private fun taskItem(transactionId: String): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        // Only required parameters and transactionId are mapped, so callBy uses the defaults for
        // the optional ones. A required Int gets 0, a List gets an empty list and a DateTime gets
        // the current time. Any other type gets null, which only works where that parameter is
        // nullable.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional || it.name == "transactionId" }
            .associateWith { p ->
                if (p.name == "transactionId") transactionId else when (p.type.classifier) {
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
        // A wall-clock deadline ten seconds from now.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idleFor runs the main-looper tasks due within the next 50 ms of Robolectric time
            // before each read.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            // On timeout, the failure lists every request the server received, showing how far the
            // flow got.
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            // A short real-time sleep lets work on other threads progress between idles.
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
