/*
 * Two row kinds for the offers list: a coming-soon placeholder, or a wrapped offer.
 */
package com.ellavia.more.offers

import com.ellavia.domain.model.more.ActiveOffer

sealed class OfferItem {
    object ComingSoon : OfferItem()
    data class Offer(val offer: ActiveOffer) : OfferItem()
}
