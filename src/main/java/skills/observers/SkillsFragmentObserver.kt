/*
 * Dispatches LiveData changes to a SkillsFragment according to type: 0 veils or unveils the
 * recycler while loading, 1 and any unlisted type set the swipe layout's refresh state, 2
 * resubmits a search for this form, and 3 pushes an edit status up to the profile view model. Each
 * branch casts the emitted value to the Boolean or String its type expects.
 */
package skills.observers

import androidx.lifecycle.Observer
import com.ellavia.domain.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.profile.skills.SkillsFragment
import app.util.UiHelpers

class SkillsFragmentObserver(private val fragment: SkillsFragment, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val loading = it as Boolean
                fragment.apply {
                    if (loading) binding.veilRecycler.veil() else binding.veilRecycler.unVeil()
                }
            }
            1 -> {
                fragment.apply {
                    val refreshing = it as Boolean
                    UiHelpers.setRefreshingChecked(refreshing, "refresh", binding.swipeLayout)
                }

            }
            2 -> {
                with(fragment) {
                    val formId = it as String
                    // Only an id matching this fragment's own form reacts, so emissions for other
                    // forms are skipped.
                    if (formId == viewModel.formId) {
                        // A null or empty profile query triggers nothing. Otherwise the query is
                        // copied into this form's view model before SUBMIT_DATA, so the request
                        // carries it.
                        if (profileVm.searchQuery.value.orEmpty().isNotEmpty()) {
                            viewModel.searchQuery.value = profileVm.searchQuery.value
                            viewModel.apiAction(SnapShotsRequestType.SUBMIT_DATA)
                        }
                    }
                }
            }
            3 -> {
                val hasChange = it as Boolean
                with(fragment) {
                    // Only employees get a status, and nothing is sent for anyone else.
                    if (viewModel.isEmployee) {
                        // With hasChange true the message stays empty. Otherwise form index 1 uses
                        // the pending-request text and other forms reuse the view model's message.
                        // For example, hasChange false with formIndex 2 sends statusMessage.value,
                        // or "" if it is null.
                        var statusMessage = ""
                        if (!hasChange) {
                            if (viewModel.formIndex == 1) {
                                statusMessage = getString(R.string.request_pending)
                            } else {
                                statusMessage = viewModel.statusMessage.value.orEmpty()
                            }
                        }
                        profileVm.setStatus(statusMessage, hasChange)
                    }

                }
            }
            else -> {
                fragment.apply {
                    UiHelpers.setRefreshingChecked(it as Boolean, "refresh", binding.swipeLayout)
                }
            }
        }

    }
}
