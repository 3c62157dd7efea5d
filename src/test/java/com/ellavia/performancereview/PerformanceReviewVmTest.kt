/*
 * Exercises PerformanceReviewVm directly, without its screen. The view model is built from the
 * Hilt singleton component's use case providers plus fresh dialog and loader delegates. init
 * receives a TaskItem made by reflection, and awaitValue runs the main looper until kpiItems holds
 * data. The assertions then read the review types, the current step and item type, the comments
 * value, the employee id, the KPI fields and the server's request log. logIn assigns the server
 * field, and stopServer closes it after each test.
 */
package com.ellavia.performancereview

import android.os.Looper
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.performancereview.ReviewItemStatus
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.performancereview.model.ReviewItemType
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
 * Rating a performance review from the inbox: PerformanceReviewVm, on the app's own use cases against the
 * HR server stand-in, loads the review of the task (its review types and current level), the goal sheet's
 * settings and rating scales, and opens the first review type: the goal's key results, each with this
 * level's rating.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PerformanceReviewVmTest {

    /**
     * Assigned by logIn; checked with isInitialized in stopServer so a test that fails before
     * login does not throw again on close.
     */
    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a review opens on its first goal with this level's ratings`() {
        val c = logIn("server-data-performancereview", "server-data")
        val vm = PerformanceReviewVm(
            c.inboxUseCaseProvider.get(), c.fileUploadUseCaseProvider.get(), c.supportedFeatureUseCaseProvider.get(),
            c.goalUseCaseProvider.get(), c.tasksUseCaseProvider.get(), c.performanceReviewUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )
        vm.init(taskItem("PR-1", 55))
        val kpis = awaitValue { vm.kpiItems.value?.takeIf { it.isNotEmpty() } }

        assertEquals(listOf("Goals", "Feedback"), vm.reviewTypeItems.value!!.map { it.reviewTypeDetail.reviewDisplayName })
        assertEquals(ReviewItemStatus.CURRENT, vm.reviewTypeItems.value!![0].status.value)
        assertEquals(ReviewItemType.KRA, vm.reviewItemType.value)
        assertEquals("Apr 2026 - Mar 2027", vm.observableCommentsValue.value)
        assertEquals(101, vm.currentEmployeeId)
        // Exactly one request to this KRA path, whose last segment is the task's employee id 55,
        // shows the goal list was fetched once.
        assertEquals(1, server.requests("/api/pms/review/kra/4/31/2/55").size)
        assertEquals("Revenue", vm.kpiRemarks.value)
        val kpi = kpis.single()
        assertEquals("Close Q3 deals", kpi.kpiName.value)
        assertEquals(4.0, kpi.lastReviewKraKpiDetails!!.kpiRating, 0.0)
        assertEquals("Strong quarter", kpi.comments.value)
        // The single key result is also the first, and its disabledPreviousButton flag must be
        // set.
        assertTrue(kpi.disabledPreviousButton)
    }

    @Test
    fun `a review with a training that names no employee opens on its first goal`() {
        // The training folder is listed ahead of the plain review and base folders.
        val c = logIn("server-data-performancereview-training", "server-data-performancereview", "server-data")
        val vm = PerformanceReviewVm(
            c.inboxUseCaseProvider.get(), c.fileUploadUseCaseProvider.get(), c.supportedFeatureUseCaseProvider.get(),
            c.goalUseCaseProvider.get(), c.tasksUseCaseProvider.get(), c.performanceReviewUseCaseProvider.get(),
            DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
        )
        vm.init(taskItem("PR-1", 55))
        assertEquals("Close Q3 deals", awaitValue { vm.kpiItems.value?.singleOrNull() }.kpiName.value)
    }

    /**
     * Builds a TaskItem without naming every argument. Each value is picked by the parameter's
     * class: a String gets "", an Int 0, a DateTime the current time, and any other class gets
     * null.
     */
    private fun taskItem(transactionId: String, employeeId: Int): TaskItem =
        TaskItem::class.primaryConstructor!!.let { c ->
            val values = mapOf("transactionId" to transactionId, "employeeId" to employeeId)
            // callBy lets optional parameters fall back to their defaults. Required ones, and the
            // two set here, stay in the map, and a name found in values overrides the by-class
            // value.
            c.callBy(c.parameters.filter { !it.isOptional || it.name in values }.associateWith { p ->
                values[p.name] ?: when (p.type.classifier) {
                    String::class -> ""; Int::class -> 0; Boolean::class -> false; DateTime::class -> DateTime()
                    List::class -> emptyList<Any>(); else -> null
                }
            })
        }

    /**
     * Polls for up to 10 seconds. Each round advances the paused main looper by 50 ms so posted
     * updates run, then reads; null keeps the loop going, and past the deadline check fails with
     * every request the server received.
     */
    private fun <T : Any> awaitValue(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "no answer; the server received ${server.requests()}" }
            // A short real sleep gives background threads time to finish between rounds.
            Thread.sleep(20)
        }
    }

    /** Starts the stand-in, hands the app its address as the QR configuration and logs the user in. */
    private fun logIn(vararg folders: String): DaggerEllaViaApplication_HiltComponents_SingletonC =
        ShellLogin(*folders).also { server = it.server }.component
}
