package com.ellavia.android.app

import android.app.AlarmManager
import android.app.NotificationManager
import com.ellavia.domain.R
import android.location.Location
import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.ellavia.android.host.HostRunner
import com.ellavia.attendance.worker.SyncAttendanceWorker
import com.ellavia.data.attendance.DefaultAttendanceRepository
import com.ellavia.data.attendance.local.RoomAttendanceDataSource
import com.ellavia.domain.model.UserLocation
import com.ellavia.domain.model.attendance.CheckInSetting
import com.ellavia.domain.model.attendance.SubmitAttendanceRequest
import com.ellavia.notification.shift.worker.SyncShiftWorker
import hrserver.HrServer
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowApplication

/**
 * The app's non-UI jobs as WorkManager runs them: the application's own WorkManager configuration
 * (EllaViaApplication's HiltWorkerFactory) makes each worker through its factory, against the HR
 * server stand-in.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class WorkersTest {

    private lateinit var server: HrServer
    private lateinit var component: DaggerEllaViaApplication_HiltComponents_SingletonC

    @get:Rule
    val temp = TemporaryFolder()

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
        // the check-ins' periodic sync goes with the test: WorkManager's instance outlives it, and would run it in a later one
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).cancelAllWork().result.get()
    }

    @Test
    fun `the sync worker uploads the offline check-ins and deletes them`() {
        logIn("server-data-attendance", "server-data")
        val offline = component.menuUseCase()
        runBlocking {
            DefaultAttendanceRepository(RoomAttendanceDataSource(component.databaseProvider.get().getAttendanceDao()))
                .saveCheckInSetting(checkInSetting)
            offline.submitRequest(checkIn("morning", 12.97, 77.59))
            offline.submitRequest(checkIn("evening", 12.98, 77.6))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker<SyncAttendanceWorker>())

        val posted = server.requests("/api/timeoffice/mobile/checkin/Attendance/Request")
        assertEquals(listOf(200, 200), posted.map { it.status })
        assertTrue(posted.all { it.body.contains("\"attendanceType\":\"Offline\"") && it.body.contains("\"isOfflineAttendance\":true") })
        assertEquals(listOf("morning", "evening"), posted.map { Regex("\"remarks\":\"(\\w+)\"").find(it.body)!!.groupValues[1] })
        assertTrue(posted.all { it.headers["Authorization"] == "Bearer $jwt" })
        assertEquals(emptyList<SubmitAttendanceRequest>(), runBlocking { offline.getAttendanceRequests(10) })
        // the message that the attendance screen shows after a sync
        assertEquals("Attendance marked successfully.",
            component.configDataServiceProvider.get().getString("offline_sync_msg", ""))
    }

    @Test
    fun `a check-in the server refuses stays for the next sync, and the sync ends`() {
        File(temp.root, "api/timeoffice/mobile/checkin/Attendance").apply { mkdirs() }.resolve("Request.POST.json")
            .writeText("""{"status":500,"body":{"error":"server_error","error_description":"Try again later"}}""")
        logIn(temp.root.path, "server-data-attendance", "server-data")
        val offline = component.menuUseCase()
        runBlocking {
            DefaultAttendanceRepository(RoomAttendanceDataSource(component.databaseProvider.get().getAttendanceDao()))
                .saveCheckInSetting(checkInSetting)
            offline.submitRequest(checkIn("morning", 12.97, 77.59))
        }

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker<SyncAttendanceWorker>())

        assertEquals(listOf(500), server.requests("/api/timeoffice/mobile/checkin/Attendance/Request").map { it.status })
        assertEquals(listOf("morning"), runBlocking { offline.getAttendanceRequests(10) }.map { it.remarks })
    }

    @Test
    fun `the shift worker sets the reminders of the next shifts that need one`() {
        // the calendar from today on: today is marked present, tomorrow not yet marked
        val today = LocalDate.now()
        val day = { date: LocalDate, status: String ->
            """{"attendanceDate":"${date}T00:00:00","shiftStartDate":"${date}T00:00:00","shiftStartTime":"09:00",
            "shiftEndDate":"${date}T00:00:00","shiftEndTime":"18:00","updatedFirstHalfStatus":"$status",
            "updatedSecondHalfStatus":"$status"}"""
        }
        val calendar = File(temp.root, "api/timeoffice/attendance").apply { mkdirs() }
        File(calendar, "Calendar.POST.json").writeText(
            """{"status":200,"body":[${day(today, "P")},${day(today.plusDays(1), "-")}]}"""
        )
        logIn(temp.root.path, "server-data-attendance", "server-data")

        assertEquals(WorkInfo.State.SUCCEEDED, runWorker<SyncShiftWorker>())

        assertEquals(
            """{"attendanceYear":${today.year},"attendanceMonth":${today.monthOfYear},"employeeId":101}""",
            server.requests("/api/timeoffice/attendance/Calendar").single().body
        )
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
            .scheduledAlarms.map { it.triggerAtTime }.sorted()
        val tomorrow = today.plusDays(1)
        assertEquals(
            listOf(tomorrow.toDateTime(LocalTime(8, 55)).millis, tomorrow.toDateTime(LocalTime(17, 55)).millis),
            alarms
        )
        // today is marked done: a later run today returns at once
        assertEquals(today.toDateTimeAtStartOfDay().toString(), component.shiftUseCase.get().getAttendanceDate())

        // the check-in alarm reaches the app's receiver, which shows the reminder when its flag is on
        val app = RuntimeEnvironment.getApplication()
        component.shiftUseCase.get().setStartAlarm(true)
        // the launcher icon that a phone's package manager hands out (the reminder shows it)
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.getDrawable(app.applicationInfo.icon))
        val checkIn = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .minByOrNull { it.triggerAtTime }!!.operation
        app.sendBroadcast(shadowOf(checkIn).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf(app.getString(R.string.shift_start_message)),
            shown.map { shadowOf(it).contentText.toString() })
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String) {
        val app = RuntimeEnvironment.getApplication()
        // what a phone has and Robolectric leaves unset: the app's own process
        // (WorkManager runs work only in the app's default process)
        ShadowApplication.setProcessName(app.applicationInfo.processName)
        // WorkManager keeps one instance a process: each test hands it this app's own configuration
        val config = (app as EllaViaApplication).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        val login = ShellLogin(*folders)
        server = login.server
        component = login.component
    }

    /** Enqueues one run of the worker on the app's WorkManager and waits until it has finished. */
    private inline fun <reified W : androidx.work.ListenableWorker> runWorker(): WorkInfo.State {
        val request = OneTimeWorkRequestBuilder<W>().build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val state = workManager.getWorkInfoById(request.id).get().state
            if (state.isFinished) return state
            check(System.currentTimeMillis() < end) { "the worker is still $state; the server received ${server.requests()}" }
            Thread.sleep(20)
        }
    }

    private fun checkIn(remarks: String, latitude: Double, longitude: Double) = SubmitAttendanceRequest(
        userLocation = UserLocation(
            Location("gps").apply { this.latitude = latitude; this.longitude = longitude; accuracy = 8f },
            DateTime()
        ),
        remarks = remarks
    )

    /** The access token of server-data-attendance: a JWT whose Uid the device details read. */
    private val jwt = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJVaWQiOiIxMDEiLCJ1bmlxdWVfbmFtZSI6Ijk4NzY1NDMyMTAifQ.c2lnbmF0dXJl"

    private val checkInSetting = CheckInSetting(
        allowGeoFencing = false, attendancePolicyId = 1, checkInOutPolicyId = 1, enableMobileCheckIn = true,
        enableWebCheckIn = false, geoFencingLocationRadius = 0.0, isLocationRequired = true, isPhotoRequired = false,
        lastLogOnPunch = "", numberOfPhotos = 0, punchSource = "M", restrictOnlyTempLocationApproval = false,
        specificLocationApprovalDays = 0, isPhotoFacialRequired = 0, allowGeoFencingLiveTracking = 0
    )
}
