/*
 * Turns the server's list of supported request menu ids into the request items shown to the user,
 * keeping only the types whose feature flag is on. The outer loop walks supportedRequestTypes, so
 * the output keeps that list's order rather than the order of supportedIds. Each type is matched
 * against every id. The show flag matters only for the live-location entry.
 */
package com.ellavia.request.extensions

import com.ellavia.domain.R
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.essentials.model.InfoItem
import com.ellavia.essentials.model.RequestType
import com.ellavia.essentials.model.supportedRequestTypes

fun toUiItems(
    supportedIds: java.util.ArrayList<Int>,
    featureUseCase: SupportedFeatureUseCase,
    show: Boolean
): List<InfoItem> = buildList {
    // Because this loop is outer, supportedIds [LOAN's id, TRAVEL's id] still yields TRAVEL before
    // LOAN if supportedRequestTypes lists TRAVEL first.
    supportedRequestTypes.forEach { requestType ->
        for (id in supportedIds) {
            if (requestType.menuId == id) {
                // The value of the when expression is added. A gated branch that fails runs
                // continue, which jumps to the next id of this inner for loop before anything is
                // added.
                add(
                    when (requestType) {
                        // Each gated branch below follows the same pattern: the type's feature
                        // flag from featureUseCase decides whether it appears, with its own
                        // titleRes as the label.
                        RequestType.TRAVEL -> if (featureUseCase.isSupportedRequestTravel) InfoItem(
                            requestType.titleRes,
                            RequestType.TRAVEL
                        ) else continue
                        RequestType.EXPENSE -> if (featureUseCase.isSupportedRequestExpense) InfoItem(
                            requestType.titleRes,
                            RequestType.EXPENSE
                        ) else continue
                        RequestType.EXPENSE_ADVANCE -> if (featureUseCase.isSupportedRequestExpenseAdvance) InfoItem(
                            requestType.titleRes,
                            RequestType.EXPENSE_ADVANCE
                        ) else continue
                        RequestType.REIMBURSEMENT -> if (featureUseCase.isSupportedRequestReimbursement) InfoItem(
                            requestType.titleRes,
                            RequestType.REIMBURSEMENT
                        ) else continue
                        RequestType.HELPDESK_TICKET -> if (featureUseCase.isSupportedRequestHelpdesk) InfoItem(
                            requestType.titleRes,
                            RequestType.HELPDESK_TICKET
                        ) else continue
                        RequestType.LOAN -> if (featureUseCase.isSupportedRequestLoan) InfoItem(
                            requestType.titleRes,
                            RequestType.LOAN
                        ) else continue
                        // ASSET is gated by isShowRequestAsset, and JOP_OPENING further down by
                        // isSupportedRequestTalvoVan, not by a flag named after the type.
                        RequestType.ASSET -> if (featureUseCase.isShowRequestAsset) InfoItem(
                            requestType.titleRes,
                            RequestType.ASSET
                        ) else continue
                        RequestType.TIME_REQUEST -> if (featureUseCase.isSupportedRequestTimeSheet) InfoItem(
                            requestType.titleRes,
                            RequestType.TIME_REQUEST
                        ) else continue
                        RequestType.JOP_OPENING -> if (featureUseCase.isSupportedRequestTalvoVan) InfoItem(
                            requestType.titleRes,
                            RequestType.JOP_OPENING
                        ) else continue
                        RequestType.PROPOSE_INVEST -> if (featureUseCase.isSupportedRequestProposeInvest) InfoItem(
                            requestType.titleRes,
                            RequestType.PROPOSE_INVEST
                        ) else continue
                        RequestType.CONFIRM_INVEST -> if (featureUseCase.isSupportedRequestConfirmInvest) InfoItem(
                            requestType.titleRes,
                            RequestType.CONFIRM_INVEST
                        ) else continue
                        // This is the only branch that needs two conditions, the feature check and
                        // the caller's show flag, and the only one labelled with
                        // R.string.start_trip instead of the type's titleRes.
                        RequestType.SHARE_LIVE_LOCATION -> if(featureUseCase.isSupportedShareLiveLocation() && show)  InfoItem(R.string.start_trip,RequestType.SHARE_LIVE_LOCATION,) else continue
                        else -> {
                            // Any matched type without a branch above is added without a feature
                            // check.
                            InfoItem(
                                requestType.titleRes,
                                requestType
                            )
                        }
                    }
                )
            }

        }
    }
}
