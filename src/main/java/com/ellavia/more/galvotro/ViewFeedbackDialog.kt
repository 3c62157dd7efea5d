/*
 * Bottom-sheet dialog that shows an initiative's feedback. It passes the navigation argument's
 * initiativeDetail to its view model once the view is inflated. It closes when the close button is
 * tapped.
 */
package com.ellavia.more.galvotro

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.more.databinding.BottomDialogViewFeedbackBinding

class ViewFeedbackDialog : Hilt_ViewFeedbackDialog<BottomDialogViewFeedbackBinding, ViewFeedbackVm>() {

    override val layoutRes: Int get() = R.layout.bottom_dialog_view_feedback
    private val viewModel by viewModels<ViewFeedbackVm>()
    private val args: ViewFeedbackDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why this runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun createViewModel() = viewModel

    override fun onViewInflated() {
        // Until this runs, reading initiativeDetail throws, because it is a lateinit property.
        viewModel.initiativeDetail = args.initiativeDetail

        binding.closeButton.setSafeOnClickListener {
            dismiss()
        }
    }
}
