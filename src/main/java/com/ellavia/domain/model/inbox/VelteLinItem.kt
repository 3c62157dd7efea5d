package com.ellavia.domain.model.inbox

import com.ellavia.domain.model.profile.InfoItemApproval

/**
 * Sealed, so a when over these items needs no else branch.
 */
sealed class VelteLinItem {
    data class TopCurveItem(
        val heading: String? = null,
        val headingRes: Int? = null,
        val upperCase: Boolean = true,
    ) : VelteLinItem()

    data class InfoItem(
        val data: InfoItemApproval,
    ) : VelteLinItem()

    data class RemarkItem(
        val remarkValue: String? = null,
    ) : VelteLinItem()

    /**
     * value is var, so it can change after construction.
     */
    data class InfoData(
        val key: String = "",
        var value: String? = "",
    ) : VelteLinItem()

    object BottomCurveItem : VelteLinItem()
}
