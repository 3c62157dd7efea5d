/*
 * Each test drives InboxVm against an inbox use case built as a java.lang.reflect.Proxy. The proxy
 * records every TaskRequest and answers getAllTasks with the page that the request's page number
 * selects; any other method fails the test. Tasks are built reflectively from TaskItem's required
 * constructor parameters, and rows() turns the view model's items into task ids, with "header" for
 * any non-task row. After each call the test runs idle() so the asynchronous load has posted its
 * rows before the assertions read them.
 */
package com.ellavia.inbox

import com.ellavia.android.app.idle
import com.ellavia.domain.model.Filter
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskRequest
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.language.ILanguageUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import java.lang.reflect.Proxy
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The inbox list as InboxVm loads it: pages of tasks under the header, the filter's workflow and
 * menu type in the request, a failed page asked for again.
 */
@RunWith(RobolectricTestRunner::class)
class InboxVmTest {

    /**
     * Filled by the proxy and read by the assertions; JUnit makes a new test-class instance for
     * each test method, so every test starts with an empty list.
     */
    private val requests = mutableListOf<TaskRequest>()

    /** An inbox use case whose getAllTasks answers from the given pages (page number to result). */
    private fun inboxUseCase(pages: (Int) -> RequestResult<List<TaskItem>>): IInboxUseCase =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInboxUseCase::class.java)) { _, m, args ->
            if (m.name != "getAllTasks") throw AssertionError("IInboxUseCase.${m.name}")
            // args[0] is always a TaskRequest here, because getAllTasks is the only method let
            // through. Its page number picks the answer, so page 2 in the first test yields tasks
            // "2-a" and "2-b".
            val request = args[0] as TaskRequest
            requests += request
            pages(request.pagination.pageNumber)
        } as IInboxUseCase

    private fun task(id: String): TaskItem {
        // The !! fails at once if TaskItem has no primary constructor.
        val constructor = TaskItem::class.primaryConstructor!!
        // Only required parameters are passed, so defaulted ones keep their own defaults. Each
        // gets a value chosen by its type, and any type not listed receives
        // InboxRequestType.LEAVE.
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            when (p.type.classifier) {
                // Only inboxTaskId carries the given id; rows() reads it back, so the assertions
                // can tell tasks apart.
                String::class -> if (p.name == "inboxTaskId") id else ""
                Int::class -> 0
                Boolean::class -> false
                DateTime::class -> DateTime(0)
                else -> InboxRequestType.LEAVE
            }
        })
    }

    /**
     * The !! fails the test if items was never set.
     */
    private fun rows(vm: InboxVm) = vm.items.value!!.map {
        if (it is InboxItem.InboxListItem) it.taskItem.inboxTaskId else "header"
    }

    /**
     * The language use case throws on any call, so these tests also show that loading and
     * filtering the list never call it.
     */
    private fun inboxVm(useCase: IInboxUseCase) = InboxVm(
        useCase,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILanguageUseCase::class.java)) { _, m, _ ->
            throw AssertionError("ILanguageUseCase.${m.name}")
        } as ILanguageUseCase,
        SupportedFeatureUseCase(),
        DialogViewModelDelegateImpl(),
        PaginationViewModelDelegateImpl()
    )

    @Test
    fun `my tasks load page by page and a filter starts over with its workflow`() {
        // No load call comes before the first assertion: the view model asks for page 1 on its own
        // once it is created.
        val vm = inboxVm(inboxUseCase { page -> RequestResult.Success(listOf(task("$page-a"), task("$page-b"))) })
        idle()
        assertEquals(listOf("header", "1-a", "1-b"), rows(vm))

        // A second load asks for the next page and appends its rows below the ones already shown.
        vm.loadInbox()
        idle()
        assertEquals(listOf("header", "1-a", "1-b", "2-a", "2-b"), rows(vm))

        vm.filter = Filter(id = 12, text = "Leave", menuType = "A")
        // reset followed by showFirstPageLoading starts paging again at page 1, so the filtered
        // load replaces the rows instead of adding to them.
        vm.reset()
        vm.showFirstPageLoading()
        idle()
        assertEquals(listOf("header", "1-a", "1-b"), rows(vm))
        val last = requests.last()
        // The filter's id travels as searchBy and its menuType as menuType, both alongside page 1.
        assertEquals(listOf("A", 12, 1), listOf(last.menuType, last.searchBy, last.pagination.pageNumber))
        // Before any filter was set, the first request carried menu type "N" and searchBy 0.
        assertEquals(listOf("N", 0), listOf(requests.first().menuType, requests.first().searchBy))
    }

    @Test
    fun `a page that fails keeps the rows and is asked for again`() {
        // The proxy's lambda reads this flag on every call, so the test can switch the answer
        // between loads.
        var failing = false
        val vm = inboxVm(inboxUseCase { page ->
            if (failing) RequestResult.Error(Exception("offline")) else RequestResult.Success(listOf(task("$page")))
        })
        idle()
        failing = true
        vm.loadInbox()
        idle()
        failing = false
        vm.loadInbox()
        idle()
        // The failed page 2 did not move the page counter on, so the next load asks for page 2
        // again instead of page 3.
        assertEquals(listOf(1, 2, 2), requests.map { it.pagination.pageNumber })
        // The failed answer neither added nor removed rows, and the retried page 2 was appended
        // after page 1.
        assertEquals(listOf("header", "1", "2"), rows(vm))
    }
}
