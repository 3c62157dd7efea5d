/*
 * These tests check InboxSearchVm.bulkAction over three search items, of which "a" and "c" are
 * selected and "b" is not. The inbox use case proxy records each call's method name and first
 * argument. It answers onLeaveBulkAction with one response per request in the list and
 * moveToArchive with a single response. The tasks use case fails every call. idle() advances the
 * main looper by two seconds, so the work bulkAction starts has finished before totalCount,
 * processedCount and isCompleted are read.
 */
package com.ellavia.inbox.bulkaction

import android.os.Looper
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.inbox.ActionRequest
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.domain.model.inbox.TaskItem
import com.ellavia.domain.model.inbox.TaskType
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegateImpl
import com.ellavia.inbox.filters.TypeItem
import java.lang.reflect.Proxy
import java.time.Duration
import kotlin.reflect.full.primaryConstructor
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bulk action on the inbox search: the selected tasks only, approved in one bulk call for a
 * leave, archived one by one otherwise.
 */
@RunWith(RobolectricTestRunner::class)
class InboxSearchVmTest {

    /**
     * Each entry holds a method name and the first argument of that call, in call order. The
     * archive test compares the whole list.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    private fun ok(message: String) = ValidationResponse(message, "0", null)

    private val inboxUseCase = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(IInboxUseCase::class.java)
    ) { _, m, args ->
        calls += m.name to args[0]
        // Any other method throws, so the tests also prove that nothing else on the inbox use case
        // is called.
        when (m.name) {
            "onLeaveBulkAction" -> RequestResult.Success((args[0] as List<*>).map { ok("done") })
            "moveToArchive" -> RequestResult.Success(ok("archived"))
            else -> throw AssertionError("IInboxUseCase.${m.name}")
        }
    } as IInboxUseCase

    /**
     * Every call answers with an error, so both bulk actions must reach completion without a
     * successful answer from the tasks use case.
     */
    private val tasksUseCase = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ITasksUseCase::class.java)
    ) { _, _, _ -> RequestResult.Error(Exception("no user")) } as ITasksUseCase

    private fun task(id: String): TaskItem {
        val constructor = TaskItem::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.filter { !it.isOptional }.associateWith { p ->
            when (p.type.classifier) {
                // transactionId also carries the id, because the bulk approval's ActionRequest
                // takes its transactionId from the task, as the "a" to 1 check shows.
                String::class -> if (p.name == "inboxTaskId" || p.name == "transactionId") id else ""
                Int::class -> 0
                Boolean::class -> false
                DateTime::class -> DateTime(0)
                else -> InboxRequestType.LEAVE
            }
        })
    }

    private fun searchVm(type: InboxRequestType) = InboxSearchVm(
        inboxUseCase, tasksUseCase, SupportedFeatureUseCase(), DialogViewModelDelegateImpl(),
        PaginationViewModelDelegateImpl(), LoaderViewModelDelegateImpl()
    ).apply {
        // The selected type is built from the request type's id and name. With LEAVE, the approve
        // path goes through the single bulk leave call.
        selectedType = TypeItem(TaskType(type.id, type.name, "", 3))
        // The middle item is unselected, so "b" must be absent from every request below.
        items.value = listOf(InboxSearchItem(task("a"), true), InboxSearchItem(task("b"), false),
            InboxSearchItem(task("c"), true))
    }

    /**
     * idleFor runs every main-looper task due within two seconds, including delayed ones, not only
     * those already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun `selected leaves are approved in one bulk call`() {
        val vm = searchVm(InboxRequestType.LEAVE)
        vm.bulkAction(InboxSearchVm.BulkAction.APPROVE)
        idle()

        // The approval is exactly one call, not one call per task.
        assertEquals(listOf("onLeaveBulkAction"), calls.map { it.first })
        val requests = calls[0].second as List<*>
        // Each selected task becomes one ActionRequest with its transactionId and actionStatus 1,
        // kept in list order.
        assertEquals(listOf("a" to 1, "c" to 1), requests.map { (it as ActionRequest).transactionId to it.actionStatus })
        // totalCount counts only the two selected items, not all three rows.
        assertEquals(2, vm.totalCount.value)
        assertEquals(true, vm.isCompleted.value)
    }

    @Test
    fun `selected tasks are archived one by one`() {
        val vm = searchVm(InboxRequestType.LEAVE)
        vm.bulkAction(InboxSearchVm.BulkAction.ARCHIVE)
        idle()

        // Archiving makes one moveToArchive call per selected task, in list order, each passing
        // the task's id.
        assertEquals(listOf("moveToArchive" to "a", "moveToArchive" to "c"), calls)
        // processedCount reaches 2 once both archive answers have come back, and only then is
        // isCompleted true.
        assertEquals(2, vm.processedCount.value)
        assertEquals(true, vm.isCompleted.value)
    }
}
