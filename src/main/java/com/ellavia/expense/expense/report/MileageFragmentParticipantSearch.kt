/*
 * Text-change handler for the participant field: it searches participants, updates the
 * mandatory-field error, then refreshes the submit state.
 */
package com.ellavia.expense.expense.report

import android.text.SpannableStringBuilder

internal class MileageFragmentParticipantSearch(private val fragment: MileageFragment) :
    (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        val viewModel = fragment.createViewModel()
        viewModel.searchParticipants(
            SpannableStringBuilder(p1).toString()
        )
        // The error changes only when other participants are mandatory: an empty list sets the
        // empty-field error, otherwise the empty string resource clears it.
        if (fragment.createReportVm.fieldConfig.otherParticipant?.isMandatory == true) {
            viewModel.participantErrorLiveData.value =
                if (viewModel.participantsLiveData.value.isNullOrEmpty())
                    com.ellavia.domain.R.string.errorEmptyField
                else
                    com.ellavia.android.R.string.empty
        }
        fragment.updateSubmitState()
    }
}
