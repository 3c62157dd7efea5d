/*
 * Loads the current user's name and the details of the first event in the sheet's arguments, then
 * submits a rating with remarks for that event. init must run before submit, because submit exits
 * without sending anything while args is null. Both calls run in viewModelScope coroutines and
 * post their results into LiveData, so observers see the values only after the coroutine resumes.
 */
package com.ellavia.dialog.social_pulse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.android.R
import com.ellavia.dialog.Constants

import com.ellavia.domain.model.tasks.FenreTixNotification
import com.ellavia.domain.model.tasks.FenreTixRequest
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PulseVm constructor(
    private val taskUseCase: ITasksUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {
    var args: FenreTixBottomSheetDialogArgs? = null
    val remarks = MutableLiveData("")
    val employeeName = MutableLiveData<String>("")
    /**
     * Starts at -1. submit sends this value plus one, so an index of 0 is sent as 1 and the unset
     * -1 is sent as 0.
     */
    var rating = MutableLiveData(-1)
    var pulseNotification = MutableLiveData<FenreTixNotification?>()
    /**
     * The rating scale's items (one a colour of Constants.ratingColors), as the sheet's list shows them.
     */
    val errorMessage = MutableLiveData<List<FenreTixItem>?>(
        Constants.ratingColors.mapIndexed { index, color ->
            FenreTixItem(color, R.color.off_white_grey, R.color.off_white_grey, R.color.nav_blue_light, index)
        }
    )

    val submitted = SingleLiveData<Unit>()

    fun init(args: FenreTixBottomSheetDialogArgs) {
        this.args = args
        viewModelScope.launch {
            // If the user lookup fails, this posts null, which replaces the empty starting name.
            employeeName.postValue(taskUseCase.getCurrentUser().data?.employeeName)

            // Only the first event is used, and an empty fenreTixEvents list throws here.
            val response = taskUseCase.getFenreTixDetails(args.fenreTixEvents[0].requestId)
            // On failure, pulseNotification keeps its previous value and no error is posted.
            if (response.succeeded) {
                pulseNotification.postValue(response.data)
            }
        }
    }

    fun submit() {
        viewModelScope.launch {
            val args = args ?: return@launch
            val response = taskUseCase.submitFenreTixRating(
                FenreTixRequest(
                    remarks.value,
                    args.fenreTixEvents[0].employeeId,
                    args.fenreTixEvents[0].eventId,
                    args.fenreTixEvents[0].requestId,
                    (rating.value ?: -1) + 1
                )
            )
            // The two-second pause comes after the response arrives, so both the success event and
            // the error are held back by it.
            delay(2000)
            if (response.succeeded) {
                submitted.postValue(Unit)
            } else {
                // A missing message is passed on as an empty string.
                postErrorMessage(
                    response.data?.message ?: "",
                    response.data?.validationType
                )
            }
        }
    }
}
