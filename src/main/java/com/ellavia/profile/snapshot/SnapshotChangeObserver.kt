/*
 * Turns each value from one observed snapshot-screen stream into a UI change or a view-model
 * action. The constructor flag is fixed for each instance and picks the branch. Each branch casts
 * the emitted value to the type it expects (Boolean, ImageOption, String or File), so a stream of
 * another type throws ClassCastException on its first emission. Any flag outside 0 to 8 falls
 * through to the signature-file branch.
 */
package com.ellavia.profile.snapshot

import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.model.profile.SnapShotsRequestType
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.ui.imageoption.ImageOption
import com.ellavia.profile.SnapshotsItem
import com.ellavia.profile.databinding.ProfileFragmentBinding
import java.io.File
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.media.IMediaService
import kotlinx.coroutines.launch

/**
 * Observes one of the snapshot screen's live data streams; [flag] selects which one.
 */
class SnapshotChangeObserver(private val screen: SnapshotFragment, private val flag: Int) :
    Observer<Any?> {
    override fun onChanged(flag: Any?) {
        when (this.flag) {
            0 -> {
                val show = flag as Boolean
                if (show) {
                    (screen.binding as ProfileFragmentBinding).veilRecycler.veil()
                } else {
                    (screen.binding as ProfileFragmentBinding).veilRecycler.unVeil()
                }
            }

            1 -> {
                (screen.binding as ProfileFragmentBinding).swipeLayout.isRefreshing =
                    flag as Boolean
            }

            // A null value reaches the empty else branch, so no picker opens.
            2 -> when (flag?.let { it as ImageOption }) {
                ImageOption.Camera -> {
                    screen.mediaVmLazy.value.pickImage(IMediaService.CAMERA, screen)
                }

                ImageOption.Gallery -> {
                    screen.mediaVmLazy.value.pickImage(IMediaService.GALLERY, screen)
                }

                else -> {}
            }

            3 -> {
                val flag = flag as String
                // Only acts when the emitted id matches this screen's form and the shared profile
                // search text is non-empty; otherwise the emission is ignored.
                if (screen.viewModel.formId == flag) {
                    if (!(screen.profileVmLazy.value.searchQuery.value ?: "").isEmpty()) {
                        val viewModel = screen.viewModel
                        viewModel.searchQuery.value =
                            screen.profileVmLazy.value.searchQuery.value
                        // Literal "null" strings left in the parameters are blanked before the
                        // form fields are added, e.g. {"city":"null"} becomes {"city":""}.
                        viewModel.requestParams.forEach { (key, value) ->
                            val finalValue = if (value == "null") "" else value
                            viewModel.requestParams[key] = finalValue
                        }
                        viewModel.snapshotsItems.asMutable().value?.forEach {
                            if (it is SnapshotsItem.InfoItem) {
                                // Each info row writes its display value under its property name.
                                // A row without a name writes under the empty key, and a later row
                                // with the same key overwrites an earlier one.
                                viewModel.requestParams[it.data.propertyName ?: ""] =
                                    it.data.geDisplayValue().toString()
                            }
                        }
                        // These are set after the rows, so no info row can overwrite them.
                        viewModel.requestParams["formId"] = "3"
                        viewModel.requestParams["remarks"] =
                            viewModel.searchQuery.value.orEmpty()
                        viewModel.apiAction(SnapShotsRequestType.SUBMIT_DATA)
                    }
                }
            }

            4 -> {
                // Empty or valid text stores 0; any other text stores the string resource id of
                // the invalid-field message.
                screen.viewModel.requestCount.value = if ((screen.viewModel.searchQuery2.value ?: "").isEmpty() ||
                        (screen.viewModel.searchQuery2.value ?: "").isValidComment()
                ) {
                    0
                } else {
                    R.string.special_invalid_field
                }
            }

            5 -> {
                val value = flag as Boolean
                // True clears the status text. False shows the pending-request text on form index
                // 1, and otherwise the current status message, or empty when that is null.
                screen.profileVmLazy.value.setStatus(
                    if (value) "" else if (screen.viewModel.formIndex == 1) screen.getString(com.ellavia.domain.R.string.request_pending) else screen.viewModel.statusMessage.value
                        ?: "", value
                )
            }

            6 -> {
                val value = flag as Boolean
                if (value) {
                    // False does nothing; true disables submission and then runs the activity's
                    // back action.
                    screen.viewModel.canSubmit.value = false
                    screen.activity?.onBackPressed()
                }
            }

            7 -> {
                val dismiss = flag as Boolean
                // Non-employees ignore this. The email is copied before the event is posted, so
                // the shared view model already holds the address when the event arrives.
                if (screen.viewModel.isEmployee) {
                    screen.emailSharedVmLazy.value.email.value =
                        screen.viewModel.messageEvent.asMutable().value?.officialEmail ?: ""
                    screen.emailSharedVmLazy.value.singleEvent.asMutable().value = dismiss
                }
            }

            8 -> {
                val dismiss = flag as Boolean
                if (dismiss) {
                    // False does nothing; true clears the saving and submit states before
                    // navigating to the dialog.
                    screen.viewModel.isSaving.value = false
                    screen.viewModel.canSubmit.value = false
                    screen.navController.navigate(R.id.action_to_pii_profile_dialog)
                }
            }

            else -> {
                val imagePath = flag as File
                // Runs in the view model's scope, so the update is tied to the view model's
                // lifetime rather than to this callback.
                screen.viewModel.viewModelScope.launch {
                    screen.viewModel.updateSignature(
                        path = imagePath.absolutePath,
                    )
                }
            }
        }
    }
}
