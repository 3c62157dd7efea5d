package com.ellavia.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ellavia.data.attendance.local.AttendanceDao
import com.ellavia.data.dataVersion.DataVersionDao
import com.ellavia.data.dataVersion.VersionDetails
import com.ellavia.data.permission.local.PermissionDao
import com.ellavia.data.user.local.UserDao
import com.ellavia.data.wishes.local.WishesDao

/**
 * Every class listed here becomes a table. Adding, removing or changing one changes the schema, so
 * version must go up and a Migration from the old number must be supplied, or existing installs
 * fail to open. Version 22 is the last target in Migrations, so the next change needs a step from
 * 22 to 23. VersionDetails has a Map field, which Room can store only through a registered type
 * converter.
 */
@Database(
    entities = [
        User::class,
        UserQrConfig::class,
        AttendanceSetting::class,
        UserEmployement::class,
        Location::class,
        CheckInOutPolicy::class,
        Token::class,
        ShiftDetail::class,
        AttendanceUiSetting::class,
        CheckInSetting::class,
        AttendanceLog::class,
        CheckInTimings::class,
        Shift::class,
        OptionalShift::class,
        Plugins::class,
        Weekoff::class,
        MenuSetting::class,
        Menu::class,
        SubMenu::class,
        PunchSourceSetting::class,
        FilterCriteria::class,
        CategoryFilter::class,
        OptionFilter::class,
        ActionFilter::class,
        LeaveData::class,
        LeaveHistory::class,
        WeekoffEntity::class,
        HolidayEntity::class,
        LeaveApplyRules::class,
        LeavePolicy::class,
        MyLeaves::class,
        WorkCalenderFilters::class,
        HolidayTypeFilter::class,
        HolidayLocationFilter::class,
        LeaveDetail::class,
        LeaveSummary::class,
        UpcomingHoliday::class,
        ManagerAttendanceDetail::class,
        CheckinOutPunchDetail::class,
        AppliedLeaves::class,
        LeaveFilters::class,
        LeaveOption::class,
        TeamDetail::class,
        DropDownList::class,
        ManagerPendingTimesheet::class,
        ManagerHoliday::class,
        AttendanceRegularizationList::class,
        AddAttendanceRegularization::class,
        AttendanceRegularizationRequest::class,
        AttendancePendingRequest::class,
        Menus::class,
        Notifications::class,
        TimesheetDetail::class,
        TeamTotalFilter::class,
        Cycles::class,
        DropDownPayslipList::class,
        WCGlobalMenus::class,
        WCApiCallDetailSecondStep::class,
        WCCriteria::class,
        WCFilter::class,
        WCColumns::class,
        WCViews::class,
        WCFilterMaster::class,
        FilterMaster::class,
        WCListingView::class,
        Holiday::class,
        SalaryCycle::class,
        LeaveQuota::class,
        DateDetails::class,
        ToDate::class,
        MHolidaysList::class,
        TotalHoliday::class,
        MDayFilter::class,
        MFiscalYear::class,
        MLeaveType::class,
        ApprovedLeaveFilters::class,
        EnableAbsentRoasterManager::class,
        ManagerLeaveHistory::class,
        MAttendanceTeam::class,
        MAttendanceLeaveType::class,
        AvailableBalanceDetail::class,
        BackUpCandidate::class,
        RequestBackup::class,
        LeaveBackUpDetails::class,
        LeaveBackUpList::class,
        ManagerApprovedBackUpDetail::class,
        ManagerPendingBackUpDetail::class,
        GlobalMenus::class,
        NotificationReplyInfo::class,
        GatewayRefresh::class,
        SystemFeature::class,
        VersionDetails::class,
        RecentRequest::class,
        CheckInSettingEntity::class,
        AttendanceSettingEntity::class,
        AttendanceRequestEntity::class,

        // Permission Requests
        PermissionDirectAproveResponseEntity::class,
        PermissionPeerBackupResponseEntity::class,
        PermissionPeerBackupCandidateResponseEntity::class,
        PermissionPeerBackupWorkAssignedResponseEntity::class,
        MyApprovedPermissionsResponseEntity::class,
        MyPendingPermissionsResponseEntity::class,
        PermissionFilterResponseEntity::class,
        PermissionDetailsResponseEntity::class,
        PermissionApprovalDetailDatasetResponseEntity::class,
        PermissionApprovalApprovedDetailDatasetResponseEntity::class,
    ],
    version = 22
)
/**
 * Room generates the subclass. Each abstract getter returns a DAO that works on this database.
 */
abstract class EllaViaDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
    abstract fun getAttendanceDao(): AttendanceDao
    abstract fun getPermissionDao(): PermissionDao
    abstract fun getWishesDao(): WishesDao
    abstract fun getDataVersionDao(): DataVersionDao

}
