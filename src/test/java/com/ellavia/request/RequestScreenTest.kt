/*
 * Renders the request tab's layout against a RequestVm built from scripted use cases, with no
 * activity or navigation. screen binds the inflated layout to the view model under a lifecycle
 * owner held at RESUMED, then runs init and loadRecentRequests, idles the main looper and flushes
 * the bindings, so each test reads settled views. Only hasPendingTask differs between the tests:
 * an empty task name gives tiles and recent chips, and a non-empty one gives the lock.
 */
package com.ellavia.request

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ellavia.android.R
import com.ellavia.android.app.useCase
import com.ellavia.domain.model.request.RecentRequestItem
import com.ellavia.domain.model.request.RequestRecentChip
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.menu.IMenuUseCase
import com.ellavia.domain.usecase.request.IRequestUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.request.databinding.FragmentRequestBindingImpl
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The request tab: the request types the menu allows show as tiles with the recent requests below
 * them, and a pending task locks the screen instead.
 */
@RunWith(RobolectricTestRunner::class)
class RequestScreenTest {

    /**
     * Inflating through AppTheme gives the layout the app's theme attributes outside an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    private fun screen(pendingTask: String): FragmentRequestBindingImpl {
        // The one recent request, titled Leave, is expected as the only chip in the second row.
        val recent = RequestRecentChip("Leave", RecentRequestItem(RequestType.LEAVE.id, RequestType.LEAVE.menuId, title = "Leave"))
        val menu = useCase<IMenuUseCase>(
            "isShareLocationEnable" to { _ -> false },
            // the menu lists restricted holiday before leave; the tiles keep the request types' order
            "getRequestMenusIds" to { _ -> listOf(RequestType.RESTRICTED_HOLIDAY.menuId, RequestType.LEAVE.menuId) },
            "getRecentRequests" to { _ -> listOf(recent) }
        )
        // The pending task's name, wrapped as a success; the lock test passes a name and the tile
        // test an empty string.
        val requests = useCase<IRequestUseCase>("hasPendingTask" to { _ -> RequestResult.Success(pendingTask) })
        val vm = RequestVm(
            menu, requests, useCase(), useCase(), SupportedFeatureUseCase(), useCase(), useCase(), useCase(),
            useCase(), useCase(), DialogViewModelDelegateImpl()
        )
        val binding = FragmentRequestBindingImpl(
            object : DataBindingComponent {}, LayoutInflater.from(context).inflate(R.layout.fragment_request, null)
        )
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
            override val lifecycle: Lifecycle get() = registry
        }
        binding.setVariable(23, vm)
        binding.lifecycleOwner = owner
        // init and loadRecentRequests run once the binding has its view model and owner; idling
        // then runs posted work, and executePendingBindings pushes the results into the views.
        vm.init(context.resources)
        vm.loadRecentRequests()
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()
        return binding
    }

    /**
     * Collects chip texts in layout order through nested groups; other views add nothing.
     */
    private fun chipTexts(view: View): List<String> = when (view) {
        is Chip -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { chipTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the allowed request types show as tiles with the recent requests`() {
        val binding = screen(pendingTask = "")

        assertEquals(
            listOf(context.getString(RequestType.LEAVE.titleRes), context.getString(RequestType.RESTRICTED_HOLIDAY.titleRes)),
            chipTexts(binding.firstChipsLayout)
        )
        assertEquals(listOf("Leave"), chipTexts(binding.secondChipsLayout))
        // The tile and recent sections show while the lock stays hidden.
        assertEquals(View.VISIBLE, binding.second.visibility)
        assertEquals(View.VISIBLE, binding.mboundView1.visibility)
        assertEquals(View.GONE, binding.essLock.root.visibility)
    }

    @Test
    fun `a pending task locks the screen and shows no tiles`() {
        val binding = screen(pendingTask = "Submit your timesheet")

        // With a task pending no chip is built at all, the tile section is gone and the lock
        // shows.
        assertEquals(emptyList<String>(), chipTexts(binding.firstChipsLayout))
        assertEquals(View.GONE, binding.mboundView1.visibility)
        assertEquals(View.VISIBLE, binding.essLock.root.visibility)
    }
}
