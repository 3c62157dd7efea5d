/*
 * Checks that NotificationsVm groups notifications under date headers across pages. Each
 * loadNotifications call asks for the next page by number and appends it. A header is added only
 * when the day changes from the last item already in the list, so a day that carries over into the
 * next page keeps its single header.
 */
package com.ellavia.tasks.notifications

import com.ellavia.domain.model.tasks.Notification
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reading my notifications: each day's notifications come under one date header, across pages. */
@RunWith(RobolectricTestRunner::class)
class NotificationsVmTest {

    /**
     * Dated on the given day of one month, at a minute equal to the id, so the ids also keep each
     * day's items in order.
     */
    private fun notification(id: Int, day: Int) =
        Notification(id, "Request $id approved", "HR", "", "", DateTime(2026, 2, day, 10, id), 4, "", "", "$id")

    @Test
    fun `a day's notifications share a header, also when the day goes on in the next page`() {
        // Page 1 ends partway through day 2, and page 2 continues that day.
        val pages = mapOf(1 to listOf(notification(1, 3), notification(2, 3), notification(3, 2)), 2 to listOf(notification(4, 2)))
        val vm = NotificationsVm(
            fake<ITasksUseCase>("getNotifications" to { a -> RequestResult.Success(pages[a[0] as Int]) }),
            DialogViewModelDelegateImpl(),
            PaginationViewModelDelegateImpl(),
        )

        vm.loadNotifications()
        idle(1)
        // The second call asks for page 2.
        vm.loadNotifications()
        idle(1)

        // Notification 4 follows 3 under the existing day-2 header; no second header for day 2
        // appears.
        assertEquals(
            listOf("day 3", "1", "2", "day 2", "3", "4"),
            vm.notifications.value!!.map {
                when (it) {
                    is NotificationItem.NotificationHeader -> "day ${it.dateTime.dayOfMonth}"
                    is NotificationItem.NotificationListItem -> "${it.notification.id}"
                }
            }
        )
    }
}
