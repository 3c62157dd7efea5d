/*
 * Routes each value from a LiveData to one of many screen or view-model handlers, chosen by a
 * fixed integer case number, so one Observer class serves many screens. Every branch casts both
 * the stored target and the emitted value to the types it expects, so a mismatched target, case
 * number or value type throws ClassCastException on the first emission, not at construction.
 * Boolean emissions switch a recycler view between its b() and a() calls. String emissions either
 * restart a cancellable search coroutine or re-validate text held in a view model. Validation
 * results go into LiveData as 0 for no error or a string resource id to show.
 */
package com.ellavia.goals.creategoal

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.extensions.toSafeInt
import com.ellavia.domain.model.inbox.City
import com.ellavia.domain.model.statutory.Statutory
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ext.isValidName
import com.ellavia.essentials.ext.isValidUrl
import com.ellavia.goals.databinding.ViewDialogRecommendedTemplateSearchBinding
import com.ellavia.goals.databinding.ViewDialogTemplateSearchBinding
import com.ellavia.handbook.view.ViewHrHandbookVm
import com.ellavia.helpdesk.databinding.FragmentDelegateSearchBinding
import com.ellavia.helpdesk.detail.DelegateSearchDialog
import com.ellavia.helpdesk.detail.DelegateSearchVm
import com.ellavia.helpdesk.workflow.ReopenCommentDialog
import com.ellavia.inbox.databinding.AddRecruiterBinding
import com.ellavia.inbox.databinding.ExpenseDialogActivityLogsBinding
import com.ellavia.inbox.databinding.RecruiterSearchBinding
import com.ellavia.inbox.details.AddBuddyTaskDialog
import com.ellavia.inbox.details.AddShortcutBottomSheetDialog
import com.ellavia.inbox.details.WelcomeVm
import com.ellavia.inbox.details.assign_recruiter.AddRecruiterDialog
import com.ellavia.inbox.details.assign_recruiter.ChangeStatusCommentDialog
import com.ellavia.inbox.details.assign_recruiter.RecruiterSearchDialog
import com.ellavia.inbox.details.assign_recruiter.SearchAssignRecruiterVm
import com.ellavia.inbox.details.confirmation.ConfirmationCommentDialog
import com.ellavia.inbox.details.declareStatutory.DeclareStatutoryFragment
import com.ellavia.inbox.details.expanse.ExpenseActivityLogsDialog
import com.ellavia.inbox.details.hrNotification.HrRemarkDialog
import com.ellavia.inbox.details.offerletter.LetterCommentDialog
import com.ellavia.inbox.details.profile.ProfileCommentDialog
import com.ellavia.inbox.details.resume_shortlist.ResumeUpdateCommentDialog
import com.ellavia.inbox.details.transferApproval.TransferCommentDialog
import com.ellavia.investment.propose.adapters.CityItemsAdapter
import com.ellavia.investment.propose.selection.CitySelectionDialog
import com.ellavia.investment.propose.selection.CitySelectionVm
import com.ellavia.talvovan.ActionTalvoVanDialog
import com.ellavia.talvovan.AddQuestionFragment
import com.ellavia.talvovan.EmployeeSearchDialog
import com.ellavia.talvovan.databinding.DialogActionTalvoVanBinding
import com.ellavia.talvovan.databinding.FragmentEmpSearchBinding
import kotlinx.coroutines.launch

/**
 * Holds the receiver and the case number for its whole life, so one instance always runs the same
 * branch; the caller must pair each caseId with a target of the matching type.
 */
class DispatchingObserver(
    val target: Any?,
    val caseId: Int
) : Observer<Any?> {
    /**
     * value is nullable, but most branches cast it with a non-null cast, so a null emission throws
     * instead of being skipped.
     */
    override fun onChanged(value: Any?)
    {
        // Cases 0 to 28 are matched explicitly; every other number, negatives included, falls to
        // the final else branch.
        when (caseId) {

            // A true emission calls b() on the dialog's recyclerView and false calls a(), so the
            // list follows the latest flag.
            0 -> {
                val target = target as SearchRecommendedTemplateDialog
                val value = value as Boolean
                val y = SearchRecommendedTemplateDialog.DEFAULT_INT

                if (value) {
                    (target.binding as ViewDialogRecommendedTemplateSearchBinding).recyclerView.b()
                } else {
                    (target.binding as ViewDialogRecommendedTemplateSearchBinding).recyclerView.a()
                }
            }

            // Same boolean handling, applied to recommendedRecycler of the template search dialog.
            1 -> {
                val target = target as SearchTemplateDialog
                val value = value as Boolean
                val y = SearchTemplateDialog.INITIAL_INDEX

                if (value) {
                    if (target.navArgs.isKra) {
                        (target.binding as ViewDialogTemplateSearchBinding).recommendedRecycler.b()
                    } else {
                        (target.binding as ViewDialogTemplateSearchBinding).recommendedRecycler.b()
                    }

                } else {
                    if (target.navArgs.isKra) {
                        (target.binding as ViewDialogTemplateSearchBinding).recommendedRecycler.a()
                    } else {
                        (target.binding as ViewDialogTemplateSearchBinding).recommendedRecycler.a()
                    }
                }
            }

            // Search query handler: each new string replaces any search still in flight.
            2 -> {
                val target = target as SearchTemplateVm
                val value = value as String
                // Cancelling first means only the newest query's coroutine keeps running, even
                // when a new query arrives before the last search ends.
                target.searchJob?.cancel()
                // isBlank is true for empty or whitespace-only text, so such a query starts no
                // search, hides the loader and empties both result lists, leaving no stale results
                // on screen.
                if (value.isBlank()) {
                    target.hideLoader()
                    target.keyResultAreaDetails.asMutable().value = emptyList()
                    target.competencyDetails.asMutable().value = emptyList()
                } else {
                    target.searchJob = target.viewModelScope.launch {
                        target.runSearch(value)
                    }
                }
                // The query is stored on both paths, after any search has been launched.
                target.filteredQuery.value = value
            }

            // Like case 2, but a blank query only cancels the running search and does not clear
            // any results.
            3 -> {
                val target = target as SearchedRecommendedTemplateVm
                val value = value as String
                target.job?.cancel()
                if (value.isNotBlank()) {
                    target.job = target.viewModelScope.launch {
                        target.runSearch(value)
                    }
                }
                target.searchQueryMediator.value = value
            }

            // Starts the handbook search before storing the query in searchResult.
            4 -> {
                val target = target as ViewHrHandbookVm
                val value = value as String
                target.search(value)
                target.searchResult.value = value
            }

            // Boolean toggle for the delegate search list: b() on true, a() on false.
            5 -> {
                val target = target as DelegateSearchDialog
                val value = value as Boolean
                val y = DelegateSearchDialog.ZERO

                if (value) {
                    (target.binding as FragmentDelegateSearchBinding).veilRecyclerView.b()
                } else {
                    (target.binding as FragmentDelegateSearchBinding).veilRecyclerView.a()
                }
            }

            // Hands the query to DelegateSearchVm's static onQueryChanged, which does the work.
            6 -> DelegateSearchVm.onQueryChanged(target as DelegateSearchVm, value as String)
            // The emitted string is not read; validation uses the reason text held in the view
            // model. selectedIndex carries the result: 0 for no error, otherwise a string resource
            // id, with -1 as a marker checked below.
            7 -> {
                val target = target as ReopenCommentDialog
                val charSequence = value as String
                val x = ReopenCommentDialog.INITIAL_INDEX
                // A null reason becomes an empty string, and trim makes whitespace-only text count
                // as empty.
                val comment = target.viewModel.reason.value?.toString()?.trim() ?: ""
                val viewModel = target.viewModel
                // Loading is set first and cleared on each failing path, so it stays true only
                // when a non-empty comment passes isValidComment.
                viewModel.isLoading.value = true
                if (comment.isNotEmpty()) {
                    if (comment.isValidComment()) {
                        viewModel.selectedIndex.value = 0
                    } else {
                        viewModel.isLoading.value = false
                        viewModel.selectedIndex.value =
                            com.ellavia.android.R.string.special_invalid_field
                    }
                } else {
                    viewModel.isLoading.value = false
                    // An empty comment while selectedIndex is still -1 sets 0, so no blank-field
                    // error shows. For example, -1 becomes 0, and a later empty emission, now
                    // seeing 0, sets error_blank_field.
                    if (viewModel.selectedIndex.value == -1) {
                        viewModel.selectedIndex.value = 0
                    } else {
                        viewModel.selectedIndex.value =
                            com.ellavia.android.R.string.error_blank_field
                    }
                }
            }
            // Same result rules as case 7, on the buddy name, with no trim and no loading flag, so
            // whitespace-only text is checked by isValidComment.
            8 -> {
                val target = target as AddBuddyTaskDialog
                val charSequence = value as String
                val x = AddBuddyTaskDialog.DEFAULT_INDEX
                val comment = target.addBuddyVm.buddyName.value?.toString() ?: ""
                val viewModel = target.addBuddyVm

                when {
                    comment.isNotEmpty() -> {
                        if (comment.isValidComment()) {
                            viewModel.selectedIndex.value =
                                0
                        } else {
                            viewModel.selectedIndex.value =
                                com.ellavia.android.R.string.special_invalid_field
                        }
                    }
                    // Reached only for an empty name. When selectedIndex is still -1 it becomes 0
                    // with no error; otherwise the blank-field error is set.
                    comment.isEmpty() -> {
                        if (viewModel.selectedIndex.value == -1) {
                            viewModel.selectedIndex.value =
                                0
                        } else {
                            viewModel.selectedIndex.value =
                                com.ellavia.android.R.string.error_blank_field
                        }
                    }
                }
            }
            // Checks the emitted text itself as a URL. selected holds whether it is valid, and
            // count holds the error resource id.
            9 -> {
                val target = target as AddShortcutBottomSheetDialog
                val charSequence = value as String
                val x = AddShortcutBottomSheetDialog.DEFAULT_INDEX
                val viewModel = target.addShortCutVm

                when {
                    charSequence.isValidUrl() -> {
                        viewModel.selected.value =
                            true
                    }
                    else -> {
                        viewModel.selected.value =
                            false
                        // Non-empty text that is not a valid URL sets invalid_link. Empty text
                        // sets 0, so a cleared field shows no error, though selected stays false.
                        if (charSequence.isNotEmpty()) {
                            viewModel.count.value =
                                R.string.invalid_link
                        } else {
                            viewModel.count.value =
                                0
                        }
                    }
                }
            }


            // The text is not read; every emission pushes Unit into selectionTrigger, so its
            // observers fire once per change.
            10 -> {
                val target = target as WelcomeVm
                val charSequence = value as String
                val y = WelcomeVm.ZERO
                target.selectionTrigger.value = Unit
            }
            // Validates the number of openings typed into the recruiter dialog against the maximum
            // allowed.
            11 -> {
                val target = target as AddRecruiterDialog
                val charSequence = value as String
                val v = AddRecruiterDialog.DEFAULT_ARG
                // Clears the earlier error and its icon before validating; any exception here is
                // caught so the checks below still run.
                try {
                    target.createViewModel().openingsError.asMutable().value = ""
                    (target.binding as AddRecruiterBinding).inputLayout.setErrorIconDrawable(0)
                } catch (ex: Exception) {
                }

                // While isSubmitting is true, this emission only resets that flag and skips
                // validation, so a submit does not also re-run the checks.
                if (target.createViewModel().isSubmitting.value == true) {
                    target.createViewModel().isSubmitting.value = false
                } else {
                    // Checks run in order: empty, then zero, then at most maxOpenings. With
                    // maxOpenings "5", input "3" is valid, "7" gets opening_validation, and "0" or
                    // "000" gets opening_can_be_zero.
                    target.createViewModel().isValid.asMutable().value = if (charSequence.isEmpty()) {
                        target.createViewModel().openingsError.asMutable().value =
                            target.getString(com.ellavia.domain.R.string.field_should_not_blank)
                        false
                    } else if (charSequence.toBigInteger().signum() == 0) {
                        target.createViewModel().openingsError.asMutable().value =
                            target.getString(com.ellavia.domain.R.string.opening_can_be_zero)
                        false
                    } else if (charSequence.toBigInteger() <= (target.createViewModel().maxOpenings.value?.toSafeInt() ?: 0).toBigInteger()) {
                        target.createViewModel().openingsError.asMutable().value = ""
                        true
                    } else {
                        target.createViewModel().openingsError.asMutable().value =
                            target.getString(com.ellavia.domain.R.string.opening_validation)
                        false
                    }
                }
            }

            // Same result rules as case 8, stored in selectedStatusId.
            12 -> {
                val target = target as ChangeStatusCommentDialog
                val charSequence = value as String
                val x = ChangeStatusCommentDialog.DEFAULT_INDEX
                val comment = target.jobStatusCommentVm.comment.value.toString()
                val viewModel = target.jobStatusCommentVm

                when {
                    comment.isNotEmpty() -> {
                        if (comment.isValidComment()) {
                            viewModel.selectedStatusId.value =
                                0
                        } else {
                            viewModel.selectedStatusId.value =
                                com.ellavia.android.R.string.special_invalid_field
                        }
                    }
                    // An empty comment sets the blank-field error unless selectedStatusId is -1;
                    // in that case nothing changes and it stays -1.
                    comment.isEmpty() -> {
                        if (viewModel.selectedStatusId.value != -1) {
                            viewModel.selectedStatusId.value =
                                com.ellavia.android.R.string.error_blank_field
                        }
                    }
                }
            }
            // Boolean toggle for the recruiter search list.
            13 -> {
                val target = target as RecruiterSearchDialog
                val value = value as Boolean
                val y = RecruiterSearchDialog.DEFAULT_INT

                if (value) {
                    (target.binding as RecruiterSearchBinding).recyclerView.b()
                } else {
                    (target.binding as RecruiterSearchBinding).recyclerView.a()
                }
            }
            // Hands the query to SearchAssignRecruiterVm's static onQueryChanged.
            14 -> SearchAssignRecruiterVm.onQueryChanged(target as SearchAssignRecruiterVm, value as String)
            // An empty comment counts as valid here and sets 0. Only a non-empty comment that
            // fails isValidComment gets special_invalid_field.
            15 -> {
                val target = target as ConfirmationCommentDialog
                val charSequence = value as String
                val x = ConfirmationCommentDialog.DEFAULT_POSITION
                val viewModel = target.createViewModel()
                val comment = viewModel.comment.value?.toString() ?: ""

                when {
                    comment.isNotEmpty() -> {
                        if (comment.isValidComment()) {
                            viewModel.selectedIndex.value =
                                0
                        } else {
                            viewModel.selectedIndex.value =
                                com.ellavia.android.R.string.special_invalid_field
                        }
                    }
                    comment.isEmpty() -> {
                        viewModel.selectedIndex.value =
                            0
                    }
                }
            }
            // Any Statutory emission enables the target view; its contents are not read.
            16 -> {
                val target = target as View
                val value = value as Statutory

                val y = DeclareStatutoryFragment.DEFAULT_POSITION

                target.isEnabled = true
            }
            // A Unit emission dismisses the dialog fragment, as a one-way close signal.
            17 -> {
                val target = target as androidx.fragment.app.DialogFragment
                val value = value as Unit

                val y = DeclareStatutoryFragment.DEFAULT_POSITION

                target.dismiss()
            }
            // Boolean toggle for the expense activity log list.
            18 -> {
                val target = target as ExpenseActivityLogsDialog
                val value = value as Boolean

                val y = ExpenseActivityLogsDialog.UNSET_VALUE

                if (value) {
                    (target.binding as ExpenseDialogActivityLogsBinding).logsList.b()
                } else {
                    (target.binding as ExpenseDialogActivityLogsBinding).logsList.a()
                }
            }
            // Validates the HR remark. The error is reset to 0 first, so the empty check always
            // sees 0 in its second condition.
            19 -> {
                val target = target as HrRemarkDialog
                val value = value as String
                val q = HrRemarkDialog.DEFAULT_STYLE
                val comment = target.createViewModel().remark.value?.toString() ?: ""
                target.createViewModel().remarkError.value = 0

                when {
                    // An empty remark disables the action and shows field_should_not_blank.
                    comment.isEmpty() && target.createViewModel().remarkError.value == 0 -> {
                        target.createViewModel().isEnabled.value = false
                        target.createViewModel().remarkError.value =
                            com.ellavia.domain.R.string.field_should_not_blank
                    }
                    // A valid name only clears the error; isEnabled is not set back to true here.
                    comment.isValidName() -> {
                        target.createViewModel().remarkError.value = 0
                    }
                    else -> {
                        // Any other text disables the action and shows valid_string.
                        target.createViewModel().isEnabled.value = false
                        target.createViewModel().remarkError.value =
                            com.ellavia.domain.R.string.valid_string
                    }
                }
            }
            // Same rules as case 15, with the error resource id stored in approved.
            20 -> {
                val target = target as LetterCommentDialog
                val charSequence = value as String
                val y = LetterCommentDialog.requestCode
                val viewModel = target.createViewModel()
                val comment = viewModel.comment.value.toString()

                when {
                    comment.isNotEmpty() -> {
                        if (comment.isValidComment()) {
                            viewModel.approved.value =
                                0
                        } else {
                            viewModel.approved.value =
                                com.ellavia.android.R.string.special_invalid_field
                        }
                    }
                    comment.isEmpty() -> {
                        viewModel.approved.value =
                            0
                    }
                }
            }
            // An empty comment or one passing isValidName clears errorRes to 0; anything else sets
            // code_validation_message.
            21 -> {
                val target = target as ProfileCommentDialog
                val value = value as String

                val y = ProfileCommentDialog.defaultValue
                val comment = target.createViewModel().comment.value?.toString() ?: ""

                if (comment.isEmpty() || comment.isValidName()) {
                    target.createViewModel().errorRes.asMutable().value = 0
                } else {
                    target.createViewModel().errorRes.asMutable().value =
                        com.ellavia.domain.R.string.code_validation_message
                }
            }
            // Same comment rule as case 21, for the resume update dialog.
            22 -> {
                val target = target as ResumeUpdateCommentDialog
                val value = value as String
                val v = ResumeUpdateCommentDialog.DEFAULT_VALUE
                val comment = target.createViewModel().comment.value?.toString() ?: ""

                if (comment.isEmpty() || comment.isValidName()) {
                    target.createViewModel().errorRes.asMutable().value = 0
                } else {
                    target.createViewModel().errorRes.asMutable().value =
                        com.ellavia.domain.R.string.code_validation_message
                }
            }


            // Same comment rule as case 21, for the transfer dialog.
            23 -> {
                val target = target as TransferCommentDialog
                val value = value as String
                val y = TransferCommentDialog.DEFAULT_FLAGS
                val comment = target.createViewModel().comment.value?.toString() ?: ""

                if (comment.isEmpty() || comment.isValidName()) {
                    target.createViewModel().errorRes.asMutable().value = 0
                } else {
                    target.createViewModel().errorRes.asMutable().value =
                        com.ellavia.domain.R.string.code_validation_message
                }
            }
            // Only a non-empty list is sent to the adapter, so an empty emission leaves the
            // previous cities shown.
            24 -> {
                val target = target as CityItemsAdapter
                @Suppress("UNCHECKED_CAST")
                val value = value as List<City>
                val z = CitySelectionDialog.INITIAL_INDEX

                if (value.isNotEmpty()) {
                    target.submitList(value)
                }
            }

            // Looks for a city whose cityName exactly equals the view model's searchQuery, not the
            // emitted string.
            25 -> {

                val target = target as CitySelectionDialog
                val charSequence = value as String

                val z = CitySelectionDialog.INITIAL_INDEX
                val viewModel = target.createViewModel()
                // Matching is exact and case-sensitive, so with a city named "Pune", "Pune"
                // matches and "pune" or "Pun" does not.
                val filteredCities = viewModel.cities.filter { it.cityName == viewModel.searchQuery.value }
                // With no match, the selection is cleared and isLoading is false. With one or more
                // matches, the first in list order is selected and isLoading becomes true.
                if (filteredCities.isEmpty()) {
                    viewModel.selectedCity = null
                    viewModel.isLoading.value = false
                } else {
                    viewModel.selectedCity = filteredCities[0]
                    viewModel.isLoading.value = true
                }
            }
            // Hands the view model to CitySelectionVm's static onQueryChanged; the emitted text is
            // not passed.
            26 -> {
                val target = target as CitySelectionVm
                val charSequence = value as String
                CitySelectionVm.onQueryChanged(target)
            }
            // On each text change, both buttons are enabled or disabled from canSubmit, which is
            // called once for each button.
            27 -> {
                val target = target as ActionTalvoVanDialog
                val value = value as String
                val y = ActionTalvoVanDialog.DEFAULT_STYLE
                (target.binding as DialogActionTalvoVanBinding).submitButton.setEnable(target.createViewModel().canSubmit())
                (target.binding as DialogActionTalvoVanBinding).cancelButton.setEnable(target.createViewModel().canSubmit())
            }

            // Any text change re-runs validateComment on the fragment's view model.
            28 -> {
                val target = target as AddQuestionFragment
                val value = value as String
                val x = AddQuestionFragment.DEFAULT_CODE2
                target.viewModel.validateComment()
            }

            else -> { val target = target as EmployeeSearchDialog
                // Fallback for every caseId outside 0 to 28; it expects an EmployeeSearchDialog
                // target and a Boolean value.
                val value = value as Boolean
                val z = EmployeeSearchDialog.initialPosition

                // b() on searchResults for true, a() for false, as in the other list toggles.
                if (value) {
                    (target.binding as FragmentEmpSearchBinding).searchResults.b()
                } else {
                    (target.binding as FragmentEmpSearchBinding).searchResults.a()
                }
            }
        }
    }
}
