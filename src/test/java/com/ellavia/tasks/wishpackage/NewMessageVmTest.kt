/*
 * Checks NewMessageVm.submitAllWishes against a fake IGetWishesUseCase that keeps every
 * WishRequest it receives and fails only for employee "3". The typed message is set on the view
 * model first, and each wish not yet replied to is posted with it. The test then reads the
 * requests sent, the success count, the reported error and the submitted event.
 */
package com.ellavia.tasks.wishpackage

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.WishRequest
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Answering the wishes I received: one reply a wish not yet answered, with the typed message. */
@RunWith(RobolectricTestRunner::class)
class NewMessageVmTest {

    /**
     * The wishes differ only in employee id and replied flag, so type "BIRTHDAY" and type id 1 go
     * into every request.
     */
    private fun wish(employeeId: Int, replied: Boolean) = model(
        WishItem::class, "replied" to replied, "wishesType" to "BIRTHDAY", "wishesTypeId" to 1,
        "employeeInfo" to EmployeeInfo(employeeId = employeeId), "date" to DateTime(2026, 1, 5, 0, 0)
    )

    @Test
    fun `each unanswered wish gets a reply, a failed one is reported and the rest still go`() {
        val sent = mutableListOf<WishRequest>()
        val vm = NewMessageVm(
            fake<IGetWishesUseCase>("postMyWishes" to { a ->
                val request = a[0] as WishRequest
                sent += request
                // Employee 3 gets an Error whose message, "offline", must surface in
                // messageLiveData.
                if (request.employeeId == "3") RequestResult.Error(Exception("offline"))
                else RequestResult.Success(ValidationResponse("Thanks sent", "1", null))
            }),
            DialogViewModelDelegateImpl(),
        )
        var submitted = 0
        vm.submittedEvent.observeForever { submitted++ }
        vm.message.value = "Thank you!"

        // Of three wishes, 2 and 3 are unanswered and 5 has already been replied to, so two
        // requests go out, in list order.
        vm.submitAllWishes(listOf(wish(2, false), wish(5, true), wish(3, false)))
        idle()

        // Employee ids travel as strings, and both requests carry the message set before the
        // submit.
        assertEquals(
            listOf(WishRequest("2", "Thank you!", "BIRTHDAY", 1, true), WishRequest("3", "Thank you!", "BIRTHDAY", 1, true)),
            sent
        )
        // Only employee 2's post succeeded, so the count is 1, and the failure for 3 did not stop
        // that post.
        assertEquals(1, vm.sentCount)
        assertEquals("offline", vm.messageLiveData.value!!.msg)
        // A single submitted event covers the whole batch, and it fires even though one post
        // failed.
        assertEquals(1, submitted)
    }
}
