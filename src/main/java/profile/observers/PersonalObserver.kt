/*
 * Drives one PersonalFragment's UI and view models from LiveData changes, with the constructor's
 * `type` picking one of four handlers. Types 0 and 1 treat the value as a Boolean that veils the
 * recycler or sets the swipe layout's refreshing state. Type 2 takes a form id and, when it
 * matches this fragment's form and the shared ProfileVm query is non-empty, fills `formValues` and
 * submits it. Any other type maps a Boolean onto a status message on ProfileVm.
 */
package profile.observers

import androidx.lifecycle.Observer
import app.util.UiHelpers
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.profile.ProfileVm
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.personal.PersonalFragment

// One observer class shared by several LiveData sources of the fragment; `type` selects which one.
class PersonalObserver(private val fragment: PersonalFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                fragment.apply {
                    // The unchecked cast means a null or non-Boolean value throws
                    // ClassCastException.
                    when(value as Boolean) {
                        true -> binding.veilRecycler.veil()
                        false -> binding.veilRecycler.unVeil()
                    }
                }
            }
            1 -> {
                fragment.apply {
                    UiHelpers.setRefreshingChecked(value as Boolean, "refresh", binding.swipeLayout)
                }
            }
            2 -> {
                fragment.apply {
                    val formId = value as String
                    // A form id from another fragment, or a null or empty shared query, makes this
                    // a no-op.
                    if (formId == viewModel.formId && (profileVm.searchQuery.value.orEmpty().isNotEmpty())) {
                        viewModel.searchQuery.value = profileVm.searchQuery.value
                        viewModel.run {
                            // Copies each InfoItem's display value into `formValues` under its
                            // property name; a null name maps to the empty-string key.
                            snapshotsItems.asMutable().value?.filterIsInstance<SnapshotsItem.InfoItem>()?.forEach {
                                formValues[it.data.propertyName.orEmpty()] = it.data.geDisplayValue().toString()
                            }
                            // These entries are written after the item loop, so they win over any
                            // item whose property name is the same.
                            formValues["remarks"] = searchQuery.value.orEmpty()
                            formValues["formId"] = formId
                            // Submits only after `formValues` is complete.
                            apiAction(SnapShotsRequestType.SUBMIT_DATA)
                        }
                    }
                }
            }
            else -> {
                fragment.apply {
                    // true clears the message; false gives the pending text when formIndex is 1,
                    // otherwise the view model's status message or an empty string.
                    profileVm.setStatus(if (value as Boolean) "" else if (viewModel.formIndex == 1) getString(R.string.request_pending) else viewModel.statusMessage.value.orEmpty(), value)
                }
            }
        }
    }
}
