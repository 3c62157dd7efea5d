/*
 * Bundles a DialogType with optional payloads for a dialog. Each payload is nullable, so callers
 * set only the fields a given dialog uses.
 */
package com.ellavia.domain.model

import com.ellavia.domain.model.hpl.HplContest
import com.ellavia.domain.model.investment.TaxRegimeShow
import com.ellavia.domain.model.location.EllaViaTripDetail
import com.ellavia.domain.model.tasks.HelpDeskList
import com.ellavia.domain.model.tasks.HrNpsData
import com.ellavia.domain.model.tasks.MoodSettings
import com.ellavia.domain.model.tasks.ServiceEvent
import com.ellavia.domain.model.version.AppInfo

/**
 * dialogType is the only required field. Every other field defaults to null, so
 * DialogModel(DialogType.NO_NETWORK) is a complete model.
 */
data class DialogModel(
    val dialogType: DialogType,
    val moodSettings: MoodSettings? = null,
    val appInfo: AppInfo? = null,
    val helpDeskTickets: HelpDeskList? = null,
    val hplContest: HplContest? = null,
    val fenreTixEvents: List<ServiceEvent>? = null,
    val hrNpsData: HrNpsData? = null,
    val taxRegimeShow: TaxRegimeShow? = null,
    val arOdDates: ArOdDate? = null,
    val ellaViaTripDetail: EllaViaTripDetail? = null,
    val tripTile :String? = null
)
