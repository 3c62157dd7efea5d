/*
 * Wires the data-version use case from the production DI factories over a MockWebServer and a
 * Robolectric Room database, then drives it as the app does. useCase() installs the dispatcher,
 * opens the database and builds the API, service, repositories, handler and use case in dependency
 * order. Every test must call it first, because tearDown closes the database it assigns. The
 * server answers the version check, the workforce settings and the page-access call with fixed
 * bodies and every other path with an empty array. It records each request, and settingVersion
 * lets a test change the reported version between checks.
 */
package com.ellavia.data.usecase.dataVersion

import android.content.Context
import com.ellavia.data.api.ITokenProvider
import com.ellavia.data.api.interceptors.CustomDateAdapter
import com.ellavia.data.db.EllaViaDatabase
import com.ellavia.data.di.BaseModule
import com.ellavia.data.di.BaseModule_ProvideDataVersionServiceFactory
import com.ellavia.data.di.BaseModule_ProvideDesignDatabaseFactory
import com.ellavia.data.di.UseCasesModule
import com.ellavia.data.di.UseCasesModule_ProvideDataVersionHandlerFactory
import com.ellavia.data.di.UserModule
import com.ellavia.data.di.`UserModule_ProvideDataVersionRepository$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideLocalVersionDataSource$data_productionReleaseFactory`
import com.ellavia.data.di.`UserModule_ProvideMenuRepository$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideDataVersionApi$data_productionReleaseFactory`
import com.ellavia.data.di.`BaseModule_ProvideMoshi$data_productionReleaseFactory`
import com.ellavia.data.di.`UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory`
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.model.Pagination
import com.ellavia.domain.model.Token
import com.ellavia.domain.model.UserQrConfig
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.FeedRequest
import com.ellavia.domain.util.RequestResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The data versions the app keeps of the server's settings, menus and feed, as the DI factories
 * build the use case: over the real API client and the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class DataVersionUseCaseTest {

    /**
     * Robolectric's application context, used both for the database file and for building the API
     * client.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Stands in for every server in the QR config; its dispatcher is set in useCase().
     */
    private val server = MockWebServer()
    // the server answers each connection on a thread of its own
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * The version the server reports for process 5; a test bumps it between two checks to see the
     * stored record follow it.
     */
    private var settingVersion = "5.1"
    /**
     * Assigned only in useCase(); tearDown reads it, so a test that never calls useCase() fails
     * there.
     */
    private lateinit var db: EllaViaDatabase

    /**
     * The server, authorization and gateway addresses all point at the mock server, so the API
     * client reaches it whichever of these it reads.
     */
    private val tokenProvider = object : ITokenProvider {
        override fun getToken() =
            Token("t", "bearer", 3600, "refresh", "U7", "app", "", "", false, emptyList(), null, false)
        override fun getUserQrConfig() = server.url("/").toString().let { UserQrConfig(it, "ACME", 7, "U7", it, it, "") }
    }

    /**
     * Discards every log call so the API client can be built without real logging.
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

    private fun useCase(): DataVersionUseCase {
        // Installed before any client is built, so no request can reach the server's default
        // dispatcher.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // request.path includes any query string, so a call made with query parameters
                // falls through to the empty-array default.
                val body = when (request.path) {
                    "/api/core/DataVersioning/VersionDetail" ->
                        """[{"processId":3,"currentVersion":"3.1"},{"processId":5,"currentVersion":"$settingVersion"}]"""
                    "/api/workforce/setup/Setting/All" ->
                        """[{"settingId":37,"status":"N","isActive":true,"controlType":"C","multipleUpdate":false,"generalSettingId":1}]"""
                    "/api/LogOnUser/refresh/LogOnUser/PageAccessRight/M" -> "true"
                    else -> "[]"
                }
                // Every mapped or unmapped path gets a 200; an unknown path gives an empty list
                // rather than an HTTP error.
                return MockResponse().setBody(body)
            }
        }
        db = BaseModule_ProvideDesignDatabaseFactory.provideDesignDatabase(BaseModule(), context)
        // The app's own Moshi with its date adapter, so responses are parsed as in production.
        val moshi = `BaseModule_ProvideMoshi$data_productionReleaseFactory`.provideMoshi(BaseModule(), CustomDateAdapter())
        val api = `BaseModule_ProvideDataVersionApi$data_productionReleaseFactory`
            .provideDataVersionApi(context, tokenProvider, BaseModule(), logs, moshi)
        // Dispatchers.IO gives the service real threads; runBlocking in the tests waits for them.
        val service = BaseModule_ProvideDataVersionServiceFactory.provideDataVersionService(BaseModule(), Dispatchers.IO, api)
        val repository = `UserModule_ProvideDataVersionRepository$data_productionReleaseFactory`.provideDataVersionRepository(
            UserModule(), `UserModule_ProvideLocalVersionDataSource$data_productionReleaseFactory`.provideLocalVersionDataSource(UserModule(), db), Dispatchers.IO
        )
        val permissions = `UserModule_ProvideMenuRepository$data_productionReleaseFactory`.provideMenuRepository(
            UserModule(), `UserModule_ProvideLocalMenuDataSource$data_productionReleaseFactory`.provideLocalMenuDataSource(UserModule(), db), Dispatchers.IO
        )
        // The handler pairs local storage with the remote service; the use case then takes the
        // service, the handler and the menu repository in that order.
        val handler = UseCasesModule_ProvideDataVersionHandlerFactory.provideDataVersionHandler(UseCasesModule(), repository, service)
        return `UseCasesModule_ProvideIDataVersionCase$data_productionReleaseFactory`
            .provideDataVersionUseCase(UseCasesModule(), service, handler, permissions)
    }

    @After
    fun tearDown() {
        // The database is closed before the server, mirroring the order useCase() opened them in
        // reverse.
        db.close()
        server.shutdown()
    }

    /**
     * Request paths in arrival order, for checking exactly which endpoints a call hit.
     */
    private fun paths() = requests.map { it.path }

    @Test
    fun settingsAndFeedAreFetchedIntoTheirOwnRecords() = runBlocking {
        val useCase = useCase()
        // The first check fetches the version list and, for process 5, the workforce settings
        // endpoint.
        useCase.updateVersionDetails("U7", "ACME")

        // Record 5 holds the workforce settings the version check fetched.
        assertEquals(false, useCase.settingById(37)?.statusValue)
        assertTrue(db.getDataVersionDao().getVersionByProcessId(5)!!.details.containsKey("WORKFORCE_SETUP_SETTING_ALL"))

        // Record 3 is the feed: a forced first page goes to the feed endpoint with the request.
        requests.clear()
        val feed = useCase.getFeed(FeedRequest(pagination = Pagination(1, 20)), true, true)
        assertEquals(RequestResult.Success(emptyList<Any>()), feed)
        assertEquals(listOf("/api/Engage/Badge/Feed"), paths())
        // The body is read once; readUtf8 drains the recorded buffer, so a second read would be
        // empty.
        assertTrue(requests[0].body.readUtf8().contains("\"pageSize\":20"))
        // The feed's answer is kept under its own key in record 3.
        assertTrue(db.getDataVersionDao().getVersionByProcessId(3)!!.details.containsKey("BADGE_FEED"))
    }

    @Test
    fun versionCheckTakesTheServersVersionAndClearsAnotherUsersData() = runBlocking {
        val useCase = useCase()
        useCase.updateVersionDetails("U7", "ACME")
        // The next check sees process 5 at 5.2 instead of 5.1.
        settingVersion = "5.2"
        useCase.updateVersionDetails("U7", "ACME")

        val settings = db.getDataVersionDao().getVersionByProcessId(5)!!
        // The stored current version takes the server's value after the second check.
        assertEquals("5.2", settings.currentVersion)
        assertTrue(settings.details.containsKey("WORKFORCE_SETUP_SETTING_ALL"))

        // Another user signs in on the device: what was kept for the first one is dropped.
        db.getDataVersionDao().updateVersion(settings.copy(details = mapOf("KEPT" to "1")))
        // Same domain, different user code than the two checks above.
        useCase.updateVersionDetails("U8", "ACME")
        assertNull(db.getDataVersionDao().getVersionByProcessId(5)!!.details["KEPT"])
        // Record -1 keeps the last user code in its oldVersion field, which is how a change of
        // user is noticed.
        assertEquals("U8", db.getDataVersionDao().getVersionByProcessId(-1)!!.oldVersion)
    }
}
