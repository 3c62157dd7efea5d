/*
 * Builds the tasks use case through the DI modules' factory methods, with the real task API client
 * talking to a MockWebServer, and checks what getEmployeeDetails assembles for employee 42. Each
 * test passes useCase a map from request path to JSON body. The dispatcher answers those paths and
 * returns 404 for any other path. The token provider's QR config carries the server's base URL.
 * Collaborators the details never need are proxies that throw on any call, and the data-version
 * proxy answers only setting 37, so the tests also fix which dependencies this path may touch.
 */
package com.ellavia.data.usecase.tasks

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.service.AudioService
import com.ellavia.data.service.FileUploadService
import com.ellavia.data.di.BaseModule_ProvideTaskServiceFactory
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.`BaseModule_ProvideIpAddressAPI$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideTaskApi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideITaskUseCase$data_productionReleaseFactory`
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.SettingData
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.usecase.dataversion.IDataVersionUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.util.data
import java.lang.reflect.Proxy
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
 * The employee directory's details as the DI factory builds the tasks use case, over the real task
 * API client and the app's employee.json.
 */
@RunWith(RobolectricTestRunner::class)
class TasksUseCaseTest {

    /**
     * A new test instance, and so a new server, is made for each test; useCase replaces its
     * dispatcher and tearDown shuts it down.
     */
    private val server = MockWebServer()

    /**
     * A fixed token and QR config; the user id is the same in both.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        // The URL is read from the server on each call, so the QR config always names the port the
        // server is bound to.
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Discards every log call, so logging inside the client and service never affects a test.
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

    // The details read only the profile setting 37 (the experience section's switch).
    private val dataVersion = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataVersionUseCase::class.java)) { _, m, args ->
        if (m.name == "settingById" && args[0] == 37) SettingData(37, "C", true, false, 37, "Y")
        else throw AssertionError("data version read: ${m.name}")
    } as IDataVersionUseCase

    /**
     * Makes a dynamic proxy for interface T whose every method throws an AssertionError naming T
     * and the method. Passing it as a dependency turns any use of that dependency into a test
     * failure. T must be an interface, because Proxy only implements interfaces, and it is reified
     * so that T::class.java exists at run time.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("${T::class.simpleName} read: ${m.name}")
    } as T

    /**
     * Installs the answers first, then builds the chain in dependency order. Moshi feeds both API
     * clients, both clients feed the task service, and the service feeds the use case.
     */
    private fun useCase(answers: Map<String, String>): TasksUseCase {
        // The lookup uses the exact request path, so a path that differs from a key in any way,
        // including a query string, gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
        }
        // Robolectric's application serves as the Context for the API clients and the audio
        // service.
        val context = RuntimeEnvironment.getApplication()
        // A single Moshi instance, with the app's date adapter, is shared by the task API and the
        // IP address API.
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(BaseModule(), CustomDateAdapter())
        val api = `BaseModule_ProvideTaskApi$data_productionReleaseFactory`.provideTaskApi(context, tokenProvider, BaseModule(), logs, moshi)
        val ipApi = `BaseModule_ProvideIpAddressAPI$data_productionReleaseFactory`.provideIpAddressAPI(BaseModule(), moshi, logs)
        val service = BaseModule_ProvideTaskServiceFactory.provideTaskService(BaseModule(), api, tokenProvider, ipApi, Dispatchers.IO)
        // The arguments are positional, and each unused() infers its interface from the parameter
        // it fills. SupportedFeatureUseCase and AudioService are real objects. The file upload
        // service is real, but its own dependency is again a throwing proxy. dataVersion comes
        // last.
        return `UseCasesModule_ProvideITaskUseCase$data_productionReleaseFactory`.provideTaskUseCase(
            UseCasesModule(), context, service, unused(), AudioService(context), unused(),
            FileUploadService(unused(), Dispatchers.IO), SupportedFeatureUseCase(), unused(), unused(), unused(), unused(),
            dataVersion
        )
    }

    /**
     * Shuts the server down after each test and releases the port it bound.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun employeeDetailsListTheLayoutFieldsThatEmployeeJsonMapsToTheRecord() = runBlocking {
        // Five layout fields, listed out of sequence order. The expected result keeps only Joined
        // (1) and Department (2), in that order. Resigned (3) is dropped for the contractual case.
        // Shoe size (4) has no matching record key. Grade (5) is not shown in the directory.
        val layout = listOf(
            """{"propertyName":"departmentCode","displayName":"Department","isViewOnEmployeeDirectory":true,"sequenceNumber":2}""",
            """{"propertyName":"dateOfJoining","displayName":"Joined","isViewOnEmployeeDirectory":true,"sequenceNumber":1}""",
            """{"propertyName":"dateOfResignation","displayName":"Resigned","isViewOnEmployeeDirectory":true,"sequenceNumber":3}""",
            """{"propertyName":"shoeSize","displayName":"Shoe size","isViewOnEmployeeDirectory":true,"sequenceNumber":4}""",
            """{"propertyName":"gradeCode","displayName":"Grade","isViewOnEmployeeDirectory":false,"sequenceNumber":5}"""
        ).joinToString(",", "[", "]")
        // Six endpoints answer here: setting 69, the static layout, the dynamic layout, the
        // employee's dynamic values, the basic record and the employee card. Any other call the
        // use case makes gets a 404.
        val useCase = useCase(
            mapOf(
                "/api/workforce/setup/Setting/69/0,1" to """{"settingId":69,"status":"Y"}""",
                "/api/workforce/Employee/StaticPageLayoutDetails/3" to layout,
                "/api/workforce/Employee/DynamicPageLayoutDetails/2" to
                    """[{"sectionId":1,"sectionName":"Other","sectionDetails":[{"displayName":"Shirt size","isViewOnEmployeeDirectory":true}]}]""",
                "/api/workforce/Employee/EmployeeDynamicDetails/2/42" to """[{"displayName":"Shirt size","columnValue":"M"}]""",
                "/api/workforce/EmployeeDirectory/BasicDetails/42" to
                    """[{"employeeCode":"E42","departmentName":"Finance","gradeName":"G4","dateOfJoining":"2021-04-05T00:00:00",""" +
                    """"dateOfResignation":"2024-01-31T00:00:00","employeeType":"Contractual"}]""",
                "/api/workforce/EmployeeDirectory/EmployeeCard" to
                    """{"employeeFullName":"Asha Rao","identifierOne":"ID1","identifierTwo":"ID2","imagePath":"p/42.png"}"""
            )
        )

        // data!! fails the test with a NullPointerException if the result carries no data.
        val details = useCase.getEmployeeDetails(42).data!!

        // Visible fields in sequence order under their record keys ("departmentCode" reads
        // "departmentName"), dates as dd/MM/yyyy; an unmapped field and, for a contractual
        // employee under the contractual setting, the resignation date are left out.
        assertEquals(listOf("Joined" to "05/04/2021", "Department" to "Finance"), details.basicDetails)
        // The dynamic layout's field and the employee's dynamic value share the display name, so
        // the pair is Shirt size to M.
        assertEquals(listOf("Shirt size" to "M"), details.otherDetails)
        // The full name and the first organisation key come from the employee card, while the
        // employee code comes from the basic record.
        assertEquals("Asha Rao", details.fullName)
        assertEquals("E42", details.employeeCode)
        assertEquals("ID1", details.organisationKeyOne)
        // expStatus follows the data-version proxy's answer for setting 37; a read of any other
        // setting would throw.
        assertTrue(details.expStatus)
    }

    @Test
    fun employeeDetailsOfAnEmployeeWithNoBasicRecordShowTheFieldsEmpty() = runBlocking {
        // Only two visible fields, in reverse sequence order, so the result must still be sorted.
        val layout = listOf(
            """{"propertyName":"departmentCode","displayName":"Department","isViewOnEmployeeDirectory":true,"sequenceNumber":2}""",
            """{"propertyName":"dateOfJoining","displayName":"Joined","isViewOnEmployeeDirectory":true,"sequenceNumber":1}"""
        ).joinToString(",", "[", "]")
        // Every list endpoint answers with an empty array, but the setting and the card still
        // answer.
        val useCase = useCase(
            mapOf(
                "/api/workforce/setup/Setting/69/0,1" to """{"settingId":69,"status":"Y"}""",
                "/api/workforce/Employee/StaticPageLayoutDetails/3" to layout,
                "/api/workforce/Employee/DynamicPageLayoutDetails/2" to "[]",
                "/api/workforce/Employee/EmployeeDynamicDetails/2/42" to "[]",
                // the directory holds no basic record for this employee
                "/api/workforce/EmployeeDirectory/BasicDetails/42" to "[]",
                "/api/workforce/EmployeeDirectory/EmployeeCard" to
                    """{"employeeFullName":"Asha Rao","identifierOne":"ID1","identifierTwo":"ID2","imagePath":"p/42.png"}"""
            )
        )

        // The call still succeeds when the basic record is missing, so data must be non-null here.
        val details = useCase.getEmployeeDetails(42).data!!

        // The header's name is shown; the layout's fields are listed with no value ("-").
        assertEquals("Asha Rao", details.fullName)
        // With no basic record, the employee code becomes an empty string rather than null.
        assertEquals("", details.employeeCode)
        // The fields still come in sequence order, each with "-" as its value.
        assertEquals(listOf("Joined" to "-", "Department" to "-"), details.basicDetails)
    }
}
