/*
 * Shows a bottom sheet with approve, reject and suspect buttons that turn the typed remark into an
 * InboxMoreRemarkAction for the screen that opened the dialog. Each button first closes the
 * dialog, then builds the action from the navigation argument from, the remark held in this
 * dialog's view model and a fixed integer code. The action is written to a LiveData in the
 * activity-scoped ActionVm: MAIN goes to remarkActionFirst, and any other screen goes to
 * remarkActionThird. The suspect button is visible only while the view model's showSuspectButton
 * is true.
 */
package com.ellavia.expense.expense.inbox

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.expense.databinding.FragmentInboxMoreActionDialogBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.model.InboxMoreRemarkAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InboxMoreActionDialog : Hilt_InboxMoreActionDialog<FragmentInboxMoreActionDialogBinding, InboxMoreActionDialogVm>() {

    /**
     * Fragment-scoped view model, returned by the createViewModel() override so the base class and
     * this dialog use the same instance.
     */
    val createViewModel: InboxMoreActionDialogVm by viewModels()
    override fun createViewModel() = createViewModel
    private val args: InboxMoreActionDialogArgs by navArgs()
    /**
     * Activity-scoped so the posted action outlives this dialog and reaches the screen that
     * observes it.
     */
    private val activityVm: ActionVm by activityViewModels()

    override val layoutRes get() = R.layout.fragment_inbox_more_action_dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onViewInflated() {

        // Each button sends its own action code together with the entered remark
        binding.approved.setSafeOnClickListener {
            // The dialog closes before the result is posted, and a null remark is sent as an empty
            // string; for example, an untouched remark gives InboxMoreRemarkAction(from, "",
            // 90908787).
            navController.navigateUp()
            if (args.from == InboxExpenseScreen.MAIN)
                activityVm.remarkActionFirst.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        90908787
                    )
            else
                activityVm.remarkActionThird.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        90908787
                    )
        }
        // Same flow as approve, but it sends code 2.
        binding.reject.setSafeOnClickListener {
            navController.navigateUp()
            if (args.from == InboxExpenseScreen.MAIN)
                activityVm.remarkActionFirst.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        2
                    )
            else
                activityVm.remarkActionThird.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        2
                    )
        }
        // Same flow, but it sends code 32, and this button can only be clicked when the settings
        // have made it visible.
        binding.suspected.setSafeOnClickListener {
            navController.navigateUp()
            if (args.from == InboxExpenseScreen.MAIN)
                activityVm.remarkActionFirst.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        32
                    )
            else
                activityVm.remarkActionThird.value =
                    InboxMoreRemarkAction(
                        args.from,
                        createViewModel.remark.value.orEmpty(),
                        32
                    )
        }
        // A null value counts as false, which hides the button.
        createViewModel.showSuspectButton.observe(viewLifecycleOwner){
            binding.suspected.isVisible = it ?: false
        }
    }

    companion object{
        const val DEFAULT_STYLE = 0
    }

}
