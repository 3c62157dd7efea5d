/*
 * Builds GetProposedInvestmentUseCase by hand from the production Moshi, API and service
 * factories, with every client pointed at a MockWebServer. The server answers the payroll
 * investment paths from a fixed map and returns 404 for anything else. The tasks use case and the
 * upload API are reflective proxies: the first answers only getCurrentUser with employee 42, and
 * the second fails on any call, so touching anything else breaks the test. The test loads page one
 * and checks the request sent and the items built, then triggers ShowPageTwo and reads
 * secondaryItems. Page two reflects what page one built, so the calls must come in this order.
 */
package com.ellavia.data.usecase.investment

import com.ellavia.data.api.EllaViaFileUploadAPI
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideInvestmentServiceFactory
import com.ellavia.data.di.BaseModule_ProvideMoreServiceFactory
import com.ellavia.data.di.BaseModule_ProvideProfileServiceFactory
import com.ellavia.data.di.`BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoreApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideProfileApi$data_productionReleaseFactory`
import com.ellavia.data.model.tasks.EmployeeDto
import com.ellavia.data.service.FileUploadService
import com.ellavia.domain.R
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.investment.InvestmentUiAction
import com.ellavia.domain.model.investment.InvestmentUiItem
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/**
 * The proposed-investment pages as the use case builds them from the server's answers, over the
 * real investment, payroll-setting and profile API clients.
 */
@RunWith(RobolectricTestRunner::class)
class GetProposedInvestmentUseCaseTest {

    /**
     * Stands in for the investment, payroll-setting and profile servers alike.
     */
    private val server = MockWebServer()
    // the server answers each connection on a thread of its own
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    /**
     * Every server address in the QR config is the mock server's URL, so all three API clients
     * send to it.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Silent logger; the API factories require one.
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

    // The signed-in employee is all the pages read of the tasks use case; nothing is uploaded.
    private val tasksUseCase = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITasksUseCase::class.java)) { _, m, _ ->
        if (m.name == "getCurrentUser") RequestResult.Success(EmployeeDto(employeeId = 42).toDomainModel())
        else throw AssertionError("tasks use case: ${m.name}")
    } as ITasksUseCase
    /**
     * Any call on the upload API fails the test, since building these pages is expected to upload
     * nothing.
     */
    private val noUpload = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EllaViaFileUploadAPI::class.java)) { _, m, _ ->
        throw AssertionError("upload: ${m.name}")
    } as EllaViaFileUploadAPI

    /**
     * The last request holds subsection 17 (Life insurance) at 20000 and section 80D at 5000. Its
     * validation data gives age 65 and paid rent, which the page-one checks depend on. The section
     * list offers both 80TTA and 80TTB.
     */
    private val answers = mapOf(
        "/api/payroll/Investment" to """{"investmentType":"P","employeeId":42,"investRequestId":9,
            "validationData":{"rentPaidExists":true,"age":65,"newJoin":false,"taxRegime":"OLD","documentForConfirmedInvestment":false},
            "subsection":[{"subsection":17,"sectionNumber":"80C","investmentAmount":20000.0,"investmentAmountFromSalary":0.0}],
            "section":[{"sectionNumber":"80D","investmentAmount":5000.0,"investmentAmountFromSalary":0.0,"qualifyingDetails":"","disease":""}],
            "rent":[],"otherIncome":[]}""",
        "/api/payroll/Investment/Section" to """[
            {"sectionId":1,"sectionNumber":"80C","sectionName":"80C","maxLimit":150000.0},
            {"sectionId":5,"sectionNumber":"80D","sectionName":"Medical insurance","sectionHelp":"Health premium","maxLimit":25000.0},
            {"sectionId":9,"sectionNumber":"80TTA","sectionName":"Savings interest","maxLimit":10000.0},
            {"sectionId":10,"sectionNumber":"80TTB","sectionName":"Deposit interest","maxLimit":50000.0}]""",
        "/api/payroll/Investment/Subsection" to """[
            {"subsection":1,"sectionNumber":"80C","subsectionDescription":"Provident fund","qualifyAmount":150000.0},
            {"subsection":17,"sectionNumber":"80C","subsectionDescription":"Life insurance","qualifyAmount":150000.0}]""",
        "/api/payroll/Investment/OtherIncome" to """[
            {"otherIncomeId":1,"description":"Salary"},{"otherIncomeId":2,"description":"Bank interest"}]""",
        "/api/payroll/Investment/Exemption" to "[]",
        "/api/payroll/Investment/Condition" to "[]",
        "/api/payroll/Setting/General" to """{"allowChangeTaxRegime":false}"""
    )

    private fun useCase(): GetProposedInvestmentUseCase {
        // Set before the clients are built so every request is recorded and answered from the map.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // Paths missing from the map, including any carrying a query string, get a 404
                // rather than an empty body.
                return answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(BaseModule(), CustomDateAdapter())
        val investmentApi = `BaseModule_ProvideContentInvestmentAPI$data_productionReleaseFactory`
            .provideContentInvestmentApi(context, tokenProvider, BaseModule(), logs, moshi)
        val moreApi = `BaseModule_ProvideMoreApi$data_productionReleaseFactory`.provideMoreApi(context, tokenProvider, BaseModule(), logs, moshi)
        val profileApi = `BaseModule_ProvideProfileApi$data_productionReleaseFactory`
            .provideProfileApi(context, tokenProvider, BaseModule(), logs, moshi)
        // Constructor order: investment service, context, profile service, payroll-setting
        // service, tasks use case, file upload service, feature use case.
        return GetProposedInvestmentUseCase(
            BaseModule_ProvideInvestmentServiceFactory.provideInvestmentService(BaseModule(), investmentApi, Dispatchers.IO),
            context,
            BaseModule_ProvideProfileServiceFactory.provideProfileService(BaseModule(), profileApi, Dispatchers.IO),
            BaseModule_ProvideMoreServiceFactory.provideMoreService(BaseModule(), moreApi, Dispatchers.IO),
            tasksUseCase,
            FileUploadService(noUpload, Dispatchers.IO),
            SupportedFeatureUseCase()
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun pagesAreBuiltFromTheLastRequestAndTheSectionLists() = runBlocking {
        val useCase = useCase()

        // data!! fails the test outright if page one did not come back as a success.
        val page1 = useCase.getInvestmentItemsPage1(true, false).data!!

        // The last approved proposal of the signed-in employee is asked for.
        val asked = JSONObject(requests.first { it.path == "/api/payroll/Investment" }.body.readUtf8())
        assertEquals(42, asked.getInt("employeeId"))
        assertEquals("P", asked.getString("investmentType"))
        assertTrue(asked.getBoolean("lastApproved"))
        // Rent was paid, so HRA is the chosen rent option.
        val rent = page1.filterIsInstance<InvestmentUiItem.RadioGroupUiItem>().single { it.textRes == R.string.hra_heading }
        // The first option is HRA, and the second must stay unchecked since only one rent option
        // can be chosen.
        assertTrue(rent.items[0].checked)
        assertFalse(rent.items[1].checked)
        // A box is ticked where the last request holds an amount; the provident fund is the
        // payroll's own; a senior gets 80TTB instead of 80TTA; other income 1 is never offered.
        val boxes = page1.filterIsInstance<InvestmentUiItem.CheckBoxUiItem>().associateBy { it.uiItem.text }
        assertFalse(boxes.getValue("Provident fund").uiItem.enabled)
        assertTrue(boxes.getValue("Life insurance").uiItem.checked)
        assertTrue(boxes.getValue("Medical insurance").uiItem.checked)
        assertEquals("Health premium", boxes.getValue("Medical insurance").uiItem.infoMessage)
        // At age 65, 80TTB is offered, unticked because the last request has no amount for it, and
        // 80TTA is left out.
        assertFalse(boxes.getValue("Deposit interest").uiItem.checked)
        assertFalse("Savings interest" in boxes)
        assertFalse("Salary" in boxes)

        // Page two is built from page one's state, so this must follow getInvestmentItemsPage1.
        useCase.processInvestmentAction(InvestmentUiAction.ShowPageTwo)

        // Page two has a card for the rent and for each ticked box, with the last request's amount.
        val page2 = useCase.secondaryItems
        // One HRA card, because page one chose the HRA rent option.
        assertEquals(1, page2.count { it is InvestmentUiItem.Step2HraUiItem })
        val insurance = page2.filterIsInstance<InvestmentUiItem.Step280CItem>().single()
        assertEquals("Life insurance", insurance.title)
        // 20000 is carried over from subsection 17 of the last request.
        assertEquals(20000.0, insurance.currentAmount, 0.0)
        val medical = page2.filterIsInstance<InvestmentUiItem.Step2ExemptionItem>().single()
        assertEquals("Medical insurance", medical.title)
        // The 5000.0 from the last request is shown as "5000", with no decimal part.
        assertEquals("5000", medical.enteredValue)
        assertTrue(medical.showMaxLimit)
        // The limit 25000 comes from the 80D entry of the section list, matched by section number.
        assertEquals(25000.0, medical.maxLimit, 0.0)
    }
}
