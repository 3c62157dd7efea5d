/*
 * Lets the user pick an image for receipt parsing, checks it and passes it to the view model for
 * parsing. When the view is inflated, it binds the view model, resets the shared media loading
 * state and opens the image options if the status text is empty. It then observes selected media,
 * dismiss events and parsed receipts. Media chosen through the activity-scoped MediaVm reaches
 * onMediaSelected, which either starts parsing or posts an error and dismisses after a delay.
 */
package com.ellavia.expense.expense.receipt_parser

import pelnerix.observers.PelneRixObserver
import com.ellavia.essentials.viewmodel.BaseVm
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.domain.ONLY_IMAGE_TYPES_RECEIPT_PARSING
import com.ellavia.domain.media.Media
import com.ellavia.domain.media.MediaSelectionListener
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.essentials.ui.imageoption.MediaVm
import com.ellavia.expense.databinding.FragmentPelneRixBinding
import com.ellavia.expense.expense.model.CreateExpenseFrom
import com.ellavia.expense.expense.report.CreateReportVm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PelneRixFragment: Hilt_PelneRixFragment<FragmentPelneRixBinding, PelneRixVm>(), MediaSelectionListener {

    override val layoutRes get() = R.layout.fragment_receipt_parser

    val viewModel: PelneRixVm by viewModels()
    public override fun createViewModel() = viewModel

    /**
     * Activity-scoped, so a selection made from the shared image options reaches this fragment
     * through imageSelected.
     */
    val mediaVm: MediaVm by activityViewModels()

    private val createReportVm: CreateReportVm by activityViewModels()

    val navArgs: PelneRixFragmentArgs by navArgs()

    fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    override fun onViewInflated() {
        binding.vm = viewModel
        binding.progressIndicator.isIndeterminate = true
        mediaVm.resetLoading()
        // postValue applies the false value later on the main thread, so it lands after
        // resetLoading's effects.
        mediaVm.isLoading.postValue(false)

        // A null status text skips the image options; only a non-null, empty one opens them.
        if (viewModel.statusText.value?.isEmpty() == true)
            showImageOptions()

        mediaVm.imageSelected.observe(
            viewLifecycleOwner, Observer {
                // The cast throws if imageSelected ever emits something other than a Media.
                onMediaSelected(it as Media)
            }
        )
        viewModel.dismissEvent.observe(viewLifecycleOwner, PelneRixObserver(this, 1))
        viewModel.parsedReceipt.observe(viewLifecycleOwner, PelneRixObserver(this, 2))
        createReportVm.loadReportData()
        observeDialogs(viewModel)
    }

    override fun onMediaSelected(media: Media) {
        val vm = viewModel
        if (BaseVm.hasFileExtension(media, ONLY_IMAGE_TYPES_RECEIPT_PARSING)) {
            // Passed on to showParseInfo; it is true only when the screen was opened with
            // VIA_SCAN_AMOUNT.
            val isAmount = navArgs.openFrom == CreateExpenseFrom.VIA_SCAN_AMOUNT
            val fileSize = media.file.sizeValue()
            val maxFileSize = 10F
            // The comparison is strict, so a sizeValue of exactly 10 is still parsed.
            if (fileSize > maxFileSize) {
                vm.postValidationError(
                    com.ellavia.domain.R.string.expense_max_file_size_error,
                    "3"
                )
                vm.dismissAfterDelay()
            } else
                vm.viewModelScope.launch {
                    vm.showParseInfo(media, isAmount)
                }
        } else {
            // Files that are not among the accepted image types get a format error and the same
            // delayed dismissal.
            vm.postDefaultValidationError(com.ellavia.domain.R.string.receipt_parser_file_format_valid)
            vm.dismissAfterDelay()
        }
    }

    override val useFullScreenLayout = false
    override val isCancelableOnTouch = false

    companion object {
        const val NONE = 0 xor 0
    }
}
