/*
 * Stores the project picked in the searchable dialog in the view model: the matching entry, its id
 * as reasonId, and its text.
 */
package com.ellavia.request.expanseAdvanceReq

import com.ellavia.domain.model.profile.DropDownReason

class ProjectOptionOnSelect(
    private val projectNames: List<String>,
    private val viewModel: ExpanseAdvanceRequestVm,
    private val reasons: List<DropDownReason>?
) : Function1<String, Unit> {
    override fun invoke(newText: String) {
        // Repeated names resolve to the first match; a null reasons list leaves reasonId at 0 and
        // the text empty.
        val index = projectNames.indexOf(newText)
        viewModel.selectedReason = reasons?.get(index)
        viewModel.reasonId = viewModel.selectedReason?.id?.toInt() ?: 0
        viewModel.reasonText.postValue(viewModel.selectedReason?.capText ?: "")
    }
}
