/*
 * Shows the mood bottom sheet. Once the view is inflated, it pushes the mood settings from the
 * navigation arguments into MoodVm. Tapping the action button sends the chips layout's selected
 * positions to submit, and tapping the icon dismisses the dialog. The rating, comment,
 * submit-success and loaded streams are each observed with a MoodDialogObserver under its own
 * index from 0 to 3, bound to the view lifecycle so observation ends when the view does.
 */
package com.ellavia.dialog.mood

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ellavia.android.R
import com.ellavia.dialog.databinding.BottomSheetDialogMoodBinding
import com.ellavia.essentials.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import mood.observers.MoodDialogObserver

@AndroidEntryPoint
class MoodBottomSheetDialog :
    Hilt_MoodBottomSheetDialog<BottomSheetDialogMoodBinding, MoodVm>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override val layoutRes = R.layout.bottom_sheet_dialog_mood

    private val viewModel: MoodVm by viewModels()

    /**
     * Returns the same viewModels()-backed instance used here, so the base class and this class
     * work on one MoodVm.
     */
    public override fun createViewModel() = viewModel

    private val navArgsLazy = navArgs<MoodBottomSheetDialogArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onViewInflated() {
        // Runs on every inflation, so the anonymous and frequent flags are reapplied from the
        // arguments each time the view is rebuilt.
        viewModel.setModeTypeData(navArgsLazy.value.moodSettings)

        viewModel.selectedRating.observe(viewLifecycleOwner, MoodDialogObserver(this, 0))

        // The chips layout's selected positions are treated as indexes into MoodVm.reasons, so the
        // chip order must match the reasons list order.
        binding.actionButton.setSafeOnClickListener {
            viewModel.submit(
                binding.chipsLayout.selectedChips
            )
        }

        binding.iconImage.setSafeOnClickListener {
            dismiss()
        }

        viewModel.comment.observe(viewLifecycleOwner, MoodDialogObserver(this, 1))
        viewModel.submitSuccessEvent.observe(viewLifecycleOwner, MoodDialogObserver(this, 2))
        viewModel.loadedEvent.observe(viewLifecycleOwner, MoodDialogObserver(this, 3))
    }

    override val cancelable: Boolean
        get() = false
}
