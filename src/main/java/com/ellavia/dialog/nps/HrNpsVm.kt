/*
 * Holds the state for the rating dialog: the user's name, the chosen score and one-shot events. On
 * creation it fetches the current user and posts either the name or an error, then signals
 * loadedEvent. submit() shows progress and posts the score from progress. It dismisses on both
 * success and failure. On success with data, it posts the returned message, waits a second and
 * then fires the score events.
 */
package com.ellavia.dialog.nps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.HrNpsDataPost
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class HrNpsVm @Inject constructor(
    private val taskUseCase: ITasksUseCase, private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    val employeeName = MutableLiveData("")

    /**
     * This is the seek bar score and starts at 0; submit() sends it as feedbackRating.
     */
    val progress = MutableLiveData(0)

    val submitEvent = SingleLiveData<Boolean>()

    val highScoreEvent = SingleLiveData<Boolean>()

    val loadedEvent = SingleLiveData<Boolean>()

    init {
        viewModelScope.launch {
            taskUseCase.getCurrentUser().run {
                if (succeeded) {
                    employeeName.postValue(data?.employeeName)
                } else {
                    postMessage(errorMsg)
                }
                // Posted whether or not the lookup succeeded, so observers learn that loading
                // ended in both cases.
                loadedEvent.asMutable().postValue(true)
            }
        }
    }

    fun submit(feedbackSettingId: Int) {
        viewModelScope.launch {
            showProgress()
            // If progress is null, let yields null and the ?.run block is skipped, so nothing is
            // sent.
            progress.value?.let {
                taskUseCase.postHrNps(
                    HrNpsDataPost(
                        netPromoterScoreFeedbackSettingId = feedbackSettingId, feedbackRating = it
                    )
                )
            }?.run {
                if (succeeded) {
                    dismissDialog()
                    // A successful result with null data posts no message and no events.
                    data?.let {
                        postErrorMessage(it.message)
                        // This suspends inside viewModelScope, so clearing the view model during
                        // the pause cancels the events below.
                        delay(1000)
                        // Only scores above 7 count as high, the same threshold as the dialog's
                        // active track; a score of 7 fires submitEvent alone.
                        if ((progress.value ?: 0) > 7) {
                            highScoreEvent.asMutable().postValue(true)
                        }
                        submitEvent.asMutable().postValue(true)
                    }
                } else {
                    dismissDialog()
                    postMessage(errorMsg)
                }
            }
        }
    }
}
