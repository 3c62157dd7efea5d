package com.ellavia.performance

import android.os.Looper
import androidx.core.os.bundleOf
import com.ellavia.android.app.DaggerEllaViaApplication_HiltComponents_SingletonC
import com.ellavia.android.app.EllaViaApplication
import com.ellavia.android.app.ShellLogin
import com.ellavia.android.host.HostRunner
import com.ellavia.domain.model.feedback.CommonFeedbackItems
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.performance.feedback.FeedBackVm
import hrserver.HrServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scorecard's detail screens on the app's own performance use case, against the HR server stand-in:
 * the 360° feedback I received (FeedBackDialog) lays each section out as a heading, its questions by type
 * and a closing curve; the minutes of a 1:1 meeting (MinutesOfMeetingFragment) load for the signed-in
 * employee when no employee is given.
 */
@RunWith(HostRunner::class)
@Config(application = EllaViaApplication::class)
class PerformanceVmsTest {

    private lateinit var server: HrServer

    @After
    fun stopServer() {
        if (::server.isInitialized) server.close()
    }

    @Test
    fun `a section's questions are listed between its heading and its closing curve`() {
        val component = logIn("server-data-performance", "server-data")
        val vm = FeedBackVm(component.performanceUseCaseProvider.get(), DialogViewModelDelegateImpl())
        vm.init(12, 101, false)
        val items = awaitValue { vm.feedbackItems.value }

        assertEquals(1, server.requests("/api/pms/threesixty/feedback/12/101").size)
        assertEquals(
            listOf(
                CommonFeedbackItems.TopCurveItem::class, CommonFeedbackItems.FeedbackRatingQuestion::class,
                CommonFeedbackItems.FeedbackSubjectiveQuestion::class, CommonFeedbackItems.BottomCurveItem::class
            ),
            items.map { it::class }
        )
        assertEquals("Collaboration", (items[0] as CommonFeedbackItems.TopCurveItem).value)
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun `a 1-1 meeting's minutes load for the signed-in employee`() {
        val component = logIn("server-data-performance", "server-data")
        val vm = MinuteOfMeetVm(component.performanceUseCaseProvider.get(), DialogViewModelDelegateImpl())
        vm.getOneOnOneData(MinutesOfMeetingFragmentArgs.fromBundle(bundleOf("oneOnOneId" to 7, "employeeId" to -1)))
        val detail = awaitValue { vm.oneOnOneDetail.value }

        assertEquals(1, server.requests("/api/pms/oneonone/request/7/101").size)
        assertEquals("Quarterly goals", detail.requestAgenda)
        assertEquals("Ravi", detail.requestToEmployeeName)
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
