/*
 * Checks the list of people who clapped, as CheersListVm loads it for either a post or a comment.
 * A proxy use case answers the post list with two entries and the comment list with an error, and
 * it logs each call with its first argument. The test shows the loader before each init to prove
 * that both a success and a failure hide it again.
 */
package com.ellavia.tasks.action

import android.os.Looper
import com.ellavia.domain.model.tasks.Cheers
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegateImpl
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Who clapped a post or a comment: the clap sheet's list as CheersListVm loads it. */
@RunWith(RobolectricTestRunner::class)
class CheersListVmTest {

    /**
     * Each use case call as "method firstArg", in order.
     */
    private val asked = mutableListOf<String>()

    /**
     * Entries differ only in name and emoji; only the name is checked.
     */
    private fun cheers(name: String, emoji: Int) = Cheers("", name, "E1", DateTime(2026, 1, 5, 9, 0), 0, "", emoji)

    /**
     * Any method besides the two below throws an AssertionError, so an unexpected call fails the
     * test.
     */
    private val tasks = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITasksUseCase::class.java)) { _, m, args ->
        asked += "${m.name} ${args[0]}"
        when (m.name) {
            "getCheersList" -> RequestResult.Success(listOf(cheers("Asha", 1), cheers("Ravi", 3)))
            "getCommentCheersList" -> RequestResult.Error(Exception("x"))
            else -> throw AssertionError(m.name)
        }
    } as ITasksUseCase

    @Test
    fun `a post's claps are listed and a comment's failure is reported, the loader hidden either way`() {
        val vm = CheersListVm(tasks, DialogViewModelDelegateImpl(), LoaderViewModelDelegateImpl())
        var updated = 0
        // Counts update events; the post load should fire exactly one.
        vm.cheersUpdatedEvent.observeForever { updated++ }
        vm.showLoader()

        // Passing false selects the post's list, so getCheersList is called with id 12.
        vm.init(false, 12)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Asha", "Ravi"), vm.cheersList.value!!.map { it.employeeName })
        assertEquals(1, updated)
        assertEquals(false, vm.loaderState.value)

        vm.showLoader()
        // Passing true selects the comment's list, whose answer is the error.
        vm.init(true, 30)
        shadowOf(Looper.getMainLooper()).idle()
        // Each init made exactly one call, with the id it was given.
        assertEquals(listOf("getCheersList 12", "getCommentCheersList 30"), asked)
        // The error's message reaches the message LiveData.
        assertEquals("x", vm.messageLiveData.value!!.msg)
        // The loader is hidden on failure too.
        assertEquals(false, vm.loaderState.value)
    }
}
