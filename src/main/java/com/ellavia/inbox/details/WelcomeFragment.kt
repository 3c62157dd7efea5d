/*
 * Shows the detail screen of an inbox welcome task. There the user toggles shortcuts and buddy
 * tasks, writes a message, picks an employee, and approves or rejects. The fragment shares an
 * activity-scoped WelcomeVm and feeds it the task item from the navigation args. Clicks in the two
 * checkbox lists replace the matching vm list with a copy in which the clicked entry's selection
 * is flipped. Footer buttons call submit, canSubmit drives whether reject and approve are enabled,
 * and finishEvent dismisses the screen. Three lazily inflated views fill the base class's top,
 * middle and bottom slots.
 */
package com.ellavia.inbox.details

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.model.inbox.InboxRequestType
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.widget.EllaViaButton
import com.ellavia.inbox.databinding.FragmentWelcomeBinding
import com.ellavia.inbox.model.ShortcutItemAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment<FragmentWelcomeBinding, WelcomeVm>() {

    /**
     * A checkbox click rewrites vm.shortcuts, while a URL click opens the shortcut's path.
     * Matching uses equals, so every entry equal to the clicked model flips.
     */
    private val shortcutListener = object : OnItemClickListener<ShortcutItemAction> {
        override fun onItemClick(item: ShortcutItemAction) {
            when (item) {
                is ShortcutItemAction.ShortcutCheckboxAction -> {
                    val vm = vm()
                    val model = item.model
                    // The new state comes from the clicked model itself; for example, an
                    // unselected model yields true for each matching entry.
                    val isSelected = model.isSelected.not()
                    // A null list counts as empty, so the mapped value becomes an empty list.
                    val actual = vm.shortcuts.value ?: emptyList()
                    // Toggle the selection of the clicked shortcut only
                    vm.shortcuts.asMutable().value = actual.map {
                        if (it == model) {
                            it.withSelected(isSelected)
                        } else {
                            it
                        }
                    }
                }
                is ShortcutItemAction.ShortcutUrlAction -> openUrl(item.model.shortcutPath)
            }
        }
    }

    /**
     * Only checkbox actions are handled here, and any other action on a buddy task does nothing.
     */
    private val buddyListener = object : OnItemClickListener<ShortcutItemAction> {
        override fun onItemClick(item: ShortcutItemAction) {
            if (item is ShortcutItemAction.ShortcutCheckboxAction) {
                val vm = vm()
                val model = item.model
                val isSelected = model.isSelected.not()
                val actual = vm.buddyTasks.value ?: emptyList()
                // Toggle the selection of the clicked buddy task only
                vm.buddyTasks.asMutable().value = actual.map {
                    if (it == model) {
                        it.withSelected(isSelected)
                    } else {
                        it
                    }
                }
            }
        }
    }

    fun vm(): WelcomeVm = vmLazy
    override fun createViewModel() = vm()
    /**
     * Scoped to the activity, so the same vm and its state outlive this fragment and are shared
     * with other fragments there.
     */
    private val vmLazy by activityViewModels<WelcomeVm>()
    private val args by navArgs<WelcomeFragmentArgs>()
    override val layoutRes get() = R.layout.fragment_welcome

    override fun onViewInflated() {
        binding.let {
            it.vm = vm()
            observeDialogs(vm())
            val data = args.taskItem
            val isWelcomeNote = data.inboxRequestType == InboxRequestType.WELCOME_NOTE
            it.shortcutList.adapter = CheckboxAdapter(shortcutListener, true, isWelcomeNote)
            it.buddyTaskList.adapter = CheckboxAdapter(buddyListener, false, isWelcomeNote)
            // Because the vm is activity-scoped, reset runs before init so the new task doesn't
            // start with the previous one's leftovers.
            vm().reset()
            with(vm()) {
                init(data)
                welcomeMessage.value = ""
                selectedEmployee.value = ""
                binding.hobAddShortcut.setSafeOnClickListener {
                    navController.navigate(R.id.action_to_add_shortcut_sheet_dialog)
                }
                binding.tvAddMore.setSafeOnClickListener {
                    navController.navigate(R.id.action_to_add_buddy_task_dialog)
                }
                // Only reject and approve follow canSubmit; singleBtn is never disabled here.
                canSubmit.observe(viewLifecycleOwner, {
                    (footerView.findViewById<View>(R.id.reject) as EllaViaButton).setEnable(it)
                    (footerView.findViewById<View>(R.id.approved) as EllaViaButton).setEnable(it)
                })
                (footerView.findViewById<View>(R.id.reject) as View).setSafeOnClickListener {
                    submit(false)
                }
                (footerView.findViewById<View>(R.id.approved) as View).setSafeOnClickListener {
                    submit(true)
                }
                (footerView.findViewById<View>(R.id.singleBtn) as View).setSafeOnClickListener {
                    submit(true)
                }

                // enableMessage is true exactly when the message text is not empty.
                welcomeMessage.observe(viewLifecycleOwner, {
                    enableMessage.value = it.isNotEmpty()
                })

                finishEvent.observe(viewLifecycleOwner, {
                    dismiss()
                })


                // Each trigger searches for employees unless the current text already contains a
                // '#'.
                selectionTrigger.observe(viewLifecycleOwner, {
                    // a picked suggestion ("name #code") is kept, not searched again
                    if (!selectedEmployee.value.orEmpty().contains("#")) searchEmployee()
                })

                employeeNames.observe(viewLifecycleOwner, {
                    // Suggestions open only for a non-empty result, so an empty search leaves the
                    // field as it is.
                    if (it.isNotEmpty()) binding.employeeField.showSuggestions()
                })
            }
        }
    }
    /**
     * Each view is inflated on first access and bound to the same vm; footerView is first read
     * while wiring the buttons in onViewInflated, unless the base asked for it earlier.
     */
    val expandedView: View by lazy { inflateLayout<FragmentWelcomeBinding, WelcomeVm>(R.layout.inbox_detail_expand_view, vm()) }
    val collapsedView: View by lazy { inflateLayout<FragmentWelcomeBinding, WelcomeVm>(R.layout.inbox_detail_collapsed_view, vm()) }
    val footerView: View by lazy { inflateLayout<FragmentWelcomeBinding, WelcomeVm>(R.layout.inbox_detail_bottom_view, vm()) }

    // the base's slots: the footer is the bottom view
    override fun getTopView() = expandedView
    override fun getMiddleView() = collapsedView
    override fun getBottomView() = footerView

}
