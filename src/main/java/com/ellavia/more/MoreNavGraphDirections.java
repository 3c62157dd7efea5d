/*
 * Static factories for the More graph's global actions: each takes an employee id, passes it
 * unchanged with a null marker and returns a new action object on every call, keeping no state of
 * its own.
 */
package com.ellavia.more;

/**
 * The More graph's global actions; each builds its MoreNavGraphDirections$Action* class through the
 * public constructor that takes the marker MoreNavGraphDirections$1.
 */
public class MoreNavGraphDirections {
    /**
     * Private, so the class serves only as a holder of these static factories.
     */
    private MoreNavGraphDirections() {
    }

    public static MoreNavGraphDirections$ActionHandbookFragment actionHandbookFragment(int empId) {
        // The null fills the marker parameter, which carries no value; empId is handed over as
        // given.
        return new MoreNavGraphDirections$ActionHandbookFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToAssetsFragment actionToAssetsFragment(int empId) {
        return new MoreNavGraphDirections$ActionToAssetsFragment(empId, null);
    }

    /**
     * The same pattern holds for every factory below; only the action class differs.
     */
    public static MoreNavGraphDirections$ActionToAttendanceFragment actionToAttendanceFragment(int empId) {
        return new MoreNavGraphDirections$ActionToAttendanceFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToBadgesRewardsFragment actionToBadgesRewardsFragment(int empId) {
        return new MoreNavGraphDirections$ActionToBadgesRewardsFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToGeoLocationsFragment actionToGeoLocationsFragment(int empId) {
        return new MoreNavGraphDirections$ActionToGeoLocationsFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToGoalInitiativeFragment actionToGoalInitiativeFragment(int empId) {
        return new MoreNavGraphDirections$ActionToGoalInitiativeFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToJobFragment actionToJobFragment(int empId) {
        return new MoreNavGraphDirections$ActionToJobFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToLeaveBalanceFragment actionToLeaveBalanceFragment(int empId) {
        return new MoreNavGraphDirections$ActionToLeaveBalanceFragment(empId, null);
    }

    public static MoreNavGraphDirections$ActionToSalaryStructureFragment actionToSalaryStructureFragment(int empId) {
        return new MoreNavGraphDirections$ActionToSalaryStructureFragment(empId, null);
    }
}
