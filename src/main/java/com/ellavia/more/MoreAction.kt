/*
 * Defines each entry the More screen can act on, pairing a numeric menu id with a title string and
 * an icon drawable. The fragment routes on the enum constant itself and passes menuId, converted
 * to a string, to the view model as the selected menu.
 */
package com.ellavia.more

import com.ellavia.domain.R
import com.ellavia.android.R as AndroidR

/**
 * titleRes falls back to AndroidR.string.empty when a constant omits it. Nothing here checks that
 * menuId values are unique.
 */
enum class MoreAction(val menuId: Int, val titleRes: Int = AndroidR.string.empty, val imageRes: Int) {
    SELECT_LANGUAGE(Id_SELECT_LANGUAGE,R.string.select_language,AndroidR.drawable.ic_language),
    ASSETS(789,R.string.my_assets,AndroidR.drawable.ic_assets),
    ATTENDANCE(224,R.string.attendance,AndroidR.drawable.ic_attendance),
    BADGES_REWARDS(430,R.string.badge_points,AndroidR.drawable.ic_badge_rewards),
    /**
     * CLEARANCE and QR_CODE pass only imageRes by name, so their title is the empty default. Both
     * share the GPS icon with GEOLOCATIONS.
     */
    CLEARANCE(646,imageRes = AndroidR.drawable.ic_crosshairs_gps),
    CTC(571,R.string.salary_structure,AndroidR.drawable.ic_ctc),
    HOLIDAY_CALENDER(566,R.string.holiday_calendar,AndroidR.drawable.ic_leave_bal),
    HR_HANDBOOK(209,R.string.hr_handbook,AndroidR.drawable.ic_handbook),
    GEOLOCATIONS(663,R.string.geo_locations,AndroidR.drawable.ic_crosshairs_gps),
    GOALS_INITIATIVE(386,R.string.goals_and_initiatives,AndroidR.drawable.ic_flag),
    SOLLEVEX(755,R.string.job_openings,AndroidR.drawable.ic_sollevex),
    LEAVE_BALANCE(240,R.string.leave_balance,AndroidR.drawable.ic_leave_bal),
    LETTERS(208,R.string.letters,AndroidR.drawable.ic_letters),
    PAYSLIPS(210,R.string.payslip,AndroidR.drawable.ic_payslip),
    OFFERS(1162,R.string.offers,AndroidR.drawable.ic_offers),
    PERFORMANCE_SCORE(463,R.string.performance_score_card,AndroidR.drawable.ic_performance),
    QR_CODE(255,imageRes = AndroidR.drawable.ic_crosshairs_gps),
    TICKET(786,R.string.tickets,AndroidR.drawable.ic_tickets),
    /**
     * The title comes from the android module's strings rather than the domain module's.
     */
    PROFILE(207,AndroidR.string.profile,AndroidR.drawable.ic_profile_outline),
    /**
     * TRIPS takes the Id_SHARE_LIVE_LOCATION constant, 1206, as its menu id.
     */
    TRIPS(Id_SHARE_LIVE_LOCATION,R.string.trips,AndroidR.drawable.ic_trip),
    REQUEST(Id_REQUEST,R.string.requests,AndroidR.drawable.ic_query_builder_24_px),
    MISCELLANEOUS(Id_MISCELLANEOUS,R.string.miscellaneous_title,AndroidR.drawable.vector),
    FAQ(Id_FAQ,R.string.faq,AndroidR.drawable.ic_handbook),
    LOGOUT(Id_LOGOUT,R.string.logout,AndroidR.drawable.ic_logout),
}
