/*
 * Shows a dialog, which the user cannot cancel, for adding one skill. It is bound to the
 * InterviewFeedbackVm shared with the host activity. Taps on the skill name and proficiency fields
 * go to the view model as ClickSkill actions. Submit sends the view model's current skillItem as
 * ClickAddItem and closes the dialog, and ignore only closes it.
 */
package com.ellavia.feedback.interview

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.ellavia.android.R
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ui.dialog.observeDialogs
import com.ellavia.feedback.databinding.SkillAddDialogBinding

class AddSkillsDialog : Hilt_AddSkillsDialog<SkillAddDialogBinding, InterviewFeedbackVm>() {

    /**
     * Scoped to the activity, so this dialog edits the same skillItem and isCandidateSkill state
     * as the screen that opened it.
     */
    val viewModel: InterviewFeedbackVm by activityViewModels()

    override val layoutRes = R.layout.skill_add_dialog

    override fun createViewModel(): InterviewFeedbackVm = viewModel

    override val cancelable = false

    @SuppressLint("InflateParams")
    override fun onViewInflated() {
        observeDialogs(this,createViewModel())
        binding.viewModel = createViewModel()

        binding.hobSubmit.setSafeOnClickListener {
            // The action is sent before dismiss, while the dialog is still attached.
            createViewModel().applySkillAction(SkillItemAction.ClickAddItem(createViewModel().skillItem))
            dismiss()
        }
        binding.hobIgnore.setSafeOnClickListener {
            dismiss()
        }

        binding.etSkillName.editText.setSafeOnClickListener {
            // The final true marks the skill name field, and false below marks the proficiency
            // field.
            createViewModel().onSkillItemAction(SkillItemAction.ClickSkill(createViewModel().skillItem,createViewModel().isCandidateSkill,true))
        }
        binding.etProficiencyLevel.editText.setSafeOnClickListener {
            createViewModel().onSkillItemAction(SkillItemAction.ClickSkill(createViewModel().skillItem,createViewModel().isCandidateSkill,false))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because a DialogFragment style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeWithoutFloating)
    }
}
