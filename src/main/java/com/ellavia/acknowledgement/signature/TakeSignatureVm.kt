/*
 * Handles a signature file picked or drawn by the user: validateAndUpload checks its size and the
 * upload state, then uploadSignature uploads it on the view model scope. A feature flag picks one
 * of two acknowledgement upload calls, both given the current user's employee id. Progress and
 * error dialogs go through the delegated dialog view model. The observable uploadedSignature emits
 * the file only after a successful upload that returned data.
 */
package com.ellavia.acknowledgement.signature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.R
import com.ellavia.domain.usecase.acknowledgement.IAckUseCase
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.sizeValue
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TakeSignatureVm @Inject constructor(
    private val dialogDelegate: DialogViewModelDelegate,
    private val ackUseCase: IAckUseCase,
    private val tasksUseCase: ITasksUseCase,
    private val featureUseCase: SupportedFeatureUseCase
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val isLoading = MutableLiveData(false)
    val isSubmitting = MutableLiveData(false)

    //if uploadState==0 then add signature
    // if uploadState==1 then update signature
    // if uploadState==-1 then nothing needs to be done.
    val uploadState = MutableLiveData(0)

    // emits the signature file once it has been uploaded
    val uploadedSignature = SingleLiveData<File>()

    /**
     * Entry point for a chosen file; the size limit is only enforced when shouldCompress is true,
     * so an uncompressed file of any size goes straight to the state check.
     */
    fun validateAndUpload(file: File, shouldCompress: Boolean) {
        if (shouldCompress) {
            // A file whose sizeValue() is above 5.0 raises a validation error and is never
            // uploaded, whatever the upload state is.
            if (file.sizeValue() > 5.0) {
                postValidationError(R.string.file_size_error, "3")
                return
            }
        }
        // Only states 0 and 1 lead to an upload; -1 or a null value makes this call do nothing and
        // report nothing.
        if ((uploadState.value == 0) || (uploadState.value == 1)) {
            uploadSignature(file)
        }
    }

    /**
     * Both add and update states use this same call; the state value is not passed to the use
     * case.
     */
    fun uploadSignature(file: File) {
        viewModelScope.launch {
            showProgress()
            // The flag is read on every upload, so a change in supported features applies to the
            // next attempt.
            val isSupportNewUpload = featureUseCase.isSupportedFileUploadChanges
            val response = tasksUseCase.getCurrentUser().data
            val data = if (isSupportNewUpload) {
                ackUseCase.uploadDrawSignatureNew(file, response?.employeeId.toString())
            } else {
                ackUseCase.uploadDrawSignature(file, response?.employeeId.toString())
            }
            // The progress dialog is closed before the result is checked, so it closes on both the
            // success and failure paths.
            dismissDialog()
            if (data.succeeded) {
                // A successful response with null data emits nothing, so observers see no
                // completion for that upload.
                if (data.data != null) {
                    uploadedSignature.postValue(file)
                }
            } else {
                // On failure, a missing message falls back to an empty string, and the validation
                // type may be null.
                postErrorMessage(data.data?.message.orEmpty(), data.data?.validationType)
            }
        }
    }

    companion object
}
