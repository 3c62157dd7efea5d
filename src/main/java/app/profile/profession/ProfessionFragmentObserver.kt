/*
 * Routes five LiveData streams for a ProfessionFragment, chosen by type. Type 0 veils or unveils
 * the details view. Type 1 sets the swipe layout's refresh state. Type 2 submits the profession
 * form with the profile search text as remarks. Type 3 navigates to a profession form. Any other
 * type pushes a status to ProfileVm. Values arrive as Any? and are cast per branch, so each stream
 * must emit what its branch expects.
 */
package app.profile.profession

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.profession.ProfessionFragment
import com.ellavia.profile.profession.ProfessionPostDialogDirections

class ProfessionFragmentObserver(
    val professionFragment: ProfessionFragment,
    val type:Int) :Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(type){0->{
            val showVeil = value as Boolean
            professionFragment.run {
            if (showVeil) {
                binding.details.veil()
            } else {
                binding.details.unVeil()
            }
        }}
        1->{
            val refreshing = value as Boolean
            professionFragment.run {
            // The "refresh" tag and the Boolean are passed to UiHelpers.setRefreshingChecked.
            UiHelpers.setRefreshingChecked(refreshing, "refresh", (binding!!).swipeLayout)}
        }
            2->{
                value as String
                professionFragment.run {
                // Submission happens only when the emitted id equals the view model's formId and
                // the profile search query is non-empty.
                if (value == viewModel.formId && (profileVm.value as ProfileVm).searchQuery.value
                        .orEmpty().isNotEmpty()
                ) {
                    viewModel.remarks.value = (profileVm.value as ProfileVm).searchQuery.value
                    // Missing profession info yields empty lists, so both entity keys are present
                    // in formData before SUBMIT_DATA is requested.
                    viewModel.formData["employeeEducationEntity"] =
                        viewModel.employeeProfessionInfo.asMutable().value?.data?.employeeEducationEntity
                            ?: emptyList<Any>()
                    viewModel.formData["employeeExperienceEntity"] =
                        viewModel.employeeProfessionInfo.asMutable().value?.data?.employeeExperienceEntity
                            ?: emptyList<Any>()

                    viewModel.formData["formId"] = viewModel.formId
                    viewModel.formData["employeeId"] = viewModel.employeeId
                    viewModel.formData["remarks"] = viewModel.remarks.value.orEmpty()
                    viewModel.apiAction(SnapShotsRequestType.SUBMIT_DATA)
                }}
            }
            3->{
                val formId = value as Int?
                professionFragment.run {
                    try {
                        // A formId of zero skips navigation. Exceptions thrown inside the try are
                        // printed rather than rethrown.
                        if (formId != 0) {
                            navController.safeNavigate(
                                ProfessionPostDialogDirections.actionToProfessionForm(
                                    formId!!
                                )
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
            } }
            else->{
            val isSuccess = value as Boolean
                professionFragment.run {
                (profileVm.value as ProfileVm).setStatus(
                    if (isSuccess) "" else if (viewModel.resId == 1) {
                        getString(
                            R.string.request_pending
                        )
                    } else {
                        viewModel.statusMessage.value.orEmpty()
                    },
                    isSuccess
                )
            }}
        }
    }
}
