/*
 * Shows the availability layout as a dialog styled in onCreate. It closes on its okay button or
 * when its view model emits dismissEvent.
 */
package com.ellavia.essentials.ui.dialog

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.databinding.AvailabilityDialogBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotAvailableDialog : Hilt_NotAvailableDialog<AvailabilityDialogBinding, BaseVm>() {

    private val viewModel by viewModels<NotAvailableDialogVm>()

    @get:LayoutRes
    override val layoutRes: Int get() = R.layout.availability_dialog

    /**
     * Hands the base class the same lazily created view model instance that onViewInflated
     * observes.
     */
    override fun createViewModel(): BaseVm = viewModel

    override fun onViewInflated() {
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        binding.okayButton.setSafeOnClickListener { dismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the bottom sheet style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.NotAvailableBottomSheetStyle)
    }
}
