/*
 * Loads the active offers for display and records an action on a chosen offer. init launches a
 * coroutine that turns the use-case result into OfferItem entries, publishes them through offers
 * and brackets the call with page-loading flags. saveInfo forwards an offer to the use case and
 * surfaces the returned message through the dialog delegate. Dialog, loader and pagination
 * behaviour come from the injected delegates through interface delegation.
 */
package com.ellavia.more.offers

import com.ellavia.domain.util.error
import com.ellavia.domain.util.errorResponse
import com.ellavia.domain.util.getErrorCode
import com.ellavia.domain.util.errorMsg
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellavia.domain.model.more.ActiveOffer
import com.ellavia.domain.usecase.more.IMoreUseCase
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded
import com.ellavia.essentials.ext.asMutable
import com.ellavia.essentials.ui.dialog.DialogViewModelDelegate
import com.ellavia.essentials.ui.dialog.LoaderViewModelDelegate
import com.ellavia.essentials.ui.pagination.PaginationViewModelDelegate
import com.ellavia.essentials.viewmodel.BaseVm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OffersVm @Inject constructor(
    private val moreUseCase: IMoreUseCase,
    dialogDelegate: DialogViewModelDelegate,
    loaderViewModelDelegate: LoaderViewModelDelegate,
    paginationDelegate: PaginationViewModelDelegate,
) : BaseVm(),
    DialogViewModelDelegate by dialogDelegate,
    PaginationViewModelDelegate by paginationDelegate,
    LoaderViewModelDelegate by loaderViewModelDelegate {

    /**
     * Changes only after a successful fetch, so a failed call leaves the previously published list
     * in place.
     */
    val offers = MutableLiveData<List<OfferItem>>()

    fun init() {
        viewModelScope.launch {
            setPageLoading(true)
            val result = moreUseCase.getActiveOffers()
            if (result.succeeded) {
                val list = ArrayList<OfferItem>()
                // If the use case returns three offers, the list becomes three Offer entries
                // followed by ComingSoon, four items in all. A null or empty payload publishes an
                // empty list.
                result.data?.let { data ->
                    data.map { offer -> list.add(OfferItem.Offer(offer)) }
                    // A "coming soon" entry follows the offers when there are any
                    if (list.isNotEmpty()) {
                        list.add(OfferItem.ComingSoon)
                    }
                }
                offers.asMutable().value = list
            }
            // Both flags are cleared whether or not the call succeeded, so observers waiting on
            // loading always see it end.
            setPageLoading(false)
            setLoading(false)
        }
    }

    fun saveInfo(offer: ActiveOffer) {
        viewModelScope.launch {
            val result = moreUseCase.saveOfferInfoAction(offer)
            if (result.succeeded) {
                // A successful save passes its message and validationType to postErrorMessage. A
                // null payload posts nothing, and a failed result is dropped without feedback.
                result.data?.apply {
                    postErrorMessage(message, validationType)
                }
            }
        }
    }
}
