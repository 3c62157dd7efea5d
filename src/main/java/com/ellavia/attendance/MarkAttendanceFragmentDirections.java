package com.ellavia.attendance;

/**
 * The mark-attendance screen's actions; each builds its MarkAttendanceFragmentDirections$Action* class.
 */
public class MarkAttendanceFragmentDirections {
    private MarkAttendanceFragmentDirections() {
    }

    public static MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet actionToGeoLocationApprovalSheet(
            boolean enableLocationBtn) {
        return new MarkAttendanceFragmentDirections$ActionToGeoLocationApprovalSheet(enableLocationBtn, null);
    }

    public static androidx.navigation.NavDirections actionAddTerminology() {
        return new androidx.navigation.ActionOnlyNavDirections(com.ellavia.android.R.id.action_add_terminology);
    }
}
