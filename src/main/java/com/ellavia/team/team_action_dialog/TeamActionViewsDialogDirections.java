/*
 * Static factories map each team sheet choice to an action object. Screens for one employee take
 * an int id, the bulk attendance and shift dialogs take an int array, and the more screen takes a
 * MoreWidgetNavigation. Each call builds a new action and passes null as the constructor's marker
 * argument. The class keeps no state, so the factories can be called in any order.
 */
package com.ellavia.team.team_action_dialog;

import com.ellavia.domain.model.widgets.MoreWidgetNavigation;

/**
 * The actions of the team action sheet; each builds its TeamActionViewsDialogDirections$Action*
 * class through the public constructor that takes the marker TeamActionViewsDialogDirectionsMarker.
 */
public class TeamActionViewsDialogDirections {
    /**
     * The private constructor keeps the class a plain holder of its static factories.
     */
    private TeamActionViewsDialogDirections() {
    }

    /**
     * The empId is passed on as given; this factory neither checks it nor looks anything up.
     */
    public static TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation actionTeamsToAttendanceRegularisation(int empId) {
        return new TeamActionViewsDialogDirections$ActionTeamsToAttendanceRegularisation(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionFromTeamsToLeave actionFromTeamsToLeave(int empId) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToLeave(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionTeamsToTransfer actionTeamsToTransfer(int empId) {
        return new TeamActionViewsDialogDirections$ActionTeamsToTransfer(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday actionFromTeamsToRestrictedHoliday(int empId) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToRestrictedHoliday(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty actionFromTeamsToOnDuty(int empId) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToOnDuty(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionFromTeamsToMineRia actionFromTeamsToMineRia(int empId) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToMineRia(empId, null);
    }

    public static TeamActionViewsDialogDirections$ActionFromTeamsToResignation actionFromTeamsToResignation(int empId) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToResignation(empId, null);
    }

    /**
     * The employees array is handed to the action as given; this factory neither copies nor checks
     * it, so an empty array reaches the action unchanged.
     */
    public static TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog actionToMarkAttendanceDialog(int[] employees) {
        return new TeamActionViewsDialogDirections$ActionToMarkAttendanceDialog(employees, null);
    }

    public static TeamActionViewsDialogDirections$ActionToAssignShiftDialog actionToAssignShiftDialog(int[] employees) {
        return new TeamActionViewsDialogDirections$ActionToAssignShiftDialog(employees, null);
    }

    /**
     * moreType chooses the more screen entry; this factory passes it on without checking it, null
     * included.
     */
    public static TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment actionFromTeamsToMoreFragment(MoreWidgetNavigation moreType) {
        return new TeamActionViewsDialogDirections$ActionFromTeamsToMoreFragment(moreType, null);
    }
}
