/*
 * Checks WishViewModel's wish count and paged list against a fake IGetWishesUseCase that takes a
 * status and a page number; ITasksUseCase is an empty fake. The first test reads the birthday
 * count from the types returned with the wishes and then appends two pages. The second test loads
 * two pages of joining wishes, then refreshes. Each view model gets its own pagination, loader and
 * dialog delegates.
 */
package com.ellavia.tasks.wishpackage

import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.wishes.WishData
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.WishType
import com.ellavia.domain.model.wishes.WishingStatus
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.tasks.calls
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.model
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Today's wishes to send: the birthday count, and the list page by page. */
@RunWith(RobolectricTestRunner::class)
class WishViewModelTest {

    @Before
    fun clear() = calls.clear()

    /**
     * The wishes differ only in id, which the list asserts read back.
     */
    private fun wish(id: String) = model(WishItem::class, "id" to id, "date" to DateTime(2026, 1, 5, 0, 0), "employeeInfo" to EmployeeInfo())

    @Test
    fun `the count is read for its type and the pages of wishes add up`() {
        val pages = mutableListOf<Int>()
        val vm = WishViewModel(
            fake<IGetWishesUseCase>("getWishes" to { a ->
                assertEquals(WishingStatus.BIRTHDAY, a[0])
                // a[0] is the status, checked to be BIRTHDAY on every call, and a[1] is the page
                // number, recorded in call order.
                pages += a[1] as Int
                // Page 1 answers a and b, and any other page answers c.
                val wishes = if (a[1] == 1) listOf(wish("a"), wish("b")) else listOf(wish("c"))
                // The count must come from the Birthday entry (6), not from the Joining one (4).
                RequestResult.Success(WishData(wishes, listOf(WishType("Joining", 4, 2), WishType("Birthday", 6, 1))))
            }),
            fake<ITasksUseCase>(),
            LoaderViewModelDelegateImpl(), DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl(),
        )

        vm.loadWishCount(WishingStatus.BIRTHDAY)
        idle()
        assertEquals(6, vm.birthdayCount.value)

        vm.loadWishes(WishingStatus.BIRTHDAY)
        idle(2)
        vm.loadWishes(WishingStatus.BIRTHDAY)
        idle(2)
        // The count load also asks for page 1; then the first list load asks for page 1 and the
        // second for page 2, which gives 1, 1, 2.
        assertEquals(listOf(1, 1, 2), pages)
        // The second page is appended rather than swapped in, giving a, b, c.
        assertEquals(listOf("a", "b", "c"), vm.wishesFlow.value.map { (it as WishItem).id })
    }

    @Test
    fun `a pull to refresh loads the shown type again from the first page`() {
        val asked = mutableListOf<Pair<Any?, Any?>>()
        val vm = WishViewModel(
            fake<IGetWishesUseCase>("getWishes" to { a ->
                asked += a[0] to a[1]
                // Page 1 gives j and later pages give k. No types are returned, since this test
                // does not read the count.
                RequestResult.Success(WishData(if (a[1] == 1) listOf(wish("j")) else listOf(wish("k")), emptyList()))
            }),
            fake<ITasksUseCase>(),
            LoaderViewModelDelegateImpl(), DialogViewModelDelegateImpl(), PaginationViewModelDelegateImpl(),
        )
        vm.loadWishes(WishingStatus.JOINING)
        idle(2)
        vm.loadWishes(WishingStatus.JOINING)
        idle(2)

        // refresh is given no type, so it must reuse the one shown.
        vm.refresh()
        idle(2)
        // The last call asks for JOINING again, at page 1.
        assertEquals(WishingStatus.JOINING to 1, asked.last())
        // After the refresh only j remains: the earlier j and k were replaced, not extended.
        assertEquals(listOf("j"), vm.wishesFlow.value.map { (it as WishItem).id })
    }
}
