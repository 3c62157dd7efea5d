/*
 * Reacts to LiveData changes for MileageFragment, with the constructor's kind choosing one of
 * fifteen numbered branches or a fallback. Some branches copy a trip or a picked route into the
 * view model's location, time and distance fields. Others validate distance, project, purpose,
 * description or destination input and write a string resource id, 0 or nothing into the matching
 * error LiveData. The policy branch turns field editing and hints on or off, and most branches end
 * with fragment.updateSubmitState. A -1 in an error holder is used up on the next change and reset
 * to 0. While isPolicyLoading is true, most validation errors are held back.
 */
package app.listeners

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.expense.CategoryPolicy
import com.ellavia.domain.model.expense.Project
import com.ellavia.domain.model.inbox.EmployeeInfo
import com.ellavia.domain.model.location.TripInfo
import com.ellavia.essentials.databinding.TextBindingAdapter
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.getTimeStampToTime
import com.ellavia.essentials.ext.isValidDecimal
import com.ellavia.essentials.ext.isValidName
import com.ellavia.expense.databinding.FragmentMileageBinding
import com.ellavia.expense.expense.adapter.DynamicFieldAdapter
import com.ellavia.talvovan.model.EmployeeItem
import com.ellavia.expense.expense.model.LocationDetail
import com.ellavia.expense.expense.report.MileageFragment
import java.text.DecimalFormat

class MileageObserver(
    private val fragment: MileageFragment,
    private val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The bare cast smart-casts value to TripInfo for the rest of the branch. When
                // endLocation is null the destination repeats the start, so start "A" with no end
                // gives "A" for both fields.
                value as TripInfo
                fragment.createViewModel().fromLocationLiveData.value = "${value.startLocation}"

                fragment.createViewModel().toLocationLiveData.value =
                    "${value.endLocation ?: value.startLocation}"
                val startString =
                    getTimeStampToTime(value.tripItemEntry.startTime)
                val endString = getTimeStampToTime(value.tripItemEntry.endTime)
                fragment.createViewModel().startTimeLiveData.asMutable().value = startString
                fragment.createViewModel().endTimeLiveData.asMutable().value = endString
                // The distance is stored as the plain text of distanceInMeters, with no unit
                // conversion.
                fragment.createViewModel().distanceLiveData.value = "${value.distanceInMeters}"
            }
            1 -> {
                // A picked route fills both the visible merchant names and the stored address
                // coordinates. Its distance text goes into both distanceLiveData and
                // mapDistanceLiveData.
                value as LocationDetail
                fragment.createViewModel().fromLocationLiveData.value =
                    value.origin.merchant
                fragment.createViewModel().toLocationLiveData.value =
                    value.destination.merchant
                fragment.createViewModel().toCoordinate =
                    value.destination.address
                fragment.createViewModel().fromCoordinate =
                    value.origin.address
                fragment.createViewModel().distanceLiveData.value = "${value.distance}"
                fragment.createViewModel().mapDistanceLiveData.value = "${value.distance}"

            }
            2 -> {
                fragment.updateSubmitState()
            }
            3 -> {
                // Empty text gets errorEmptyField, and text failing isValidDecimal(6) gets
                // invalid_input. Valid text writes nothing, so an earlier error stays.
                // validateOdometer runs whenever the policy is not loading, even right after an
                // error is set. While it is loading, only the submit state is refreshed.
                value as String?
                // -1 skips the check once and clears the error
                if (fragment.createViewModel().distanceErrorLiveData.value == -1
                ) {
                    fragment.createViewModel().distanceErrorLiveData.value = 0
                } else {

                    if (!fragment.createViewModel().isPolicyLoading) {
                        if (value.isNullOrEmpty()) {
                            fragment.createViewModel().distanceErrorLiveData.value =
                                R.string.errorEmptyField
                        } else if (!value.isValidDecimal(6)) {
                            fragment.createViewModel().distanceErrorLiveData.value =
                                com.ellavia.android.R.string.invalid_input
                        }
                        fragment.validateOdometer()
                    }
                }
                fragment.updateSubmitState()
            }
            4 -> {
                // DecimalFormat("0.##") keeps at most two fraction digits and drops trailing
                // zeros. So 12.0 shows "12" and 0.456 shows "0.46", which gives helper text such
                // as the rate label, then "0.46", then the per-km label.
                value as Double

                (fragment.binding as FragmentMileageBinding).etDistance.inputLayout.setHelperText(
                    fragment.getString(
                        R.string.rate
                    )
                            + " "
                            + DecimalFormat("0.##").format(value)
                            + " "
                            + fragment.getString(R.string.perkm)
                )

                // The current distance is fed back through onDistanceChanged after the rate text
                // changes.
                fragment.onDistanceChanged(fragment.createViewModel().distanceLiveData.value)
            }
            5 -> {
                // A null policy is ignored entirely. The location fields are editable only when
                // the policy is manual and isTripLinkedLiveData is not true, so a null linked flag
                // counts as unlinked. Distance is editable if the receipt is marked invalidTrip,
                // or if the trip is unlinked and either manual entry or map editing is allowed.
                value as CategoryPolicy?
                if (value != null) {
                    (fragment.binding as FragmentMileageBinding).etFromLocation.editText.isEnabled =
                        value.locationTypeManual && fragment.createViewModel().isTripLinkedLiveData.value != true
                    (fragment.binding as FragmentMileageBinding).etToLocation.editText.isEnabled =
                        value.locationTypeManual && fragment.createViewModel().isTripLinkedLiveData.value != true
                    (fragment.binding as FragmentMileageBinding).etDistance.editText.isEnabled =
                        (fragment.createViewModel().receiptLiveData.value?.invalidTrip == true) || ((value.locationTypeManual || fragment.createReportVm.generalSetting.value?.isAllowGoogleMapEdit == true) && fragment.createViewModel().isTripLinkedLiveData.value != true)

                    // Requiring an odometer overrides the rule above and always disables the
                    // distance field.
                    if (value.isOdometerRequired) {
                        (fragment.binding as FragmentMileageBinding).etDistance.editText.isEnabled =
                            false
                    }

                    (fragment.binding as FragmentMileageBinding).titleText.isVisible =
                        value.locationTypeMap && fragment.createViewModel().isTripLinkedLiveData.value != true
                    // isCategoryLocked is always set, but isEditableLiveData is only changed while
                    // the policy is not loading.
                    fragment.createViewModel().isCategoryLocked.value = value.isReimbursable
                    if (!fragment.createViewModel().isPolicyLoading) {

                        fragment.createViewModel().isEditableLiveData.value =
                            value.isReimbursable
                    }
                    // This resets categoryIdLiveData, which the description branch (kind 9) uses
                    // as its error holder, so an error left over from the previous policy
                    // disappears.
                    fragment.createViewModel().categoryIdLiveData.value = 0


                    if (value.isDescriptionRequired) {
                        (fragment.binding as FragmentMileageBinding).etDescription.setHint(fragment.getString(R.string.description_required))
                    } else {
                        (fragment.binding as FragmentMileageBinding).etDescription.setHint(fragment.getString(R.string.description))
                    }

                    TextBindingAdapter.bindFormattedSmallHint(
                        (fragment.binding as FragmentMileageBinding).uploadedTitle,
                        fragment.getString(R.string.receipt)
                    )
                    fragment.updateSubmitState()
                }
            }
            6 -> {
                fragment.updateSubmitState()
            }
            7 -> {
                // An error is raised only when the project is mandatory and none is chosen.
                // Choosing a project later does not clear the error here.
                value as Project?

                if ((fragment.createReportVm.fieldConfig.project?.isMandatory == true) && value == null) {
                    if (fragment.createViewModel().projectErrorLiveData.value == -1
                    ) {
                        fragment.createViewModel().projectErrorLiveData.value = 0
                    } else {
                        if (!fragment.createViewModel().isPolicyLoading) {
                            fragment.createViewModel().projectErrorLiveData.value =
                                R.string.errorEmptyField

                        }
                    }

                }
                fragment.updateSubmitState()
            }
            8 -> {
                // projectIdLiveData serves as this branch's error holder. A non-blank value
                // failing isValidName gets valid_string first. Blank values are then checked
                // against the purpose field's isMandatory setting rather than the project field's.
                val s = value as String?
                if (fragment.createViewModel().projectIdLiveData.value == -1
                ) {
                    fragment.createViewModel().projectIdLiveData.value = 0
                } else {

                    if (!fragment.createViewModel().isPolicyLoading && !s.isNullOrBlank() && !s.isValidName()
                    ) {
                        fragment.createViewModel().projectIdLiveData.value =
                            R.string.valid_string
                    } else if ((fragment.createReportVm.fieldConfig.purpose?.isMandatory == true) &&
                        s.isNullOrBlank()
                    ) {
                        if (fragment.createViewModel().projectIdLiveData.value == -1
                        ) {
                            fragment.createViewModel().projectIdLiveData.value = 0
                        } else if (!fragment.createViewModel().isPolicyLoading) {
                            fragment.createViewModel().projectIdLiveData.value =
                                R.string.errorEmptyField
                        }
                    }
                }
                fragment.updateSubmitState()
            }

            9 -> {
                // The empty check uses isNullOrEmpty and the format check uses isNullOrBlank. So
                // whitespace-only text such as "  " triggers neither, and the previous error value
                // stays. Empty text is an error only when the current category policy has
                // isDescriptionRequired set.
                val description = value as String?
                if (fragment.createViewModel().categoryIdLiveData.value == -1
                ) {
                    fragment.createViewModel().categoryIdLiveData.value = 0
                } else {

                    if (!fragment.createViewModel().isPolicyLoading) {
                        if (description.isNullOrEmpty()) {
                            fragment.createViewModel().categoryPolicyLiveData.value?.let {
                                if (it.isDescriptionRequired) {
                                    fragment.createViewModel().categoryIdLiveData.value =
                                        R.string.errorEmptyField
                                }
                            }
                        }
                        if (!description.isNullOrBlank() && !description.isValidName()) {
                            fragment.createViewModel().categoryIdLiveData.value =
                                R.string.valid_string
                        }
                    }
                }
                fragment.updateSubmitState()
            }
            10 -> {
                // The hint shows other_participant_hint for a null or empty list and the empty
                // string otherwise. Each EmployeeInfo is then wrapped in an EmployeeItem for the
                // list. Submit state is refreshed before either of these is written.
                val participant = value as List<EmployeeInfo>?
                fragment.updateSubmitState()
                fragment.createViewModel().participantHintLiveData.value =
                    if (participant.isNullOrEmpty()) {
                        R.string.other_participant_hint
                    } else {
                        com.ellavia.android.R.string.empty
                    }
                fragment.createViewModel().participantsItemLiveData.value =
                    participant!!.map {
                        EmployeeItem(it)
                    }
            }
            11 -> {
                fragment.createViewModel().validateEmojiFields()
            }
            12 -> {
                fragment.createViewModel().validateEmojiFields()
            }
            13 -> {
                // Unlike kind 4, this passes the newly emitted text to onDistanceChanged, and it
                // does so after the submit state refresh.
                val m = value as String?

                fragment.updateSubmitState()
                fragment.onDistanceChanged(m)
            }

            14 -> {
                // Uses the same skip, empty and decimal rules as the distance branch (kind 3),
                // applied to toLocationErrorLiveData. It also ends in validateOdometer.
                value as String?
                if (fragment.createViewModel().toLocationErrorLiveData.value == -1
                ) {
                    fragment.createViewModel().toLocationErrorLiveData.value = 0
                } else {

                    if (!fragment.createViewModel().isPolicyLoading) {
                        if (value.isNullOrEmpty()) {
                            fragment.createViewModel().toLocationErrorLiveData.value =
                                R.string.errorEmptyField
                        } else if (!value.isValidDecimal(6)) {
                            fragment.createViewModel().toLocationErrorLiveData.value =
                                com.ellavia.android.R.string.invalid_input
                        }
                        fragment.validateOdometer()
                    }
                }
                fragment.updateSubmitState()
            }
            else -> {
                // Any kind above 14 ignores the value and redraws every row of the dynamic field
                // adapter.
                fragment.dynamicFieldAdapter.notifyDataSetChanged()
            }
        }
    }
}
