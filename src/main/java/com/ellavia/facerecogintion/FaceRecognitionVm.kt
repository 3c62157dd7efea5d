/*
 * Holds the face registration screen's state as LiveData and hands each operation to a one-shot
 * action object that reads and writes that state. The actions replace faceItems and then recompute
 * isAllValid; areAllItemsValid and updateSubmitEnabled derive values from the current state.
 * Dialog calls are delegated to the injected dialog delegate.
 */
package com.ellavia.facerecogintion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellavia.domain.facerecognition.FaceItem
import com.ellavia.domain.facerecognition.FaceItemRequest
import com.ellavia.domain.logs.Logs
import com.ellavia.domain.media.Media
import com.ellavia.domain.usecase.faceReco.IFaceRecognitionUseCase
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogConfig
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

class FaceRecognitionVm(
    val faceRecognitionUseCase: IFaceRecognitionUseCase,
    private val dialogDelegate: DialogViewModelDelegate,
    val logs:Logs
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val faceItems = MutableLiveData<List<FaceItem>>()

    val isAllValid = MutableLiveData(false)

    val statusMessage = MutableLiveData("")

    val messageEvent = SingleLiveData<Any>()

    val isSuccessShown = MutableLiveData(false)

    val isProcessing = MutableLiveData(false)

    val isSubmitEnabled = MutableLiveData(true)

    val isUploading = MutableLiveData(false)

    /**
     * Row the user last picked; UploadImageAction matches rows against its rowId.
     */
    var selectedItem: FaceItem? = null

    fun areAllItemsValid(): Boolean {
        // A null list counts as valid; an item passes when errorMessage is null or empty and
        // fileDbName is non-empty.
        return faceItems.value?.all { it.errorMessage.orEmpty().isEmpty() && it.fileDbName.isNotEmpty() } ?: true
    }

    fun updateSubmitEnabled() {
        // Enabled while uploading or when isSuccessShown is false; a null isSuccessShown leaves it
        // disabled unless uploading.
        isSubmitEnabled.value = isUploading.value == true || isSuccessShown.value == false
    }

    // the recompute under the name the registration's observer calls
    fun refresh() = updateSubmitEnabled()

    suspend fun deleteFace() = DeleteFaceAction(this)()

    suspend fun submit(items: List<FaceItemRequest>) = SubmitAction(this, items)()

    suspend fun uploadImage(media: Media) = UploadImageAction(this, media)()
}
