/*
 * Posts wish messages through the wishes use case and drives a dialog's progress and message state
 * through the delegated dialog interface. The user's text lives in message and is read into each
 * WishRequest when a submit runs. submitWishes sends a single item, while submitAllWishes walks a
 * list, posts only unreplied items and counts successes in sentCount, which showSuccessView puts
 * in front of its text. Outcomes reach the screen through the one-shot successEvent and
 * submittedEvent.
 */
package com.ellavia.tasks.wishpackage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.wishes.WishItem
import com.ellavia.domain.model.wishes.WishRequest
import com.ellavia.domain.usecase.wishes.IGetWishesUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.errorMsg
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Members of DialogViewModelDelegate are forwarded to the injected dialogDelegate, so dialog state
 * is held there rather than in this class.
 */
class NewMessageVm(
    private val wishesUseCase: IGetWishesUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate {

    /**
     * Starts as an empty string; submitWishes passes message.value as it is, while submitAllWishes
     * falls back to "" when it is null.
     */
    val message = MutableLiveData("")

    init {
        // Created but never kept
        MutableLiveData("")
    }

    val selectedPosition = MutableLiveData(-1)
    val successEvent = SingleLiveData<Boolean>()
    val submittedEvent = SingleLiveData<Boolean>()

    fun submitWishes(item: WishItem, selectOwner: Boolean) {
        viewModelScope.launch {
        // The request is built before progress shows; isReply is true when selectOwner is set and
        // null, not false, otherwise.
        val myWishesModel = WishRequest(
            employeeId = "${item.employeeInfo.employeeId}",
            wishesMessage = message.value,
            wishesType = item.wishesType,
            wishesTypeId = item.wishesTypeId,
            isReply = if (selectOwner) true else null
        )
            showProgress()
            // item.id travels beside the request body rather than inside it.
            val response = wishesUseCase.postWishes(myWishesModel, item.id)
        if (response.succeeded) {
                dismissDialog()
            val result = response.data
            val validationMessage = result?.message
            // A successful response with null data dismisses the dialog but posts no message and
            // fires no successEvent.
            if (result != null)
            {
                postErrorMessage(validationMessage ?: "", result?.validationType)
                    // The two second pause keeps the validation message visible before
                    // successEvent fires.
                    delay(2000L)
                successEvent.asMutable().postValue(true)
            }

        }else {
            dismissDialog()
            postMessage(response.errorMsg)

        }
        }
    }

    fun showSuccessView(formattedMessage: String) {
        viewModelScope.launch {
        // With sentCount 3 and "wishes sent" the text is "3 wishes sent", shown after one second,
        // with successEvent following two seconds later.
        val msg = "$sentCount $formattedMessage"
        delay(1000L)
        postErrorMessage(msg,null)
        delay(2000L)
        successEvent.asMutable().postValue(true)
        }
    }

    // Number of wishes sent successfully
    var sentCount = 0

    fun submitAllWishes(list: List<WishItem>) {
        viewModelScope.launch {
        showProgress()
        for (item in list) {
            // Items already replied to are skipped and not counted.
            if (!item.replied) {
                val myWishesModel = WishRequest(
                    employeeId = "${item.employeeInfo.employeeId}",
                    wishesMessage = message.value?:"",
                    wishesType = item.wishesType,
                    wishesTypeId = item.wishesTypeId,
                    isReply = true
                )
                // Each request is awaited before the next one starts, so posts run one after
                // another.
                val response = wishesUseCase.postMyWishes(myWishesModel)
                if (response.succeeded) {
                    sentCount ++
                     val result = response.data
                    val validationType = result?.validationType
                    val validationMessage = result?.message
                    if (result != null) {
                        postErrorMessage(validationMessage ?: "",validationType)
                    }

                } else {
                    // A failed post shows its error, and the loop goes on with the remaining
                    // items.
                    postMessage(response.errorMsg)
                }
            }
        }
        // Runs after the loop whatever the individual results were, so an empty list still fires
        // submittedEvent and dismisses the dialog.
        submittedEvent.asMutable().postValue(true)
        dismissDialog()
        }
    }
}
