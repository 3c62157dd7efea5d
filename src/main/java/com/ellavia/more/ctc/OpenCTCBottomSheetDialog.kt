package com.ellavia.more.ctc

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.BaseBottomSheetDialogFragment
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.more.MoreSharedViewModel
import com.ellavia.more.databinding.BottomSheetCtcPasswordDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import ctc.observers.OpenCTCObserver
import org.joda.time.LocalDateTime

@AndroidEntryPoint
class OpenCTCBottomSheetDialog: BaseBottomSheetDialogFragment<BottomSheetCtcPasswordDialogBinding, OpenCTCVm>() {
    private val viewModelLazy by viewModels<OpenCTCVm>()
    /**
     * Scoped to the activity, so the cancel event reaches observers outside this sheet.
     */
    private val sharedViewModelLazy by activityViewModels<MoreSharedViewModel>()
    companion object {
        const val defaultValue = 0
    }

    override val createViewModel: OpenCTCVm
        get() = viewModelLazy

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_ctc_password_dialog
    override fun onViewInflated() {
        binding.ctcVm = createViewModel
        observeDialogs(createViewModel)
        // The same observer type handles submit, password and failure events, told apart only by
        // the second argument: defaultValue (0), 1 or 2.
        createViewModel.submitEvent.observe(viewLifecycleOwner, OpenCTCObserver(this, defaultValue))
        binding.submit.setSafeOnClickListener {
            createViewModel.password.value?.let {
                // A null or empty password sends no request, so the click does nothing until text
                // is entered.
                if (it.isNotEmpty()) {
                    val currentDate = LocalDateTime()
                    // First day of the current month as a date string
                    val currentDateTime = currentDate.p().toLocalDate().toString()
                    // LocalDate.toString gives ISO yyyy-MM-dd, so the request date carries no time
                    // part.
                    createViewModel.submit(currentDateTime)
                }
            }
        }
        createViewModel.password.observe(viewLifecycleOwner, OpenCTCObserver(this, 1))
        binding.cancel.setSafeOnClickListener {
            sharedViewModelLazy.toastEvents.asMutable().k(true)
        }
        createViewModel.failureEvent.observe(viewLifecycleOwner, OpenCTCObserver(this, 2))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun isCancelable(): Boolean {
        return false
    }
}
