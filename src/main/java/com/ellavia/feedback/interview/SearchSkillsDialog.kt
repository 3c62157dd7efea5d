/*
 * Shows a skill search where the user types a query, sees matching skills, and either picks one or
 * adds the typed text as a new skill. The dialog's own SearchSkillsVm holds the query and the
 * results. The picked or added skill goes to the activity-scoped InterviewFeedbackVm, which
 * outlives this dialog.
 */
package com.ellavia.feedback.interview

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ellavia.android.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.essentials.databinding.OnItemClickListener
import com.ellavia.essentials.ext.configure
import com.ellavia.essentials.ext.hideKeyboard
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.setSafeOnClickListener
import com.ellavia.essentials.ext.showInfo
import com.ellavia.essentials.ext.showKeyboard
import com.ellavia.feedback.databinding.SearchSkillsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchSkillsDialog :
    Hilt_SearchSkillsDialog<SearchSkillsBinding, SearchSkillsVm>() {

    private val viewModel: SearchSkillsVm by viewModels()

    public override fun createViewModel() = viewModel

    override val layoutRes: Int
        get() = R.layout.search_skills

    val feedbackVm: InterviewFeedbackVm by activityViewModels()

    override fun onViewInflated() {
        showKeyboard()

        // Observed so the mediator receives the search query updates.
        createViewModel().searchText.observe(viewLifecycleOwner) { }

        // These empty observers only keep the LiveData active while the view lives; their values
        // are not read here.
        feedbackVm.candidateSkillsList.observe(viewLifecycleOwner) { }

        // The hint text is cleared on every skillValidation emission, whatever the value.
        feedbackVm.skillValidation.observe(viewLifecycleOwner) {
            binding.tvSearchHint.text = ""
        }

        createViewModel().invalidName.observe(viewLifecycleOwner) { }

        // A tap adds the current query as a new skill only when it is non-empty and passes
        // isValidName; otherwise the validation error is shown on the hint. A null query does
        // nothing.
        binding.tvSearchHint.setSafeOnClickListener {
            createViewModel().searchQuery.value?.let { query ->
                val isValid = query.isValidName()
                if (query.isNotEmpty() && isValid) {
                    feedbackVm.addSKills(query)
                } else {
                    binding.tvSearchHint.showInfo(com.ellavia.domain.R.string.validation_error)
                }
            }
        }

        // The adapter reports each picked skill to the listener below.
        binding.searches.setAdapter(SearchSkillAdapter(listener))
        binding.searches.configure(R.layout.shimmer_inbox_list_item)
        createViewModel().loaderState.observe(viewLifecycleOwner) { }
    }

    private val listener: OnItemClickListener<DropDownReason> = object : OnItemClickListener<DropDownReason> {
        override fun onItemClick(item: DropDownReason) {
            run {
                val data = item
                hideKeyboard()
                // Only ids containing ".0" update skillId, so "12.0" becomes "12" and then 12.
                // Other ids leave the previous skillId in place while the name still changes.
                if (data.id.contains(".0")) {
                    feedbackVm.skillItem.skillId =
                        data.id.replace(".0", "").toSafeInt()
                }
                feedbackVm.skillItem.skillName = data.text
                feedbackVm.selectedSkillName.value = data.text

                // ClickSkill is sent with both flags true. dismiss comes after it, so skillItem
                // and selectedSkillName are already set when the action is applied.
                feedbackVm.applySkillAction(
                    SkillItemAction.ClickSkill(
                        feedbackVm.skillItem,
                        isCan = true,
                        isSkill = true
                    )
                )
                dismiss()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
