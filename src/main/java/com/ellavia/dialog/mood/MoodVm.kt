/*
 * Holds the state of the mood dialog and sends the rating. On creation, one coroutine loads the
 * current user's name, then launches a separate coroutine for the reasons and sets loadedEvent
 * right away. Because of this, loadedEvent can fire before the reasons have arrived. The submit
 * method turns chip indexes into reasons and posts them with the rating, the comment and the
 * anonymous flag. A successful response with data posts its message, waits two seconds, then fires
 * submitSuccessEvent. Any failure posts the error message instead.
 */
package com.ellavia.dialog.mood

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.Employee
import com.ellavia.domain.model.tasks.MoodRating
import com.ellavia.domain.model.tasks.MoodReason
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.usecase.tasks.ITasksUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MoodVm @Inject constructor(private val taskUseCase: ITasksUseCase) : BaseVm() {

    val loadedEvent = SingleLiveData<Boolean>()
    val submitSuccessEvent = SingleLiveData<Boolean>()

    //current user data
    val employeeName: MutableLiveData<String> = MutableLiveData("")
    val selectedRating: MutableLiveData<MoodRating> = MutableLiveData(MoodRating.NONE)
    val comment: MutableLiveData<String> = MutableLiveData("")
    val selectedPosition: MutableLiveData<Int> = MutableLiveData(-1)

    //mood reasons data
    val reasons: MutableLiveData<List<MoodReason>?> = MutableLiveData()

    val remarks: MutableLiveData<String> = MutableLiveData("")
    val anonymous: MutableLiveData<Boolean> = MutableLiveData(false)

    val frequent: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        viewModelScope.launch {
            val user = taskUseCase.getCurrentUser()
            if (user.succeeded) {
                // If the call succeeds but the data is null or the name is missing, employeeName
                // becomes null rather than staying empty.
                employeeName.value = (user.data as Employee?)?.employeeName
            } else postMessage(user.errorMsg)
            // Reasons are fetched even when the user lookup fails, so the dialog can still show
            // them.
            fetchReasons()
            loadedEvent.asMutable().value = true
        }
    }

    /**
     * re-init about mood dialog
     *
     *@param moodSettings
     */
    fun setModeTypeData(moodSettings: MoodSettings) {
        anonymous.value = moodSettings.anonymous
        // The flag is true only when frequency equals exactly 2. For example, a frequency of 1 or
        // 3 gives false.
        frequent.value = moodSettings.frequency == 2
    }


    private fun fetchReasons() {
        viewModelScope.launch {
            val res = taskUseCase.getMoodReasons()
            if (res.succeeded)
                reasons.asMutable().value = res.data
            else
                postMessage(res.errorMsg)
        }
    }

    /**
     * user clicks rating view for 1,2,3,4,5
     *
     *@param type
     */
    fun selectRating(type: MoodRating) {
        selectedRating.value = type
    }

    /**
     * Submits the selected rating with the comment and the selected reasons
     *
     *@param indexes positions of the selected reasons
     */
    fun submit(indexes: List<Int>) {
        viewModelScope.launch {
            val reasonsList = ArrayList<MoodReason>()
            // If reasons is still null, nothing is added and an empty list is posted. A duplicated
            // index adds the same reason twice.
            indexes.forEachIndexed { _, index ->
                reasons.asMutable().value?.get(index)?.let {
                    reasonsList.add(it)
                }
            }
            // The rating defaults to NONE, which is non-null, so a request is sent even if the
            // user never picked a rating.
            val responseUiState = selectedRating.value?.let {
                taskUseCase.postMoodRating(
                    it,
                    comment.value.toString(),
                    anonymous.value == true,
                    reasonsList
                )
            }
            responseUiState?.let {
                if (it.succeeded) {
                    // When the response succeeds but its data is null, no message is posted and
                    // submitSuccessEvent never fires.
                    it.data?.let { data ->
                        postErrorMessage(data.message, null)
                        // The success event fires 2000 ms after the server message is posted, and
                        // only if the scope is still active.
                        delay(2000L)
                        submitSuccessEvent.asMutable().value = true
                    }
                } else {
                    postMessage(it.errorMsg)
                }
            }
        }
    }
}
