/*
 * Holds a queue of helpdesk tickets awaiting feedback and posts a rating for the ticket at its
 * head. loadTickets copies the list and publishes the head's code, subcategory and closer, and
 * resets the rating. nextTicket drops the head and either reloads the rest or emits dismissEvent
 * when the queue runs out. submit posts the current rating for requestId, shows the server's
 * message for two seconds, and then picks the next step from the reply's validationType. On
 * creation it also loads the current user's name and the helpdesk setting that decides whether
 * feedback is optional.
 */
package com.ellavia.dialog.feedback_helpdesk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.tasks.HelpDeskTicket
import com.ellavia.domain.model.tasks.PostHelpDeskTicket
import com.ellavia.domain.usecase.helpdesk.IHelpDeskUseCase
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
class HelpdeskFeedbackVm @Inject constructor(
    private val taskUseCase: ITasksUseCase,
    private val helpDeskUseCase: IHelpDeskUseCase,
    private val dialogDelegate: DialogViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate {

    /**
     * Request id of the ticket at the head of the queue, set in loadTickets and sent by submit. It
     * stays 0 until a non-empty list is loaded.
     */
    private var requestId = 0

    val rating = MutableLiveData(0)

    val ticketInfo = MutableLiveData(Pair("", ""))
    val closedByName = MutableLiveData("")
    val closedByPhoto = MutableLiveData("")
    val remarks = MutableLiveData("")

    /**
     * The ticket at index 0 is the one on screen, and nextTicket removes tickets from the front.
     */
    var tickets: MutableList<HelpDeskTicket> = ArrayList()
    val dismissEvent = SingleLiveData<Boolean>()
    val feedbackOptionalEvent = SingleLiveData<Boolean>()
    val message = MutableLiveData("")
    // the signed-in employee's name, which the title greets
    val displayName = MutableLiveData("")

    init {
        viewModelScope.launch {
            displayName.value = taskUseCase.getCurrentUser().data?.employeeName.orEmpty()
            // the ticket's title again, now with the name
            ticketInfo.value = ticketInfo.value
            val result = helpDeskUseCase.getHelpdeskSetting()
            if (result.succeeded) {
                result.data?.let {
                    // A setting of 0 marks feedback as optional (true), and any other value, such
                    // as 1, gives false.
                    feedbackOptionalEvent.asMutable().value = it.isFeedbackMandatory == 0
                }
            }
        }
    }

    fun loadTickets(req: List<HelpDeskTicket>?) {
        // A null list becomes empty, and toMutableList makes a fresh copy, so later removals do
        // not change the caller's list. When the list is empty, the head fields keep their earlier
        // values.
        tickets = (req ?: emptyList()).toMutableList()
        if (tickets.isNotEmpty()) {
            requestId = tickets.first().requestId
            closedByName.value = tickets.first().closedByFullName
            closedByPhoto.value = tickets.first().closedByPhoto
            ticketInfo.value = Pair(
                tickets.first().ticketCode,
                tickets.first().subcategoryName
            )
            rating.value = 0
        }
    }

    fun nextTicket() {
        // The shown ticket, if any, is dropped and the next one, if any, is displayed.
        if (tickets.isNotEmpty()) tickets.removeAt(0)
        // With three tickets, the first removal leaves two and the second becomes the head. When
        // the last one is removed, the list is empty and dismissEvent tells the dialog to close.
        if (tickets.isNotEmpty()) {
            loadTickets(tickets)
            return
        }

        dismissEvent.asMutable().value = true
    }

    fun submit() {
        viewModelScope.launch {
            // Every path out of this coroutine ends with dismissDialog after this showProgress
            // call.
            showProgress()
            // feedbackActionStatus is a fixed code, and a rating that was never set is sent as 0.
            val result = taskUseCase.postHelpdeskTicket(
                PostHelpDeskTicket(
                    requestId = requestId,
                    feedbackActionStatus = 28,
                    feedbackRating = rating.value ?: 0
                )
            )
            if (!result.succeeded) {
                message.asMutable().value = result.errorMsg
                dismissDialog()
                return@launch
            }
            result.data?.let { data ->
                message.asMutable().value = data.message
                // Waits two seconds so the reply message stays visible before the ticket changes
                // or the dialog closes.
                delay(2000)
                // "0" moves to the next ticket, or dismisses if none remain. "3" keeps both the
                // current ticket and the dialog. Any other value closes the dialog.
                when (data.validationType) {
                    "0" -> nextTicket()
                    "3" -> {
                    }
                    else -> dismissEvent.asMutable().value = true
                }
                dismissDialog()
            } ?: dismissDialog()
        }
    }

    companion object
}
