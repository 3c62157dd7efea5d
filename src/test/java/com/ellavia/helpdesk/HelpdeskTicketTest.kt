/*
 * Builds the data module's helpdesk use case by calling its Dagger factory methods directly, with
 * a fixed token provider that points every API client at a MockWebServer, so the view models run
 * over the real HTTP client and JSON mapping. Each test registers answers keyed by method and
 * path; every request is recorded, and any request without an answer gets a 404. Collaborators
 * that a test must not reach are proxies that throw an AssertionError naming the called method.
 * await drives the paused main looper until a condition or a job is done, for at most ten seconds.
 */
package com.ellavia.helpdesk

import android.os.Looper
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideInboxServiceFactory
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.`BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideInboxApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory`
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.more.Request
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.domain.model.helpdesk.ActionRequestHelpdesk
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.helpdesk.detail.DelegateSearchVm
import com.ellavia.helpdesk.detail.RequestHelpdeskVm
import com.ellavia.helpdesk.workflow.HelpdeskWorkFlowVm
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The helpdesk tickets' view models on the data module's helpdesk use case, over the real helpdesk
 * API client: following one's own ticket (reopen, undo) and picking the employee a ticket is
 * delegated to.
 */
@RunWith(RobolectricTestRunner::class)
class HelpdeskTicketTest {

    /**
     * One server per test instance, shut down in tearDown.
     */
    private val server = MockWebServer()
    // the server answers each connection on a thread of its own
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    /**
     * Gives a fixed token and a QR configuration whose base addresses are the server's root URL,
     * so every API client built from it calls the MockWebServer.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Each call on this Logs proxy does nothing and returns null.
     */
    private val logs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Logs::class.java)) { _, _, _ -> null } as Logs

    /** A use case that no call of these jobs reaches. */
    private inline fun <reified T : Any> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("${T::class.simpleName}.${m.name}")
        } as T

    private fun helpdeskUseCase(answers: Map<String, String>): IHelpDeskUseCase {
        // Set before the clients are built, and replaced for each use case a test creates.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // The key is "METHOD path", and RecordedRequest.path includes any query string, so
                // an answer's key must match that text exactly.
                return answers["${request.method} ${request.path}"]?.let { MockResponse().setBody(it) }
                    ?: MockResponse().setResponseCode(404)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val module = BaseModule()
        // The same Moshi instance is passed to every API factory below, so all of them share one
        // date adapter.
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(module, CustomDateAdapter())
        val service = BaseModule_ProvideInboxServiceFactory.provideInboxService(
            module,
            `BaseModule_ProvideInboxApi$data_productionReleaseFactory`.provideInboxApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`.provideTalvoVanApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`
                .providePerformanceReviewApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`.provideHelpdeskApi(context, tokenProvider, module, logs, moshi),
            context,
            Dispatchers.IO
        )
        // The use case wraps the inbox service built above, which holds the helpdesk API client.
        return `UseCasesModule_ProvideIHelpdeskUseCase$data_productionReleaseFactory`
            .provideHelpdeskUseCase(UseCasesModule(), service)
    }

    /**
     * Builds an Employee through reflection, giving only the three named values and neutral
     * defaults to the other required parameters.
     */
    private fun employee(id: Int, name: String, code: String): Employee {
        val constructor = Employee::class.primaryConstructor!!
        val values = mapOf("employeeId" to id, "employeeName" to name, "employeeCode" to code)
        // Only required parameters are passed, so optional ones keep their declared defaults.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            values[p.name] ?: when (p.type.classifier) {
                // By type, a String gets "", an Int gets 0, a Long gets 0L, and any other type
                // gets false, which only fits a Boolean.
                String::class -> ""
                Int::class -> 0
                Long::class -> 0L
                else -> false
            }
        })
    }

    /**
     * Presets request 42, employee 7 and an enabled reopen, which the tests then expect in the
     * sent bodies and the final state.
     */
    private fun workflowVm(useCase: IHelpDeskUseCase) = HelpdeskWorkFlowVm(
        unused<ITasksUseCase>(), useCase, unused<IDataVersionUseCase>(),
        DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
    ).apply {
        currentRequest = Request(requestId = 42)
        currentEmployee = employee(7, "Asha", "E7")
        reopenEnabled.value = true
    }

    /**
     * Returns at the deadline without failing; a condition that never came true then shows up as a
     * failed assertion.
     */
    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        // the view models' delays run on the main looper's clock, which moves only when told
        while (!done() && System.currentTimeMillis() < until) {
            // The clock moves in 100 ms steps, and the short real sleep lets the server threads
            // answer in between.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // A final idle runs any work that was posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(job: Job) = await { job.isCompleted }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun reopeningMyTicketSendsTheTicketMeAndMyReasonAndDisablesReopen() {
        // Only the reopen PUT is answered; any other request the view model made would get a 404.
        val vm = workflowVm(helpdeskUseCase(mapOf("PUT /api/helpdesk/ticket/Request/Reopen" to """{"message":"Reopened","validationType":"1"}""")))

        await(vm.reopenTicket("still broken"))

        // single() also asserts that exactly one request was sent.
        val body = JSONObject(requests.single().body.readUtf8())
        assertEquals(42, body.getInt("requestId"))
        assertEquals(7, body.getInt("employeeId"))
        assertEquals("still broken", body.getString("remarks"))
        assertEquals(false, vm.reopenEnabled.value)
        assertEquals("Reopened", vm.messageLiveData.value?.msg)
    }

    @Test
    fun undoingMyTicketChangesItsStatusAndEndsTheScreen() {
        val vm = workflowVm(helpdeskUseCase(mapOf("PUT /api/helpdesk/ticket/Change/Status" to """{"message":"Undone","validationType":"1"}""")))
        var ended = false
        // observeForever needs no lifecycle owner, so the undo event is caught without a screen.
        vm.undoEvent.observeForever { ended = true }

        await(vm.undoTicket("raised by mistake"))

        val body = JSONObject(requests.single().body.readUtf8())
        assertEquals(42, body.getInt("requestId"))
        assertEquals(7, body.getInt("employeeId"))
        assertEquals("raised by mistake", body.getString("remarks"))
        // The change type is expected as the literal value ST.
        assertEquals("ST", body.getString("changeType"))
        assertEquals(false, vm.reopenEnabled.value)
        assertTrue(ended)
    }

    @Test
    fun aRefusedReopenShowsTheErrorAndKeepsReopenOn() {
        // With no answers, the reopen PUT gets a 404.
        val vm = workflowVm(helpdeskUseCase(emptyMap()))

        await(vm.reopenTicket("still broken"))

        // After the failure, reopen stays enabled and a message is posted for the user.
        assertEquals(true, vm.reopenEnabled.value)
        assertTrue(vm.messageLiveData.value != null)
    }

    @Test
    fun theDelegateSearchListsTheMatchesAndEnablesConfirmOnlyOnceOneIsPicked() {
        val vm = DelegateSearchVm(
            helpdeskUseCase(mapOf("POST /api/core/EmployeeAutoSearch" to
                """[{"employeeId":11,"employeeName":"Ravi","employeeCode":"E11"},{"employeeId":12,"employeeName":"Rani","employeeCode":"E12"}]""")),
            LoaderViewModelDelegateImpl()
        )

        // The query is passed through the companion function together with the view model.
        DelegateSearchVm.onQueryChanged(vm, "Ra")
        // Also waits for the loader to turn off, so the list is read after the search has
        // finished.
        await { vm.employees.value != null && vm.loaderState.value == false }

        assertEquals(listOf(11, 12), vm.employees.value!!.map { it.item.employeeId })
        assertFalse(vm.isSelected.value!!)
        assertTrue(requests.single().body.readUtf8().contains("Ra"))

        // Picking index 1 (id 12) marks only that row: the selected flags become false, true.
        vm.select(vm.employees.value!![1])
        assertTrue(vm.isSelected.value!!)
        assertEquals(12, vm.selectedItem!!.item.employeeId)
        assertEquals(listOf(false, true), vm.employees.value!!.map { it.selected })
    }

    @Test
    fun raisingATicketSendsItAndClosesTheFormOnceTheServerAcceptsIt() {
        val useCase = helpdeskUseCase(mapOf(
            "GET /api/helpdesk/ticket/Priority" to """[{"id":3,"text":"High"}]""",
            "GET /api/helpdesk/setting/policy/Category" to """[{"categoryId":5,"categoryName":"IT","isRCARequired":false}]""",
            "POST /api/helpdesk/ticket/Request" to """{"message":"Ticket raised","validationType":"0"}"""
        ))
        // Answers only getCurrentUser with employee 7; any other call fails the test with the
        // method's name.
        val tasks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITasksUseCase::class.java)) { _, m, _ ->
            if (m.name == "getCurrentUser") RequestResult.Success(employee(7, "Asha", "E7")) else throw AssertionError(m.name)
        } as ITasksUseCase
        val vm = RequestHelpdeskVm(
            useCase, unused<IRequestUseCase>(), tasks, unused<IMenuUseCase>(), unused<IFileUploadUseCase>(),
            SupportedFeatureUseCase(), unused<IMoreUseCase>(), DialogViewModelDelegateImpl()
        )
        var closed = false
        vm.requestSubmitted.observeForever { closed = true }
        // The view model starts two requests on its own, and the form is submitted only after both
        // have reached the server.
        await { requests.size >= 2 }

        vm.submitRequest(ActionRequestHelpdesk(employeeId = 7, categoryId = 5, subcategoryId = 9, priorityId = 3, remarks = "laptop will not start"))
        await { closed }

        // Found by its path among the recorded requests, so the two loads made before it don't
        // interfere.
        val sent = requests.single { it.path == "/api/helpdesk/ticket/Request" }
        assertEquals("POST", sent.method)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals(7, body.getInt("employeeId"))
        assertEquals(5, body.getInt("categoryId"))
        assertEquals(9, body.getInt("subcategoryId"))
        assertEquals(3, body.getInt("priorityId"))
        assertEquals("laptop will not start", body.getString("remarks"))
        // The test expects the server's message to be shown and the submitted event to fire.
        assertEquals("Ticket raised", vm.messageLiveData.value?.msg)
        assertTrue(closed)
    }
}
