/*
 * Declares badge and reward-point operations. It fetches badges by action type, duration and
 * employee, then badge and point details, and reward points. It also redeems rewards and reads the
 * available point total. Three boolean flags control attachments, self-redeem and sharing.
 */
package com.ellavia.domain.usecase.badges

import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.more.BadgeDetailResponse
import com.ellavia.domain.model.more.BadgeRequest
import com.ellavia.domain.model.more.PointDetail
import com.ellavia.domain.model.more.PointDetailRequest
import com.ellavia.domain.model.more.PointResponse
import com.ellavia.domain.model.more.RewardsRequest
import com.ellavia.domain.model.tasks.BadgeResponse
import com.ellavia.domain.util.RequestResult

interface IBadgeUseCase {

    /**
     * The action type and duration are passed as free strings, and the employee id is an Int.
     */
    suspend fun getBadges(
        actionType: String,
        duration: String,
        employeeId: Int
    ): RequestResult<BadgeResponse>

    suspend fun getBadgesDetail(
        request: BadgeRequest
    ): RequestResult<BadgeDetailResponse>

    suspend fun getPointDetails(
        request: PointDetailRequest
    ): RequestResult<PointDetail>

    suspend fun getRewardPoints(
        request: RewardsRequest
    ): RequestResult<PointResponse>

    /**
     * Redeeming takes the same PointDetailRequest type as getPointDetails.
     */
    suspend fun actionRewardRedeem(
        request: PointDetailRequest
    ): RequestResult<ValidationResponse>

    /**
     * Returns the available point total as a bare Int inside RequestResult.
     */
    suspend fun getTotalAvailablePoints(
        employeeId: Int
    ): RequestResult<Int>

    suspend fun isShowAttachmentOnBadge(): RequestResult<Boolean>

    suspend fun isSelfRedeemPoints(): RequestResult<Boolean>

    suspend fun isShareBadge(): RequestResult<Boolean>
}
