/*
 * Shows a dialog that collects a remark and, on submit, closes itself and passes the remark with
 * its source screen to an activity-scoped ActionVm, which outlives the dialog. Its own view model
 * holds the remark text, and an observer derives the isEnable flag from whether that text is
 * empty.
 */
package com.ellavia.expense.expense.inbox

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.expense.databinding.DialogRemarkBinding
import com.ellavia.expense.expense.ActionVm
import com.ellavia.expense.expense.InboxExpenseScreen
import com.ellavia.expense.expense.model.InboxMoreRemarkAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemarkDialog : Hilt_RemarkDialog<DialogRemarkBinding, InboxMoreActionDialogVm>() {

    companion object {

        const val INITIAL_VALUE = 0
    }

    val viewModel: InboxMoreActionDialogVm by viewModels()
    override fun createViewModel() = viewModel
    /**
     * Activity scope lets the screen that opened the dialog receive the remark after this dialog
     * has closed.
     */
    private val sharedVm: ActionVm by activityViewModels()
    private val args by navArgs<RemarkDialogArgs>()


    override val isCancelableOnTouch = true

    override val layoutRes get() = R.layout.dialog_remark

    override val shouldShowCloseButton = true

    override fun onViewInflated() {
        (binding!! as DialogRemarkBinding).setViewModel(viewModel)
        title =  getString(R.string.expense)
        (binding!! as DialogRemarkBinding).btnSubmit.setSafeOnClickListener {
            // The shared view model's value is still set after navigating up, because it does not
            // belong to this dialog.
            navController.navigateUp()
            if (args.from == InboxExpenseScreen.MAIN)
                // A null remark is sent as an empty string.
                sharedVm.remarkActionSecond.value = InboxMoreRemarkAction(args.from, viewModel.remark.value?:"")
            else{
                // Every source other than MAIN is routed here.
                sharedVm.remarkActionFourth.value = InboxMoreRemarkAction(args.from, viewModel.remark.value?:"")
            }
        }
        // The submit button is only enabled once a remark has been entered
        viewModel.remark.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()){
                viewModel.isEnable.postValue(true)
            }else{
                viewModel.isEnable.postValue(false)
            }
        }
    }
}
