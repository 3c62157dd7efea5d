/*
 * Registers an uploaded photo for the employee in editingIndex, built from the upload response; on
 * success with data it points the profile picture at the stored file name, and on failure it only
 * closes the dialog.
 */
package com.ellavia.profile.snapshot

import com.ellavia.domain.model.profile.EmployeePhotoAction
import com.ellavia.domain.model.tasks.ImageResponse
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

internal class SnapshotVmGetEmployeePhotoThenUpdatePath(
    private val viewModel: SnapshotVm,
    private val response: ImageResponse
) {
    suspend operator fun invoke() {
        val employeePhotoAction = EmployeePhotoAction(
            viewModel.editingIndex,
            response.fileName,
            response.fileDbName,
            response.fileDbName
        )
        val result = viewModel.profileUseCase.employeePhoto(employeePhotoAction)
        if (result.succeeded) {
            // A success with null data changes nothing and leaves the dialog open.
            result.data?.let {
                with(viewModel) {
                    updateProfilePicPath(
                        response.fileDbName
                    )
                }
            }
        } else {
            with(viewModel) {
                dismissDialog()
            }
        }
    }
}
