/*
 * Shows a bottom-sheet dialog for sharing a location. It uses a view model scoped to the activity,
 * so whoever observes shareEvent there gets the request. Each time the view is inflated, the
 * selection and text are reset. The share button stays disabled until an option is chosen.
 */
package com.ellavia.locationtracker.ui.detail

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.locationtracker.databinding.FragmentShareLocationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareLocationFragment :
    Hilt_ShareLocationFragment<FragmentShareLocationBinding, ShareLocationViewModel>() {

    /**
     * Scoped to the activity, so the state outlives this dialog. That is why onViewInflated clears
     * it.
     */
    private val viewModel: ShareLocationViewModel by activityViewModels()

    override val layoutRes: Int get() = R.layout.fragment_share_location

    override fun createViewModel(): ShareLocationViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }

    override fun onViewInflated() {
        binding.setViewModel(createViewModel())

        // This clears any selection left from the last time the sheet was open. -1 means nothing
        // is selected.
        createViewModel().selectedIndex.value = DEFAULT_VALUE
        createViewModel().shareText.value = ""

        // The button state is checked only when shareText changes. For example, after the reset
        // the index is -1, so the button starts disabled.
        createViewModel().shareText.observe(viewLifecycleOwner) { _ ->
            binding.shareButton.isEnabled = createViewModel().selectedIndex.value != DEFAULT_VALUE
        }

        binding.shareButton.setOnClickListener {
            // postValue lets the event reach the activity-scoped observers after this dialog is
            // dismissed.
            createViewModel().shareEvent.postValue(Unit)
            dismiss()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = -1
    }
}
