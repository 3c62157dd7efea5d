/*
 * Builds the More menu from the ids in supportedIds. It first appends fixed ids to the caller's
 * list, then walks supportedMoreTypes and adds a MoreItem for each action whose menuId matches an
 * id, subject to feature flags on featureUseCase. The result follows the order of
 * supportedMoreTypes, not of supportedIds, and an id listed twice yields that item twice.
 */
package com.ellavia.more.ext

import com.ellavia.domain.R
import com.ellavia.domain.usecase.feature.SupportedFeatureUseCase
import com.ellavia.more.MoreAction
import com.ellavia.more.MoreItem
import com.ellavia.more.supportedMoreTypes

/**
 * supportedIds is modified in place, so the caller's list keeps the added ids after this returns.
 */
fun toUiItems(
    supportedIds: ArrayList<Int>,
    featureUseCase: SupportedFeatureUseCase,
    show: Boolean
): List<MoreItem> {
    // Menu ids that are always available
    supportedIds.add(0, 102)
    // 102 goes in at index 0 and the others are appended. Their position does not change the
    // output order, since the outer loop over supportedMoreTypes decides it.
    supportedIds.add(100)
    supportedIds.add(103)
    supportedIds.add(104)
    supportedIds.add(101)
    val more = arrayListOf<MoreItem>()
    supportedMoreTypes.forEach { action ->
        supportedIds.forEach {
            if (action.menuId == it) {
                // return@forEach exits the inner lambda for this id only, so an action whose flag
                // is off is skipped and the loops continue with the next id.
                val item = when (action) {
                    MoreAction.BADGES_REWARDS -> {
                        if (featureUseCase.isSupportedBadgesRewards) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                        else return@forEach
                    }
                    MoreAction.PERFORMANCE_SCORE -> {
                        if (featureUseCase.isProfilePerformanceScorecard) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                        else return@forEach
                    }
                    MoreAction.OFFERS -> {
                        if (featureUseCase.isProfileOffers) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                        else return@forEach
                    }
                    MoreAction.TICKET -> {
                        if (featureUseCase.isSupportedMoreTicket) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                        else return@forEach
                    }
                    MoreAction.GOALS_INITIATIVE -> {
                        if (featureUseCase.isSupportedGoalInitiative) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                        else return@forEach
                    }
                    MoreAction.MISCELLANEOUS -> {
                        if (featureUseCase.isSupportShiftNotification) MoreItem(
                            action.titleRes,
                            action.imageRes,
                            action
                        )
                            else return@forEach
                    }
                    MoreAction.TRIPS -> {
                        // Trips go just before the last item
                        if (featureUseCase.isSupportedShareLiveLocation() and show)
                            more.add(
                                more.size-1,
                                MoreItem(R.string.trips, com.ellavia.android.R.drawable.ic_trip, MoreAction.TRIPS)
                            )
                        // Returning here skips the more.add(item) below, because the trips item
                        // has already been inserted.
                        return@forEach
                    }
                    else -> MoreItem(action.titleRes, action.imageRes, action)
                }
                more.add(item)
            }
        }
    }
    return more
}
