/*
 * Builds the variable pay use case through the DI modules' factory methods, over an inbox service
 * made from four API clients and a request service made from the content request API. All of them
 * talk to a MockWebServer. useCase installs a dispatcher that answers the given paths with their
 * bodies and returns 404 otherwise, then assembles the chain. The single test asks for the month's
 * components, then for the payroll of the component it got back, and checks a balance the client
 * derives.
 */
package com.ellavia.data.usecase.variable

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideInboxServiceFactory
import com.ellavia.data.di.BaseModule_ProvideRequestServiceFactory
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.`BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideInboxApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIVariableUseCase$data_productionReleaseFactory`
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.variable.IVariableUseCase
import com.ellavia.domain.util.data
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The variable pay request's use case as the DI factory builds it, over the real inbox and request
 * API clients.
 */
@RunWith(RobolectricTestRunner::class)
class VariableUseCaseTest {

    /**
     * A new server is made for each test; useCase sets its dispatcher and tearDown shuts it down.
     */
    private val server = MockWebServer()

    /**
     * The QR config carries the server's base URL from server.url("/"), read on each call.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Discards every log call made by the four API clients.
     */
    private val logs = object : Logs {
        override fun debug(service: String, message: String) {}
        override fun elevated(service: String, message: String) {}
        override fun error(service: String, message: String) {}
        override fun error(service: String, message: String, e: Throwable?) {}
        override fun info(service: String, message: String) {}
        override fun warning(service: String, message: String) {}
        override fun logException(throwable: Throwable) {}
        override fun initShipBook() {}
        override fun registerUser(employee: Employee) {}
    }

    /**
     * Installs the answers before building, then passes one BaseModule and one Moshi to every
     * factory call.
     */
    private fun useCase(answers: Map<String, String>): IVariableUseCase {
        // Exact path lookup; an unlisted path or a path with a query string gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        val context = RuntimeEnvironment.getApplication()
        val module = BaseModule()
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(module, CustomDateAdapter())
        // The inbox service takes four API clients, the Context and Dispatchers.IO, in this
        // positional order.
        val inboxService = BaseModule_ProvideInboxServiceFactory.provideInboxService(
            module,
            `BaseModule_ProvideInboxApi$data_productionReleaseFactory`.provideInboxApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvideTalvoVanApi$data_productionReleaseFactory`.provideTalvoVanApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvidePerformanceReviewApi$data_productionReleaseFactory`
                .providePerformanceReviewApi(context, tokenProvider, module, logs, moshi),
            `BaseModule_ProvideHelpdeskApi$data_productionReleaseFactory`.provideHelpdeskApi(context, tokenProvider, module, logs, moshi),
            context,
            Dispatchers.IO
        )
        // The request service is built over its own API client.
        val requestApi = `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`
            .provideContentRequestApi(context, tokenProvider, module, logs, moshi)
        val requestService = BaseModule_ProvideRequestServiceFactory.provideRequestService(module, requestApi, Dispatchers.IO)
        // The use case joins the two services, and the test calls it only through
        // IVariableUseCase.
        return `UseCasesModule_ProvideIVariableUseCase$data_productionReleaseFactory`
            .provideVariableUseCase(UseCasesModule(), inboxService, requestService)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Pins down the two request paths and the derived balance.
     */
    @Test
    fun payComponentsAreAskedByMonthAndPayrollByPayCode() = runBlocking {
        // The components path holds the employee id, the date passed in and a trailing E. The
        // payroll path holds the pay code, then the employee id.
        val useCase = useCase(
            mapOf(
                "/api/payroll/EmployeeVariableSalary/42/2024-03-01/E" to
                    """[{"payCode":"BON","payDescription":"Bonus","amount":1500.0,"status":true}]""",
                "/api/payroll/Variable/BON/42" to
                    """{"eligibilityAmount":5000.0,"alreadyPaidAmount":1200.0,"documentRequiredOnRequest":true}"""
            )
        )

        // The request screen asks for the employee's components of the month's first day, then
        // for the payroll of the component picked, by its pay code.
        val components = useCase.getVariablePayComponents(42, "2024-03-01")
        // single() fails if the answer has any number of components other than one.
        assertEquals("BON", components.data?.single()?.payCode)
        // The pay code comes from the component just read, as the screen does.
        val payroll = useCase.getVariablePayroll(42, "BON").data!!

        // The screen makes the attachment mandatory and shows what is left to claim.
        assertTrue(payroll.documentRequiredOnRequest)
        // The balance is not in the JSON: 5000.0 eligibility minus 1200.0 already paid gives
        // 3800.0. A delta of 0.0 demands that exact value.
        assertEquals(3800.0, payroll.balanceEligibilityAmount, 0.0)
    }
}
