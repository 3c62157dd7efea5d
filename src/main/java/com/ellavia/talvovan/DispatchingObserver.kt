/*
 * Routes each LiveData change to one of many screens or view models, chosen by the integer kind
 * given at construction. Each branch casts target to the type that kind expects and casts newValue
 * to the value type it reads. A mismatched kind, target and value throws ClassCastException on the
 * first change. Most branches show or hide a list, forward a search query, check comment or name
 * text and store an error resource id, or start image picking. Only target and kind are stored,
 * and any kind outside 0 to 28 falls to the InitiativePIPCommentDialog branch.
 */
package com.ellavia.talvovan

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ui.imagedownloadview.ImagePreviewDownloadDialog
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.talvovan.activity_log.ActivityWorkflowDialog
import com.ellavia.talvovan.budget.TalvoVanBudgetDialog
import com.ellavia.talvovan.city.CitiesDialog
import com.ellavia.talvovan.suggestion.SuggestionsVm
import com.ellavia.talvovan.workflow.reminder.WorkflowSendReminderDialog
import com.ellavia.leave.pending.PendingRequestDialog
import com.ellavia.leave.planned.ReportingEmpSearchVm
import com.ellavia.linkedin.LinkedinAuthDialog
import com.ellavia.locationtracker.adapter.TripsMarkAttendanceAdapter
import com.ellavia.locationtracker.ui.detail.ShareLocationFragment
import com.ellavia.more.FAQFragment
import com.ellavia.more.MoreFragment
import com.ellavia.more.galvotro.CreateInitiativeVm
import com.ellavia.more.galvotro.InitiativeCommentDialog
import com.ellavia.more.galvotro.SearchEmployeeDialog
import com.ellavia.more.galvotro.SearchEmployeeVm
import com.ellavia.more.leave.SearchEmployeeLeaveDonateDialog
import com.ellavia.more.request.RequestCommentDialog
import com.ellavia.more.tickets.TicketFiltersDialog
import com.ellavia.performance.feedback.FeedBackDialog
import com.ellavia.performancereview.othersrating.OthersRatingDialog
import com.ellavia.pipApproval.AddPipInitiativeDialog
import com.ellavia.pipApproval.AddPipOneOnOneDialog
import com.ellavia.pipApproval.PipApprovalCommentDialog
import com.ellavia.pipApproval.PipEmpSearchDialog
import com.ellavia.pipApproval.PipEmpSearchVm
import com.ellavia.pipApproval.activityWorkflow.ActivityWorkflowPipDialog
import com.ellavia.pipApproval.evaluation.InitiativePIPCommentDialog
import kotlinx.coroutines.launch

/**
 * The suppression covers the casts to List<Nothing> in kinds 11 and 20, whose element type can't
 * be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingObserver(val target: Any, val kind: Int) : Observer<Any?> {
    /**
     * Called on the main thread by LiveData, so the view and binding updates below need no thread
     * switch.
     */
    override fun onChanged(newValue: Any?) {
        when (kind) {
            0 -> with(target as EmployeeSearchVm) {
                val query = newValue as String
                // Cancelling the previous job first means only the search for the latest query
                // keeps running.
                searchJob?.cancel()
                // A blank query clears the results and hides the loader right away instead of
                // launching a search.
                if (query.isBlank()) {
                    hideLoader()
                    searchResults.asMutable().value = emptyList()
                } else {
                    searchJob = viewModelScope.launch { search(query) }
                }
                // debouncedQuery is updated on both paths, so it always holds the latest query,
                // blank or not.
                debouncedQuery.value = query
            }

            1 -> {
                val show = newValue as Boolean
                val view = (target as HistoryDialog).binding.historyList
                // true calls show on the list and false calls hide, so the list follows the
                // observed flag; kinds 2, 4, 7, 16, 18, 21, 26 and 28 work the same way.
                if (show) view.show() else view.hide()
            }

            2 -> {
                val show = newValue as Boolean
                val view = (target as ActivityWorkflowDialog).binding.workflowList
                if (show) view.show() else view.hide()
            }

            3 -> {
                val show = newValue as Boolean
                // Only true dismisses the dialog; false does nothing.
                if (show) (target as TalvoVanBudgetDialog).dismiss()
            }

            4 -> {
                val show = newValue as Boolean
                val view = (target as CitiesDialog).binding.citiesList
                if (show) view.show() else view.hide()
            }

            5 -> (target as SuggestionsVm).onQueryChanged(newValue as String)

            6 -> with(target as WorkflowSendReminderDialog) {
                // The text is read from the view model's message, not from newValue, so this runs
                // as a re-check whenever the observed value changes.
                createViewModel().let { vm ->
                    val chars = vm.message.value.toString()
                    if (chars.isNotEmpty() && !chars.isValidComment()) {
                        vm.selectedPosition.value = com.ellavia.android.R.string.special_invalid_field
                    } else if (chars.isNotEmpty() || vm.selectedPosition.value != -1)
                        vm.selectedPosition.value =
                            if (chars.isEmpty()) com.ellavia.android.R.string.error_blank_field else 0
                }
            }

            7 -> {
                val show = newValue as Boolean
                val view = (target as PendingRequestDialog).binding.requestList
                if (show) view.show() else view.hide()
            }

            8 -> (target as ReportingEmpSearchVm).onQueryChanged(newValue as String)

            // Any change, including null, dismisses the dialog.
            9 -> (target as LinkedinAuthDialog).dismiss()

            10 -> with(target as ShareLocationFragment) {
                val value = newValue as String
                // When nameError holds -1, this change only sets it to 0 and skips the name check;
                // later changes set valid_string for non-blank text that fails isValidName.
                if (createViewModel().nameError.value != -1) {
                    if (value.isNotBlank() && !value.isValidName()) {
                        createViewModel().nameError.value = R.string.valid_string
                    }
                } else createViewModel().nameError.value = 0
                // The share button is enabled only for non-blank text that passes isValidName,
                // whatever nameError holds.
                binding.shareButton.setEnable(
                    value.isNotBlank() && value.isValidName()
                )
            }

            // A null list passes through the nullable cast to submitList.
            11 -> (target as TripsMarkAttendanceAdapter).submitList(newValue as List<Nothing>?)
            12 -> (target as FAQFragment).binding.webView.loadUrl(newValue as String)

            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            13 -> ActivityCompat.b((target as MoreFragment).requireActivity())

            // newValue is ignored; any change calls onQueryChanged with no argument.
            14 -> (target as CreateInitiativeVm).onQueryChanged()

            15 -> with(target as InitiativeCommentDialog) {
                // The nullable cast lets null reach the else arm, which does nothing; each option
                // passes its own integer to pickImage along with this dialog.
                when (newValue as ImageOption?) {
                    ImageOption.Camera -> mediaViewModel.value.pickImage(1, this)
                    ImageOption.Gallery -> mediaViewModel.value.pickImage(0, this)
                    ImageOption.Document -> mediaViewModel.value.pickImage(2, this)
                    else -> {}
                }
            }

            16 -> {
                val show = newValue as Boolean
                val view = (target as SearchEmployeeDialog).binding.employeeList
                if (show) view.show() else view.hide()
            }

            17 -> (target as SearchEmployeeVm).onQueryChanged(newValue as String)
            18 -> {
                val show = newValue as Boolean
                val view = (target as SearchEmployeeLeaveDonateDialog).binding.employeeList
                if (show) view.show() else view.hide()
            }

            19 -> with(target as RequestCommentDialog) {
                // As in kind 6, the comment text comes from the view model, and -1 in
                // selectedIndex with empty text leaves the field untouched.
                createViewModel().let { vm ->
                    val chars = vm.commentText.value.toString()

                    if (chars.isNotEmpty() && !chars.isValidComment())
                        vm.selectedIndex.value = com.ellavia.android.R.string.special_invalid_field
                    else if (chars.isNotEmpty() || vm.selectedIndex.value != -1)
                        vm.selectedIndex.value = if (chars.isEmpty()) com.ellavia.android.R.string.error_blank_field else 0
                }
            }

            // The non-null cast throws if the observed value is null.
            20 -> (target as TicketFiltersDialog).getTicketsViewModel().dropDownReasons = newValue as List<Nothing>

            21 -> {
                val show = newValue as Boolean
                val view = (target as FeedBackDialog).binding.feedbackList
                if (show) view.show() else view.hide()
            }

            22 -> with(target as OthersRatingDialog) {
                // The preview opens only when imageUrl is non-empty and imageTitle is non-null;
                // newValue is not read.
                if (createViewModel().imageUrl.value.orEmpty().isNotEmpty()) {
                    val imageUrl = createViewModel().imageUrl.value.orEmpty()
                    arrayListOf(imageUrl)
                    createViewModel().imageTitle.value?.let { title ->
                        ImagePreviewDownloadDialog.newInstance(imageUrl, title).show(childFragmentManager, "ImagePreviewDownloadDialog")
                    }
                }
            }

            23 -> {
                with(target as AddPipInitiativeDialog) {
                    val code = newValue as String

                    // onTextChanged runs on every change, before the skip flag or blank check.
                    createViewModel().onTextChanged()

                    // A pending skip flag suppresses the blank error once
                    if (createViewModel().skipValidation.value == true) {
                        createViewModel().skipValidation.value = false
                    } else if (code.isEmpty()) {
                        // This branch only sets the blank error and never clears it.
                        createViewModel().textError.asMutable().value =
                            R.string.field_should_not_blank
                    }
                }
            }

            24 -> {
                with(target as AddPipOneOnOneDialog) {
                    val code = newValue as String

                    createViewModel().onTextChanged()

                    // skipValidation here is a plain property, reset to false after one skipped
                    // check, unlike the LiveData flag in kind 23.
                    if (createViewModel().skipValidation) {
                        createViewModel().skipValidation = false
                    } else {
                        if (code.isEmpty()) {
                            createViewModel().textError.asMutable().value =
                                R.string.field_should_not_blank
                        }
                    }
                }
            }

            25 -> with(target as PipApprovalCommentDialog) {
                val name = createViewModel().commentText.value.orEmpty()
                // Empty text or text that passes isValidName gives 0, and any other text gives
                // code_validation_message; newValue is not read.
                val errorResId =
                    if (name.isEmpty() || name.isValidName()) 0 else R.string.code_validation_message
                createViewModel().commentError.asMutable().value =
                    errorResId
            }

            26 -> {
                val show = newValue as Boolean
                val view = (target as PipEmpSearchDialog).binding.resultsList
                if (show) view.show() else view.hide()
            }

            // Forwards the query string unchanged, like kinds 5, 8 and 17.
            27 -> (target as PipEmpSearchVm).onQueryChanged(newValue as String)
            28 -> {
                val show = newValue as Boolean
                val view = (target as ActivityWorkflowPipDialog).binding.activityList
                if (show) view.show() else view.hide()
            }

            else -> with(target as InitiativePIPCommentDialog) {
                // Unlike kind 15, this cast is non-null, so a null value throws
                // NullPointerException before any option is matched.
                when (newValue as ImageOption) {
                    ImageOption.Camera -> mediaViewModel.value.pickImage(1, this)
                    ImageOption.Gallery -> mediaViewModel.value.pickImage(0, this)
                    ImageOption.Document -> mediaViewModel.value.pickImage(2, this)
                    else -> {}
                }
            }
        }
    }
}
