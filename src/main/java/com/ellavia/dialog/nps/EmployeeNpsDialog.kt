package com.ellavia.dialog.nps

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeNpsDialog : Hilt_EmployeeNpsDialog() {

    private val viewModel: NpsVm by viewModels()
    val args: EmployeeNpsDialogArgs by navArgs()

    override fun createViewModel() = viewModel

    override fun getCancellable() = true

    override fun getLayoutRes() = R.layout.bottom_sheet_nps_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, or the bottom-sheet theme is
        // not applied.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    override fun onViewInflated() {
        binding.apply {

            this@EmployeeNpsDialog.observeDialogs(viewModel)

            observeViewModel(viewModel)

            // Observers use viewLifecycleOwner so they detach when the view is destroyed and are
            // not stacked again if it is recreated.
            viewModel.rating.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 0))

            // Ignore and close both only dismiss; neither submits anything.
            hobIgnore.setSafeOnClickListener {
                this@EmployeeNpsDialog.dismiss()
            }

            hobSubmit.setSafeOnClickListener {
                handleChips(args.hrNpsData.feedbackSettingId)
            }
            close.setSafeOnClickListener {
                this@EmployeeNpsDialog.dismiss()
            }

            viewModel.comment.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 1))
            viewModel.rateOnStoreEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 2))
            viewModel.submittedEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 3))
            viewModel.loadedEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 4))

        }
    }

    /**
     * Sends the current chip selection unchecked, so an empty selection is submitted as it is.
     */
    private fun handleChips(feedBackSettingId: Int) {
        val selectedChips = binding.chipsLayout.selectedChips
        // The view model joins the selected tag ids with commas before submitting
        viewModel.submit(selectedChips, feedBackSettingId)
    }

}
