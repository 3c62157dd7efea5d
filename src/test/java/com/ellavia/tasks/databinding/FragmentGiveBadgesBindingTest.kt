/*
 * Checks the badge-award form's data binding against FeedGiveBadgesVm. bind inflates the layout,
 * binds it to a model whose current-user lookup fails, and sets the activity as lifecycle owner.
 * The tests set model state, flush the bindings with executePendingBindings, and read the views.
 * In the other direction, they type into the message input and read the model.
 */
package com.ellavia.tasks.databinding

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.ellavia.android.R
import com.ellavia.domain.model.tasks.Badge
import com.ellavia.domain.model.tasks.LocalBadge
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.fileUpload.IFileUploadUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegateImpl
import com.ellavia.tasks.fake
import com.ellavia.tasks.idle
import com.ellavia.tasks.post.FeedGiveBadgesVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Awarding a badge: the form's binding shows the view model's state and writes what is typed back. */
@RunWith(RobolectricTestRunner::class)
class FragmentGiveBadgesBindingTest {

    @Test
    fun `the form shows the badge state, sends only for a valid recipient and keeps the typed message`() {
        val (binding, vm) = bind()
        vm.selectedBadgeName.value = "Star performer"
        vm.currentBadgeCount.value = 1
        vm.maxBadgeCount.value = 4
        // Flushes pending binding work now instead of waiting for the next frame.
        binding.executePendingBindings()

        assertEquals("Star performer", binding.titleText.text.toString())
        // The count shows as current/max.
        assertEquals("1/4", binding.countText.text.toString())
        // The seek bar shows the count as a percentage: 1 of 4 is 25.
        assertEquals(25, binding.seekBar.progress)
        // Send stays disabled until the recipient is valid.
        assertEquals(false, binding.sendButton.isEnabled)

        vm.employeeValid.value = true
        binding.executePendingBindings()
        assertEquals(true, binding.sendButton.isEnabled)

        // Two-way binding writes the typed text back into the model's message.
        binding.messageInput.setValueInput("Great launch")
        assertEquals("Great launch", vm.message.value)
    }

    @Test
    fun `a custom badge with no bundled image shows the default badge untinted`() {
        val (binding, vm) = bind()
        // A badge tied to a bundled image is tinted with that badge's color.
        vm.selectedBadge.value = Badge(1, "Star performer", true, "badge_1", true, LocalBadge.BADGE_1)
        binding.executePendingBindings()
        assertEquals(LocalBadge.BADGE_1.color, binding.badgeIcon.imageTintList?.defaultColor)

        // a custom badge whose image key names no bundled badge (findLocalBadge gives null)
        vm.selectedBadge.value = Badge(2, "Mentor", true, "badge_42", true)
        binding.executePendingBindings()
        // With no bundled badge, the tint is cleared, not left at the previous badge's color.
        assertNull(binding.badgeIcon.imageTintList)
    }

    /** The form inflated and bound to a view model whose user lookup fails. */
    private fun bind(): Pair<FragmentGiveBadgesBindingImpl, FeedGiveBadgesVm> {
        // A set-up activity supplies the context and the lifecycle owner for LiveData bindings.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_give_badges, null)
        val binding = FragmentGiveBadgesBindingImpl(null, view)
        val vm = FeedGiveBadgesVm(
            fake<ITasksUseCase>("getCurrentUser" to { RequestResult.Error(Exception("offline")) }),
            DialogViewModelDelegateImpl(),
            fake<IFileUploadUseCase>(),
            SupportedFeatureUseCase(),
        )
        // Lets the model's start-up lookup finish before the binding attaches.
        idle()
        // Without a lifecycle owner, LiveData changes would not reach the views.
        binding.lifecycleOwner = activity
        binding.setViewModel(vm)
        return binding to vm
    }
}
