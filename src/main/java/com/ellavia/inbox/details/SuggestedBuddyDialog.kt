/*
 * Shows a themed dialog where the user picks one suggested buddy name from a radio group. Checking
 * a button turns on this dialog's own enabled flag. Tapping the use button copies the checked
 * button's text into the activity-shared AddBuddyVm, blanks its suggested task, then dismisses.
 */
package com.ellavia.inbox.details

import android.os.Bundle
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.essentials.viewmodel.BaseVm
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.inbox.databinding.DialogSuggestedBuddyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestedBuddyDialog : Hilt_SuggestedBuddyDialog<DialogSuggestedBuddyBinding, BaseVm>() {

    /**
     * Scoped to this dialog, so the enabled flag starts false on each new instance.
     */
    private val suggestedBuddyVm by viewModels<SuggestedBuddyVm>()

    /**
     * Activity-scoped, so values set here outlive the dialog.
     */
    private val addBuddyVm by activityViewModels<AddBuddyVm>()

    override val layoutRes: Int = R.layout.dialog_suggested_buddy

    override fun createViewModel(): BaseVm {
        return suggestedBuddyVm
    }

    override fun onViewInflated() {
        // RadioGroup reports -1 when the check is cleared, so the flag drops back to false.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            suggestedBuddyVm.isEnabled.value = checkedId != -1
        }
        binding.hobUse.setSafeOnClickListener {
            val checkedRadioButton =
                binding.radioGroup.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
            // Hand the chosen suggestion back to the shared AddBuddyVm
            checkedRadioButton?.text?.toString()?.let {
                addBuddyVm.buddyName.value = it
                addBuddyVm.suggestedTask.value = ""
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built; 0 matches DialogFragment's normal style.
        setStyle(DEFAULT_STYLE, R.style.CustomBottomSheetDialogTheme)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
