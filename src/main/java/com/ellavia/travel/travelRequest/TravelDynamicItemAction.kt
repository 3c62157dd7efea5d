/*
 * Actions the dynamic-field adapter sends, with CheckValidate sent after each text change.
 */
package com.ellavia.travel.travelRequest

sealed class TravelDynamicItemAction {
    object CheckValidate : TravelDynamicItemAction()
}
