/*
 * Builds RequestUseCase from the production Moshi, request API, service and use-case factories
 * over a MockWebServer. A user-repository proxy fails on any call, showing that the tested paths
 * never read the signed-in user. Each test passes useCase() its own path-to-body map; unmapped
 * paths get 404, and every request is recorded. The tests check the field names in the on-duty
 * submit body, the multipart form of the leave attachment upload, and how attendance extension
 * settings become the request screens' show and hide switches.
 */
package com.ellavia.data.usecase.request

import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideRequestServiceFactory
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.`BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIRequestUseCase$data_productionReleaseFactory`
import com.ellavia.data.user.UserRepository
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.inbox.OnDutyItem
import com.ellavia.domain.model.inbox.OnDutyRequestAction
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import java.io.File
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
 * The request screens' use case as the DI factories build it, over the real request API client.
 */
@RunWith(RobolectricTestRunner::class)
class RequestUseCaseTest {

    /**
     * One server per test instance; tearDown shuts it down.
     */
    private val server = MockWebServer()
    // the server answers each connection on a thread of its own
    private val requests = CopyOnWriteArrayList<RecordedRequest>()

    /**
     * All server addresses in the QR config are the mock server's URL, so the request API client
     * sends there.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Silent logger required by the API factory.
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

    // These calls don't read the signed-in user.
    private val noUser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, m, _ ->
        throw AssertionError("user read: ${m.name}")
    } as UserRepository

    /**
     * Must run before any use-case call, because it installs the answers the server gives.
     */
    private fun useCase(answers: Map<String, String>): RequestUseCase {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // An exact path match returns the given body; anything else returns 404, so an
                // unexpected endpoint shows up as a failed call.
                return answers[request.path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        val context = RuntimeEnvironment.getApplication()
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(BaseModule(), CustomDateAdapter())
        val api = `BaseModule_ProvideContentRequestApi$data_productionReleaseFactory`
            .provideContentRequestApi(context, tokenProvider, BaseModule(), logs, moshi)
        val service = BaseModule_ProvideRequestServiceFactory.provideRequestService(BaseModule(), api, Dispatchers.IO)
        // The user repository is the failing proxy, so any read of the user during these calls
        // fails the test.
        return `UseCasesModule_ProvideIRequestUseCase$data_productionReleaseFactory`
            .provideRequestUseCase(UseCasesModule(), service, noUser)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun onDutyRequestSendsEachDayUnderTheServersKeys() = runBlocking {
        // The server's answer is a saved message with validation type "0", which the test expects
        // to turn into success.
        val useCase = useCase(mapOf("/api/timeoffice/onduty/Request" to """{"message":"Saved","validationType":"0"}"""))
        // in, checkIn, iN and inTime all hold 09:05, so the check on the "in" key shows the key
        // name sent but not which field fills it.
        val day = OnDutyItem(
            shiftIn = "09:00", shiftout = "18:00", checkIn = "09:05", checkOut = "17:55", inDate = "2024-03-04",
            outDate = "2024-03-04", shiftDate = "04-03-2024", shiftDateTable = "2024-03-04", remarks = "client visit",
            reasonOfRequest = 2, requestName = "On duty", isHolidayStatus = false, isWeekOFfStatus = true, color = "#fff",
            projectId = 11, projectName = "Audit", projectBillableCategory = "B", iN = "09:05", out = "17:55",
            inTime = "09:05", outTime = "17:55", requestDate = "2024-03-04", rowId = 1, onDutyType = 3, isError = false,
            project = 1, workplaceId = 4, uploadedFileName = "ticket.pdf", uploadedFilePath = "db/ticket.pdf"
        )

        // 42 is expected to go out as employeeId next to the list of days.
        val result = useCase.getRequestOnDuty(OnDutyRequestAction(42, listOf(day)))

        assertTrue(result.succeeded)
        assertTrue(result.data!!.success)
        // single() also asserts that the submit made exactly one request.
        val sent = requests.single()
        assertEquals("POST", sent.method)
        // The body is read once; readUtf8 drains the recorded buffer.
        val body = JSONObject(sent.body.readUtf8())
        assertEquals(42, body.getInt("employeeId"))
        val item = body.getJSONArray("requestList").getJSONObject(0)
        assertEquals("09:05", item.getString("in"))
        assertEquals("09:05", item.getString("checkIn"))
        assertEquals("17:55", item.getString("checkOut"))
        assertEquals("2024-03-04", item.getString("inDate"))
        // The key keeps the field's odd capitalisation exactly as the server's name has it.
        assertEquals(true, item.getBoolean("isWeekOFfStatus"))
        assertEquals("B", item.getString("projectBillableCategory"))
        assertEquals(4, item.getInt("workplaceId"))
        assertEquals("ticket.pdf", item.getString("uploadedFileName"))
        assertEquals("db/ticket.pdf", item.getString("uploadedFilePath"))
    }

    @Test
    fun leaveAttachmentIsUploadedToTheRequestFolder() = runBlocking {
        val useCase = useCase(
            mapOf("/api/core/File/Upload" to """{"fileDbName":"db/medical.jpg","fileName":"medical.jpg","folderName":"request"}""")
        )
        // A real file with a little content, so the multipart part has a body and a file name; it
        // is removed when the JVM exits.
        val file = File.createTempFile("medical", ".jpg").apply { writeText("scan"); deleteOnExit() }

        val result = useCase.uploadLeaveDocument(file)

        // The leave submit reads these two names off the upload's answer.
        assertEquals("medical.jpg", result.data?.fileName)
        assertEquals("db/medical.jpg", result.data?.fileDbName)
        // The multipart body is read as text to match its part headers and values.
        val body = requests.single().body.readUtf8()
        // A part's value follows a blank line after its headers, so this pair of checks ties the
        // value "request" to the FolderName part.
        assertTrue(body.contains("name=\"FolderName\"") && body.contains("\r\n\r\nrequest\r\n"))
        // The value 7 is matched exactly as the use case sends it for this field.
        assertTrue(body.contains("name=\"FileExtensionsAllow\"") && body.contains("\r\n\r\n7\r\n"))
        // The file part carries the temp file's own name, which is random for each run.
        assertTrue(body.contains("filename=\"${file.name}\""))
    }

    @Test
    fun requestScreensReadTheirSwitchesFromTheAttendanceSettings() = runBlocking {
        // Four attendance settings as the server sends them: ids 144 and 112 at "Y", ids 140 and
        // 118 at "N".
        val settings = listOf(144 to "Y", 140 to "N", 118 to "N", 112 to "Y").joinToString(",", "[", "]") { (id, status) ->
            """{"controlType":"C","isActive":true,"multipleUpdate":false,"settingId":$id,"generalSettingId":$id,"settingName":"s","status":"$status"}"""
        }
        // Only the extensions endpoint is answered; every switch below is read from this one list.
        val useCase = useCase(mapOf("/api/timeoffice/setting/general/Extensions" to settings))

        // Balance and check-in times show on "Y"; the comment switches show on "N".
        assertTrue(useCase.isShowLeaveBalanceInRequest())
        assertFalse(useCase.isShowCheckInCheckOutTimeInAR())
        assertTrue(useCase.isShowCommentInMarkAttendance())
        assertFalse(useCase.isShowCommentInAR())
        // A setting the server doesn't send counts as off.
        assertFalse(useCase.isShowCheckInCheckOutTimeInOD())
    }
}
