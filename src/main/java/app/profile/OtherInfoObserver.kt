/*
 * Routes each LiveData value for the other info screen to one of five behaviours, fixed by the
 * index given at construction, so each instance serves a single observed stream. Indexes 0, 1 and
 * 3 toggle the veil, refresh indicator and empty state on the fragment's ProfileFragmentBinding.
 * Index 2 turns the snapshot items held by the fragment's view model into ColumnDetails, fills
 * that view model's request parameters and asks it to submit. Any other index passes the submit
 * loading state and a result message to the profile view model.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.ColumnDetails
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.domain.util.DateTimeUtil
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.ProfileFragmentBinding
import com.ellavia.profile.otherInfo.OtherInfoFragment

/**
 * Observers of the other info screen, chosen by [index].
 */
class OtherInfoObserver(val fragment: OtherInfoFragment, val index: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                val show = value as Boolean
                val binding = fragment.binding as ProfileFragmentBinding
                if (show) binding.veilRecycler.veil() else binding.veilRecycler.unVeil()
            }
            1 -> {
                val binding = fragment.binding as ProfileFragmentBinding
                // This branch casts to a nullable Boolean, while the other branches cast to a
                // non-null Boolean.
                UiHelpers.setRefreshingChecked(value as Boolean?, "refresh", binding.swipeLayout)
            }
            2 -> {
                // Submits the form once the submitted form id matches this screen's form
                if (value as String? == fragment.vm.formId) {
                    // Nothing is submitted when the profile view model's search query is null or
                    // empty. Otherwise the query is copied to this screen's view model, whose
                    // searchQuery later fills the remarks parameter.
                    if (fragment.profileVm.value.searchQuery.value.orEmpty().isNotEmpty()) {
                        fragment.vm.searchQuery.k(fragment.profileVm.value.searchQuery.value)
                        val vm = fragment.vm
                        val columnDetailsList = ArrayList<ColumnDetails>()
                        val items = vm.snapshotItems.asMutable().value
                        if (items != null) {
                            for (item in items) {
                                // Only InfoItem entries become column details, and other item
                                // kinds are skipped. A null item list still leads to a submit,
                                // with an empty columnDetailsList.
                                if (item is SnapshotsItem.InfoItem) {
                                    val details: ColumnDetails
                                    if (item.data.controlType != "MultiPickList" && item.data.controlType != "PickList") {
                                        var displayValue = item.data.displayValue ?: ""
                                        // Only non-empty DateTime values are reformatted. Other
                                        // text controls are sent as displayed, with a null display
                                        // value sent as an empty string.
                                        if (displayValue.isNotEmpty() && item.data.controlType == "DateTime") {
                                            displayValue = DateTimeUtil.otherDateProfile(displayValue)
                                        }
                                        details = ColumnDetails(
                                            null,
                                            item.data.dbColumnId,
                                            null,
                                            null,
                                            displayValue
                                        )
                                    } else {
                                        // Pick lists send the ids of all options contained in the display value
                                        val builderId = StringBuilder()
                                        val ids = ArrayList<Int>()
                                        for (columnDetail in item.data.columnDetails) {
                                            val displayValue = item.data.displayValue ?: ""
                                            val columnValue = columnDetail.columnValue ?: ""
                                            // Matching is by substring. A display value "Red,
                                            // Blue" with options Red (id 3) and Blue (id 7) gives
                                            // ids [3, 7]. An option whose value is null or empty
                                            // always matches, because every string contains the
                                            // empty string.
                                            if (displayValue.contains(columnValue)) {
                                                // A missing dataId is sent as 0.
                                                ids.add(columnDetail.dataId ?: 0)
                                            }
                                        }
                                        for ((position, itemId) in ids.withIndex()) {
                                            builderId.append(itemId).toString().trim()
                                            // Commas go only between ids, so [3, 7] becomes "3,7",
                                            // and no matches give an empty string.
                                            if (position != ids.size - 1) {
                                                builderId.append(",")
                                            }
                                        }
                                        details = ColumnDetails(
                                            null,
                                            item.data.dbColumnId,
                                            null,
                                            null,
                                            builderId.toString()
                                        )
                                    }
                                    columnDetailsList.add(details)
                                }
                            }
                        }
                        vm.requestParams["formId"] = vm.formId
                        vm.requestParams["employeeId"] = vm.employeeId
                        vm.requestParams["remarks"] = vm.searchQuery.value ?: ""
                        // referenceCode also carries the employee id.
                        vm.requestParams["referenceCode"] = vm.employeeId
                        vm.requestParams["columnDetailsList"] = columnDetailsList
                        vm.makeRequest(SnapShotsRequestType.SUBMIT_DATA)
                    }
                }
            }
            3 -> {
                val binding = fragment.binding as ProfileFragmentBinding
                if (value as Boolean) {
                    // The empty view and the list are swapped, so only one of them is visible
                    // after each change.
                    binding.emptyView.visibility = View.VISIBLE
                    binding.veilRecycler.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.veilRecycler.visibility = View.VISIBLE
                }
            }
            else -> {
                val loading = value as Boolean
                // While loading, the message is empty. Once loading ends, resID 1 selects the
                // pending-request string. Otherwise the view model's status message is used, or an
                // empty string when it is null.
                val message = if (!loading) {
                    if (fragment.vm.resID == 1) fragment.getString(R.string.request_pending)
                    else fragment.vm.statusMessage.value.orEmpty()
                } else ""
                fragment.profileVm.value.loadingSubmit(message, loading)
            }
        }
    }
}
