/*
 * Holds the state of a rating dialog and talks to the tasks use case. On creation it loads the
 * current user's name, then fires loadedEvent; getChip loads reasons for a rating, and submit
 * posts the rating and comment, dismisses the dialog, shows the outcome and fires the store and
 * submitted events. Use case failures go to postMessage rather than being thrown.
 */
package com.ellavia.dialog.nps

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NpsVm(
    private val taskUseCase: ITasksUseCase,
    dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Star drawable set by the observer for the chosen rating.
     */
    var icon: Drawable? = null
    val comment = MutableLiveData("")
    val employeeName = MutableLiveData<String?>("")
    /**
     * Holds a string resource id for the comment error, or -1 for none.
     */
    val commentErrorRes = MutableLiveData(-1)

    val chips = MutableLiveData<List<MoodReason>?>()

    val headerText = MutableLiveData("")

    val loadedEvent = SingleLiveData<Boolean>()

    val rating = MutableLiveData(0)

    val submittedEvent = SingleLiveData<Boolean>()
    val rateOnStoreEvent = SingleLiveData<Boolean>()
    init {
        viewModelScope.launch {
            val result = taskUseCase.getCurrentUser()
            if (result.succeeded){
                employeeName.value = result.data?.employeeName
            }else{
                postMessage(result.errorMsg)
            }
            // Set on both success and failure, so the UI always learns the lookup finished.
            loadedEvent.asMutable().value = true
        }
    }

    fun setRating(number: Int) {
        rating.value = number
    }

    fun getChip(rating: Int?) {
        viewModelScope.launch {
            // A null rating asks for the reasons of rating 0.
            val result = taskUseCase.getNpsReasons(rating ?: 0)
            if (result.succeeded) {
                chips.asMutable().value = result.data
            } else {
                postMessage(result.errorMsg)
            }
        }
    }

    fun submit(appKey: String, chatSessionId:Int) {
        viewModelScope.launch {
            // With no rating nothing is posted and the null result ends the coroutine below; the
            // flag before the comment is true for ratings of 3 or more.
            val result = rating.value?.let {
                taskUseCase.postHrNps(
                    HrNpsDataPost(
                        "U",
                        chatSessionId,
                        it,
                        appKey,
                        it > 2,
                        comment.value ?: ""
                    )
                )
            }
            result ?: return@launch
            if (!result.succeeded) {
                dismissDialog()
                postMessage(result.errorMsg)
                return@launch
            }
            dismissDialog()
            val data = result.data ?: return@launch
            // The server's message for a successful post is shown through the error-message
            // channel.
            postErrorMessage(data.message, null)
            // Waits one second before the events; a rating of 4 fires the store event then
            // submitted, a rating of 3 only submitted.
            delay(1000)
            // ratings above 3 are also sent to the store
            if ((rating.value ?: 0) > 3) {
                rateOnStoreEvent.asMutable().value = true
            }
            submittedEvent.asMutable().value = true
        }
    }

}
