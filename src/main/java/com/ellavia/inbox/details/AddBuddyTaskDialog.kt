/*
 * Bottom-sheet-styled dialog that collects a buddy name and task and appends them as a
 * ShortcutData to the shared WelcomeVm.buddyTasks list. Form state lives in an activity-scoped
 * AddBuddyVm, so onViewInflated clears it before wiring clicks. The add button builds the entry,
 * publishes a new list and dismisses; the other button navigates to the suggested-buddy dialog.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.inbox.databinding.DialogAddBuddyBinding
import com.ellavia.inbox.model.ShortcutData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddBuddyTaskDialog :
    Hilt_AddBuddyTaskDialog<DialogAddBuddyBinding, AddBuddyVm>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutRes: Int get() = R.layout.dialog_add_buddy

    /**
     * Activity scope keeps these values alive across dialog instances, which is why onViewInflated
     * resets them.
     */
    protected val viewModel by activityViewModels<AddBuddyVm>()

    override fun createViewModel() = viewModel

    private val welcomeVm by activityViewModels<WelcomeVm>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        // Clears whatever an earlier instance left in the shared view model; -1 below matches
        // AddBuddyVm's initial index.
        viewModel.buddyName.value = ""
        viewModel.suggestedTask.value = ""
        viewModel.duration.value = 0
        viewModel.selectedIndex.value = -1
        binding.hobAdd.setSafeOnClickListener {
            // Built from the view-model values at tap time, not at inflation.
            val shortcut = ShortcutData(
                "${viewModel.buddyName.value}",
                viewModel.suggestedTask.value ?: "0",
                true
            )

            val list = welcomeVm.buddyTasks.value ?: listOf()
            // Publishes a fresh ArrayList instead of mutating the old one, so observers get a new
            // instance; two existing entries become three, with the new one last.
            welcomeVm.buddyTasks.asMutable().value =
                ArrayList<ShortcutData>().apply {
                    addAll(list)
                    add(shortcut)
                }
            dismiss()
        }
        viewModel.buddyName.observe(viewLifecycleOwner) {
        }
        binding.suggestedTsk.setSafeOnClickListener {
            navController.navigate(R.id.action_to_suggested_buddy_dialog)
        }
    }
}
