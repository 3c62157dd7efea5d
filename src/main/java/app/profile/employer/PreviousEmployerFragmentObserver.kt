/*
 * Observer for the previous-employer fragment, where type selects one of four reactions. These are
 * the list shimmer, the swipe-refresh indicator, form submission, and the status line published to
 * the shared profile view model. For submission it copies the remarks text from profileVm into the
 * fragment's view model, fills detailsMap from the snapshot items and fixed keys, and only then
 * calls apiAction, so the map is complete when the request is built.
 */
package app.profile.employer

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.previousEmployer.PreviousEmployerFragment

class PreviousEmployerFragmentObserver(private val fragment: PreviousEmployerFragment, val type: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val showShimmer = it as Boolean
                if (showShimmer) {
                    fragment.binding.veilRecycler.veil()
                } else {
                    fragment.binding.veilRecycler.unVeil()
                }
                return
            }
            1 -> {
                val isLoading = it as Boolean?
                UiHelpers.setRefreshingChecked(isLoading, "refresh", fragment.binding.swipeLayout)
                return
            }
            2 -> {
                val incomingFormId = it as String?
                if (incomingFormId == fragment.viewModel.formId)
                {
                    val obs = fragment.profileVm.searchQuery.value.orEmpty()
                    // Submission needs non-empty remarks, and empty text leaves the map and the
                    // request untouched.
                    if (obs.isNotEmpty())
                    {
                        fragment.viewModel.searchQuery.value = fragment.profileVm.searchQuery.value
                        val viewModel = fragment.viewModel
                        // Collect the entered field values as request parameters
                        viewModel.snapshotsItems.asMutable().value?.forEach {
                            when (it) {
                                is SnapshotsItem.InfoItem -> {
                                    var value = it.data.geDisplayValue().toString()
                                    // Empty answers are sent as "0", except for the uploaded file
                                    // name, which may stay empty.
                                    if (it.data.propertyName != "uploadedFileName" && value.isEmpty())
                                        value = "0"
                                    // Items with a null property name all write to the empty key,
                                    // so later ones overwrite earlier ones.
                                    viewModel.detailsMap[it.data.propertyName
                                        ?: ""] = value
                                }
                                else -> {}
                            }
                        }
                        viewModel.detailsMap["formId"] =
                            viewModel.formId
                        viewModel.detailsMap["employeeId"] =
                            viewModel.editingIndex.toString()
                        viewModel.detailsMap["remarks"] =
                            viewModel.searchQuery.value ?: ""
                        viewModel.detailsMap["uploadedFilePath"] =
                            viewModel.filePath
                        viewModel.apiAction(
                            SnapShotsRequestType.SUBMIT_DATA
                        )
                    }
                }

                return
            }
            else -> {
                val isLoggedIn = it as Boolean
                // When logged out, request status 1 shows the pending text and any other status
                // shows the view model's message. When logged in, the status text is empty.
                val currentStatus: String = if (!isLoggedIn) {
                    if (fragment.viewModel.requestStatus.value == 1) {
                        fragment.getString(R.string.request_pending)
                    } else {
                        fragment.viewModel.statusMessage.value ?: ""
                    }
                } else {
                    ""
                }
                fragment.profileVm.setStatus(currentStatus, isLoggedIn)
            }
        }
    }

}
