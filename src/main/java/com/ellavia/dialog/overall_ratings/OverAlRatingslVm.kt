/*
 * Holds the overall ratings dialog's state as LiveData and fetches a viewable path for an uploaded
 * file. ReviewPeriodSelection writes the selected review id and the periodSelected flag.
 * openUploadedFile runs in viewModelScope, so the request is cancelled together with the view
 * model.
 */
package com.ellavia.dialog.overall_ratings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.performance.LevelWiseReviewDetails
import com.ellavia.domain.model.performance.ReviewPeriod
import com.ellavia.domain.usecase.inbox.IInboxUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

class OverAlRatingslVm constructor(
    val inboxUseCase: IInboxUseCase,
    val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    val levelWiseReviewDetails: MutableLiveData<List<LevelWiseReviewDetails>> = MutableLiveData()
    val reviewPeriods: MutableLiveData<List<ReviewPeriod>> = MutableLiveData()
    val fileVirtualPath = MutableLiveData<String?>("")
    val selectedEmployeeReviewId: MutableLiveData<Int?> = MutableLiveData(0)
    val periodSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    var selectedPeriodIndex = -1

    fun openUploadedFile(fileName: String) {
        viewModelScope.launch {
            // Clearing first means a failed or empty result leaves "" instead of the previous
            // file's path.
            fileVirtualPath.asMutable().value = ""
            val result = inboxUseCase.getFileVirtualUrl(fileName)
            if (result.succeeded) {
                // A success with null data also leaves the path empty.
                result.data?.let {
                    fileVirtualPath.asMutable().value = it.fileVirtualPath
                }
            } else {
                // On failure, the error text goes to postMessage and fileVirtualPath stays "".
                postMessage(result.errorMsg)
            }
        }
    }

}
