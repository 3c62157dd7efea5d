/*
 * Shows a trip-completed bottom sheet whose Done button closes it. Its view model is scoped to
 * this fragment, and the sheet style is set in onCreate before the dialog is built.
 */
package com.ellavia.locationtracker.ui.detail

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.locationtracker.databinding.FragmentTripCompletedBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripCompletedFragment :
    Hilt_TripCompletedFragment<FragmentTripCompletedBinding, TripCompletedViewModel>() {

    private val viewModel: TripCompletedViewModel by viewModels()

    override fun createViewModel(): TripCompletedViewModel = viewModel

    override val layoutRes: Int get() = R.layout.fragment_trip_completed

    override fun onViewInflated() {
        // Done only dismisses the dialog. Nothing else is reported.
        binding.doneButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, so this happens in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
    }
}
