/*
 * Backs the contest dialog. From construction, a loop calls setCountDown on every loaded contest
 * twice a second. enableDisableDialog sends the selected contest to the use case and then emits
 * closeEvent. submitWinner submits the contest at a list index and, on success, posts the list
 * without that entry.
 */
package com.ellavia.hpl

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.hpl.Contest
import com.ellavia.domain.model.hpl.ContestSubmit
import com.ellavia.domain.model.hpl.SubmitWinnerRequest
import com.ellavia.domain.usecase.hpl.IHplUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HplDialogVm @ViewModelInject constructor(private val dialogDelegate: DialogViewModelDelegate, private val hplUseCase: IHplUseCase) :
    BaseVm(),
    DialogViewModelDelegate by dialogDelegate {
    val contests = MutableLiveData<List<Contest>>(emptyList())
    val selectedContest = MutableLiveData<Contest>()

    init {
        viewModelScope.launch {
            // The loop stops only when viewModelScope is cancelled as the view model is cleared,
            // so the 500 ms ticks need no separate stop call.
            while (isActive) {
                delay(500)
                contests.value?.forEach {
                    it.setCountDown()
                }
            }
        }
    }

    val closeEvent = SingleLiveData<Unit>()

    val progress = MutableLiveData(true)

    fun enableDisableDialog() {
        viewModelScope.launch {
            // progress is false while the request runs and is set back to true after it. With no
            // selected contest, the call returns before any request is made.
            progress.postValue(false)
            val contest = selectedContest.value ?: return@launch
            val result = hplUseCase.enableDisableHplPopup(contest.contestId, false)
            progress.postValue(true)
            if (result.succeeded) {
                postMessageWithFlag(result.data?.message ?: "", result.data?.messageCode, false)
                // The one second wait lets the posted message show before closeEvent is sent. On
                // failure nothing is posted and closeEvent is never emitted.
                delay(1000)
                closeEvent.postValue(Unit)
            }
        }
    }

    fun submitWinner(position: Int, contestId: Int) {
        viewModelScope.launch {
            val currentList = contests.value
            // position must be a valid index into contests, since get throws otherwise. The
            // contestId parameter is sent as the third ContestSubmit value.
            val list = listOf(
                ContestSubmit(
                    currentList?.get(position)?.competitionId,
                    currentList?.get(position)?.contestId,
                    contestId
                )
            )

            val result = hplUseCase.submitWinner(SubmitWinnerRequest(list))
            if (result.succeeded) {
                // Drop the contest that was just submitted
                contests.asMutable().postValue(currentList?.asMutable()?.let {
                    // For example, with three contests and position 1, the posted list keeps
                    // entries 0 and 2. A null list posts an empty one.
                    if (it.isNotEmpty() && it.size != position) {
                        it.removeAt(position)
                    }
                    it
                } ?: emptyList())
            }
        }
    }
}
