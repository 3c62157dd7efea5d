/*
 * Exposes badge, reward-point and point-setting operations through IBadgeUseCase by delegating
 * each call to MoreService. Most methods return the service's RequestResult unchanged. The three
 * flag methods each fetch the point setting again and reduce it to one Boolean. No state is kept
 * between calls.
 */
package com.ellavia.data.usecase.badges

import com.ellavia.data.service.MoreService
import com.ellavia.domain.model.ValidationResponse
import com.ellavia.domain.model.more.BadgeDetailResponse
import com.ellavia.domain.model.more.BadgeRequest
import com.ellavia.domain.model.more.PointDetail
import com.ellavia.domain.model.more.PointDetailRequest
import com.ellavia.domain.model.more.PointResponse
import com.ellavia.domain.model.more.RewardsRequest
import com.ellavia.domain.model.tasks.BadgeResponse
import com.ellavia.domain.usecase.badges.IBadgeUseCase
import com.ellavia.domain.util.RequestResult
import com.ellavia.domain.util.data
import com.ellavia.domain.util.succeeded

class BadgeUseCase(private val moreService: MoreService) : IBadgeUseCase {
    override suspend fun getBadges(
        filter: String,
        sortOrder: String,
        page: Int
    ): RequestResult<BadgeResponse> = moreService.getBadges(filter, sortOrder, page)

    override suspend fun getBadgesDetail(request: BadgeRequest): RequestResult<BadgeDetailResponse> = moreService.getBadgesDetail(request)

    override suspend fun getRewardPoints(request: RewardsRequest): RequestResult<PointResponse> = moreService.getRewardPoints(request)

    /**
     * Redeeming returns the service's ValidationResponse result as is, with no local checks on the
     * request.
     */
    override suspend fun actionRewardRedeem(request: PointDetailRequest): RequestResult<ValidationResponse> =
        moreService.actionRewardRedeem(request)

    override suspend fun getPointDetails(request: PointDetailRequest): RequestResult<PointDetail> =
        moreService.getPointDetails(request)

    /**
     * Reads isShowSelfRedeemPoint. A failed request or null data gives Success(false), so callers
     * cannot tell a network error from a disabled flag.
     */
    override suspend fun isSelfRedeemPoints(): RequestResult<Boolean> {
        val result = moreService.getPointSetting()
        var isSelfRedeem = false
        if (result.succeeded) {
            isSelfRedeem = result.data?.isShowSelfRedeemPoint ?: false
        }
        return RequestResult.Success(isSelfRedeem)
    }

    /**
     * This follows the same pattern as isSelfRedeemPoints but reads isShowAttachment, so a failure
     * also appears as Success(false).
     */
    override suspend fun isShowAttachmentOnBadge(): RequestResult<Boolean> {
        val result = moreService.getPointSetting()
        var isShowAttachment = false
        if (result.succeeded) {
            isShowAttachment = result.data?.isShowAttachment ?: false
        }
        return RequestResult.Success(isShowAttachment)
    }

    override suspend fun getTotalAvailablePoints(empId: Int): RequestResult<Int> =
            moreService.getTotalAvailablePoints(empId)

    /**
     * Reads badgeShareAllowed. Each flag method makes its own getPointSetting call, so checking
     * all three flags costs three separate requests.
     */
    override suspend fun isShareBadge(): RequestResult<Boolean> {
        val result = moreService.getPointSetting()
        var isShareAllowed = false
        if (result.succeeded) {
            isShareAllowed = result.data?.badgeShareAllowed ?: false
        }
        return RequestResult.Success(isShareAllowed)
    }
}
