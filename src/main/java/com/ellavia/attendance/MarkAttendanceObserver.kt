/*
 * Updates the attendance sheet's views, view model state and navigation when one of its observed
 * sources changes. One instance is built per source, and the integer given at construction picks
 * the branch that runs on each change. Because of this, the type each branch casts the value to
 * must match what that source emits. Every branch works directly on the fragment's binding, view
 * model, navigation controller or dismiss.
 */
package com.ellavia.attendance

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.ellavia.android.R
import com.ellavia.domain.media.Compress
import com.ellavia.domain.model.location.TripItemEntry
import com.ellavia.essentials.ext.isValidComment
import com.ellavia.essentials.navigatoin.safeNavigate
import com.ellavia.facerecogintion.FaceRecognitionFragmentArgs
import org.joda.time.format.DateTimeFormat

class MarkAttendanceObserver(private val fragment: MarkAttendanceFragment, private val predicate: Int) :
    Observer<Any?> {
    // The index tells which of the fragment's LiveData sources this observer was registered for.
    override fun onChanged(it: Any?) {
        when (predicate) {
            0 -> {
                // This branch and the other `as Boolean` branches expect a non-null Boolean from
                // their source.
                val show = it as Boolean
                if (show) {
                    fragment.binding.shimmerLayout.show()
                } else {
                    fragment.binding.shimmerLayout.hide()
                }
            }
            1 -> {
                // A null fence flag is passed to face recognition as false.
                val faceRecognitionFragmentArgs =
                    FaceRecognitionFragmentArgs.Builder(fragment.viewModel.isInsideFence ?: false)
                        .build()
                fragment.navController.navigate(
                    R.id.face_recognition_nav_graph,
                    faceRecognitionFragmentArgs.toBundle()
                )
            }
            2 -> {
                // Nothing happens when the view model reports that no more photos can be added.
                if (fragment.viewModel.canAddPhoto()) {
                    fragment.viewModel.logs.info("MarkAttendanceVm", "Requesting camera")
                    fragment.mediaVm.value.openMediaPick(
                        1,
                        fragment,
                        Compress.LARGE,
                        true,
                        fragment.viewModel.selectedPhoto,
                        fragment.viewModel.photoOptions,
                        fragment,
                        false
                    )
                }
            }
            3 -> {
                // Only a true value closes the sheet and false is ignored, unlike branches 8, 10
                // and 11, which dismiss on any change.
                if (it as Boolean) {
                    fragment.dismiss()
                }
            }
            4 -> {
                if (it as Boolean) {
                    // The processing flag is cleared first, so it is reset even when no status
                    // query follows.
                    fragment.faceRecognitionVm.value.isProcessing.value = false
                    // The status is fetched again only when a check-in setting is loaded and face
                    // recognition is supported.
                    if (fragment.viewModel.checkInSetting != null && fragment.viewModel.featureUseCase.isSupportedFaceRecognition) {
                        fragment.viewModel.getFacialRecognitionStatus()
                    }
                }
            }
            5 -> {
                if (it as Boolean) {
                    // Branches 5 and 6 navigate the same way, passing the current approval flag to
                    // the geolocation approval sheet.
                    fragment.navController.safeNavigate(
                        MarkAttendanceFragmentDirections.actionToGeoLocationApprovalSheet(
                            fragment.viewModel.isLocationApproved
                        )
                    )
                }
            }
            6 -> {
                if (it as Boolean) {
                    fragment.navController.safeNavigate(
                        MarkAttendanceFragmentDirections.actionToGeoLocationApprovalSheet(
                            fragment.viewModel.isLocationApproved
                        )
                    )
                }
            }
            7 -> {
                // With no check-in setting loaded, this change is ignored.
                fragment.viewModel.checkInSetting?.let { setting ->
                    fragment.navController.safeNavigate(
                        AttendanceNavGraphDirections.actionToDialogLocationApproval(setting)
                    )
                }
            }
            8 -> {
                fragment.dismiss()
            }
            9 -> {
                val viewModel = fragment.viewModel
                // A null remark counts as empty.
                val remark = viewModel.remarks.value.orEmpty()
                // A non-empty invalid remark stores the invalid-field string resource in
                // photoIndex. A non-empty valid remark, or an empty one while photoIndex is -1,
                // sets it to 0. An empty remark with any other photoIndex leaves it unchanged.
                if (remark.isNotEmpty() && !remark.isValidComment()) {
                    viewModel.photoIndex.value = R.string.special_invalid_field
                } else if (remark.isNotEmpty() || viewModel.photoIndex.value == -1) {
                    viewModel.photoIndex.value = 0
                }
            }
            10 -> {
                fragment.dismiss()
            }
            11 -> {
                fragment.dismiss()
            }
            12 -> {
                // The status banner and the offline flag are both set here, and this branch never
                // clears them.
                fragment.binding.statusLayout.isVisible = true
                fragment.viewModel.isOffline.value = true
            }
            else -> {
                // Any other index expects a nullable trip entry, and a non-null entry is treated
                // as a day that has already started.
                val tripItemEntry = it as TripItemEntry?
                fragment.binding.termsCheck.isEnabled = tripItemEntry == null
                fragment.binding.termsCheck.isChecked = tripItemEntry != null
                fragment.binding.consentCheck.isEnabled = tripItemEntry != null
                fragment.binding.consentCheck.isChecked = false
                // The error text is rewritten only for a non-null entry, so a later null leaves
                // the previous message in place. For example, a start time of 09:05 prints as 9:05
                // AM.
                tripItemEntry?.let {
                    val startTime = tripItemEntry.startTime
                    fragment.binding.errorText.text = String.format(
                        fragment.getString(com.ellavia.domain.R.string.you_have_started_your_day_at),
                        DateTimeFormat.forPattern("h:mm a").print(startTime)
                    )
                }
            }
        }
    }
}
