/*
 * Shows a bottom sheet dialog and links its buttons to the view model. The view model comes from
 * viewModels and is handed to the base class through createViewModel. Its rating, comment and
 * three event streams each go to an NpsDialogObserver with its own integer tag. Skip submits the
 * selected chips with the feedback setting id from the navigation arguments, while cancel and
 * close only dismiss.
 */
package com.ellavia.dialog.nps

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.BottomSheetNpsDialogBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployeeNpsDialog : Hilt_EmployeeNpsDialog<BottomSheetNpsDialogBinding, NpsVm>() {

    private val viewModel: NpsVm by viewModels()
    /**
     * Navigation arguments are read lazily, and hrNpsData supplies the feedback setting id used on
     * submit.
     */
    val args: EmployeeNpsDialogArgs by navArgs()

    public override fun createViewModel() = viewModel

    override val cancelable = true

    override val layoutRes = R.layout.bottom_sheet_nps_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the bottom sheet theme
        // takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    override fun onViewInflated() {
        binding.apply {

            this@EmployeeNpsDialog.observeDialogs(viewModel)


            // Observers use viewLifecycleOwner, so they detach when the dialog's view is
            // destroyed.
            viewModel.rating.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 0))

            btnCancel.setSafeOnClickListener {
                this@EmployeeNpsDialog.dismiss()
            }

            btnSkip.setSafeOnClickListener {
                handleChips(args.hrNpsData.feedbackSettingId)
            }
            ivClose.setSafeOnClickListener {
                this@EmployeeNpsDialog.dismiss()
            }

            viewModel.comment.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 1))
            viewModel.rateOnStoreEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 2))
            viewModel.submittedEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 3))
            viewModel.loadedEvent.observe(viewLifecycleOwner, NpsDialogObserver(this@EmployeeNpsDialog, 4))

        }
    }

    private fun handleChips(feedBackSettingId: Int) {
        val selectedChips = binding.chipsLayout.selectedChips
        // The selected tag ids are joined with commas for the submit
        viewModel.submit(selectedChips.joinToString(","), feedBackSettingId)
    }

}
