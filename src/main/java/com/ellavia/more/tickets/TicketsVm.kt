/*
 * Loads the user's travel bookings as two lists, booked and canceled, and publishes whichever one
 * the selected tab asks for. fetchRequests makes two copies of the request with different status
 * ids and fetches them in turn. It drops repeated reference ids within each list, stores the
 * results in bookedTickets and canceledTickets, then republishes the visible list into requests.
 * The request and booked list are also exposed as filter and countLiveData, and dialog and
 * pagination behaviour come from the injected delegates. Construction resets the request and
 * starts the first fetch.
 */
package com.ellavia.more.tickets

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.Ticket
import com.ellavia.domain.model.more.TicketRequest
import com.ellavia.domain.model.profile.DropDownReason
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.lifecycle.SingleLiveData
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import kotlinx.coroutines.launch

open class TicketsVm constructor(
    val moreUseCase: IMoreUseCase,
    val dialogDelegate: DialogViewModelDelegate,
    val paginationDelegate: PaginationViewModelDelegate
) : BaseVm(), DialogViewModelDelegate by dialogDelegate,PaginationViewModelDelegate by paginationDelegate {

    /**
     * The list the screen shows; it is filled from bookedTickets or canceledTickets by
     * updateVisibleList and emptied while a fetch runs.
     */
    val requests = MutableLiveData<List<Ticket>>()
    val bookedTickets = MutableLiveData<List<Ticket>>()
    val canceledTickets = MutableLiveData<List<Ticket>>()
    var request = TicketRequest()
    var dropDownReasons = listOf<DropDownReason>()
    /**
     * 0 selects the booked list; any other value, including null, selects canceled.
     */
    val selectedTab = MutableLiveData(0)
    /**
     * Drives the swipe refresh spinner, kept apart from the loading flag.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        resetRequest()
        fetchRequests(request, false)
    }

    fun fetchRequests(request: TicketRequest, loading: Boolean) {
        // Copies leave the caller's request unchanged; the booked copy gets status id 2 and the
        // canceled copy 3.
        val requestBooked = request.copy()
        requestBooked.travelBookStatusId = 2
        val requestCanceled = request.copy()
        requestCanceled.travelBookStatusId = 3
        viewModelScope.launch {
            this@TicketsVm.setLoading(loading)
            // Clearing the shown list hides old tickets while the calls run.
            requests.asMutable().postValue(emptyList())
            val dedup = ArrayList<String>()
            val listBooked = ArrayList<Ticket>()
            val listCanceled = ArrayList<Ticket>()
            if (this@TicketsVm.loading.value == null || this@TicketsVm.loading.value == false) {
                isLoading.postValue(true)
            }
            // The two calls run one after the other, not in parallel.
            val responseBooked = moreUseCase.getTravelBookingDetails(requestBooked)
            val responseCanceled = moreUseCase.getTravelBookingDetails(requestCanceled)
            // A failed response, or one with null data, leaves that list's earlier value in place.
            if (responseBooked.succeeded) {
                responseBooked.data?.let { tickets ->
                    // Tickets with a reference id are kept only once
                    tickets.forEach {
                        // Reference id 0 is never deduplicated: ids 5, 5, 0, 0, 7 keep 5, 0, 0 and
                        // 7.
                        if (it.referenceId != 0) {
                            if (dedup.contains(it.referenceId.toString())) return@forEach
                            dedup.add(it.referenceId.toString())
                        }
                        listBooked.add(it)
                    }
                    bookedTickets.asMutable().value = listBooked
                }
            }
            if (responseCanceled.succeeded) {
                // Dedup starts over, so the same reference id may appear in both lists.
                dedup.clear()
                listCanceled.clear()
                responseCanceled.data?.let { tickets ->
                    tickets.forEach {
                        if (it.referenceId != 0) {
                            if (dedup.contains(it.referenceId.toString())) return@forEach
                            dedup.add(it.referenceId.toString())
                        }
                        listCanceled.add(it)
                    }
                    canceledTickets.asMutable().value = listCanceled
                }
            }
            // Both lists were assigned directly on viewModelScope's main thread, so the visible
            // list reads their new values here.
            updateVisibleList()
            this@TicketsVm.setLoading(false)
            isLoading.postValue(false)
        }
    }

    /** CallbackRouter's names: the request as the filter, the booked list as the published count. */
    var filter get() = request
        set(value) { request = value }
    val countLiveData get() = bookedTickets

    /**
     * Only the visible list is emptied; bookedTickets and canceledTickets keep their values.
     */
    fun resetTickets() = requests.asMutable().postValue(emptyList())

    fun loadTickets(filter: TicketRequest, loading: Boolean) = fetchRequests(filter, loading)

    fun resetRequest() {
        request = TicketRequest()
    }

    fun updateVisibleList() {
        val list = if (selectedTab.value == 0) {
            bookedTickets
        } else {
            canceledTickets
        }
        // Posts the chosen list's current value, which is null if that list has never loaded.
        requests.asMutable().postValue(list.value)
    }
}
