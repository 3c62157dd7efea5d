/*
 * Backs a form for creating a custom rating made of a title plus a list of formula rows, each
 * holding from, to and display rating-scale values. init starts a polling loop that re-checks the
 * title and every row and keeps isSubmitEnabled in step, so validation runs on a timer rather than
 * on input events. submitTarget builds a request from the rows and sends it through goalUseCase.
 * On success with data it reloads the filter list via filterRatingList, which reads filterId and
 * filterKeyword and stores the result for getFileItems.
 */
package com.ellavia.goals.creategoal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.goals.CustomFilterItem
import com.ellavia.domain.model.goals.CustomRatingFormulaDetails
import com.ellavia.domain.model.inbox.CreateCustomRatingRequest
import com.ellavia.domain.model.inbox.CustomRatingFilterRequest
import com.ellavia.domain.model.inbox.CustomRatingFormulaReqDetails
import com.ellavia.domain.usecase.goal.IGoalUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.validationEmoji
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CustomizeTargetVm(private val goalUseCase: IGoalUseCase, dialogDelegate: DialogViewModelDelegate) :
    BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Running sequence counter, reset to 0 at the start of each submitTarget so rows are numbered
     * from 1.
     */
    private var itemIndex = 0

    val titleInput = MutableLiveData("")
    val isSubmitEnabled = MutableLiveData(false)
    val isFilterLoaded = MutableLiveData<Boolean>()
    /**
     * Holds a string resource id for the title error; the starting value -1 lets an empty title
     * pass validateTitle without an error being set.
     */
    val titleErrorRes = MutableLiveData(-1)


    private var filterItems: List<CustomFilterItem> = emptyList()

    /**
     * filterId and filterKeyword are read by filterRatingList, so they must be set before it is
     * called.
     */
    var filterId: Int = 0

    var filterKeyword = ""

    fun getFileItems() = filterItems

    val formulaDetails = MutableLiveData<List<CustomRatingFormulaDetails>>()

    /**
     * Returns false and sets an error id in two cases: the title is empty and the id is no longer
     * -1 (invalid_field), or the title is non-empty and validationEmoji returns false
     * (emoji_invalid_field). Example: on open the title is empty and the id is -1, so it returns
     * true; after typing, the id becomes R.string.empty; clearing the field then yields
     * invalid_field.
     */
    private fun validateTitle(): Boolean {
        return when {
            titleInput.value.orEmpty().isEmpty() || titleInput.value.validationEmoji() -> {
                if (titleInput.value.orEmpty().isEmpty() && (
                                titleErrorRes.value == null || titleErrorRes.value != -1
                            )
                ) {
                    titleErrorRes.value = com.ellavia.android.R.string.invalid_field
                    false
                } else {
                    if (titleInput.value.orEmpty().isNotEmpty()) {
                        titleErrorRes.value = com.ellavia.android.R.string.empty
                    }
                    true
                }
            }
            else -> {
                titleErrorRes.value = com.ellavia.domain.R.string.emoji_invalid_field
                false
            }
        }
    }


    // Re-validates the form every 500 ms while the scope is active.
    fun init() {
        viewModelScope.launch {
            while (isActive) {
                delay(500)
                var isValid: Boolean = validateTitle()
                // forEach calls updateError on every row even after one fails, so each row
                // refreshes its own error state.
                formulaDetails.value.orEmpty().forEach {
                    if (!it.updateError()) {
                        isValid = false
                    }
                }
                // The non-empty check is needed because validateTitle returns true for an
                // untouched empty title.
                isSubmitEnabled.value =
                    (isValid) && (titleInput.value.orEmpty().isNotEmpty())
            }
        }
    }

    fun submitTarget() {
        viewModelScope.launch {
            itemIndex = 0
            val formulaDetailsId = arrayListOf<CustomRatingFormulaReqDetails>()
            formulaDetails.value.orEmpty().forEach {
                // Sequence numbers follow list order, so three rows are sent as 1, 2 and 3.
                itemIndex++
                formulaDetailsId.add(
                    CustomRatingFormulaReqDetails(
                        customRatingCodeId = 0,
                        sequenceNo = itemIndex,
                        fromRatingScale = it.fromRatingScaleVal.value.orEmpty(),
                        toRatingScale = it.toRatingScaleVal.value.orEmpty(),
                        displayRatingScale = it.displayRatingScaleVal.value.orEmpty()
                    )
                )
            }
            val params = CreateCustomRatingRequest(
                customCodename = titleInput.value ?: "",
                customRatingCodeId = "0",
                customRatingFormulaDetails = formulaDetailsId
            )
            val resultUseCase = goalUseCase.createCustomRating(createCustomRatingRequest = params)
            if (resultUseCase.succeeded) {
                val data = resultUseCase.data
                if (data != null) {
                    postErrorMessage(data.message, data.validationType)
                    delay(1000L)
                    // filterRatingList launches its own coroutine, so the dialog is dismissed
                    // without waiting for the reload to finish.
                    filterRatingList()
                    dismissDialog()
                } else {
                    dismissDialog()
                }
            } else {
                postMessage(resultUseCase.errorMsg)
                dismissDialog()
            }
        }
    }

    fun filterRatingList() {
        viewModelScope.launch {
            val pageRequest = CustomRatingFilterRequest(
                customRatingCodeIds = "", requestId = filterId,
                activeStatus = 1,
                requestType = filterKeyword
            )
            val resultUseCase = goalUseCase.getCustomRatingFilter(filterRequest = pageRequest)
            if (resultUseCase.succeeded) {
                val data = resultUseCase.data
                if (data != null) {
                    // Null data leaves the previous items in place, yet isFilterLoaded is still
                    // set to true below.
                    filterItems = data.map { CustomFilterItem(it) }
                }
                isFilterLoaded.value = true
            } else {
                // On failure isFilterLoaded is left unchanged and only the error message is
                // posted.
                postMessage(resultUseCase.errorMsg)
            }
        }
    }
}
